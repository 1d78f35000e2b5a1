/*
 * The only method receives the RestoreFragment instance so its dependencies can be assigned to it.
 */
package backup;

import app.backup.RestoreFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the RestoreFragment's base class calls it once
 * when the fragment attaches.
 */
public interface RestoreFragmentInjector {
    void injectRestoreFragment(RestoreFragment fragment);
}
