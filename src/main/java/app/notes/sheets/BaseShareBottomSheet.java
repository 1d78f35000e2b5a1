/*
 * Implements the inject hook by casting the component to ShareBottomSheetInjector and this to
 * ShareBottomSheet; either cast throws ClassCastException on a mismatch.
 */
package app.notes.sheets;

import app.inject.InjectedBottomSheet;
import com.britevan.ui.bottomsheet.ShareBottomSheet;
import sheets.ShareBottomSheetInjector;

/** Base of ShareBottomSheet: injects its fields through ShareBottomSheetInjector when it attaches. */
public abstract class BaseShareBottomSheet extends InjectedBottomSheet {
    @Override
    public void inject(Object component) {
        ((ShareBottomSheetInjector) component).injectShareBottomSheet((ShareBottomSheet) this);
    }
}
