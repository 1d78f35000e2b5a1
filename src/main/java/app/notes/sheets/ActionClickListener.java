/*
 * Chooses one of two home-menu actions by kind. Any value other than 0 takes the else branch, not
 * just 1, and sends feedback through MenuItemClickListener.sendEmail with the feedback_subject
 * string.
 */
package app.notes.sheets;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;

/**
 * Home menu clicks by kind: 0 backup and restore, 1 feedback by e-mail.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final HomeMenuBottomSheet sheet;
    public final int kind;

    public ActionClickListener(HomeMenuBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            NavHostFragment.findNavController(sheet).navigate(R.id.backupRestoreFragment);
        } else {
            MenuItemClickListener.sendEmail(sheet, sheet.getString(R.string.feedback_subject));
        }
    }
}
