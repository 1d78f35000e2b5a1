// Stand-in for RevenueCat's listener conversions (lambdas in place of callback objects): only the
// two the app calls. See Purchases.kt: no store, answers unpaid.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    getOfferings(object : ReceiveOfferingsCallback {
        override fun onReceived(offerings: Offerings) = onSuccess(offerings)
        override fun onError(error: PurchasesError) = onError(error)
    })

/** Fails with purchaseError (not cancelled by the user) unless a test set it to null. */
fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
) {
    val error = purchaseError
    if (error != null) onError(error, false)
    else onSuccess(StoreTransaction(purchaseParams.packageToPurchase.identifier), customerInfo)
}
