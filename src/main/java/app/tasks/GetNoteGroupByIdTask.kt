/*
 * Looks up one note group by id and publishes it to model.selectedGroup; the wrapper class runs
 * this as a coroutine block.
 */
package app.tasks

import com.britevan.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun getNoteGroupByIdTask(model: MainViewModel, id: Long) {
    val result = model.repository.getNoteGroupById(id)

    // Whatever the lookup returns, null included, replaces the previous selection.
    model.selectedGroup.value = result
}

/** The task as a coroutine block, for launch(...). */
class GetNoteGroupByIdTask(val model: MainViewModel, val id: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getNoteGroupByIdTask(model, id)
}
