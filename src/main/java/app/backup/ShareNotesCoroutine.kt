/*
 * Shares the selected notes by the type of the first one: images and audio as files, locations by
 * opening a map, and text as one string. After sharing it clears the selection and tracks the note
 * type, and a failure other than cancellation prints its trace and hides the share button.
 */
package app.backup

import android.view.View
import app.util.AppUtils
import app.util.BundleFactory
import com.britevan.R
import com.britevan.ui.fragment.NotesFragment
import kotlinx.coroutines.CancellationException

class ShareNotesCoroutine(private val fragment: NotesFragment) {

    suspend operator fun invoke() {
        try {
            val mainViewModel  = fragment.getMainViewModel()
            val selectedNotes = fragment.selectedNotes
            val notes = mainViewModel.getNotesById(selectedNotes)
            // The first selected note decides the branch, so a mixed selection is shared as that
            // note's type.
            val note = mainViewModel.getNote(selectedNotes.first()) ?: return

            // note types: 1 and 7 text, 2 image, 3 audio, 6 location
            when (note.noteType) {
                2 -> {
                    // With no media file nothing is shared, yet the selection is still cleared and
                    // the event tracked.
                    note.media?.let {
                        AppUtils.shareFile(
                            fragment.requireActivity(),
                            it, "image/*", "Share"
                        )
                    }
                }

                3 -> {
                    note.media?.let {
                        AppUtils.shareFile(
                            fragment.requireActivity(),
                            it, "audio/*", "Share"
                        )
                    }
                }

                6 -> {
                    AppUtils.openMap(
                        fragment.requireContext(),
                        note.latitude, note.longitude
                    )
                }

                1, 7 -> {
                    val sb = StringBuilder()
                    // Several notes are joined one per line: texts "a" and "b" build "a\nb\n", and
                    // dropping the last newline gives "a\nb".
                    if (notes.size > 1) {
                        for (n in notes) {
                            sb.append(n?.text).append('\n')
                        }
                        if (sb.isNotEmpty()) sb.deleteCharAt(sb.length - 1)
                    } else {
                        sb.append(note.text)
                    }
                    AppUtils.shareText(
                        fragment.requireContext(), sb.toString(),
                        fragment.getString(R.string.share_text)
                    )
                }

                else -> Unit
            }

            // This runs for every type, including those the when ignores.
            fragment.clearSelection()
            fragment.analytics.track(
                "share_selected_notes_clicked",
                BundleFactory.create("NOTE_TYPE" to note.noteType)
            )
        } catch (e: Exception) {
            // A cancelled share (its view gone) ends here too and is handed on.
            if (e is CancellationException) throw e
            e.printStackTrace()
            fragment.binding!!.shareButton.visibility = View.GONE
        }
    }
}
