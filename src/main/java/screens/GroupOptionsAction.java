/*
 * Kotlin function object given a NoteGroup and the chosen option index; it navigates to
 * AddEditGroupFragment in editing mode or hands the group to the main view model.
 */
package screens;

import androidx.navigation.fragment.NavHostFragment;

import app.notes.NoteGroup;

import com.britevan.ui.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A group's options on Home: 0 edits the group, 1 deletes it with its notes. */
public final class GroupOptionsAction implements Function2<NoteGroup, Integer, Unit> {
    public final HomeFragment fragment;

    public GroupOptionsAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(NoteGroup group, Integer option) {
        // Any index besides 0, such as 2, takes the delete branch; a null option throws on
        // unboxing.
        if (option == 0) {
            NavHostFragment.findNavController(fragment)
                    .navigate(new OpenGroupDirection(group.rowId, group.uuid, group.title, true));
        } else {
            fragment.getMainViewModel().deleteNoteGroup(group);
        }
        return Unit.INSTANCE;
    }
}
