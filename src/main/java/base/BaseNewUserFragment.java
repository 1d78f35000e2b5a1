/*
 * inject casts both the component and this, so only NewUserFragment with a NewUserFragmentInjector
 * component gets through without a ClassCastException.
 */
package base;

import app.inject.InjectedFragment;
import com.britevan.ui.onboarding.NewUserFragment;
import onboarding.NewUserFragmentInjector;

/** Base of NewUserFragment: injects its fields through NewUserFragmentInjector when it attaches. */
public abstract class BaseNewUserFragment extends InjectedFragment {
    @Override
    public void inject(Object component) {
        ((NewUserFragmentInjector) component).injectNewUserFragment((NewUserFragment) this);
    }
}
