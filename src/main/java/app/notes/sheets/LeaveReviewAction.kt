/*
 * Function-typed action for the pro sheet. The flag is written before anything else, and the store
 * address is built from the running package name, so a build with another package name points at
 * its own listing.
 */
package app.notes.sheets

import app.util.openUrl
import com.britevan.ui.bottomsheet.ProBottomSheet

/**
 * Leave a review: opens the app's store page, remembers the click (RATING_CLICKED, so the prompt
 * no longer shows) and closes the sheet.
 */
class LeaveReviewAction(private val sheet: ProBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.prefs.storage.putBoolean("RATING_CLICKED", true)
        openUrl(sheet.requireContext(), "https://play.google.com/store/apps/details?id=" + sheet.requireContext().packageName)
        sheet.dismiss()
    }
}
