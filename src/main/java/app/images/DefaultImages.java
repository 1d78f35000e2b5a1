/*
 * Static entry point that forwards to GroupImages.shared for the default group image. The private
 * constructor prevents instances.
 */
package app.images;

import images.GroupImages;

/** The default group image, as EditNoteGroupTask asks for it. */
public final class DefaultImages {
    private DefaultImages() {
    }

    public static String getDefaultImage() {
        return GroupImages.shared.defaultImage();
    }
}
