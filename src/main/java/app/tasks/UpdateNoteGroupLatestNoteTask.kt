/*
 * Copies a note's type and text onto the latest-note fields of its group and saves that group; the
 * class wraps this as a coroutine block.
 */
package app.tasks

import com.britevan.ui.MainViewModel
import app.notes.Note
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateNoteGroupLatestNoteTask(model: MainViewModel, latestNote: Note) {
    val noteGroup = model.repository.getNoteGroupById(latestNote.groupId)
    // If no group matches groupId the lookup gives null, and nothing is written.
    if (noteGroup != null) {
        noteGroup.latestNoteType = latestNote.noteType
        noteGroup.latestNoteText = latestNote.text
        model.repository.updateNoteGroup(noteGroup)
    }
}

/** The task as a coroutine block, for launch(...). */
class UpdateNoteGroupLatestNoteTask(val model: MainViewModel, val latestNote: Note) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateNoteGroupLatestNoteTask(model, latestNote)
}
