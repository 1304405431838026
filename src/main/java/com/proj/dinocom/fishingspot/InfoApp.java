/*
 * Hosts two information pages in one container and switches between them with a bottom navigation
 * bar. onCreate always puts InfoAppFragment in the container first. After that, each item
 * selection builds a new fragment and replaces the current one. The fragment field holds the most
 * recent choice.
 */
package com.proj.dinocom.fishingspot;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class InfoApp extends AppCompatActivity {

    private BottomNavigationView bottomNav;
    private FragmentManager fragmentManager;
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_app);

        bottomNav = findViewById(R.id.nav_info);
        bottomNav.getSelectedItemId();

        fragmentManager = getSupportFragmentManager();
        // This runs on every creation, including recreation after a rotation, so the screen starts
        // again on InfoAppFragment.
        fragmentManager.beginTransaction().replace(R.id.fl_container, new InfoAppFragment()).commit();

        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // There is no default branch. An item id other than these two commits whatever
                // fragment was chosen last.
                switch(item.getItemId()){
                    case R.id.but_navi_app:
                        fragment = new InfoAppFragment();
                        break;
                    case R.id.but_navi_isi:
                        fragment = new InfoIsiFragment();
                        break;
                }
                fragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit();
                // Returning true lets the bar mark the tapped item as selected. Tapping the
                // current item again also builds a fresh fragment.
                return true;
            }
        });

    }//onCreate



}
