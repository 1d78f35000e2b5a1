/*
 * Implements InjectedFragment's inject hook for HomeFragment, casting the component to
 * HomeFragmentInjector.
 */
package screens;

import app.inject.InjectedFragment;
import backup.HomeFragmentInjector;
import com.britevan.ui.fragment.HomeFragment;

/** Base of HomeFragment: injects its fields through HomeFragmentInjector when it attaches. */
public abstract class ThemedFragment extends InjectedFragment {
    /**
     * Both casts throw ClassCastException for any other subclass or component type.
     */
    @Override
    public void inject(Object component) {
        ((HomeFragmentInjector) component).injectHomeFragment((HomeFragment) this);
    }
}
