/*
 * Kotlin function object called with the tapped NoteGroup; it builds an OpenGroupNotesDirection
 * from the group's rowId, uuid and title and navigates.
 */
package screens;

import androidx.navigation.fragment.NavHostFragment;

import app.notes.NoteGroup;

import com.britevan.ui.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a group on Home: opens its notes. */
public final class GroupClickAction implements Function1<NoteGroup, Unit> {
    public final HomeFragment fragment;

    public GroupClickAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(NoteGroup group) {
        // Passing null for scrollToUUID opens the list without jumping to a note.
        NavHostFragment.findNavController(fragment)
                .navigate(new OpenGroupNotesDirection(group.rowId, group.uuid, group.title, null));
        return Unit.INSTANCE;
    }
}
