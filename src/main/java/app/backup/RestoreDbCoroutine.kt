/*
 * Restores a backup into the given database, waits three seconds and reloads the notes, then on
 * the main thread swaps the progress view for the done view, clears pending note events, logs the
 * restore and navigates back.
 */
package app.backup

import android.view.View
import com.britevan.db.AppDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RestoreDbCoroutine(
    private val restoreFragment: RestoreFragment,
    private val appDb: AppDb
) {

    suspend operator fun invoke() {
        restoreFragment.importBackup(appDb)
        delay(3000)
        restoreFragment.reloadNotes(appDb)
        withContext(Dispatchers.Main) {
            restoreFragment.binding!!.progressView.visibility = View.GONE
            restoreFragment.binding!!.doneView.visibility = View.VISIBLE
            restoreFragment.activityViewModel.value.noteEvents.value = null
            restoreFragment.analytics.logEvent("backup_restore_done", null)
            restoreFragment.navigateBack()
        }
    }
}
