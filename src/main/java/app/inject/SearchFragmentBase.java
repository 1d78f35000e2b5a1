/*
 * Supplies inject for SearchFragment by casting the component to SearchFragmentInjector and this
 * to SearchFragment. Any other subclass would throw a ClassCastException.
 */
package app.inject;

import backup.SearchFragmentInjector;
import com.britevan.ui.fragment.SearchFragment;

/** Base of SearchFragment: injects its fields through SearchFragmentInjector when it attaches. */
public abstract class SearchFragmentBase extends InjectedFragment {
    @Override
    public void inject(Object component) {
        ((SearchFragmentInjector) component).injectSearchFragment((SearchFragment) this);
    }
}
