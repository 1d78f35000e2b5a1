/*
 * Mirrors each emission of the group's notes into model.notes while collecting.
 */
package app.tasks

import com.britevan.ui.MainViewModel

internal suspend fun getNotesByGroupIdTask(model: MainViewModel, id: Long) {
    model.repository.noteDao.observeNotesByGroup(id).collect { notes ->
        model.notes.value = notes
    }
}
