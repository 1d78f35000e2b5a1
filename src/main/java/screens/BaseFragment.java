/*
 * Shared InjectedFragment base whose inject hook picks the injector interface by the fragment's
 * runtime class.
 */
package screens;

import app.inject.InjectedFragment;

import backup.BackupRestoreFragmentInjector;
import backup.ImageViewerFragmentInjector;

import com.britevan.ui.fragment.BackupRestoreFragment;
import com.britevan.ui.fragment.ViewImageFragment;

/** Base of BackupRestoreFragment and ViewImageFragment: injects their fields when they attach. */
public abstract class BaseFragment extends InjectedFragment {
    @Override
    public void inject(Object component) {
        // Anything that is not a BackupRestoreFragment is cast to ViewImageFragment, so a third
        // subclass would fail with ClassCastException.
        if (this instanceof BackupRestoreFragment) {
            ((BackupRestoreFragmentInjector) component).injectBackupRestoreFragment((BackupRestoreFragment) this);
        } else {
            ((ImageViewerFragmentInjector) component).injectImageViewerFragment((ViewImageFragment) this);
        }
    }
}
