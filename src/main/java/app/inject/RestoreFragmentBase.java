/*
 * Supplies inject for RestoreFragment by casting the component to RestoreFragmentInjector and this
 * to RestoreFragment. Any other subclass would throw a ClassCastException.
 */
package app.inject;

import app.backup.RestoreFragment;
import backup.RestoreFragmentInjector;

/** Base of RestoreFragment: injects its fields through RestoreFragmentInjector when it attaches. */
public abstract class RestoreFragmentBase extends InjectedFragment {
    @Override
    public void inject(Object component) {
        ((RestoreFragmentInjector) component).injectRestoreFragment((RestoreFragment) this);
    }
}
