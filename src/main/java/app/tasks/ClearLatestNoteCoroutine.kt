package app.tasks

import com.britevan.ui.MainViewModel

suspend fun clearLatestNoteCoroutine(model: MainViewModel, noteGroupId: Long) {
    with (model) {
        // An unknown group id is ignored; otherwise both latest-note fields are cleared together.
        repository.getNoteGroup(noteGroupId)?.let {
            it.latestNoteType = null
            it.latestNoteText = null

            repository.updateNoteGroup(it)
        }
    }
}
