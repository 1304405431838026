// Stand-in for Google's map renderer (play-services-maps), which draws only through Google Play
// services on the device: called once the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
