/*
 * Holds the image viewer's three navigation arguments and converts them to and from a Bundle,
 * using the same keys in both directions.
 */
package screens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the image viewer: the image file ("imageUri"), the group's title ("groupTitle") and
 * the note's time ("noteTime").
 */
public final class ViewImageArgs implements NavArgs {
    public final String imageUri;
    public final String groupTitle;
    public final long noteTime;

    public ViewImageArgs(String imageUri, String groupTitle, long noteTime) {
        this.imageUri = imageUri;
        this.groupTitle = groupTitle;
        this.noteTime = noteTime;
    }

    public static ViewImageArgs fromBundle(Bundle bundle) {
        // Absent keys give null strings and a noteTime of 0 rather than an error.
        return new ViewImageArgs(bundle.getString("imageUri"), bundle.getString("groupTitle"),
                bundle.getLong("noteTime"));
    }

    public final Bundle toBundle() {
        // toBundle followed by fromBundle gives back the same values; a noteTime of 1000, for
        // instance, survives the round trip.
        Bundle bundle = new Bundle();
        bundle.putString("imageUri", imageUri);
        bundle.putString("groupTitle", groupTitle);
        bundle.putLong("noteTime", noteTime);
        return bundle;
    }
}
