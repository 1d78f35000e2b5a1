package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Shim: FragmentComponentManager's builder entry point, whose getter is c() here. */
public final class f_2 {
    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        ga.c_2 c();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return c();
        }
    }
}
