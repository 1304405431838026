/*
 * Shows a hybrid Google map with a marker for one shop, plus its name and address, using data from
 * LihatToko's getDatas. The map is a SupportMapFragment added as a child into R.id.map, and the
 * marker and camera are set once the map reports it is ready.
 */
package com.proj.dinocom.fishingspot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class Map_TokoFragment extends Fragment {
    private SupportMapFragment mapFragment;

    double lat;
    double lng;

    public Map_TokoFragment() {

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);

        // The host must be a LihatToko or this cast throws ClassCastException; "lati" and "longi"
        // must be non-null, since equals is called on them below.
        Bundle bundle = ((LihatToko) getActivity()).getDatas();
        final String xNama = bundle.getString("nama");
        final String xAlamat = bundle.getString("alamat");
        final String xLati = bundle.getString("lati");
        final String xLongi = bundle.getString("longi");

        // Fall back to a default position when no coordinates were stored
        if (xLati.equals("") || xLongi.equals("")) {
            lat = -5.762044;
            lng = 114.339687;
        } else {
            // Text that is not a number, such as "abc", throws NumberFormatException here.
            lat = Double.parseDouble(xLati);
            lng = Double.parseDouble(xLongi);
        }

        TextView Tx_Nama = view.findViewById(R.id.tx_nama_onmap);
        TextView Tx_Alamat = view.findViewById(R.id.tx_alamat_onmap);

        // Two spaces on each side pad the name and address inside their labels.
        Tx_Nama.setText("  " + xNama + "  ");
        Tx_Alamat.setText("  " + xAlamat + "  ");

        // The map fragment and its callback are made only once per instance; the callback reads
        // the lat and lng fields when the map is ready, so it uses the latest values.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    LatLng pointMap = new LatLng(lat, lng);
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    googleMap.addMarker(new MarkerOptions().position(pointMap).title(xNama));
                    // Zoom level 14 centred on the shop's marker.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pointMap, 14));
                }
            });
        }
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
        return view;
    }
}
