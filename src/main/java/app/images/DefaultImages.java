package app.images;

import images.GroupImages;

/** The default group image, as NoteGroup gives it. */
public final class DefaultImages {
    public static String getDefaultImage() {
        return GroupImages.shared.defaultImage();
    }
}
