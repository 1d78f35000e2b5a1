/*
 * Supplies InjectedBottomSheet's inject hook for two sheet types by checking the runtime class.
 */
package app.notes.sheets;

import app.inject.InjectedBottomSheet;

import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;
import com.britevan.ui.bottomsheet.ProBottomSheet;

import sheets.HomeMenuBottomSheetInjector;
import sheets.ProBottomSheetInjector;

/** Base of HomeMenuBottomSheet and ProBottomSheet: injects their fields when they attach. */
public abstract class BaseBottomSheet extends InjectedBottomSheet {
    @Override
    public void inject(Object component) {
        // Any subclass that isn't HomeMenuBottomSheet is cast to ProBottomSheet, and the component
        // must implement the matching injector, or a ClassCastException is thrown.
        if (this instanceof HomeMenuBottomSheet) {
            ((HomeMenuBottomSheetInjector) component).injectHomeMenuBottomSheet((HomeMenuBottomSheet) this);
        } else {
            ((ProBottomSheetInjector) component).injectProBottomSheet((ProBottomSheet) this);
        }
    }
}
