/*
 * Holds the home menu sheet's views as final fields, set once in the constructor, with no lookup
 * or behaviour of its own. root is the sheet's top layout and is a public field, because the class
 * does not implement ViewBinding. After root, the parameters and fields follow the alphabetical
 * order of their names.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of bottomsheet_home_menu, looked up by HomeMenuBottomSheet.
 */
public final class BottomsheetHomeMenuBinding {
    public final ConstraintLayout root;
    public final FrameLayout flGetPro;
    public final FrameLayout flPro;
    public final AppCompatImageView ivClose;
    public final AppCompatImageView ivEditProfile;
    public final AppCompatImageView ivEmail;
    public final AppCompatImageView ivInstagram;
    public final AppCompatImageView ivProfileImage;
    public final AppCompatImageView ivTwitter;
    public final RadioButton radioDark;
    public final RadioGroup radioGroupTheme;
    public final RadioButton radioLight;
    public final RadioButton radioSystem;
    public final SwitchCompat swNotesLock;
    public final AppCompatTextView tvAppTheme;
    public final AppCompatTextView tvBackupRestore;
    public final AppCompatTextView tvContact;
    public final AppCompatTextView tvFeedback;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvShare;
    public final AppCompatTextView tvTextSize;
    public final AppCompatTextView tvYouHaveNotes;

    /**
     * All 22 arguments are positional and many share a type: six AppCompatImageView, eight
     * AppCompatTextView, three RadioButton and two FrameLayout. Swapping two of the same type at a
     * call site compiles but binds the wrong views. A new view must go in the same place in both
     * the parameter list and the call.
     */
    public BottomsheetHomeMenuBinding(ConstraintLayout root, FrameLayout flGetPro, FrameLayout flPro,
            AppCompatImageView ivClose, AppCompatImageView ivEditProfile, AppCompatImageView ivEmail,
            AppCompatImageView ivInstagram, AppCompatImageView ivProfileImage, AppCompatImageView ivTwitter,
            RadioButton radioDark, RadioGroup radioGroupTheme, RadioButton radioLight, RadioButton radioSystem,
            SwitchCompat swNotesLock, AppCompatTextView tvAppTheme, AppCompatTextView tvBackupRestore,
            AppCompatTextView tvContact, AppCompatTextView tvFeedback, AppCompatTextView tvName,
            AppCompatTextView tvShare, AppCompatTextView tvTextSize, AppCompatTextView tvYouHaveNotes) {
        this.root = root;
        this.flGetPro = flGetPro;
        this.flPro = flPro;
        this.ivClose = ivClose;
        this.ivEditProfile = ivEditProfile;
        this.ivEmail = ivEmail;
        this.ivInstagram = ivInstagram;
        this.ivProfileImage = ivProfileImage;
        this.ivTwitter = ivTwitter;
        this.radioDark = radioDark;
        this.radioGroupTheme = radioGroupTheme;
        this.radioLight = radioLight;
        this.radioSystem = radioSystem;
        this.swNotesLock = swNotesLock;
        this.tvAppTheme = tvAppTheme;
        this.tvBackupRestore = tvBackupRestore;
        this.tvContact = tvContact;
        this.tvFeedback = tvFeedback;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvTextSize = tvTextSize;
        this.tvYouHaveNotes = tvYouHaveNotes;
    }
}
