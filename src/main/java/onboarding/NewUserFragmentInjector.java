/*
 * Single-method interface a component implements to fill NewUserFragment's injected fields.
 */
package onboarding;

import com.britevan.ui.onboarding.NewUserFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the NewUserFragment's base class calls it once
 * when the fragment attaches.
 */
public interface NewUserFragmentInjector {
    void injectNewUserFragment(NewUserFragment fragment);
}
