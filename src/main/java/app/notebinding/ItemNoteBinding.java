/*
 * Holds the views of one text note row: the note text and time views and an inner rootLayout,
 * passed in by the caller. getRoot returns the outer FrameLayout the row was inflated as, which is
 * kept private and separate from the public rootLayout.
 */
package app.notebinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_note, a text note row.
 */
public final class ItemNoteBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout rootLayout;
    public final AppCompatTextView tvNoteText;
    public final AppCompatTextView tvNoteTime;

    public ItemNoteBinding(FrameLayout rootView, FrameLayout rootLayout, AppCompatTextView tvNoteText,
                           AppCompatTextView tvNoteTime) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvNoteText = tvNoteText;
        this.tvNoteTime = tvNoteTime;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
