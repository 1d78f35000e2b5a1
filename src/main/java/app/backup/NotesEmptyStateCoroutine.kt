/*
 * Sets the share and text action buttons for the current selection from the types of its notes,
 * which are loaded through the main view model; the first matching branch wins.
 */
package app.backup

import android.view.View
import com.britevan.ui.fragment.NotesFragment

class NotesEmptyStateCoroutine(private val fragment: NotesFragment) {

    suspend operator fun invoke() {
        val mainViewModel = fragment.getMainViewModel()
        val notes = mainViewModel.getNotesById(fragment.selectedNotes)
        // show the actions that fit the types of all selected notes
        fragment.binding!!.apply {
            // A null note fails every type test and falls to the else branch, while an empty
            // selection passes the first test because all() is true on an empty list.
            when {
                notes.all { it?.noteType == 2 } -> {
                    shareButton.visibility = View.VISIBLE
                }

                notes.all { it?.noteType == 1 || it?.noteType == 7 } -> {
                    shareButton.visibility = View.VISIBLE
                    textActionButton.visibility = View.VISIBLE
                }

                notes.all { it?.noteType == 7 } -> {
                    shareButton.visibility = View.VISIBLE
                    textActionButton.visibility = View.VISIBLE
                }

                notes.all { it?.noteType == 3 } -> {
                    shareButton.visibility = View.VISIBLE
                }

                else -> {
                    // Only this branch hides buttons.
                    shareButton.visibility = View.GONE
                    textActionButton.visibility = View.GONE
                }
            }
        }
    }
}
