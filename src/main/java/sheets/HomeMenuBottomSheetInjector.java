/*
 * Declares the single call through which a HomeMenuBottomSheet instance is handed over to have its
 * dependencies injected.
 */
package sheets;

import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the HomeMenuBottomSheet's base class calls it once
 * when the sheet attaches.
 */
public interface HomeMenuBottomSheetInjector {
    void injectHomeMenuBottomSheet(HomeMenuBottomSheet sheet);
}
