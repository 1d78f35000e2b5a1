package sheets;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.notes.NoteGroup;

import com.britevan.R;
import com.britevan.ui.fragment.AddEditGroupFragment;

/** AddEditGroupFragment's delete button (kind 1): deletes the group with its notes and returns Home. */
public final class DeleteGroupClickListener implements View.OnClickListener {
    public final AddEditGroupFragment fragment;
    public final int kind;

    public DeleteGroupClickListener(AddEditGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NoteGroup group = fragment.getMainViewModel().selectedGroup.getValue();
        if (group == null) return;
        fragment.getMainViewModel().deleteNoteGroup(group);
        NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false);
    }
}
