/*
 * Shared click handler for AddEditGroupFragment's two buttons; it reads the fragment's binding and
 * navigation arguments at click time and hands the chosen title to saveGroup.
 */
package fragments;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.ui.fragment.AddEditGroupFragment;

/**
 * AddEditGroupFragment's buttons: kind 0 goes back, kind 1 saves. An empty title keeps the title
 * the screen was opened with, which a new group shows as the hint.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final AddEditGroupFragment fragment;
    public final int kind;

    public FragmentClickListener(AddEditGroupFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 falls through to saving.
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        CharSequence text = fragment.binding.etGroupTitle.getText();
        // Trimming makes whitespace count as empty, so " Trip " saves as "Trip", while "   " falls
        // back to getArgs().groupTitle.
        String title = text == null ? "" : text.toString().trim();
        fragment.saveGroup(title.isEmpty() ? fragment.getArgs().groupTitle : title);
    }
}
