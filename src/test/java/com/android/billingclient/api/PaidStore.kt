package com.android.billingclient.api

/** Test code only: the billing stand-in reports a bought subscription until [clear]. */
object PaidStore {
    fun buy(productId: String) {
        BillingClient.purchases.add(Purchase("""{"productType": "subs", "productId": "$productId", "orderId": "GPA.test-$productId",
            "purchaseToken": "token-$productId", "purchaseState": 1, "purchaseTime": ${System.currentTimeMillis()}}""", ""))
    }

    fun clear() = BillingClient.purchases.clear()
}
