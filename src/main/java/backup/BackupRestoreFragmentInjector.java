/*
 * The only method takes the BackupRestoreFragment being attached, so its members can be set on
 * that exact instance.
 */
package backup;

import com.britevan.ui.fragment.BackupRestoreFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the BackupRestoreFragment's base class calls it once
 * when the fragment attaches.
 */
public interface BackupRestoreFragmentInjector {
    void injectBackupRestoreFragment(BackupRestoreFragment fragment);
}
