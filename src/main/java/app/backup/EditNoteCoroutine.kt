/*
 * Opens the edit sheet for the first selected note when it is a text note, passing its row id as
 * "noteId", and hides the edit button otherwise or on any failure other than cancellation.
 */
package app.backup

import android.os.Bundle
import android.view.View
import app.util.BundleColorNavUtils
import com.britevan.R
import com.britevan.ui.fragment.NotesFragment
import kotlinx.coroutines.CancellationException

class EditNoteCoroutine(private val fragment: NotesFragment) {

    suspend operator fun invoke() {
        try {
            val vm = fragment.getMainViewModel()
            // An empty selection makes first() throw, so the catch hides the edit button; a note
            // that is not found just returns.
            val note = vm.getNote(fragment.selectedNotes.first()) ?: return

            // only the text note types (1 and 7) can be edited
            val isText = note.noteType == 1
            val isTodo = note.noteType == 7
            if (isText || isTodo) {
                val b = Bundle().apply { putLong("noteId", note.rowId) }
                BundleColorNavUtils.findNavController(fragment)
                    .navigate(R.id.action_notesFragment_to_editNoteBottomSheet, b)
                // The selection is cleared only after navigation succeeds.
                fragment.clearSelection()
            } else {
                fragment.binding!!.editButton.visibility = View.GONE
            }
        } catch (ignore: Exception) {
            // A cancelled edit (its view gone) ends here too and is handed on.
            if (ignore is CancellationException) throw ignore
            fragment.binding!!.editButton.visibility = View.GONE
        }
    }
}
