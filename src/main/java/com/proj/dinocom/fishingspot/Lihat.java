/*
 * Swaps a new detail or map fragment into fl_container on each bottom-navigation tap, starting
 * with the detail one, and rebuilds the launching Intent's data on request through getDatas().
 */
package com.proj.dinocom.fishingspot;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows one spot, as LihatToko shows a shop: DetailFragment at start and MapFragment on the map
 * tab, both reading the spot's data from getDatas().
 */
public class Lihat extends AppCompatActivity {

    private BottomNavigationView bottomNavigation;
    private FragmentManager fragmentManager;
    /**
     * Holds the fragment picked by the latest tab tap until the transaction in the listener
     * commits it.
     */
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lihat);

        bottomNavigation = findViewById(R.id.nav_opsi);

        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fl_container, new DetailFragment()).commit();
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.button_detail:
                        fragment = new DetailFragment();
                        break;
                    case R.id.button_map:
                        fragment = new MapFragment();
                        break;
                }
                // replace removes whatever fragment fl_container holds, so only one tab's fragment
                // is attached at a time; commit() schedules the change on the main thread instead
                // of running it at once.
                fragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit();
                // Returning true marks the tapped item as selected in the bar.
                return true;
            }
        });
    }

    /**
     * Builds a new Bundle on each call by copying 15 string extras and dropping their "_" prefix,
     * e.g. extra "_nama" = "Danau Biru" becomes "nama" = "Danau Biru"; a key absent from the
     * Intent, or stored there as a non-String, comes out as null.
     */
    public Bundle getDatas() {
        Bundle extras = getIntent().getExtras();
        final Bundle bundle = new Bundle();
        for (String key : new String[] {"nama", "tipe", "buka", "tgl_event", "alamat", "catatan",
                "gbr1", "gbr2", "gbr3", "rating", "lati", "longi", "tgl_post", "user", "pass"}) {
            bundle.putString(key, extras.getString("_" + key));
        }
        return bundle;
    }
}
