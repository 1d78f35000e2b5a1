// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps, not served): keeps the camera
// target it is moved to and shows nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    private LatLng target;

    public void moveCamera(CameraUpdate update) {
        // The zoom is dropped; only the target is kept.
        target = update.target;
    }
}
