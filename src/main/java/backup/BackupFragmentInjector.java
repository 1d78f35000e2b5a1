/*
 * One method receives the BackupFragment instance, which the component then fills with its
 * dependencies.
 */
package backup;

import app.backup.BackupFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the BackupFragment's base class calls it once
 * when the fragment attaches.
 */
public interface BackupFragmentInjector {
    void injectBackupFragment(BackupFragment fragment);
}
