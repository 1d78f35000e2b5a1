/*
 * Declares the single call through which a TextSizeBottomSheet instance is handed over to have its
 * dependencies injected.
 */
package sheets;

import com.britevan.ui.bottomsheet.TextSizeBottomSheet;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the TextSizeBottomSheet's base class calls it once
 * when the sheet attaches.
 */
public interface TextSizeBottomSheetInjector {
    void injectTextSizeBottomSheet(TextSizeBottomSheet sheet);
}
