/*
 * Copies the selected notes of a NotesFragment to the clipboard, as text or as a maps link
 * depending on the first selected note's type, then logs the action and clears the selection. It
 * suspends while notes load through the fragment's view model. Exceptions are caught and printed,
 * so a failure leaves the selection in place.
 */
package app.backup

import android.os.Bundle
import androidx.core.view.isGone
import app.util.AppUtils
import com.britevan.R
import com.britevan.ui.fragment.NotesFragment

suspend fun copySelectedNotes(fragment: NotesFragment) {
  try {
    val notes = fragment.mainViewModel.getNotesById(fragment.selectedNotes)
    // The first selected note alone picks the branch; if it loads as null the function returns
    // without copying, logging or clearing.
    val note = fragment.mainViewModel.getNote(fragment.selectedNotes.first()) ?: return
    when (note.noteType) {
      1,
      7 -> {
        AppUtils.copyToClipboard(
          fragment.requireContext(),
          if (notes.size > 1) {
            StringBuilder().apply {
              for (n in notes) {
                append(n?.text).append('\n')
              }
              if (isNotEmpty()) {
                deleteCharAt(length - 1)
              }
            }.toString()
          } else {
            note.text.toString()
          },
          fragment.getString(R.string.text_copied)
        )
      }
      // Type 6 copies a link built by the maps_link string from the note's latitude and longitude.
      6 -> {
        AppUtils.copyToClipboard(
          fragment.requireContext(),
          fragment.getString(
            R.string.maps_link,
            note.latitude,
            note.longitude
          ),
          fragment.getString(R.string.location_copied)
        )
      }
      else -> {
        // Other types copy nothing; only the selection bar is hidden before the log and clear
        // below.
        fragment.binding!!.selectionBar.isGone = true
      }
    }
    fragment.analytics.logEventWithParams("copy_selected_notes_clicked", Bundle().apply {
      putInt("NOTE_TYPE", note.noteType)
    })
    fragment.clearSelection()
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
