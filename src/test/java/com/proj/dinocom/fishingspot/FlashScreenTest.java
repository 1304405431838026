/*
 * Checks that the splash screen shows an animated logo and, after a delay, starts MenuAwal and
 * finishes itself.
 */
package com.proj.dinocom.fishingspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashScreenTest {

    @Test
    public void splashPlaysLogoThenOpensMenuAwalAfterFourSeconds() throws Exception {
        FlashScreen splash = Robolectric.buildActivity(FlashScreen.class).create().get();
        ImageView logo = splash.findViewById(R.id.splogo);
        assertNotNull(logo.getDrawable());
        assertNotNull(logo.getAnimation());

        // Real time passes here: 3 s after creation no activity may have been started yet.
        Thread.sleep(3000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Intent next = null;
        // Then polls every 50 ms, up to 100 times (about 5 s more), until the next activity
        // appears; getNextStartedActivity removes the Intent it returns, so it is read once.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MenuAwal.class.getName(), next.getComponent().getClassName());
        // isFinishing() is true only after finish() was called on the splash.
        assertTrue(splash.isFinishing());
        System.out.println("FlashScreen -> " + next.getComponent().getShortClassName());
    }
}
