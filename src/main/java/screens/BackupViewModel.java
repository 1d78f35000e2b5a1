/*
 * Parses the tabIndex navigation argument out of a Bundle into an immutable holder.
 */
package screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of BackupRestoreFragment: tabIndex picks the page shown first (0 backup,
 * 1 restore; 0 when absent).
 */
public final class BackupViewModel implements NavArgs {
    public final int tabIndex;

    public BackupViewModel(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public static BackupViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(BackupViewModel.class.getClassLoader());
        // A missing key gives 0; any other int, such as 5, passes through unchecked.
        return new BackupViewModel(bundle.getInt("tabIndex", 0));
    }
}
