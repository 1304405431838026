/*
 * Checks that the three main-menu buttons open InfoApp, LoginGmail and MapView, in that order.
 */
package com.proj.dinocom.fishingspot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuAwalTest {

    @Test
    public void buttonsOpenInfoLoginAndMap() {
        MenuAwal menu = Robolectric.buildActivity(MenuAwal.class).setup().get();
        int[] tombol = {R.id.btn_info, R.id.btn_login, R.id.btn_peta};
        Class<?>[] tujuan = {InfoApp.class, LoginGmail.class, MapView.class};
        for (int i = 0; i < tombol.length; i++) {
            menu.findViewById(tombol[i]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each check sees only the
            // one started by that button's click.
            assertEquals(tujuan[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
