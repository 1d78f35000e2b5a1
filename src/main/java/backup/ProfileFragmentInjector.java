/*
 * A single method hands the ProfileFragment instance to the component, which sets its injected
 * members on it.
 */
package backup;

import com.britevan.ui.fragment.ProfileFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the ProfileFragment's base class calls it once
 * when the fragment attaches.
 */
public interface ProfileFragmentInjector {
    void injectProfileFragment(ProfileFragment fragment);
}
