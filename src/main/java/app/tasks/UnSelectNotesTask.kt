/*
 * Calls the note DAO's setSyncState with false and true, either directly or through the
 * coroutine-block wrapper, and changes no model state itself.
 */
package app.tasks

import com.britevan.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun unSelectNotesTask(model: MainViewModel) {
    model.repository.noteDao.setSyncState(false, true)
}

/** The task as a coroutine block, for launch(...). */
class UnSelectNotesTask(val model: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = unSelectNotesTask(model)
}
