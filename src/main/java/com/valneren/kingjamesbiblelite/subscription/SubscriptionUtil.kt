/*
 * Holds one app-wide SubscriptionManager, which startConnection creates with the auto-sync
 * subscription type and a callback whose handlers do nothing. Callers then ask through it whether
 * a subscription is active, and close it with endConnection.
 */
package com.valneren.kingjamesbiblelite.subscription

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valneren.kingjamesbiblelite.payment.ErrorType
import com.valneren.kingjamesbiblelite.payment.SubscriptionManager
import com.valneren.kingjamesbiblelite.payment.SubscriptionType
import yuku.afw.App

object SubscriptionUtil {

    /**
     * This is lateinit, so calling isSubscriptionActive before startConnection throws
     * UninitializedPropertyAccessException. endConnection checks isInitialized and does nothing in
     * that case.
     */
    private lateinit var subscriptionManager: SubscriptionManager

    fun startConnection(){
        subscriptionManager = SubscriptionManager(
            App.context,
            object : SubscriptionManager.BillingCallback {
                override fun onProductsLoaded(productDetailsList: List<ProductDetails>) {

                }

                override fun onPurchaseSuccess(purchase: Purchase) {

                }

                override fun onPurchaseRestored(purchase: Purchase) {

                }

                override fun onError(error: String, errorType: ErrorType) {

                }
            }, SubscriptionType.Auto_Sync
        )
    }

    fun isSubscriptionActive(callback: (Boolean) -> (Unit)){
        // The answer arrives through the callback whenever the manager reports it, not as a return
        // value.
        subscriptionManager.isSubscriptionActive {
            callback(it)
        }
    }

    fun endConnection(){
        if(::subscriptionManager.isInitialized)
            subscriptionManager.endConnection()
    }
}
