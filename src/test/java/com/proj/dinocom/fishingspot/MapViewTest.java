/*
 * Checks that MapView shows a hybrid map centred at zoom 14 on the point saved in the FilterData
 * preferences, or at zoom 6 on a fixed default point when none is saved.
 */
package com.proj.dinocom.fishingspot;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest {

    private static GoogleMap peta() {
        MapView layar = Robolectric.buildActivity(MapView.class).setup().get();
        // hasil[0] is read as soon as getMapAsync returns, so the callback must run before that
        // call returns.
        GoogleMap[] hasil = new GoogleMap[1];
        ((SupportMapFragment) layar.getSupportFragmentManager().findFragmentById(R.id.gmap))
                .getMapAsync(googleMap -> hasil[0] = googleMap);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, hasil[0].getMapType());
        return hasil[0];
    }

    @Test
    public void centresOnSavedFilterOrOnDefaultPoint() {
        GoogleMap map = peta();
        assertEquals(-2.8, map.getCameraTarget().latitude, 0);
        assertEquals(123.0, map.getCameraTarget().longitude, 0);
        assertEquals(6f, map.getCameraZoom(), 0);

        // commit() writes synchronously, so the second activity built below already sees the saved
        // address and coordinates.
        RuntimeEnvironment.getApplication().getSharedPreferences("FilterData", 0).edit()
                .putString("alamat", "Jl. Danau 1").putString("lati", "-6.2").putString("longi", "106.8").commit();
        map = peta();
        assertEquals(-6.2, map.getCameraTarget().latitude, 0);
        assertEquals(106.8, map.getCameraTarget().longitude, 0);
        assertEquals(14f, map.getCameraZoom(), 0);
    }
}
