/*
 * Handles the camera's result for AddEditGroupFragment by decoding the file at the fragment's
 * photoPath and showing it as the fragment's image.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.britevan.R;
import com.britevan.ui.fragment.AddEditGroupFragment;

/**
 * The camera's result (kind 10): on RESULT_OK the photo written to photoPath is shown, turned
 * upright by its EXIF orientation; a file that cannot be decoded shows a retry message and sets no
 * image.
 */
public final class CallbackAdapter implements ActivityResultCallback<ActivityResult> {
    public final AddEditGroupFragment fragment;
    public final int kind;

    public CallbackAdapter(AddEditGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled or failed camera activity leaves the current image unchanged and shows no
        // message.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        // decodeFile returns null for a missing or undecodable file, and the branch below handles
        // that case.
        Bitmap bitmap = BitmapFactory.decodeFile(fragment.photoPath);
        if (bitmap == null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_please_try_again),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap adjusted = app.images.PhotoRotation.INSTANCE.upright(fragment.requireContext(), bitmap, fragment.photoPath);
        // A null from upright means no rotation was made, so the bitmap decoded above is shown
        // unchanged.
        fragment.showImage(adjusted != null ? adjusted : bitmap);
    }
}
