package app.tasks

import com.britevan.ui.MainViewModel

internal suspend fun unSelectNotesTask(model: MainViewModel) {
    // Applies to every note, not only one group's.
    model.repository.noteDao.setSyncState(false, true)
}
