/*
 * Implements InjectedBottomSheet's inject hook for EditNoteBottomSheet, casting the component to
 * EditNoteBottomSheetInjector.
 */
package sheet;

import app.inject.InjectedBottomSheet;
import com.britevan.ui.bottomsheet.EditNoteBottomSheet;
import sheets.EditNoteBottomSheetInjector;

/** Base of EditNoteBottomSheet: injects its fields through EditNoteBottomSheetInjector when it attaches. */
public abstract class BaseBottomSheet extends InjectedBottomSheet {
    /**
     * Any other sheet or component type makes the casts throw ClassCastException.
     */
    @Override
    public void inject(Object component) {
        ((EditNoteBottomSheetInjector) component).injectEditNoteBottomSheet((EditNoteBottomSheet) this);
    }
}
