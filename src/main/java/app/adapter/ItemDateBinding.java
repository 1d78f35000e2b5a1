/*
 * Holds the views of one date header row so they are reached through fields instead of repeated
 * lookups. getRoot gives the FrameLayout inflated for the row.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_date, a date header row of the note list.
 */
public final class ItemDateBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView tvNoteDate;
    public final View divider;

    public ItemDateBinding(FrameLayout rootView, AppCompatTextView tvNoteDate, View divider) {
        this.rootView = rootView;
        this.tvNoteDate = tvNoteDate;
        this.divider = divider;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
