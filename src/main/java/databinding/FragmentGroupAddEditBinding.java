/*
 * Gives the group add/edit screen's views as final fields and implements ViewBinding, so the root
 * is also available through getRoot. The constructor only stores what it is given.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for fragment_group_add_edit. */
public final class FragmentGroupAddEditBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot, so both reach the same ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final AppCompatEditText etGroupTitle;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClearTitle;
    public final AppCompatImageView ivDeleteGroup;
    public final AppCompatImageView ivEditDone;
    public final AppCompatImageView ivGroupImage;
    public final AppCompatTextView tvAppBarTitle;
    public final AppCompatTextView tvOptionalTip;

    /**
     * Five AppCompatImageView arguments come in a row, so passing two in the wrong order compiles
     * but wires the wrong icons; keep each call in the alphabetical order of the parameters.
     */
    public FragmentGroupAddEditBinding(ConstraintLayout rootView, AppCompatEditText etGroupTitle,
            AppCompatImageView ivBack, AppCompatImageView ivClearTitle, AppCompatImageView ivDeleteGroup,
            AppCompatImageView ivEditDone, AppCompatImageView ivGroupImage, AppCompatTextView tvAppBarTitle,
            AppCompatTextView tvOptionalTip) {
        this.rootView = rootView;
        this.etGroupTitle = etGroupTitle;
        this.ivBack = ivBack;
        this.ivClearTitle = ivClearTitle;
        this.ivDeleteGroup = ivDeleteGroup;
        this.ivEditDone = ivEditDone;
        this.ivGroupImage = ivGroupImage;
        this.tvAppBarTitle = tvAppBarTitle;
        this.tvOptionalTip = tvOptionalTip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
