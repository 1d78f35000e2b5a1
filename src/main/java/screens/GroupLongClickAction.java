/*
 * Kotlin function object for a group's long press: it sets HomeFragment's needsGroupReload to true
 * and returns Unit, doing no navigation or database work itself.
 */
package screens;

import app.notes.NoteGroup;

import com.britevan.ui.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A long press on a group starts its drag; the new order is stored once the drag ends. */
public final class GroupLongClickAction implements Function1<NoteGroup, Unit> {
    public final HomeFragment fragment;

    public GroupLongClickAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(NoteGroup group) {
        fragment.needsGroupReload = true;
        return Unit.INSTANCE;
    }
}
