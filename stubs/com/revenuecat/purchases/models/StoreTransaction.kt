// Stand-in for RevenueCat's store models (com.revenuecat.purchases.models): only the members the
// app reads. See ../Purchases.kt: no store, answers unpaid.
package com.revenuecat.purchases.models

class StoreTransaction(val productId: String)

class StoreProduct(val price: Price)

class Price(val formatted: String, val amountMicros: Long)
