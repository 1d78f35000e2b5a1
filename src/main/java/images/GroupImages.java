package images;

/** The image a group gets when the user has chosen none (imageType 3). */
public final class GroupImages {
    public static final GroupImages shared = new GroupImages();

    public String defaultImage() {
        return "ic_group_image_placeholder";
    }
}
