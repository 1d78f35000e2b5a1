/*
 * Reads the required noteId from a Bundle into an immutable holder and rejects a Bundle without
 * it.
 */
package sheet;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the edit note sheet: the rowId of the note to edit, under "noteId".
 */
public final class EditNoteBottomSheetArgs implements NavArgs {
    public final long noteId;

    public EditNoteBottomSheetArgs(long noteId) {
        this.noteId = noteId;
    }

    public static EditNoteBottomSheetArgs fromBundle(Bundle bundle) {
        // The key's presence is checked because getLong returns 0 for a missing key, which looks
        // the same as a stored 0.
        if (!bundle.containsKey("noteId")) {
            throw new IllegalArgumentException("Required argument \"noteId\" is missing and does not have an android:defaultValue");
        }
        return new EditNoteBottomSheetArgs(bundle.getLong("noteId"));
    }
}
