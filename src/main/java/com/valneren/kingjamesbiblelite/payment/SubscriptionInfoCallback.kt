/*
 * Callback contract that receives either a subscription's dates, token, plan description and
 * auto-renew flag, or an error message.
 */
package com.valneren.kingjamesbiblelite.payment

interface SubscriptionInfoCallback {
    fun onSubscriptionInfo(
        purchaseDate: String,
        nextBillingDate: String,
        purchaseToken: String,
        planDescription: String,
        isAutoRenewing: Boolean
    )
    fun onError(errorMessage: String)
}
