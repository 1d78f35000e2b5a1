/*
 * Dialog button listener that navigates from HomeFragment to the backup and restore screen with a
 * one-entry Bundle.
 */
package screens;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.fragment.HomeFragment;

/** The outdated-build dialog's backup button: opens the backup and restore screen on its backup tab. */
public final class BackupDialogAction implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    public BackupDialogAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle args = new Bundle();
        // BackupViewModel.fromBundle reads 0 as the backup page; ActionClickListener sends 1 for
        // restore.
        args.putInt("tabIndex", 0);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_backupRestoreFragment, args);
    }
}
