/*
 * Passes the billing library's customer-info results to the pro sheet.
 */
package app.notes.sheets

import app.util.hasLifetimeEntitlement
import app.util.showToast
import com.britevan.ui.bottomsheet.ProBottomSheet
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.ReceiveCustomerInfoCallback

/**
 * Customer info from the billing service (asked when the pro sheet opens and on restore): the
 * stored pro flag follows its lifetime entitlement, and the sheet shows that state.
 */
class CustomerInfoCallback(private val sheet: ProBottomSheet) : ReceiveCustomerInfoCallback {
    override fun onReceived(customerInfo: CustomerInfo) {
        sheet.prefs.setPro(customerInfo.hasLifetimeEntitlement)
        // Reads the flag back from prefs instead of using the entitlement directly, so the sheet
        // shows exactly what was stored.
        sheet.updateProState(sheet.prefs.isPro())
    }

    override fun onError(error: PurchasesError) {
        // On error only a toast appears; the stored pro flag keeps its previous value.
        sheet.requireContext().showToast(error.message)
    }
}
