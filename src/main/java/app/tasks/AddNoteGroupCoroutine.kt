/*
 * Inserts the given note group and logs an analytics event with no parameters.
 */
package app.tasks

import app.notes.NoteGroup
import com.britevan.ui.MainViewModel

suspend fun addNoteGroupCoroutine(model: MainViewModel, group: NoteGroup) {
    with (model) {
        repository.insertNoteGroup(group)

        analytics.logEvent("note_group_added", null)
    }
}
