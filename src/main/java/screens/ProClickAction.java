/*
 * Kotlin function object, given the tapped View, that navigates HomeFragment to the pro sheet by a
 * global action, just as DiamondClickAction does.
 */
package screens;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.britevan.R;
import com.britevan.ui.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Home's pro label, shown to users who are not premium: opens the pro sheet. */
public final class ProClickAction implements Function1<View, Unit> {
    public final HomeFragment fragment;

    public ProClickAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_to_proBottomSheet);
        // Unit.INSTANCE is the Java form of Kotlin's Unit return.
        return Unit.INSTANCE;
    }
}
