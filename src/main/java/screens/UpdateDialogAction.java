/*
 * Dialog button listener that starts an ACTION_VIEW intent on the store's details page, built from
 * the running app's package name.
 */
package screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.britevan.ui.fragment.HomeFragment;

/** The outdated-build dialog's update button (kind 1): opens the app's store page. */
public final class UpdateDialogAction implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public UpdateDialogAction(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // startActivity throws ActivityNotFoundException when no app can handle the intent;
        // requireContext throws if the fragment is detached.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName())));
    }
}
