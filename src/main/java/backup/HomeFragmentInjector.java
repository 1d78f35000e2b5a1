/*
 * A single method receives the HomeFragment instance so the component can supply its dependencies.
 */
package backup;

import com.britevan.ui.fragment.HomeFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the HomeFragment's base class calls it once
 * when the fragment attaches.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
