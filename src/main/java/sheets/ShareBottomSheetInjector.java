/*
 * Declares the single call through which a ShareBottomSheet instance is handed over to have its
 * dependencies injected.
 */
package sheets;

import com.britevan.ui.bottomsheet.ShareBottomSheet;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the ShareBottomSheet's base class calls it once
 * when the sheet attaches.
 */
public interface ShareBottomSheetInjector {
    void injectShareBottomSheet(ShareBottomSheet sheet);
}
