/*
 * inject casts component to CreateNotesFragmentInjector and this to CreateNotesFragment, so only
 * that subclass with a matching component can use this base without a ClassCastException.
 */
package base;

import app.inject.InjectedFragment;
import com.britevan.ui.onboarding.CreateNotesFragment;
import onboarding.CreateNotesFragmentInjector;

/** Base of CreateNotesFragment: injects its fields through CreateNotesFragmentInjector when it attaches. */
public abstract class BaseCreateNotesFragment extends InjectedFragment {
    @Override
    public void inject(Object component) {
        ((CreateNotesFragmentInjector) component).injectCreateNotesFragment((CreateNotesFragment) this);
    }
}
