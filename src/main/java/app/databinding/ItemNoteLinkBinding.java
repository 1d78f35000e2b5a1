/*
 * Holds the views of one link note row. Five views come from the constructor. Title, site name and
 * description are looked up by id during construction, so rootView must already hold the inflated
 * row when the constructor runs.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.britevan.R;

/**
 * Views of item_note_link, a link note row with its preview. The title, site and description views
 * are found from the root, as the adapter checks them but does not pass them.
 */
public final class ItemNoteLinkBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView ivNoteImage;
    public final FrameLayout rootLayout;
    public final AppCompatTextView tvNoteLinkText;
    public final AppCompatTextView tvNoteTime;
    public final AppCompatTextView tvNoteLinkTitle;
    public final AppCompatTextView tvNoteLinkSiteName;
    public final AppCompatTextView tvNoteLinkDescription;

    public ItemNoteLinkBinding(FrameLayout rootView, AppCompatImageView ivNoteImage, FrameLayout rootLayout,
                               AppCompatTextView tvNoteLinkText, AppCompatTextView tvNoteTime) {
        this.rootView = rootView;
        this.ivNoteImage = ivNoteImage;
        this.rootLayout = rootLayout;
        this.tvNoteLinkText = tvNoteLinkText;
        this.tvNoteTime = tvNoteTime;
        // findViewById searches the whole tree under rootView, so these views may sit anywhere in
        // the row, including inside rootLayout.
        this.tvNoteLinkTitle = rootView.findViewById(R.id.tvNoteLinkTitle);
        this.tvNoteLinkSiteName = rootView.findViewById(R.id.tvNoteLinkSiteName);
        this.tvNoteLinkDescription = rootView.findViewById(R.id.tvNoteLinkDescription);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
