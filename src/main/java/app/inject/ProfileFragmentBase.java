/*
 * Supplies inject for ProfileFragment by casting the component to ProfileFragmentInjector and this
 * to ProfileFragment. Any other subclass would throw a ClassCastException.
 */
package app.inject;

import backup.ProfileFragmentInjector;
import com.britevan.ui.fragment.ProfileFragment;

/** Base of ProfileFragment: injects its fields through ProfileFragmentInjector when it attaches. */
public abstract class ProfileFragmentBase extends InjectedFragment {
    @Override
    public void inject(Object component) {
        ((ProfileFragmentInjector) component).injectProfileFragment((ProfileFragment) this);
    }
}
