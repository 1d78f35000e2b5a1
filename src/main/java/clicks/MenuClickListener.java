/*
 * Each click follows the action from Home to the menu sheet. NavController rejects an action that
 * the current destination does not have, so this only works while Home is the current destination.
 */
package clicks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.fragment.HomeFragment;

/** Home's menu button (kind 2): opens the home menu sheet. */
public final class MenuClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public MenuClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_homeMenuBottomSheet);
    }
}
