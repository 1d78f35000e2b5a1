/*
 * Dispatches home-menu clicks by kind to an external URL, the profile screen or the share sheet.
 * Each works from the home menu sheet's context or navigation controller.
 */
package app.notes.sheets;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;

import app.util.AppUtilsKt;

/**
 * Home menu clicks by kind: 0 Twitter, 1 the user's name (opens the profile), 2 share the app.
 */
public final class SocialClickListener implements View.OnClickListener {
    public final HomeMenuBottomSheet sheet;
    public final int kind;

    public SocialClickListener(HomeMenuBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The address is the text of the twitter_url string resource, opened through
                // openUrl.
                AppUtilsKt.openUrl(sheet.requireContext(), sheet.getString(R.string.twitter_url));
                return;
            case 1:
                NavHostFragment.findNavController(sheet).navigate(R.id.profileFragment);
                return;
            // Every value other than 0 and 1 reaches this branch, so any unexpected kind also
            // opens the share sheet.
            default:
                NavHostFragment.findNavController(sheet).navigate(R.id.shareBottomSheet);
        }
    }
}
