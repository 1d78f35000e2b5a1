/*
 * Watches a NoteGroup LiveData for AddEditGroupFragment and loads the group's stored image file
 * into ivGroupImage with Glide, cropped to a circle.
 */
package observer;

import androidx.lifecycle.Observer;

import app.notes.NoteGroup;

import com.britevan.R;
import com.britevan.ui.fragment.AddEditGroupFragment;
import com.bumptech.glide.Glide;

import java.io.File;

/** AddEditGroupFragment's observer of the loaded group (kind 12): shows the group's own picture. */
public final class SwitchingObserver implements Observer<NoteGroup> {
    public final AddEditGroupFragment fragment;
    public final int kind;

    public SwitchingObserver(AddEditGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(NoteGroup group) {
        // Only a picture the user chose (imageType 1) replaces the default image.
        if (group == null || fragment.binding == null || fragment.photoPath != null
                || group.imageType == null || group.imageType != 1 || group.image == null) return;
        // Reaching here needs a live binding, no photoPath already set on the fragment, and
        // imageType 1 with a path, so a group of imageType 3 stops above; Glide ties the load to
        // the fragment's lifecycle and shows the placeholder until the file decodes.
        Glide.with(fragment).load(new File(group.image)).circleCrop()
                .placeholder(R.drawable.ic_group_image_placeholder).into(fragment.binding.ivGroupImage);
    }
}
