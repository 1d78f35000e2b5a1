/*
 * Wraps addNewUserNotesCoroutine as a suspend function of CoroutineScope so a coroutine launch can
 * run it. invoke passes only the held view model.
 */
package tasks

import app.tasks.addNewUserNotesCoroutine
import com.britevan.ui.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block that creates the starter groups and notes (addNewUserNotesCoroutine). */
class CreateNotesCoroutine(private val model: MainViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addNewUserNotesCoroutine(model)
}
