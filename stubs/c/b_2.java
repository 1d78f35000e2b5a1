package c;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Shim: androidx.navigation.fragment.NavHostFragment's static finder under its shortened name. */
public final class b_2 {
    private b_2() {}

    public static NavController f(Fragment fragment) { return NavHostFragment.findNavController(fragment); }
}
