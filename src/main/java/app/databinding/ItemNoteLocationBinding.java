/*
 * Holds the views of one location note row: a Google Maps MapView, the note's text and time views,
 * and an inner rootLayout, all passed in by the caller.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

/**
 * Views of item_note_location, a location note row with its map.
 */
public final class ItemNoteLocationBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * A MapView draws nothing until its lifecycle calls such as onCreate and onResume are
     * forwarded to it, and that is left to the code using this binding.
     */
    public final MapView mapView;
    public final FrameLayout rootLayout;
    public final AppCompatTextView tvNoteText;
    public final AppCompatTextView tvNoteTime;

    public ItemNoteLocationBinding(FrameLayout rootView, MapView mapView, FrameLayout rootLayout,
                                   AppCompatTextView tvNoteText, AppCompatTextView tvNoteTime) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.rootLayout = rootLayout;
        this.tvNoteText = tvNoteText;
        this.tvNoteTime = tvNoteTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
