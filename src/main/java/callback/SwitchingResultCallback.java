/*
 * Turns the gallery picker's result into the group picture. It streams the picked content into the
 * file from fragment.createImageFile(), decodes fragment.photoPath into a bitmap and passes the
 * bitmap to fragment.showImage. A failure in opening, copying or decoding always ends in the same
 * branch, which clears photoPath and shows a toast.
 */
package callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.britevan.R;
import com.britevan.ui.fragment.AddEditGroupFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The gallery's pick (kind 10): the picture is copied into a file under the app's files, which
 * becomes photoPath, and shown. No pick changes nothing.
 */
public final class SwitchingResultCallback implements ActivityResultCallback<Uri> {
    public final AddEditGroupFragment fragment;
    public final int kind;

    public SwitchingResultCallback(AddEditGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri == null) return;
        Bitmap bitmap = null;
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(fragment.createImageFile())) {
            // copyTo moves the bytes in 8192-byte chunks. decodeFile then reads
            // fragment.photoPath, which must already name the file just written.
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
            bitmap = BitmapFactory.decodeFile(fragment.photoPath);
        } catch (IOException | NullPointerException ignored) {
        }
        // decodeFile returns null for data it cannot decode, and a caught exception also leaves
        // bitmap null, so both cases end here.
        if (bitmap == null) {
            fragment.photoPath = null;
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failed_please_try_again),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.showImage(bitmap);
    }
}
