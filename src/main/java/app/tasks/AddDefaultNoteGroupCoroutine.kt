/*
 * Creates a note group titled "Note - " plus today's month and day, reads it back by the row id
 * returned from the insert, then selects it and records an analytics event.
 */
package app.tasks

import app.notes.NoteGroup
import app.util.AppUtils
import app.util.BundleFactory
import com.britevan.ui.MainViewModel

suspend fun addDefaultNoteGroupCoroutine(model: MainViewModel, selected: Boolean) {
    with (model) {
        val group = NoteGroup(
            "", "Note - " + AppUtils.formatDate(System.currentTimeMillis(), "MMM d"), null, null, 0L, 2045
        )
        val rowId = repository.insertNoteGroup(group)

        // If the stored group cannot be read back, nothing is selected or tracked.
        repository.getNoteGroup(rowId)?.let {
            groupNavigationFlag.value = selected
            selectedGroup.value = it
            analytics.track("note_group_added", BundleFactory.bundleOf(
                "GROUP_ID" to it.rowId
            ))
        }
    }
}
