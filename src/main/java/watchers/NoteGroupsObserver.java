/*
 * Each time the observed group list changes, passes the whole new list unchanged to HomeFragment's
 * adapter through submitGroups. Nothing is sorted here, so the order shown is the order the list
 * arrives in.
 */
package watchers;

import androidx.lifecycle.Observer;

import app.notes.NoteGroup;

import com.britevan.ui.fragment.HomeFragment;

import java.util.List;

/** Home's observer of the group list (kind 12): shows the groups in their stored order. */
public final class NoteGroupsObserver implements Observer<List<NoteGroup>> {
    public final HomeFragment fragment;
    public final int kind;

    public NoteGroupsObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<NoteGroup> groups) {
        fragment.adapter.submitGroups(groups);
    }
}
