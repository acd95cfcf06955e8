/*
 * Wraps a Play Billing client for one subscription product, chosen by SubscriptionType, and
 * reports outcomes through the BillingCallback given at construction. Construction builds the
 * client and connects at once. A successful connection loads product details into
 * productDetailsMap and queries existing purchases. launchPurchaseFlow, hasOffer, getProductName
 * and checkSubscriptionStatus read that map, so they find nothing until the details query has
 * returned. Purchases from the billing flow arrive in onPurchasesUpdated and pass through
 * handlePurchase for acknowledgement. Status queries each run their own purchase query and answer
 * through the callback passed to them, while price helpers turn an offer's pricing phases into
 * display strings.
 */
package com.valneren.kingjamesbiblelite.payment

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.valneren.kingjamesbiblelite.ac.Utility
import yuku.afw.App
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The instance registers itself as the purchase listener, and productSku is fixed for its
 * lifetime, so one instance serves exactly one product.
 */
class SubscriptionManager(
    private val context: Context,
    private val billingCallback: BillingCallback,
    private val subscriptionType: SubscriptionType
) : PurchasesUpdatedListener {

    /**
     * Product, base plan and offer IDs are compared by plain string equality against values
     * returned by the billing library, so they must match the store configuration character for
     * character.
     */
    val DEVOTION_SKU_ID = "kjv_sku_saved_devotion_plan_monthly"
    val QUIZ_SKU_ID = "quiz_subscription"
    val QUIZ_OFFER_TRIAL_ID = "quiz-trial"
    val AUTO_SYNC_SKU_ID = "auto_sync_subscription"
    val AUTO_SYNC_MONTHLY_PLAN_ID = "auto-sync-monthly"
    val AUTO_SYNC_ANNUAL_PLAN_ID = "auto-sync-annual"
    val AUTO_SYNC_MONTHLY_OFFER_TRIAL_ID = "auto-sync-monthly-trial"
    val AUTO_SYNC_ANNUAL_OFFER_TRIAL_ID = "auto-sync-annual-trial"


    /**
     * Every query, lookup and filter below keys on this one ID; for example, a Quiz instance only
     * considers purchases whose products list contains quiz_subscription.
     */
    private val productSku: String = when (subscriptionType) {
        SubscriptionType.Devotion -> DEVOTION_SKU_ID
        SubscriptionType.Quiz -> QUIZ_SKU_ID
        SubscriptionType.Auto_Sync -> AUTO_SYNC_SKU_ID
    }

    /**
     * Keyed by product ID and filled by queryProductDetails after setup. It is empty until then,
     * so launchPurchaseFlow reports ProductNotFoundError if it is called too early.
     */
    private val productDetailsMap = mutableMapOf<String, ProductDetails>()
    private val billingClient: BillingClient

    /**
     * Async paths report here. onPurchaseSuccess means a purchase was just acknowledged;
     * onPurchaseRestored means a purchased, already acknowledged subscription was found.
     */
    interface BillingCallback {
        fun onProductsLoaded(productDetailsList: List<ProductDetails>)
        fun onPurchaseSuccess(purchase: Purchase)
        fun onPurchaseRestored(purchase: Purchase)
        fun onError(error: String, errorType: ErrorType)
    }

    /**
     * The listener is set at build time so that billing flow results reach onPurchasesUpdated. The
     * connection starts inside the constructor, so callbacks may fire soon after the instance is
     * created.
     */
    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
        startConnection()
    }

    /**
     * Details and purchases are queried only after setup reports OK, because the client cannot
     * serve requests before that. A failed setup is reported as SetupError and is not retried
     * here.
     */
    private fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProductDetails()
                    checkExistingPurchases()
                } else {
                    billingCallback.onError(
                        "Billing setup failed: ${billingResult.debugMessage}",
                        ErrorType.SetupError
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.w("Billing", "Service disconnected, retrying...")
                // Reconnecting re-runs both queries once the new setup succeeds, so the callback
                // can receive onProductsLoaded and onPurchaseRestored again.
                startConnection()
            }
        })
    }

    /**
     * Requests only productSku, as a SUBS product. An OK result with an empty list is reported as
     * ProductEmptyError instead of being loaded.
     */
    private fun queryProductDetails() {
        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productSku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetailsList = productDetailsResult.productDetailsList
                if (productDetailsList.isNotEmpty()) {
                    // The map is cleared before refilling, so a reconnect replaces earlier details
                    // instead of mixing with them.
                    productDetailsMap.clear()
                    for (product in productDetailsList) {
                        productDetailsMap[product.productId] = product
                    }
                    billingCallback.onProductsLoaded(productDetailsList)
                } else {
                    billingCallback.onError(
                        "No products found in QueryProductDetails result",
                        ErrorType.ProductEmptyError
                    )
                }
            } else {
                billingCallback.onError(
                    "QueryProductDetails failed: ${billingResult.debugMessage}",
                    ErrorType.ProductQueryFailedError
                )
            }
        }
    }

    /**
     * Chooses the offer token: the offer matching offerId if one is listed, otherwise the first
     * offer of the product. For example, an unknown offerId falls back to the first offer rather
     * than failing.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        offerId: String? = null,
        obfuscatedAccountId: String? = null
    ) {
        val productDetails = productDetailsMap[productSku]
        if (productDetails == null) {
            billingCallback.onError("Product not found: $productSku", ErrorType.ProductNotFoundError)
            return
        }
        var token: String? = null
        if (offerId != null) {
            token =
                productDetails.subscriptionOfferDetails?.firstOrNull { it.offerId == offerId }?.offerToken
        }
        // Also reached when offerId was null.
        if (token == null) {
            token = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        }
        // Copied to a val so the null check below can smart-cast it.
        val offerToken = token
        // An empty token is treated the same as a missing one.
        if (offerToken.isNullOrEmpty()) {
            billingCallback.onError(
                "Offer token not found for $productSku",
                ErrorType.OfferTokenNotFoundError
            )
            return
        }

        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
        // The account ID travels with the purchase, and isSubscriptionActive reads it back through
        // accountIdentifiers for the auto sync product.
        if (obfuscatedAccountId != null) {
            billingFlowParamsBuilder.setObfuscatedAccountId(obfuscatedAccountId)
        }
        val billingParams = billingFlowParamsBuilder.build()
        // The outcome arrives asynchronously in onPurchasesUpdated, not as a return from this
        // call.
        billingClient.launchBillingFlow(activity, billingParams)
    }

    /**
     * An OK result with a null list falls through to the else branch and is reported as
     * PurchaseFailedError.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                billingCallback.onError("Purchase canceled by user", ErrorType.PurchaseCancelledError)
            }

            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // An already-owned item means a purchase exists, so it is queried again and
                // reported through onPurchaseRestored.
                checkExistingPurchases()
            }

            else -> {
                billingCallback.onError(
                    "Purchase failed: ${billingResult.debugMessage}",
                    ErrorType.PurchaseFailedError
                )
            }
        }
    }

    /**
     * Only PURCHASED purchases produce a callback; pending ones are passed over silently.
     * Unacknowledged purchases are acknowledged first and count as a success only once the
     * acknowledgement returns OK.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { ackResult ->
                if (ackResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingCallback.onPurchaseSuccess(purchase)
                } else {
                    billingCallback.onError(
                        "Acknowledge failed: ${ackResult.debugMessage}",
                        ErrorType.AcknowledgementError
                    )
                }
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // An already acknowledged purchase, for example one delivered again, counts as
            // restored.
            billingCallback.onPurchaseRestored(purchase)
        }
    }

    /**
     * Reports only the first purchased subscription that contains productSku. When none exists it
     * reports PurchaseNotFoundError, so users without a subscription get this error after every
     * successful connection.
     */
    fun checkExistingPurchases() {
        Utility.printLog("==== checkExistingPurchases : ")
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val activePurchase = purchases.firstOrNull { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            purchase.products.contains(productSku)
                }

                if (activePurchase != null) {
                    billingCallback.onPurchaseRestored(activePurchase)
                } else {
                    billingCallback.onError("No purchase product found", ErrorType.PurchaseNotFoundError)
                }
            } else {
                // A failed query is turned into readable text by getBillingErrorMessage rather
                // than using the debug message.
                billingCallback.onError(
                    getBillingErrorMessage(billingResult.responseCode),
                    ErrorType.PurchaseQueryFailedError
                )
            }
        }
    }

    /**
     * Maps billing response codes to user-facing text. Codes not listed, OK included, fall through
     * to the generic message that shows the number.
     */
    fun getBillingErrorMessage(responseCode: Int): String {
        return when (responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> "Purchase canceled by user."
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Service unavailable. Check your internet connection."
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing not supported on this device."
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "Product not available."
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "Developer configuration error."
            BillingClient.BillingResponseCode.ERROR -> "Unknown billing error occurred."
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "You already own this subscription."
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "You don't own this product."
            else -> "Billing failed (code: $responseCode)"
        }
    }

    /**
     * Runs the same query as checkExistingPurchases, and the result arrives through
     * billingCallback.
     */
    fun restoreSubscription() {
        checkExistingPurchases()
    }

    /**
     * Opens the store's subscription management page for this SKU and the app's package. Any
     * exception while building or starting the intent, such as no activity to handle it, is
     * reported as PlayStoreUnreachableError.
     */
    fun cancelSubscription(activity: Activity) {
        try {
            val url =
                "https://play.google.com/store/account/subscriptions?sku=$productSku&package=${context.packageName}"
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            billingCallback.onError(
                "Unable to open subscription page: ${e.message}",
                ErrorType.PlayStoreUnreachableError
            )
        }
    }

    /**
     * Reads only the first offer. A free phase sets the trial text, and a paid phase sets price
     * and interval. For example, phases P1W free then P1M at $4.99 give "$4.99 / Month", plus "1
     * week free trial", or "7 days" for the quiz product.
     */
    fun getPriceInfo(productDetails: ProductDetails): Triple<String, String?, String?> {
        var price = ""
        var interval = ""
        var trial: String? = null
        var currency: String? = null

        val offer = productDetails.subscriptionOfferDetails?.firstOrNull()
        // With no offer or no phase list, it returns an empty price, a null trial and a null
        // currency.
        if (offer?.pricingPhases?.pricingPhaseList == null) return Triple("", null, null)
        offer?.pricingPhases?.pricingPhaseList?.forEach { phase ->
            if (phase.priceAmountMicros == 0L && phase.billingPeriod != null) {
                // This is a free trial phase
                trial = if (productSku == QUIZ_SKU_ID) {
                    formatTrialPeriodForQuiz(phase.billingPeriod)
                } else {
                    formatTrialPeriod(phase.billingPeriod)
                }
            } else if (phase.priceAmountMicros > 0) {
                // This is the paid phase
                price = phase.formattedPrice
                // The interval is matched by the unit letter of the ISO 8601 period, checked W,
                // then M, then Y. If there are several paid phases, the last one sets the price
                // and interval.
                interval = when {
                    phase.billingPeriod.contains("W") -> "/ Week"
                    phase.billingPeriod.contains("M") -> "/ Month"
                    phase.billingPeriod.contains("Y") -> "/ Year"
                    else -> ""
                }
            }
        }
        // The currency comes from the first phase, whether that phase is a trial or paid.
        currency = offer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode

        // With no paid phase, both parts are empty and the first element is a single space.
        return Triple("$price $interval", trial, currency)
    }

    /**
     * The callback gets false both on query failure and when no matching purchase exists, so
     * callers cannot tell the two apart.
     */
    fun isSubscriptionActive(callback: (Boolean) -> Unit) {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // For auto sync, a purchase counts only if the account ID attached at launch
                // equals the current value from Utility.getSyncEncryptedEmail.
                val isActive = if (productSku == AUTO_SYNC_SKU_ID) {
                    // For auto sync, also check if the obfuscatedAccountId matches the current encrypted sync email
                    purchases.any { purchase ->
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                purchase.products.contains(productSku) &&
                                purchase.accountIdentifiers?.obfuscatedAccountId == Utility.getSyncEncryptedEmail(
                            App.context
                        )
                    }
                } else {
                    // For other subscriptions, just check the SKU
                    purchases.any { purchase ->
                        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                purchase.products.contains(productSku)
                    }
                }

                // Return true only if we have an active purchase
                // We should not return true for no active subscription case
                callback(isActive)
            } else {
                callback(false)
            }
        }
    }

    /**
     * Needs loaded product details; if the map has no entry for productSku, the callback receives
     * None.
     */
    fun checkSubscriptionStatus(callback: (SubscriptionStatus) -> Unit) {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetails = productDetailsMap[productSku] ?: run {
                    callback(SubscriptionStatus.None)
                    return@queryPurchasesAsync
                }

                // Trial state is inferred from whether the product details list the quiz trial
                // offer. With an active purchase, a listed trial means TrialStarted and no listed
                // trial means Subscribed. Without one, a listed trial means None and no listed
                // trial means TrialExpired.
                if (productSku == QUIZ_SKU_ID) {
                    val quizTrialOfferDetail =
                        productDetails.subscriptionOfferDetails?.find { it.offerId == QUIZ_OFFER_TRIAL_ID }
                    val hasOfferTrialForQuiz = quizTrialOfferDetail != null

                    val activePurchase = purchases.firstOrNull {
                        it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                it.products.contains(productSku)
                    }

                    if (activePurchase != null) {
                        callback(if (hasOfferTrialForQuiz) SubscriptionStatus.TrialStarted else SubscriptionStatus.Subscribed)
                    } else {
                        callback(if (hasOfferTrialForQuiz) SubscriptionStatus.None else SubscriptionStatus.TrialExpired)
                    }
                }
            } else {
                callback(SubscriptionStatus.None)
            }
        }
    }

    /**
     * Strips P and the unit letter from an ISO 8601 period and checks units D, W, then M. P3D
     * gives "3 days free trial", and P1W gives "1 week free trial", or "7 days free trial" when
     * inDays is true. A period such as P1Y gives null.
     */
    private fun formatTrialPeriod(period: String?, inDays: Boolean = false): String? {
        if (period.isNullOrEmpty()) return null
        return when {
            period.contains("D") -> {
                val days = period.replace("P", "").replace("D", "")
                if (days == "1") "$days day free trial" else "$days days free trial"
            }

            period.contains("W") -> {
                val weeks = period.replace("P", "").replace("W", "")
                if (inDays) {
                    // toInt needs a plain number between P and W for this branch to work.
                    val days = weeks.toInt() * 7
                    "$days days free trial"
                } else {
                    if (weeks == "1") "$weeks week free trial" else "$weeks weeks free trial"
                }
            }

            period.contains("M") -> {
                val months = period.replace("P", "").replace("M", "")
                if (months == "1") "$months month free trial" else "$months months free trial"
            }

            else -> null
        }
    }

    /**
     * Same parsing without the "free trial" suffix, and weeks are always shown as days; for
     * example, P2W gives "14 days".
     */
    private fun formatTrialPeriodForQuiz(period: String?): String? {
        if (period.isNullOrEmpty()) return null
        return when {
            period.contains("D") -> {
                val days = period.replace("P", "").replace("D", "")
                if (days == "1") "$days day" else "$days days"
            }

            period.contains("W") -> {
                val weeks = period.replace("P", "").replace("W", "").toInt()
                val days = weeks * 7
                "$days days"
            }

            period.contains("M") -> {
                val months = period.replace("P", "").replace("M", "")
                if (months == "1") "$months month" else "$months months"
            }

            else -> null
        }
    }


    /**
     * When the query fails or returns no purchases, the message goes to both the given callback
     * and billingCallback, the latter as NoActiveSubscriptionError.
     */
    fun queryActiveSubscription(callback: SubscriptionInfoCallback) {
        var purchaseDate = ""
        var nextBillingDate = ""

        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { billingResult, purchases ->
            // Check if the query was successful
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
                // Find any active purchase that matches the target subscription SKU
                val activePurchase = purchases.firstOrNull { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            purchase.products.contains(productSku)
                }

                // If an active purchase was found
                activePurchase?.let { purchase ->
                    val subscriptionId = purchase.products.firstOrNull()

                    // The timestamp is in milliseconds, so we need to convert it for formatting
                    val purchaseTimeMillis = purchase.purchaseTime
                    // Formatting is fixed to English with 12-hour time, and uses the device's
                    // default time zone.
                    val sdf = SimpleDateFormat(
                        "dd MMM yyyy, hh:mm a",
                        Locale.ENGLISH
                    )
                    purchaseDate = sdf.format(Date(purchaseTimeMillis))

                    // Calculate next billing date: 7 days for the quiz trial, otherwise one month
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = purchaseTimeMillis

                    // The next billing date is estimated from the purchase time, not read from the
                    // purchase. It adds 7 days when the quiz trial offer is listed, otherwise one
                    // calendar month, so a purchase on the 31st lands on the last day of a shorter
                    // month. hasOffer depends on product details having loaded.
                    if (productSku == QUIZ_SKU_ID && hasOffer(QUIZ_OFFER_TRIAL_ID)) {
                        calendar.add(Calendar.DAY_OF_YEAR, 7)
                    } else {
                        calendar.add(Calendar.MONTH, 1)
                    }
                    nextBillingDate = sdf.format(calendar.time)

                    Utility.printLog(
                        "===== SubscriptionInfo" +
                                "Subscription ID: $subscriptionId\n" +
                                "Purchase Date: $purchaseDate\n" +
                                "Next Billing Date: $nextBillingDate"
                    )

                    // The product name falls back to empty when product details have not loaded.
                    callback.onSubscriptionInfo(
                        purchaseDate,
                        nextBillingDate,
                        purchase.purchaseToken,
                        productDetailsMap[productSku]?.name ?: "",
                        purchase.isAutoRenewing
                    )
                }
            } else {
                // Handle errors or no subscriptions found
                callback.onError("No active subscriptions found or error: ${billingResult.debugMessage}")
                billingCallback.onError("No active subscriptions found or error: ${billingResult.debugMessage}",
                    ErrorType.NoActiveSubscriptionError)
            }
        }
    }

    /**
     * Returns false both when product details are not loaded and when the offer is not listed.
     */
    fun hasOffer(offerId: String): Boolean {
        val productDetails = productDetailsMap[productSku] ?: return false
        return productDetails.subscriptionOfferDetails?.any { it.offerId == offerId } ?: false
    }


    // Function to get the prices of different plans
    fun getPlanPrices(productDetails: ProductDetails): List<Pair<Pair<String, String?>, Triple<String, String, String>>> {
        // Each entry is ((offerId, basePlanId), (interval label, trial text, formatted price)),
        // one per offer kept.
        val planPrices = mutableListOf<Pair<Pair<String, String?>, Triple<String, String, String>>>()
        val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
        subscriptionOfferDetails?.forEach { offerDetails ->
            if (productSku == AUTO_SYNC_SKU_ID && offerDetails.offerId != AUTO_SYNC_MONTHLY_OFFER_TRIAL_ID && offerDetails.offerId != AUTO_SYNC_ANNUAL_OFFER_TRIAL_ID && (subscriptionOfferDetails.size > 2))
                return@forEach
            if(offerDetails == null)
                return@forEach
            val phases = offerDetails.pricingPhases.pricingPhaseList

            var interval = ""
            var price = ""
            // Stays empty when the offer has no free phase.
            var trialDuration = ""
            // A free phase gives, for example, "after 7 days free trial" for P1W, because
            // formatTrialPeriod is called with inDays set.
            phases.forEach { phase ->
                if (phase.priceAmountMicros == 0L) {
                    // This is a free trial phase
                    trialDuration = "after " + formatTrialPeriod(
                        phase.billingPeriod,
                        true
                    ).toString()
                } else if (phase.priceAmountMicros > 0) {
                    // This is the paid phase
                    price = phase.formattedPrice
                    // The labels come from the paid phase; if there are several paid phases, the
                    // last one wins.
                    interval = when {
                        phase.billingPeriod.contains("W") -> "Weekly"
                        phase.billingPeriod.contains("M") -> "Monthly"
                        phase.billingPeriod.contains("Y") -> "Annually"
                        else -> ""
                    }
                }
            }
            val offerId = offerDetails.offerId  // Unique identifier for the offer
            val planId = offerDetails.basePlanId
            planPrices.add(Pair(Pair(offerId, planId), Triple(interval, trialDuration, price)))
        }

        return planPrices
    }


    /**
     * Returns an empty string until product details have loaded.
     */
    fun getProductName(): String {
        val productDetails = productDetailsMap[productSku]
        return productDetails?.name ?: ""
    }

    /**
     * startConnection is private, so connecting again after this needs a new instance.
     */
    fun endConnection() {
        billingClient.endConnection()
    }
}
