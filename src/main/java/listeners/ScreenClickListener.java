/*
 * Click handler that moves NewUserFragment forward to CreateNotesFragment through its navigation
 * action.
 */
package listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.onboarding.NewUserFragment;

/**
 * NewUserFragment's start button (kind 5): goes on to the screen that creates the starter notes.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final NewUserFragment fragment;
    public final int kind;

    public ScreenClickListener(NewUserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Unlike the restore link's ActionClickListener on the same screen, this passes no Bundle,
        // so the next screen gets no arguments from this click.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_newUserFragment_to_createNotesFragment);
    }
}
