// Stand-in for Google's map renderer (play-services-maps), which draws only through Google Play
// services on the device: a change of the camera; a null target or a NaN zoom keeps the camera's own.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
