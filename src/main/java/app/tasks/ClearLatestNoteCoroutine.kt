/*
 * Clears one note group's latest-note type and text and saves the group, doing nothing for an
 * unknown id. The class wraps this as a suspend block that launch can run.
 */
package app.tasks

import com.britevan.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun clearLatestNoteCoroutine(model: MainViewModel, noteGroupId: Long) {
    with (model) {
        repository.getNoteGroup(noteGroupId)?.let {
            it.latestNoteType = null
            it.latestNoteText = null

            repository.updateNoteGroup(it)
        }
    }
}

/** The task as a coroutine block, for launch(...). */
class ClearLatestNoteCoroutine(val model: MainViewModel, val noteGroupId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearLatestNoteCoroutine(model, noteGroupId)
}
