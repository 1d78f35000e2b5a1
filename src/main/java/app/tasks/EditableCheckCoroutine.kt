/*
 * Sets isDeleting to true only when the note exists and its noteType is 1 or 7, and to false
 * otherwise.
 */
package app.tasks

import com.britevan.ui.MainViewModel

suspend fun editableCheckCoroutine(model: MainViewModel, noteId: Long) {
    with (model) {
        repository.getNote(noteId)?.let {
            isDeleting.value = when(it.noteType) {
                1, 7 -> true
                else -> false
            }
        } ?: run {
            isDeleting.value = false
        }
    }
}
