/*
 * Holds the share sheet's root and its three controls as final fields, assigned once in the
 * constructor. btnNoThanks is typed as an AppCompatTextView, not a button, so code that treats it
 * as an AppCompatButton won't compile; only btnShareNow is a button.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of bottomsheet_share, looked up by ShareBottomSheet.
 */
public final class BottomsheetShareBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnNoThanks;
    public final AppCompatButton btnShareNow;
    public final AppCompatImageView ivClose;

    public BottomsheetShareBinding(ConstraintLayout root, AppCompatTextView btnNoThanks,
            AppCompatButton btnShareNow, AppCompatImageView ivClose) {
        this.root = root;
        this.btnNoThanks = btnNoThanks;
        this.btnShareNow = btnShareNow;
        this.ivClose = ivClose;
    }
}
