/*
 * Single-method interface a component implements to fill CreateNotesFragment's injected fields.
 */
package onboarding;

import com.britevan.ui.onboarding.CreateNotesFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the CreateNotesFragment's base class calls it once
 * when the fragment attaches.
 */
public interface CreateNotesFragmentInjector {
    void injectCreateNotesFragment(CreateNotesFragment fragment);
}
