/*
 * Declares the single call through which an EditNoteBottomSheet instance is handed over to have
 * its dependencies injected.
 */
package sheets;

import com.britevan.ui.bottomsheet.EditNoteBottomSheet;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the EditNoteBottomSheet's base class calls it once
 * when the sheet attaches.
 */
public interface EditNoteBottomSheetInjector {
    void injectEditNoteBottomSheet(EditNoteBottomSheet sheet);
}
