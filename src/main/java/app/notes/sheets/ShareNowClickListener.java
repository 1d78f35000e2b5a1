/*
 * Click handler for the share sheet. shareAppLink is called with the sheet's context while the
 * sheet is still showing, and only then is the sheet dismissed.
 */
package app.notes.sheets;

import android.view.View;

import com.britevan.ui.bottomsheet.ShareBottomSheet;

import app.util.AppUtilsKt;

/**
 * Share now: sends the app link through the chooser and closes the sheet.
 */
public final class ShareNowClickListener implements View.OnClickListener {
    public final ShareBottomSheet sheet;
    public final int kind;

    public ShareNowClickListener(ShareBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        AppUtilsKt.shareAppLink(sheet.requireContext());
        sheet.dismiss();
    }
}
