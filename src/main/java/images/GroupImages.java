/*
 * Hands out the placeholder drawable's resource URI through one shared instance, so callers can
 * store and load it as a plain string.
 */
package images;

/**
 * Default group images (image type 3): a resource address that Glide and ImageView.setImageURI
 * load like a picked image's path.
 */
public final class GroupImages {
    public static final GroupImages shared = new GroupImages();

    public String defaultImage() {
        return "android.resource://com.britevan/drawable/ic_group_image_placeholder";
    }
}
