/*
 * Receives the answer to a permission request made for AddEditGroupFragment, then either calls the
 * fragment's launchCamera or shows a short toast.
 */
package fragments;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.britevan.R;
import com.britevan.ui.fragment.AddEditGroupFragment;

/** The camera permission's answer: granted opens the camera, refused says it is needed. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final AddEditGroupFragment fragment;

    public PermissionResultCallback(AddEditGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Comparing against Boolean.TRUE treats a null result the same as a refusal.
        if (Boolean.TRUE.equals(granted)) {
            fragment.launchCamera();
        } else {
            // requireContext throws IllegalStateException if the fragment is detached when the
            // answer arrives.
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.permission_is_required),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
