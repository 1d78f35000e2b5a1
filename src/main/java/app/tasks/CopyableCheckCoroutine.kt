package app.tasks

import com.britevan.ui.MainViewModel

/**
 * Sets isSaving to true only when the note exists and its noteType is 1, 6 or 7, and to false
 * otherwise.
 */
suspend fun copyableCheckCoroutine(model: MainViewModel, noteId: Long) {
    with (model) {
        repository.getNote(noteId)?.let {
            isSaving.value = when (it.noteType) {
                1, 6, 7 -> true
                else -> false
            }
        } ?: run {
            isSaving.value = false
        }
    }
}
