/*
 * Shows a two-item dialog when the group picture is tapped. Item 0 opens the fragment's content
 * picker limited to images. Any other item asks for the camera permission through the fragment's
 * permission launcher, and that launcher's result decides what happens next. The listener only
 * starts these launchers and does not handle their results.
 */
package sheets;

import android.Manifest;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.britevan.R;
import com.britevan.ui.fragment.AddEditGroupFragment;

/** AddEditGroupFragment's group picture (kind 1): asks for the gallery or the camera. */
public final class GroupImageClickListener implements View.OnClickListener {
    public final AddEditGroupFragment fragment;
    public final int kind;

    public GroupImageClickListener(AddEditGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The order of this array fixes the indexes that `which` receives below: 0 is the gallery
        // and 1 is the camera.
        CharSequence[] items = {fragment.getString(R.string.home_gallery), fragment.getString(R.string.home_camera)};
        new AlertDialog.Builder(fragment.requireContext()).setItems(items, (dialog, which) -> {
            if (which == 0) {
                fragment.pickImageLauncher.launch("image/*");
            } else {
                fragment.permissionLauncher.launch(Manifest.permission.CAMERA);
            }
        }).show();
    }
}
