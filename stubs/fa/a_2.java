package fa;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Shim: FragmentGetContextFix's entry point, whose getter is b() here. */
public final class a_2 {
    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> b();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return b();
        }
    }
}
