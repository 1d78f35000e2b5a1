/*
 * Reads the file's EXIF orientation. For a plain 90, 180 or 270 degree rotation it returns a new,
 * rotated copy of the bitmap; INSTANCE is the one shared object that callers use.
 */
package app.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Turns a camera photo upright by its file's EXIF orientation. Null when the photo needs no turn
 * or its file can't be read, so the caller shows the bitmap as decoded.
 */
public final class PhotoRotation {
    public static final PhotoRotation INSTANCE = new PhotoRotation();

    public Bitmap upright(Context context, Bitmap bitmap, String path) {
        int degrees;
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
                // Mirrored and transposed orientations also fall through to here, so those photos
                // are left unrotated.
                default: return null;
            }
        } catch (IOException e) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A 90 or 270 degree rotation swaps the sides, so 4000x3000 becomes 3000x4000. The filter
        // flag smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
