/*
 * Declares the single call through which a ProBottomSheet instance is handed over to have its
 * dependencies injected.
 */
package sheets;

import com.britevan.ui.bottomsheet.ProBottomSheet;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the ProBottomSheet's base class calls it once
 * when the sheet attaches.
 */
public interface ProBottomSheetInjector {
    void injectProBottomSheet(ProBottomSheet sheet);
}
