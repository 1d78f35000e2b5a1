/*
 * Each click follows the action from Home to search. Like any NavController action, it needs Home
 * as the current destination of the fragment's controller.
 */
package clicks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.fragment.HomeFragment;

/** Home's search button (kind 3): opens the search screen. */
public final class SearchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public SearchClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_searchFragment);
    }
}
