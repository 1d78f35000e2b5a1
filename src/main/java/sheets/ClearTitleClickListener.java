/*
 * Click listener that sets AddEditGroupFragment's title field to an empty string.
 */
package sheets;

import android.view.View;

import com.britevan.ui.fragment.AddEditGroupFragment;

/** AddEditGroupFragment's clear button (kind 1): empties the title field. */
public final class ClearTitleClickListener implements View.OnClickListener {
    public final AddEditGroupFragment fragment;
    public final int kind;

    public ClearTitleClickListener(AddEditGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Saving after this falls back to the title the screen was opened with, since
        // FragmentClickListener treats an empty title that way.
        fragment.binding.etGroupTitle.setText("");
    }
}
