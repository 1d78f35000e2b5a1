/*
 * Click handler that moves CreateNotesFragment on to the home screen through its navigation
 * action, passing no arguments.
 */
package listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.onboarding.CreateNotesFragment;

/**
 * CreateNotesFragment's "let's go" button (kind 5): leads to Home once the starter notes exist.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final CreateNotesFragment fragment;
    public final int kind;

    public FragmentClickListener(CreateNotesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The action is looked up from the current destination, so this works only while
        // CreateNotesFragment is that destination.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_createNotesFragment_to_homeFragment);
    }
}
