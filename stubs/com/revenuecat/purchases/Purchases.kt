// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases), which is not served here:
// only the members the app calls. It reaches no store and no network and answers unpaid: the
// customer has no active entitlement and a purchase fails with an error. Its one offering
// ("nts_offering_lifetime_1", package "$rc_lifetime") carries a fixed price. Only a test's own
// call may set another answer (customerInfo, offeringsError, purchaseError).
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    var customerInfo = CustomerInfo(emptyMap())
    /**
     * A fixed offering, where RevenueCat loads offerings from its servers; amountMicros 4_990_000
     * is 4.99 in millionths.
     */
    var offerings = Offerings(mapOf("nts_offering_lifetime_1" to Offering(
        listOf(Package("\$rc_lifetime", StoreProduct(Price("$4.99", 4_990_000L)))))))
    var offeringsError: PurchasesError? = null
    /** The error every purchase ends with; null makes a purchase succeed with customerInfo. */
    var purchaseError: PurchasesError? = PurchasesError("Purchases are not available in this build")

    /**
     * Answers at once from the stored customerInfo and never calls onError, where RevenueCat
     * fetches it and calls back later.
     */
    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo)

    /**
     * No store is asked, so nothing is restored and the same customerInfo comes back.
     */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = callback.onReceived(customerInfo)

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        val error = offeringsError
        if (error != null) callback.onError(error) else callback.onReceived(offerings)
    }

    companion object {
        var logLevel: LogLevel? = null

        lateinit var sharedInstance: Purchases
            private set

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { sharedInstance = it }
    }
}

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

enum class LogLevel { DEBUG }

class PurchasesError(val message: String)

class CustomerInfo(val entitlements: Map<String, EntitlementInfo>)

class EntitlementInfo(val isActive: Boolean)

class Offerings(val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

class Offering(val availablePackages: List<Package>) {
    fun getPackage(identifier: String): Package = availablePackages.first { it.identifier == identifier }
}

class Package(val identifier: String, val product: StoreProduct)

class PurchaseParams(val activity: Activity, val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(activity, packageToPurchase)
    }
}

interface ReceiveCustomerInfoCallback {
    fun onReceived(customerInfo: CustomerInfo)
    fun onError(error: PurchasesError)
}

interface ReceiveOfferingsCallback {
    fun onReceived(offerings: Offerings)
    fun onError(error: PurchasesError)
}
