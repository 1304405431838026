/*
 * Checks that InfoApp first shows InfoAppFragment in fl_container and that its bottom navigation
 * swaps in InfoIsiFragment and back again.
 */
package com.proj.dinocom.fishingspot;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InfoAppTest {

    @Test
    public void navShowsAppInfoAtStartAndSwitchesTabs() {
        InfoApp info = Robolectric.buildActivity(InfoApp.class).setup().get();
        assertTrue(isi(info) instanceof InfoAppFragment);

        BottomNavigationView nav = info.findViewById(R.id.nav_info);
        nav.setSelectedItemId(R.id.but_navi_isi);
        // The tab listener's fragment transaction runs later on the main looper, so the looper is
        // drained before the container is inspected.
        ShadowLooper.idleMainLooper();
        assertTrue(isi(info) instanceof InfoIsiFragment);
        nav.setSelectedItemId(R.id.but_navi_app);
        ShadowLooper.idleMainLooper();
        assertTrue(isi(info) instanceof InfoAppFragment);
    }

    /**
     * Returns the fragment now in fl_container after asserting that its view is on screen, so a
     * fragment that is attached but not shown fails the test.
     */
    private static Fragment isi(InfoApp info) {
        Fragment fragment = info.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(fragment.getView().isShown());
        return fragment;
    }
}
