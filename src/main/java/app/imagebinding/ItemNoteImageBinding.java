/*
 * Holds the views of one image note row: the image, the time text and an inner rootLayout, all
 * passed in by the caller. getRoot returns the outer FrameLayout the row was inflated as.
 */
package app.imagebinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_note_image, an image note row.
 */
public final class ItemNoteImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView ivNoteImage;
    public final FrameLayout rootLayout;
    public final AppCompatTextView tvNoteTime;

    public ItemNoteImageBinding(FrameLayout rootView, AppCompatImageView ivNoteImage, FrameLayout rootLayout,
                                AppCompatTextView tvNoteTime) {
        this.rootView = rootView;
        this.ivNoteImage = ivNoteImage;
        this.rootLayout = rootLayout;
        this.tvNoteTime = tvNoteTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
