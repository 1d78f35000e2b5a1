/*
 * Function-typed click action that calls the pro sheet's loadOfferings each time the price is
 * tapped.
 */
package app.notes.sheets

import com.britevan.ui.bottomsheet.ProBottomSheet

/**
 * Click on the price: loads the offerings again (the retry when the price could not be fetched).
 */
class PricingClickAction(private val sheet: ProBottomSheet) : () -> Unit {
    override fun invoke() {
        sheet.loadOfferings()
    }
}
