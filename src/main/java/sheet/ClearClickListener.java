/*
 * Click listener that holds its EditNoteBottomSheet and sets the sheet's note text field to an
 * empty string.
 */
package sheet;

import android.view.View;

import com.britevan.ui.bottomsheet.EditNoteBottomSheet;

/**
 * "Clear all" on the edit note sheet: empties the text field. The note itself changes only on save.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final EditNoteBottomSheet sheet;
    public final int kind;

    public ClearClickListener(EditNoteBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // SaveClickListener ignores blank text, so clearing and then saving leaves the stored note
        // unchanged.
        sheet.binding.etEditNote.setText("");
    }
}
