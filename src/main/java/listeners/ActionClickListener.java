/*
 * Navigates from NewUserFragment to the backup and restore screen, passing a tabIndex argument
 * that BackupViewModel.fromBundle reads back.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.onboarding.NewUserFragment;

/**
 * NewUserFragment's restore link (kind 3): opens the backup and restore screen on its restore tab.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final NewUserFragment fragment;
    public final int kind;

    public ActionClickListener(NewUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        // The key must match the one BackupViewModel.fromBundle reads; 1 is its restore page,
        // whereas BackupDialogAction sends 0.
        args.putInt("tabIndex", 1);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_newUserFragment_to_backupRestoreFragment, args);
    }
}
