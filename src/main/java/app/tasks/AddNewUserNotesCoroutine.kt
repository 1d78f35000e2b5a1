/*
 * Seeds starter content by inserting one note group per name in a string-array resource, reading
 * each group back, and inserting one note linked to that group's row id and uuid.
 */
package app.tasks

import android.app.Application
import app.notes.Note
import app.notes.NoteGroup
import com.britevan.R
import com.britevan.ui.MainViewModel

suspend fun addNewUserNotesCoroutine(model: MainViewModel) {
    with (model) {
        val content = getApplication<Application>()
        val groupNames = content.resources.getStringArray(R.array.new_user_note_groups)
        val noteNames = content.resources.getStringArray(R.array.new_user_notes)

        // noteNames is read at the same index, so it must be at least as long as groupNames or
        // indexing throws.
        for (i in groupNames.indices) {
            val note = NoteGroup("", groupNames[i], null, noteNames[i], 0L, 1789)
            // A negative row id skips that group and its note.
            repository.insertNoteGroup(note).takeIf { it > -1L }?.let {
                repository.getNoteGroup(it)?.let { group ->
                    Note(
                        "", noteNames[i],
                        group.rowId,
                        group.uuid, 1, null, 0.0, 0.0, 0L, 0L, 32753
                    ).let { j ->
                        repository.noteDao.insertNote(j)
                    }
                }
            }
        }
        // Signals completion even when some groups were skipped.
        notesCreated.value = Unit
    }
}
