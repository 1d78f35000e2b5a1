/*
 * Uses kind to choose between opening a resource URL, navigating to the profile screen, or logging
 * an event. Any value above 1, not just 2, takes the logging branch.
 */
package app.notes.sheets;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;

import app.util.AppUtilsKt;

/**
 * Home menu clicks by kind: 0 Instagram, 1 profile picture (opens the profile), 2 the theme title.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final HomeMenuBottomSheet sheet;
    public final int kind;

    public ProfileClickListener(HomeMenuBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // The address is the text of the instagram_url string resource, opened through
                // openUrl.
                AppUtilsKt.openUrl(sheet.requireContext(), sheet.getString(R.string.instagram_url));
                return;
            case 1:
                NavHostFragment.findNavController(sheet).navigate(R.id.profileFragment);
                return;
            default:
                // The title only names the radios below it.
                sheet.getAnalytics().logEvent("app_theme_clicked", null);
        }
    }
}
