/*
 * Dispatches home-menu clicks by kind. It also holds the static sendEmail helper that
 * ActionClickListener reuses for feedback.
 */
package app.notes.sheets;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;

/**
 * Home menu clicks by kind: 0 close, 1 edit profile, 2 text size, 3 e-mail.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final HomeMenuBottomSheet sheet;
    public final int kind;

    public MenuItemClickListener(HomeMenuBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0 to 2 return early; any other value, not only 3, falls to the default branch and
        // opens an e-mail with no subject.
        switch (kind) {
            case 0:
                sheet.dismiss();
                return;
            case 1:
                NavHostFragment.findNavController(sheet).navigate(R.id.profileFragment);
                return;
            case 2:
                NavHostFragment.findNavController(sheet).navigate(R.id.textSizeBottomSheet);
                return;
            default:
                sendEmail(sheet, null);
        }
    }

    /**
     * Opens the mail app addressed to the contact address; subject may be null.
     */
    public static void sendEmail(Fragment fragment, String subject) {
        // ACTION_SENDTO with a mailto URI limits the targets to e-mail apps; startActivity throws
        // ActivityNotFoundException when none is installed.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + fragment.getString(R.string.contact_email)));
        // A null subject leaves EXTRA_SUBJECT unset.
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        fragment.startActivity(intent);
    }
}
