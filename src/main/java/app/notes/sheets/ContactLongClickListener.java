/*
 * Copies the contact_email string to the clipboard through copyToClipboard, along with the
 * text_copied string.
 */
package app.notes.sheets;

import android.view.View;

import com.britevan.R;
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;

import app.util.AppUtilsKt;

/**
 * Long press on contact: copies the contact address.
 */
public final class ContactLongClickListener implements View.OnLongClickListener {
    public final HomeMenuBottomSheet sheet;

    public ContactLongClickListener(HomeMenuBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onLongClick(View v) {
        AppUtilsKt.copyToClipboard(sheet.requireContext(), sheet.getString(R.string.contact_email),
                sheet.getString(R.string.text_copied));
        // Returning true consumes the long press, so no click fires when the finger lifts.
        return true;
    }
}
