/*
 * Shows whether the user holds one of three kinds of subscription (Quiz, Auto_Sync or Devotion)
 * and lets them buy it, renew it, start a trial or cancel it. The kind is read from the launching
 * intent in onResume, which also builds a new SubscriptionManager each time, and onPause ends that
 * manager's connection. When the manager reports loaded products, the matching product is stored
 * and updateUI queries the active subscription. The screen then switches from the progress bar to
 * either the subscribed card or the not-subscribed card. Click listeners are wired once in
 * onCreate but read subscriptionType and subscriptionManager only when clicked, so they use
 * whatever the latest onResume set.
 */
package com.valneren.kingjamesbiblelite.wordgame

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.auto_sync.AutoSyncActivity
import com.valneren.kingjamesbiblelite.newdevotion.view.CustomTypefaceSpan
import com.valneren.kingjamesbiblelite.payment.ErrorType
import com.valneren.kingjamesbiblelite.payment.SubscriptionInfoCallback
import com.valneren.kingjamesbiblelite.payment.SubscriptionManager
import com.valneren.kingjamesbiblelite.payment.SubscriptionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import yuku.afw.V

class SubscriptionActivity : BaseActivity() {
    /**
     * Assigned on every onResume and released in onPause; updateUI, the click handlers and onPause
     * all read it, so none of them may run before the first onResume has assigned it.
     */
    lateinit var subscriptionManager: SubscriptionManager
    /**
     * Set from onProductsLoaded to the product whose id matches subscriptionType; it stays null
     * when no loaded product matches, and the purchase dialog then keeps the price text from its
     * layout.
     */
    var product: ProductDetails? = null
    /**
     * Starts as Quiz and is overwritten from the intent extra on each resume, before the manager
     * is built with it.
     */
    var subscriptionType = SubscriptionType.Quiz

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        initUI()
        initToolbar()
        addClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The manager is rebuilt here rather than in onCreate because onPause ends its connection,
        // so every return to this screen needs a fresh one.
        initSubscriptionManager()
        val sharedPreferences: SharedPreferences =
            applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE);
        // The stored "ThemeColour" string, or the default colour resource, goes through
        // Color.parseColor, which throws IllegalArgumentException on a malformed value; the status
        // bar is recoloured only when an action bar exists.
        val actionBar: ActionBar? = supportActionBar

        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        sharedPreferences.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            getWindow().setStatusBarColor(
                Color.parseColor(
                    sharedPreferences.getString(
                        "ThemeColour",
                        resources.getString(R.string.default_theme_color)
                    )
                )
            )

        }
    }

    private fun initSubscriptionManager() {
        // API 33 and later use the typed getSerializableExtra overload, while older versions use
        // the untyped call with a safe cast; in both paths a missing or wrong-typed extra falls
        // back to Quiz.
        subscriptionType = (if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
            "subscription_type",
            SubscriptionType::class.java
        ) else
            intent.getSerializableExtra("subscription_type") as? SubscriptionType) ?: SubscriptionType.Quiz

        // Of the callbacks below, only onProductsLoaded does anything on this screen; the type is
        // passed so the manager works with the same kind of subscription.
        subscriptionManager =
            SubscriptionManager(this, object : SubscriptionManager.BillingCallback {
                override fun onPurchaseSuccess(purchase: Purchase) {
                }

                override fun onPurchaseRestored(purchase: Purchase) {
                }

                override fun onProductsLoaded(productDetailsList: List<ProductDetails>) {
                    // Picks the first product whose id equals the SKU constant for the current
                    // type; for example, Auto_Sync keeps only the product with AUTO_SYNC_SKU_ID.
                    // updateUI runs even when nothing matched.
                    lifecycleScope.launch {
                        product = productDetailsList.firstOrNull {
                            when (subscriptionType) {
                                SubscriptionType.Quiz -> it.productId == subscriptionManager.QUIZ_SKU_ID
                                SubscriptionType.Auto_Sync -> it.productId == subscriptionManager.AUTO_SYNC_SKU_ID
                                SubscriptionType.Devotion -> it.productId == subscriptionManager.DEVOTION_SKU_ID
                            }
                        }
                        updateUI()
                    }
                }

                override fun onError(error: String, errorType: ErrorType) {

                }
            }, subscriptionType)
    }

    /**
     * Initial state: only the progress bar is visible until one of updateUI's callbacks picks a
     * card.
     */
    private fun initUI() {
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        findViewById<CardView>(R.id.subscriptionCardView).visibility = View.GONE
        findViewById<CardView>(R.id.noSubscriptionCardView).visibility = View.GONE
    }

    /**
     * Asks the manager for the active subscription. A reported subscription shows the subscribed
     * card, and any error is treated as "not subscribed". The text views are looked up once here
     * and captured by the callback.
     */
    fun updateUI() {
        val txtNextBillingDate: TextView = findViewById(R.id.txtNextBillingDate)
        val txtPurchaseDate: TextView = findViewById(R.id.txtPurchaseDate)
        val txtPlan: TextView = findViewById(R.id.txtPlan)
        subscriptionManager.queryActiveSubscription(object : SubscriptionInfoCallback {
            override fun onSubscriptionInfo(
                purchaseDate: String, nextBillingDate: String, purchaseToken: String,
                planDescription: String, isAutoRenewing: Boolean
            ) {
                // lifecycleScope dispatches on the main thread, so these view changes run on the
                // UI thread whichever thread the billing callback arrives on.
                lifecycleScope.launch {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    findViewById<CardView>(R.id.subscriptionCardView).visibility = View.VISIBLE
                    findViewById<CardView>(R.id.noSubscriptionCardView).visibility = View.GONE
                    // The cancel and renew cards are mutually exclusive: when isAutoRenewing is
                    // false, only the renew card shows.
                    findViewById<CardView>(R.id.cardviewCancelSubscription).visibility = if (isAutoRenewing) View.VISIBLE else View.GONE
                    findViewById<CardView>(R.id.cardviewRenewSubscription).visibility = if (!isAutoRenewing) View.VISIBLE else View.GONE
                    txtNextBillingDate.text = nextBillingDate
                    txtPurchaseDate.text = "Purchase date : ${purchaseDate}"
                    txtPlan.text = planDescription
                }
            }

            override fun onError(errorMessage: String) {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        findViewById<CardView>(R.id.subscriptionCardView).visibility = View.GONE
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        val txtNoSubscription: TextView = findViewById(R.id.txtNoSubscription)
                        // The message is formatted with the product name the manager reports.
                        txtNoSubscription.text = getString(R.string.you_are_currently_not_subscribed_to_s, subscriptionManager.getProductName())

                        // The trial card is offered only for Quiz, and only when the manager
                        // reports the Quiz trial offer; every other type hides it.
                        if (subscriptionType == SubscriptionType.Quiz) {
                            val hasOffer = subscriptionManager.hasOffer(subscriptionManager.QUIZ_OFFER_TRIAL_ID)
                            if (hasOffer) {
                                findViewById<CardView>(R.id.cardviewTrial).visibility = View.VISIBLE
                            } else {
                                findViewById<CardView>(R.id.cardviewTrial).visibility = View.GONE
                            }
                        }else{
                            findViewById<CardView>(R.id.cardviewTrial).visibility = View.GONE
                        }
                        findViewById<CardView>(R.id.noSubscriptionCardView).visibility = View.VISIBLE
                    }
                }
            }
        })
    }


    private fun addClickListeners() {
        findViewById<CardView>(R.id.cardviewCancelSubscription).setOnClickListener {
            openCancelSubscriptionDialog()
        }

        findViewById<CardView>(R.id.cardviewTrial).setOnClickListener {
            // Only Quiz passes its trial offer id; any other type starts the flow with null.
            val offerId = if (subscriptionType == SubscriptionType.Quiz) subscriptionManager.QUIZ_OFFER_TRIAL_ID else null
            subscriptionManager.launchPurchaseFlow(this, offerId)
        }

        findViewById<CardView>(R.id.cardviewSubscription).setOnClickListener {
            subscribe()
        }

        findViewById<CardView>(R.id.cardviewRenewSubscription).setOnClickListener {
            subscribe()
        }
    }

    /**
     * Quiz asks for confirmation in a dialog, Devotion does nothing, and Auto_Sync hands over to
     * AutoSyncActivity with "show_plan" set; CLEAR_TOP reuses an existing AutoSyncActivity in the
     * task and removes the activities above it.
     */
    private fun subscribe() {
        when (subscriptionType) {
            SubscriptionType.Quiz -> {
                openDialogForSubscription()
            }
            SubscriptionType.Devotion -> {

            }
            SubscriptionType.Auto_Sync -> {
                val intent = Intent(this, AutoSyncActivity::class.java)
                intent.putExtra("show_plan", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent)
            }
        }
    }

    private fun openCancelSubscriptionDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Each type has its own layout, and every layout must contain all the ids looked up below,
        // because the results are used without null checks.
        val view = when(subscriptionType){
            SubscriptionType.Devotion -> R.layout.dialog_for_cancel_subscription
            SubscriptionType.Auto_Sync -> R.layout.popup_cancel_auto_sync_subscription
            SubscriptionType.Quiz -> R.layout.popup_cancel_quiz_subscription
        }
        dialog.setContentView(view)

        val txtBackToManage = dialog.findViewById<TextView>(R.id.txtBackToManage)
        val txtKeepSubscription = dialog.findViewById<TextView>(R.id.txtKeepSubscription)
        val txtCancelSubscription = dialog.findViewById<TextView>(R.id.txtCancelSubscription)
        val txtBillingInfo = dialog.findViewById<TextView>(R.id.txtBillingInfo)
        val txtNotes = dialog.findViewById<TextView>(R.id.txtNotes)

        val fullTextBillingInfo = resources.getString(R.string.billing_information_you_will_not_be_charged_for_the_next_billing_cycle_your_access_will_continue_until_your_current_billing_period_ends)
        val notesText = resources.getString(R.string.note_you_can_restore_your_subscription_at_any_time_using_the_restore_purchases_option)
        // Only the first occurrence of each label is styled, and a label missing from the
        // localized string leaves the text plain.
        txtBillingInfo.text = getBoldCustomText(fullTextBillingInfo,"Billing Information:",R.font.poppins_bold)
        txtNotes.text = getBoldCustomText(notesText,"Note:",R.font.poppins_bold)
        val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)

        txtCancelSubscription.setOnClickListener {
            // The dialog closes before cancellation starts, so it cannot be tapped twice.
            dialog.dismiss()
            subscriptionManager.cancelSubscription(this)
        }

        imgClose.setOnClickListener {
            dialog.dismiss()
        }

        txtKeepSubscription.setOnClickListener {
            dialog.dismiss()
        }

        txtBackToManage.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        // Called after show() so the window exists; this widens the dialog to the full screen
        // width.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun openDialogForSubscription() {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.popup_account_subscription, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        // The price appears only once onProductsLoaded has stored a matching product.
        product?.let {
            val (formattedPrice, _) = subscriptionManager.getPriceInfo(it)
            view.findViewById<TextView>(R.id.txtPrice).text = formattedPrice
        }
        val yesButton = view.findViewById<RelativeLayout>(R.id.yes_button)
        val noButton = view.findViewById<RelativeLayout>(R.id.no_button)
        yesButton.setOnClickListener {
            // Unlike the trial card, this passes no offer id.
            subscriptionManager.launchPurchaseFlow(this)
            dialog.dismiss()
        }
        noButton.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }


    private fun initToolbar() {
        val toolbar = V.get<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        title = resources.getString(R.string.subscription)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigateUp() }
    }

    /**
     * Returns fullText with boldText set in bold and in the given font. For example, with "Note:
     * you can…" and "Note:", indexOf gives 0 and the end is 0 + 5, so the spans cover characters 0
     * to 4. The !! throws if the font resource cannot be loaded.
     */
    private fun getBoldCustomText(fullText: String, boldText: String, fontResId: Int): SpannableString {
        val spannableString = SpannableString(fullText)
        val startIndex = fullText.indexOf(boldText)
        if (startIndex == -1) return spannableString
        val endIndex = startIndex + boldText.length
        val typeface = ResourcesCompat.getFont(this, fontResId)!!
        val customTypefaceSpan = CustomTypefaceSpan(typeface)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(customTypefaceSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }


    override fun onPause() {
        super.onPause()
        // Paired with initSubscriptionManager in onResume, which creates a new manager and
        // connection each time the screen returns.
        subscriptionManager.endConnection()
    }
}
