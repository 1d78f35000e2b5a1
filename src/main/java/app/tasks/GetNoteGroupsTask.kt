/*
 * Streams the stored note groups into model.noteGroupList.
 */
package app.tasks

import com.britevan.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun getNoteGroupsTask(model: MainViewModel) {
    // collect suspends for as long as the flow keeps emitting, so this task runs until the flow
    // ends or its coroutine is cancelled.
    model.repository.noteGroupDao.observeNoteGroups().collect { groups ->
        model.noteGroupList.value = groups
    }
}

/** The task as a coroutine block, for launch(...). */
class GetNoteGroupsTask(val model: MainViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getNoteGroupsTask(model)
}
