/*
 * Routes InjectedFragment's inject hook to AddEditGroupFragmentInjector, passing this fragment as
 * an AddEditGroupFragment.
 */
package fragments;

import app.inject.InjectedFragment;
import backup.AddEditGroupFragmentInjector;
import com.britevan.ui.fragment.AddEditGroupFragment;

/** Base of AddEditGroupFragment: injects its fields through AddEditGroupFragmentInjector when it attaches. */
public abstract class AppFragment extends InjectedFragment {
    /**
     * Any other subclass or component type fails these casts with ClassCastException.
     */
    @Override
    public void inject(Object component) {
        ((AddEditGroupFragmentInjector) component).injectAddEditGroupFragment((AddEditGroupFragment) this);
    }
}
