/*
 * The contract shared by the injected fragment bases. generatedComponent builds the fragment's
 * component, and each base passes it to inject from onAttach.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What InjectedFragment and InjectedBottomSheet share, as Hilt's generated fragment bases do: the
 * fragment's component comes from its activity's FragmentComponentBuilder (generatedComponent()),
 * and inject(component) is the per-screen base's one call into its injector.
 */
public interface FragmentInjection extends GeneratedComponentManager<Object> {
    /** Called once the fragment is attached, before its view is created. */
    void inject(Object component);

    @Override
    default Object generatedComponent() {
        // A new FragmentComponentManager is made around this fragment on every call. The cast
        // means only Fragment subclasses may implement this interface.
        return new FragmentComponentManager((Fragment) this).generatedComponent();
    }
}
