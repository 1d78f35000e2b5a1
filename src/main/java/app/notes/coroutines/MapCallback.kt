/*
 * Implements the map-ready callback: when the map has loaded, the camera jumps without animation
 * to the note's latitude and longitude at zoom level 15.
 */
package app.notes.coroutines

import app.notes.Note
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

/**
 * Centres a location row's map on the note's coordinates once the map is ready.
 */
class MapCallback(val note: Note) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(note.latitude, note.longitude), 15f))
    }
}
