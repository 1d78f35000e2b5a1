/*
 * Suspend function object that reads the stored user name on whatever dispatcher runs it, then
 * sets the greeting on the main thread.
 */
package screens

import com.britevan.R
import com.britevan.ui.fragment.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the user's name off the main thread and greets the user with it on Home. */
class HomeBackgroundWork(private val fragment: HomeFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = fragment.getPrefs().getUserName()
        // A null, empty or blank name leaves the layout's text untouched.
        if (name.isNullOrBlank()) return
        withContext(Dispatchers.Main) {
            // The ?. chain skips the update if the binding is null by then.
            fragment.binding?.tvWelcomeMessage?.text = fragment.getString(R.string.home_welcome_message, name)
        }
    }
}
