/*
 * Click handler that dismisses whichever DialogFragment it was built with, so any dialog-based
 * sheet can use it.
 */
package app.notes.sheets;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Close icon: closes the sheet.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final DialogFragment sheet;
    public final int kind;

    public CloseClickListener(DialogFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
