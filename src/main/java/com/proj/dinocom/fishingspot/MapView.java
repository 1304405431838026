/*
 * Opens a hybrid map centred on a location saved in the "FilterData" shared preferences, or on a
 * fixed wide view when none is saved. onCreate chooses the centre and zoom, and onMapReady applies
 * them once the map in R.id.gmap has loaded.
 */
package com.proj.dinocom.fishingspot;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends AppCompatActivity implements OnMapReadyCallback {

    private GoogleMap mMap;

    double lat;
    double lng;

    private String xLati = "";
    private String xLongi = "";
    /**
     * This default is always replaced in onCreate, which sets 14 or 6.
     */
    float zoomLevel = 13.0F;

    SharedPreferences pref;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_view);

        pref = getApplicationContext().getSharedPreferences("FilterData", MODE_PRIVATE);
        String xAlamat = pref.getString("alamat", null);

        // A stored "alamat" counts as a saved location; a missing "lati" or "longi" then falls
        // back to "0", giving 0.0, and non-numeric text throws NumberFormatException.
        if (xAlamat != null) {
            xLati = pref.getString("lati", "0");
            xLongi = pref.getString("longi", "0");

            lat = Double.parseDouble(xLati);
            lng = Double.parseDouble(xLongi);

            // Zoom 14 frames a single spot, while 6 in the other branch shows a wide region.
            zoomLevel = 14;
        } else {
            lat = - 2.800000;
            lng = 123.000000;

            zoomLevel = 6;
        }

        // The layout must hold a SupportMapFragment with id gmap, or the cast or getMapAsync
        // fails.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.gmap);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        LatLng latLng = new LatLng(lat, lng);
        // The camera jumps to the centre first, then animates only the zoom, so the centre stays
        // put while zooming to zoomLevel.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        }
    }
}
