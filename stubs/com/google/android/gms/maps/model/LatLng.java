// Stand-in for Google's map renderer (play-services-maps), which draws only through Google Play
// services on the device: a point on the map.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
