/*
 * Updates the selection bar after the selection changes. NotesEmptyStateCoroutine runs first. With
 * exactly one note selected, the copy and edit checks start on the main view model for that note;
 * any other count hides the edit button straight away.
 */
package app.backup

import android.view.View
import app.tasks.copyableCheckCoroutine
import app.tasks.editableCheckCoroutine
import com.britevan.ui.fragment.NotesFragment

/**
 * Fits the selection bar to the selection: share and copy by the types of all selected notes,
 * then, when one note is selected, copy and edit by that note (the fragment observes the checks'
 * results). Edit is hidden for several notes.
 */
class SelectionActionsCoroutine(private val fragment: NotesFragment) {

    suspend operator fun invoke() {
        NotesEmptyStateCoroutine(fragment)()
        val mainViewModel = fragment.getMainViewModel()
        // Zero selected notes also takes the else branch, which hides edit.
        if (fragment.selectedNotes.size == 1) {
            copyableCheckCoroutine(mainViewModel, fragment.selectedNotes.first())
            editableCheckCoroutine(mainViewModel, fragment.selectedNotes.first())
        } else {
            fragment.binding!!.editButton.visibility = View.GONE
        }
    }
}
