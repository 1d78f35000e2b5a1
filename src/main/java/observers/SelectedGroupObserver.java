/*
 * Observes a NoteGroup LiveData for HomeFragment, reads the main view model's groupNavigationFlag
 * at delivery time to pick a NavDirections, navigates, then logs an analytics event.
 */
package observers;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.notes.NoteGroup;

import com.britevan.ui.fragment.HomeFragment;

import screens.OpenGroupDirection;
import screens.OpenGroupNotesDirection;

/**
 * Home's observer of the selected group (kind 12): a group just added opens in AddEditGroupFragment
 * when the navigation flag is set, otherwise its notes open.
 */
public final class SelectedGroupObserver implements Observer<NoteGroup> {
    public final HomeFragment fragment;
    public final int kind;

    public SelectedGroupObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(NoteGroup group) {
        // A null group opens nothing and logs no event.
        if (group != null) {
            NavDirections direction;
            // Boolean.TRUE.equals treats a null flag as false, so an unset flag opens the notes
            // screen.
            if (Boolean.TRUE.equals(fragment.getMainViewModel().groupNavigationFlag.getValue())) {
                // isEditing false tells AddEditGroupFragment the group is new.
                direction = new OpenGroupDirection(group.rowId, group.uuid, group.title, false);
            } else {
                // A null scrollToUUID opens the notes without scrolling to any note.
                direction = new OpenGroupNotesDirection(group.rowId, group.uuid, group.title, null);
            }
            NavHostFragment.findNavController(fragment).navigate(direction);
            fragment.getAnalytics().logEvent("new_group_created", null);
        }
    }
}
