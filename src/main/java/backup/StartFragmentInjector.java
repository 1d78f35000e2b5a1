/*
 * Its single method is given the StartFragment instance, letting the component set that fragment's
 * injected fields.
 */
package backup;

import com.britevan.ui.fragment.StartFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the StartFragment's base class calls it once
 * when the fragment attaches.
 */
public interface StartFragmentInjector {
    void injectStartFragment(StartFragment fragment);
}
