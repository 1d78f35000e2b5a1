/*
 * Holds a group list and the view model, and when a launch invokes it, hands both to
 * updateNoteGroupOrderTask. The list's order at that moment is the order that gets stored.
 */
package tasks

import app.notes.NoteGroup
import app.tasks.updateNoteGroupOrderTask
import com.britevan.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block that stores the groups' order as the list gives it (updateNoteGroupOrderTask). */
class UpdateGroupsOrderTask(
    private val groups: List<NoteGroup>,
    private val model: MainViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateNoteGroupOrderTask(groups, model)
}
