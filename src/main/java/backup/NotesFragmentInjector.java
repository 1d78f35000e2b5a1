/*
 * The one method takes the NotesFragment instance, so the component can set its injected fields
 * directly.
 */
package backup;

import com.britevan.ui.fragment.NotesFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the NotesFragment's base class calls it once
 * when the fragment attaches.
 */
public interface NotesFragmentInjector {
    void injectNotesFragment(NotesFragment fragment);
}
