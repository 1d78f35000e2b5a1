/*
 * Stateless dialog listener shared through INSTANCE; it ignores which button fired and closes the
 * dialog.
 */
package screens;

import android.content.DialogInterface;

/** The outdated-build dialog's close button. */
public final class DismissDialogAction implements DialogInterface.OnClickListener {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
