/*
 * Holds the views of the backup page in fields, with every view passed in by the caller. getRoot
 * returns the ConstraintLayout inflated for the page.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** View binding for fragment_backup (the backup page); h1/e_2 names it databinding.BackupBinding. */
public final class BackupBinding implements ViewBinding {
    /**
     * Public here, unlike the private root field of the row bindings; getRoot returns this same
     * object.
     */
    public final ConstraintLayout rootView;
    public final AppCompatTextView backupWarningMsg;
    public final AppCompatButton btnBackupNow;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references at once.
     */
    public final Group grpCreatingBackup;
    public final AppCompatTextView tvBackupSuccess;
    public final AppCompatTextView tvLastBackup;
    public final AppCompatTextView tvPermissionSettings;

    public BackupBinding(ConstraintLayout rootView, AppCompatTextView backupWarningMsg,
                         AppCompatButton btnBackupNow, Group grpCreatingBackup,
                         AppCompatTextView tvBackupSuccess, AppCompatTextView tvLastBackup,
                         AppCompatTextView tvPermissionSettings) {
        this.rootView = rootView;
        this.backupWarningMsg = backupWarningMsg;
        this.btnBackupNow = btnBackupNow;
        this.grpCreatingBackup = grpCreatingBackup;
        this.tvBackupSuccess = tvBackupSuccess;
        this.tvLastBackup = tvLastBackup;
        this.tvPermissionSettings = tvPermissionSettings;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
