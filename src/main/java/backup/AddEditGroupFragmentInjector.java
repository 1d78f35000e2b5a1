/*
 * The single method takes the fragment itself, so the implementing component can set that
 * instance's injected members directly.
 */
package backup;

import com.britevan.ui.fragment.AddEditGroupFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the AddEditGroupFragment's base class calls it once
 * when the fragment attaches.
 */
public interface AddEditGroupFragmentInjector {
    void injectAddEditGroupFragment(AddEditGroupFragment fragment);
}
