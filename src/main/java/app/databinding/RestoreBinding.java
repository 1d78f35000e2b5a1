/*
 * Holds the restore page's views. RestoreFragment builds it in onCreateView from findViewById
 * lookups and switches the button and progress view while a restore runs.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for fragment_restore (the restore page). */
public final class RestoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnRestoreNow;
    /**
     * Plain View fields, so any kind of view can act as the progress or done indicator.
     */
    public final View progressView;
    public final View doneView;

    public RestoreBinding(ConstraintLayout rootView, AppCompatButton btnRestoreNow, View progressView,
                          View doneView) {
        this.rootView = rootView;
        this.btnRestoreNow = btnRestoreNow;
        this.progressView = progressView;
        this.doneView = doneView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
