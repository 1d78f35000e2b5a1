package app.tasks

import com.britevan.ui.MainViewModel
import app.notes.Note

internal suspend fun updateNoteGroupLatestNoteTask(model: MainViewModel, latestNote: Note) {
    val noteGroup = model.repository.getNoteGroupById(latestNote.groupId)
    // Nothing is updated if the note's group no longer exists.
    if (noteGroup != null) {
        noteGroup.latestNoteType = latestNote.noteType
        noteGroup.latestNoteText = latestNote.text
        model.repository.updateNoteGroup(noteGroup)
    }
}
