/*
 * Drives Lihat with a fixed spot passed as extras and checks the detail texts, the three photos
 * loaded from ServerFoto, and the map tab's marker, camera and fallback point when a coordinate is
 * missing. spot, ekstra, teks and bukaPeta are reused by LihatTokoTest.
 */
package com.proj.dinocom.fishingspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LihatTest {

    @BeforeClass
    public static void server() throws Exception {
        // Starts the local photo server; when its port is already bound, jalankan just returns and
        // the server started by an earlier test class keeps serving.
        ServerFoto.jalankan();
    }

    /**
     * Keys carry the "_" prefix that Lihat.getDatas strips; gbr1 to gbr3 are the numbers 11, 12
     * and 13, so each loaded photo's width tells which one a view received.
     */
    static Intent spot(String tglEvent, String lati, String longi) {
        String[][] data = {{"_nama", "Danau Biru"}, {"_tipe", "Danau"}, {"_buka", "24 jam"},
                {"_tgl_event", tglEvent}, {"_alamat", "Jl. Danau 1"}, {"_catatan", "Banyak nila"},
                {"_gbr1", "11"}, {"_gbr2", "12"}, {"_gbr3", "13"}, {"_rating", "4"}, {"_lati", lati},
                {"_longi", longi}, {"_tgl_post", "2026-01-02"}, {"_user", "budi"}, {"_pass", "rahasia"}};
        return ekstra(data);
    }

    /**
     * Puts each {key, value} pair as a String extra, the type that getDatas reads with getString.
     */
    static Intent ekstra(String[][] data) {
        Intent intent = new Intent();
        for (String[] d : data) {
            intent.putExtra(d[0], d[1]);
        }
        return intent;
    }

    static String teks(Activity layar, int id) {
        return ((TextView) layar.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsSpotTextsEventDateAndPhotos() throws Exception {
        Lihat lihat = Robolectric.buildActivity(Lihat.class, spot("2026-03-04", "-6.2", "106.8")).setup().get();
        assertEquals("Danau Biru", teks(lihat, R.id.tx_namaonmap));
        assertEquals("Danau", teks(lihat, R.id.tx_tipe));
        assertEquals("24 jam", teks(lihat, R.id.tx_buka));
        // The event date gets the "Tanggal : " label, while the post date gets a lowercase
        // "tanggal : " and the user a "diposting oleh : " prefix.
        assertEquals("Tanggal : 2026-03-04", teks(lihat, R.id.tx_tgl_event));
        assertEquals("Jl. Danau 1", teks(lihat, R.id.tx_alamat));
        assertEquals("Banyak nila", teks(lihat, R.id.tx_cacatan));
        assertEquals("tanggal : 2026-01-02", teks(lihat, R.id.tx_tgl_post));
        assertEquals("diposting oleh : budi", teks(lihat, R.id.tx_user));
        // lebarGambar waits for Picasso to deliver the photo; width 11 means the view loaded
        // img/11.jpg, the photo named by the _gbr1 extra.
        assertEquals(11, ServerFoto.lebarGambar((ImageView) lihat.findViewById(R.id.view_gbr1)));
        assertEquals(12, ServerFoto.lebarGambar((ImageView) lihat.findViewById(R.id.view_gbr2)));
        assertEquals(13, ServerFoto.lebarGambar((ImageView) lihat.findViewById(R.id.view_gbr3)));
    }

    @Test
    public void emptyEventDateLeavesLayoutText() {
        Lihat lihat = Robolectric.buildActivity(Lihat.class, spot("", "-6.2", "106.8")).setup().get();
        // With an empty event date the label must stay empty rather than read "Tanggal : ".
        assertEquals("", teks(lihat, R.id.tx_tgl_event));
    }

    /** Opens the map tab and returns the map that the shown map fragment drew on. */
    static GoogleMap bukaPeta(AppCompatActivity layar, String nama) {
        ((BottomNavigationView) layar.findViewById(R.id.nav_opsi)).setSelectedItemId(R.id.button_map);
        // The tab listener's replace is committed asynchronously, so the looper is drained before
        // the map fragment is looked up.
        ShadowLooper.idleMainLooper();
        Fragment peta = layar.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        SupportMapFragment map = (SupportMapFragment) peta.getChildFragmentManager().findFragmentById(R.id.map);
        // A one-slot array lets the lambda hand the map out; hasil[0] is read right after
        // getMapAsync, so the callback must already have run by then.
        GoogleMap[] hasil = new GoogleMap[1];
        map.getMapAsync(googleMap -> hasil[0] = googleMap);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, hasil[0].getMapType());
        assertEquals(14f, hasil[0].getCameraZoom(), 0);
        assertEquals(1, hasil[0].getMarkers().size());
        Marker marker = hasil[0].getMarkers().get(0);
        // The camera must be centred on the single marker, whose title is the spot or shop name
        // passed in.
        assertEquals(hasil[0].getCameraTarget(), marker.getPosition());
        assertEquals(nama, marker.getTitle());
        return hasil[0];
    }

    @Test
    public void mapTabShowsSpotMarkerAndFallsBackWithoutCoordinates() {
        Lihat lihat = Robolectric.buildActivity(Lihat.class, spot("", "-6.2", "106.8")).setup().get();
        GoogleMap map = bukaPeta(lihat, "Danau Biru");
        assertTrue(lihat.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MapFragment);
        // The map tab shows the name and address padded with two spaces on each side.
        assertEquals("  Danau Biru  ", teks(lihat, R.id.tx_nama_onmap));
        assertEquals("  Jl. Danau 1  ", teks(lihat, R.id.tx_alamat_onmap));
        assertEquals(-6.2, map.getCameraTarget().latitude, 0);
        assertEquals(106.8, map.getCameraTarget().longitude, 0);

        // Only the latitude is empty here, yet both camera coordinates must switch to the fixed
        // fallback point, so one missing value drops the whole position.
        lihat = Robolectric.buildActivity(Lihat.class, spot("", "", "106.8")).setup().get();
        map = bukaPeta(lihat, "Danau Biru");
        assertEquals(-5.762044, map.getCameraTarget().latitude, 0);
        assertEquals(114.339687, map.getCameraTarget().longitude, 0);
    }
}
