/*
 * One method takes the SearchFragment itself, so the component can fill that instance's injected
 * members.
 */
package backup;

import com.britevan.ui.fragment.SearchFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the SearchFragment's base class calls it once
 * when the fragment attaches.
 */
public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment fragment);
}
