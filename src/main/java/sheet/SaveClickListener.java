/*
 * Click listener that takes the sheet's loaded Note from its dialogHelper field, copies the
 * field's text into it and passes it to the main view model's updateNote before dismissing.
 */
package sheet;

import android.view.View;

import app.notes.Note;

import com.britevan.ui.bottomsheet.EditNoteBottomSheet;

/**
 * Save on the edit note sheet: writes the edited text into the loaded note, updates it (which also
 * updates the group's latest note) and closes the sheet. Nothing is saved before the note has
 * loaded, nor when the text is blank.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final EditNoteBottomSheet sheet;
    public final int kind;

    public SaveClickListener(EditNoteBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Note note = sheet.dialogHelper;
        String text = String.valueOf(sheet.binding.etEditNote.getText());
        if (note == null || text.trim().isEmpty()) {
            return;
        }
        // The untrimmed text is stored, so " buy milk " keeps its spaces; trimming only decides
        // whether to save.
        note.text = text;
        sheet.getMainViewModel().updateNote(note);
        sheet.dismiss();
    }
}
