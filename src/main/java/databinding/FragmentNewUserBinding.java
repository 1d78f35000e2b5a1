/*
 * Gives the new-user screen's root and its two controls as final fields, and the root again
 * through ViewBinding's getRoot.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for fragment_new_user. */
public final class FragmentNewUserBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnStartNew;
    public final AppCompatTextView tvRestoreFromBackup;

    public FragmentNewUserBinding(ConstraintLayout rootView, AppCompatButton btnStartNew,
            AppCompatTextView tvRestoreFromBackup) {
        this.rootView = rootView;
        this.btnStartNew = btnStartNew;
        this.tvRestoreFromBackup = tvRestoreFromBackup;
    }

    /**
     * Returns the same object as the public rootView field, typed only as View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
