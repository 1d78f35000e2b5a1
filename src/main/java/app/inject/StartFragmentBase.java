/*
 * Supplies inject for StartFragment by casting the component to StartFragmentInjector and this to
 * StartFragment. Any other subclass would throw a ClassCastException.
 */
package app.inject;

import backup.StartFragmentInjector;
import com.britevan.ui.fragment.StartFragment;

/** Base of StartFragment: injects its fields through StartFragmentInjector when it attaches. */
public abstract class StartFragmentBase extends InjectedFragment {
    @Override
    public void inject(Object component) {
        ((StartFragmentInjector) component).injectStartFragment((StartFragment) this);
    }
}
