/*
 * Runs one of two UI actions when posted, chosen by kind and applied to target, which must match
 * the kind: a View for kind 4 and a BackupRestoreFragment for every other kind, since all kinds
 * except 4 fall to the default branch.
 */
package app.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.britevan.ui.fragment.BackupRestoreFragment;

/** The app's posted actions: one Runnable, kind selects the action. */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;

    public PostedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                // Posted to a text field after it took focus: opens the soft keyboard for it.
                View view = (View) target;
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT marks the request as one the user did not make directly.
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            default:
                // kind 5, posted to the pager once the tabs are attached.
                ((BackupRestoreFragment) target).showStartTab();
        }
    }
}
