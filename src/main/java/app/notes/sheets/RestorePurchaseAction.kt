/*
 * Function-typed action that calls restorePurchases on the shared Purchases instance. The result
 * goes through CustomerInfoCallback, which updates the stored pro flag and the sheet.
 */
package app.notes.sheets

import com.britevan.ui.bottomsheet.ProBottomSheet
import com.revenuecat.purchases.Purchases

/**
 * Restore purchase: asks the billing service again for the customer's purchases.
 */
class RestorePurchaseAction(private val sheet: ProBottomSheet) : () -> Unit {
    override fun invoke() {
        Purchases.sharedInstance.restorePurchases(CustomerInfoCallback(sheet))
    }
}
