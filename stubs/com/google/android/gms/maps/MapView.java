// Stand-in for com.google.android.gms.maps.MapView (Google Maps, not served): a plain frame with the
// lifecycle calls the app makes; getMapAsync hands a GoogleMap stand-in to the callback once created.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap();
    }

    public void onResume() {
    }

    /**
     * Calls back at once, before returning, not later on the main thread as Google Maps does.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        onCreate(null);
        callback.onMapReady(map);
    }
}
