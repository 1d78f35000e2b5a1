package app.onboarding.ready

import android.view.View
import com.britevan.ui.onboarding.CreateNotesFragment
import kotlinx.coroutines.delay

/**
 * Waits three seconds, marks onboarding as done and shows the finished state.
 */
suspend fun CreateNotesFragment.readyToGo() {
    // If the coroutine is cancelled during this delay, the onboarding flag is never stored.
    delay(3000)

    // Mark onboarding as done
    prefs.store.putBoolean("ONBOARDING_DONE", true)

    // Complete the progress animation
    binding!!.onboardingProgress.setProgress(100, true)
    // The indicator hides while the bar still animates to full.
    binding!!.grpCreatingNotes.visibility = View.GONE
    binding!!.tvDone.visibility = View.VISIBLE
    binding!!.btnLetsGo.visibility = View.VISIBLE
}
