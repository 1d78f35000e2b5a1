/*
 * Holds the profile screen's root and four views as final fields. ProfileFragment builds it only
 * after finding all four, so in that use no field is null. The class does not implement
 * ViewBinding; the root is the public root field.
 */
package databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_profile, looked up by ProfileFragment.
 */
public final class FragmentProfileBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText etName;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivProfileImage;
    public final AppCompatTextView tvSave;

    public FragmentProfileBinding(ConstraintLayout root, AppCompatEditText etName, AppCompatImageView ivBack,
            AppCompatImageView ivProfileImage, AppCompatTextView tvSave) {
        this.root = root;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivProfileImage = ivProfileImage;
        this.tvSave = tvSave;
    }
}
