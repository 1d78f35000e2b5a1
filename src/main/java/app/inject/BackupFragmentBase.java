/*
 * Supplies inject for BackupFragment by casting the component to BackupFragmentInjector and this
 * to BackupFragment. Any other subclass would throw a ClassCastException.
 */
package app.inject;

import app.backup.BackupFragment;
import backup.BackupFragmentInjector;

/** Base of BackupFragment: injects its fields through BackupFragmentInjector when it attaches. */
public abstract class BackupFragmentBase extends InjectedFragment {
    @Override
    public void inject(Object component) {
        ((BackupFragmentInjector) component).injectBackupFragment((BackupFragment) this);
    }
}
