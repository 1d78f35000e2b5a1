/*
 * Click handler that dismisses the DialogFragment it was built with, for any dialog-based sheet,
 * doing the same as CloseClickListener.
 */
package app.notes.sheets;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * No thanks: closes the sheet.
 */
public final class NoThanksClickListener implements View.OnClickListener {
    public final DialogFragment sheet;
    public final int kind;

    public NoThanksClickListener(DialogFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
