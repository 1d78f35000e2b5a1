/*
 * Supplies inject for NotesFragment by casting the component to NotesFragmentInjector and this to
 * NotesFragment. Any other subclass would throw a ClassCastException.
 */
package app.inject;

import backup.NotesFragmentInjector;
import com.britevan.ui.fragment.NotesFragment;

/** Base of NotesFragment: injects its fields through NotesFragmentInjector when it attaches. */
public abstract class NotesFragmentBase extends InjectedFragment {
    @Override
    public void inject(Object component) {
        ((NotesFragmentInjector) component).injectNotesFragment((NotesFragment) this);
    }
}
