package app.notes.sheets

import androidx.navigation.fragment.findNavController
import app.util.postToView
import com.britevan.ui.bottomsheet.EditNoteBottomSheet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun EditNoteBottomSheet.populateNoteCoroutine() {

    // Retrieve the note using the provided note ID from navigation arguments; none closes the sheet
    val dialogHelper = mainViewModel.getNote(navArgs.noteId)

    // Update the instance variable with the retrieved note
    this@populateNoteCoroutine.dialogHelper = dialogHelper

    // Populate the UI with the dialog helper's data
    if (dialogHelper != null){
        // Throws if the view binding was cleared before the note arrived.
        val binding = this@populateNoteCoroutine.binding!!
        binding.apply {
            etEditNote.setText(dialogHelper.text)
            // Puts the cursor after the last character so typing continues at the end.
            etEditNote.setSelection(etEditNote.text!!.length)
            etEditNote.postToView()
        }
    }else {
        findNavController().navigateUp()
    }

}

/**
 * The block the edit sheet launches (with a null continuation, as a Java caller builds it): runs
 * populateNoteCoroutine on the sheet.
 */
class PopulateNoteCoroutine(val sheet: EditNoteBottomSheet, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.populateNoteCoroutine()
}
