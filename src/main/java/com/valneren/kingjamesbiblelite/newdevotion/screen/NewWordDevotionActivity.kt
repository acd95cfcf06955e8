/*
 * Shows a list of word devotions fetched as JSON and lets the user open one in a detail screen or
 * save it for offline reading. When the subscription option is on, saving requires an active
 * subscription or a watched rewarded ad. setupUI starts the fetch and, behind the option flag,
 * sets up billing and rewarded ads. retrieveTask parses the response off the main thread into
 * itemRecentArrayList, and setWordAdapter binds that list with a listener that routes taps either
 * to the detail screen or through the subscription checks to the download dialog. The settings
 * icon opens linked subscribe, manage and cancel dialogs, and onResume reapplies the stored theme
 * colour.
 */
package com.valneren.kingjamesbiblelite.newdevotion.screen

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.DailyDevotionActivity
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.adapters.AdapterRecent
import com.valneren.kingjamesbiblelite.newdevotion.ads.RewardAdsManager
import com.valneren.kingjamesbiblelite.newdevotion.listener.ClickDevotionListener
import com.valneren.kingjamesbiblelite.newdevotion.view.CustomTypefaceSpan
import com.valneren.kingjamesbiblelite.payment.ErrorType
import com.valneren.kingjamesbiblelite.payment.SubscriptionManager
import com.valneren.kingjamesbiblelite.payment.SubscriptionType
import com.valneren.kingjamesbiblelite.room.offline.database.OfflineDevotionDatabase
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class NewWordDevotionActivity : BaseActivity() {

    /**
     * Base endpoint; at request time API_GET_NEWS is appended and the result passes through
     * Utility.getCorrectURL before being fetched.
     */
    var API_URL_WORD_RECENT: String =
        DailyDevotionActivity.MAIN_URL + "dailydevotion/api.php"

    var API_GET_NEWS: String = "?latest_news"

    var listWordDevotion: ListView? = null
    var adapter: AdapterRecent? = null

    /**
     * Null until the first parse. The adapter, the download dialog and the detail intent all share
     * this list, so a list-view position indexes straight into it.
     */
    var itemRecentArrayList: ArrayList<OfflineWordDevotion>? = null

    private lateinit var txtTitle: TextView
    private lateinit var imgBack: ImageView
    private lateinit var imgSetting: ImageView

    private lateinit var subscriptionManager: SubscriptionManager
    /**
     * Set only by onProductsLoaded; while it is null or empty, the price labels show "Loading
     * price..." instead.
     */
    var productDetailsList: List<ProductDetails>? = null

    /**
     * Index of the last download tap, -1 until one happens. The rewarded-ad callback reads it
     * later because that callback receives no position of its own.
     */
    var CLICK_POSITION = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_word_devotion_screen)
        setupUI()
    }

    private fun setupUI() {

        // The banner loads into the layoutAdView container independently of the devotion fetch
        // below.
        AdMobUtils.loadBannerAdd(
            this@NewWordDevotionActivity,
            Utility.APP_ADMOB_BANNER_ID,
            findViewById(R.id.layoutAdView)
        )
        listWordDevotion = findViewById(R.id.listWordDevotion)
        imgBack = findViewById(R.id.imgBack)
        imgSetting = findViewById(R.id.imgSetting)
        txtTitle = findViewById(R.id.txtTitle)

        callApiForWordDevotion()

        // subscriptionManager is initialised only here, so it stays uninitialised when the option
        // is off; every later use of it is reached only through paths guarded by this same flag.
        if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
            setupSubscription()
            // The rewarded ad is requested up front so it has time to load before the watch-ad
            // button can be pressed.
            RewardAdsManager.initialize(this)
            RewardAdsManager.loadRewardedAd(this@NewWordDevotionActivity)
        }
        setupToolbar()
    }

    private fun setupSubscription() {
        subscriptionManager = SubscriptionManager(
            this,
            object : SubscriptionManager.BillingCallback {
                // Each call replaces the earlier list; the dialogs read only its first entry.
                override fun onProductsLoaded(productDetails: List<ProductDetails>) {
                    productDetailsList = productDetails
                }

                override fun onPurchaseSuccess(purchase: Purchase) {
                    Utility.printLog("==== Billing Subscription purchase successful: ${purchase.orderId}")
                    // Sets the local flag that later checks consult before asking the billing
                    // service.
                    Utility.setSubscriptionActiveForDevotion(this@NewWordDevotionActivity, true)
                }

                override fun onPurchaseRestored(purchase: Purchase) {
                    Utility.printLog("==== Billing Subscription restored: ${purchase.orderId}")
                    Utility.setSubscriptionActiveForDevotion(this@NewWordDevotionActivity, true)
                }

                // Errors surface only as a toast and a log line; the stored subscription flag is
                // left unchanged.
                override fun onError(message: String, errorType: ErrorType) {
                    Utility.showToast(this@NewWordDevotionActivity, message)
                    Utility.printLog("==== Billing Error: $message")
                }

            },
            SubscriptionType.Devotion
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
            // The guard is needed because an early exit or a disabled option can leave the
            // lateinit field unset.
            if (::subscriptionManager.isInitialized)
                subscriptionManager.endConnection()
        }
    }

    // call api
    private fun callApiForWordDevotion() {
        // Offline, only a toast is shown and no adapter is bound.
        if (Utility.isConnectingToInternet(this)) {
            // A non-empty list is rebound without a new request; a null or empty one triggers a
            // fetch.
            if (itemRecentArrayList != null && itemRecentArrayList!!.isNotEmpty()) {
                setWordAdapter()
            } else {
                var getFinalURL = API_URL_WORD_RECENT + API_GET_NEWS
                getFinalURL = Utility.getCorrectURL(getFinalURL)
                retrieveTask(getFinalURL)
            }
        } else Toast.makeText(this, "No Internet Connection!!", Toast.LENGTH_SHORT).show()
    }

    private fun retrieveTask(srURL: String) {
        // The coroutine runs in lifecycleScope, so it is cancelled with the activity. The progress
        // dialog is shown on the main thread and cannot be dismissed by the user.
        lifecycleScope.launch {
            val pd = ProgressDialog(this@NewWordDevotionActivity, AlertDialog.THEME_HOLO_LIGHT).apply {
                setMessage("Word devotion loading...")
                setCancelable(false)
                show()
            }
            // The request and parsing both run on the IO dispatcher; the parsed result is handed
            // back through the itemRecentArrayList field, not through a return value.
            withContext(Dispatchers.IO) {
                val response = JsonUtils.getJSONString(srURL)
                if (response != null) {
                    // A null response and an empty one get the same toast, and the list is left as
                    // it was (null on first load).
                    if (response.isEmpty()) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                this@NewWordDevotionActivity,
                                "No Internet Connection!!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        try {
                            val jsonObject = response.let { JSONObject(it) }
                            val jsonArray = jsonObject.getJSONArray("RecipesApp")
                            // The single top-level message is appended to every item's description
                            // unless it is the literal text "null" in any case. For example, a
                            // description "Walk in faith." and a message " Amen" give "Walk in
                            // faith. Amen".
                            val message = jsonObject.getString("message")
                            // The list is replaced only after both keys are found. A JSONException
                            // inside the loop keeps the items parsed before the failure; one
                            // thrown earlier keeps the previous list.
                            itemRecentArrayList = ArrayList()
                            for (i in 0 until jsonArray.length()) {
                                val object1 = jsonArray.getJSONObject(i)
                                val stringBuilder = java.lang.StringBuilder()
                                stringBuilder.append(object1.getString("news_description"))

                                if (message != null && !message.equals("null", ignoreCase = true)) {
                                    stringBuilder.append(message)
                                }
                                // The argument order must match OfflineWordDevotion's constructor,
                                // because this same object is later stored offline and sent to the
                                // detail screen.
                                val recent = OfflineWordDevotion(
                                    object1.getString("cid"),
                                    object1.getString("category_name"),
                                    object1.getString("category_image"),
                                    object1.getString("nid"),
                                    object1.getString("news_heading"),
                                    stringBuilder.toString(),
                                    object1.getString("news_image"),
                                    object1.getString("news_date")
                                )
                                itemRecentArrayList!!.add(recent)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            this@NewWordDevotionActivity,
                            "No Internet Connection!!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Control is back on the main thread here, so the dialog is dismissed and the adapter
            // rebuilt after every outcome, including failures.
            pd.dismiss()
            setWordAdapter()
        }
    }

    private fun setWordAdapter() {
        adapter = AdapterRecent(this@NewWordDevotionActivity, itemRecentArrayList, object : ClickDevotionListener {
            // Despite its name, this is the download path. With the option off it goes straight to
            // the download dialog.
            override fun performDeleteOperation(position: Int) {
                CLICK_POSITION = position
                if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
                    // The local flag is checked first, and the billing service is asked only when
                    // that flag says active; the service's answer then decides. runOnUiThread
                    // keeps the dialogs on the main thread whatever thread the callback runs on.
                    if (Utility.isSubscriptionActiveForDevotion(this@NewWordDevotionActivity)) {
                        subscriptionManager.isSubscriptionActive { isActive ->
                            runOnUiThread {
                                if (isActive) {
                                    openDialogForDownloadDevotion(position)
                                } else {
                                    openDialogForSubscription()
                                }
                            }
                        }
                    } else {
                        openDialogForSubscription()
                    }
                } else {
                    openDialogForDownloadDevotion(position)
                }
            }
            override fun performClickOperation(position: Int) {
                openActivity(position)
            }
        })
        listWordDevotion!!.adapter = adapter
    }

    // subscription for manage
    private fun openManageSubscriptionDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_for_manage_subscription)

        val txtPrice = dialog.findViewById<TextView>(R.id.txtPrice)
        val txtManageSubscription = dialog.findViewById<TextView>(R.id.txtManageSubscription)
        val txtCloseText = dialog.findViewById<TextView>(R.id.txtClose)
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancelInfo)

        val fullString   = resources.getString(R.string.cancel_anytime_you_won_t_be_charged_for_the_next_billing_cycle_your_access_continues_until_the_end_of_your_current_billing_period)
        val boldPart     = "Cancel anytime:"

        // The bold part must match the resource text exactly, including case, or the string is
        // shown without styling.
        val spannableString = getBoldCustomText(fullString, boldPart, R.font.poppins_bold)
        txtCancel.text = spannableString



        val txtClose = dialog.findViewById<ImageView>(R.id.imgClose)
        // Only the first product is shown, and the third destructured value is ignored. A price of
        // "$2.99" with a period of "month" displays "$2.99 / month"; a null period shows the price
        // alone.
        productDetailsList?.firstOrNull()?.let { product ->
            val (price, billingPeriod, _) = subscriptionManager.getPriceInfo(product)
            val displayText = if (billingPeriod != null) "$price / $billingPeriod" else price
            txtPrice.text = displayText
            txtPrice.text = displayText
        } ?: run {
            txtPrice.text = "Loading price..."
        }

        // Manage leads on to the cancel dialog, whose back button reopens this one.
        txtManageSubscription.setOnClickListener {
            openCancelSubscriptionDialog()
            dialog.dismiss()
        }
        txtClose.setOnClickListener {
            dialog.dismiss()
        }
        txtCloseText.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show();
        // The window is sized after show() so the dialog spans the full width and wraps its
        // content height.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    // full bold text
    fun getBoldCustomText(fullText: String, boldText: String, fontResId: Int): SpannableString {
        val spannable = SpannableString(fullText)
        val start = fullText.indexOf(boldText)
        if (start == -1) return spannable
        val end = start + boldText.length

        val typeface = ResourcesCompat.getFont(this, fontResId)
        val customFontSpan = CustomTypefaceSpan(typeface!!)

        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(customFontSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    //  cancel subscription dialog
    private fun openCancelSubscriptionDialog()
    {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_for_cancel_subscription)

        val txtBackToManage = dialog.findViewById<TextView>(R.id.txtBackToManage)
        val txtKeepSubscription = dialog.findViewById<TextView>(R.id.txtKeepSubscription)
        val txtCancelSubscription = dialog.findViewById<TextView>(R.id.txtCancelSubscription)
        val txtBillingInfo = dialog.findViewById<TextView>(R.id.txtBillingInfo)
        val txtNotes = dialog.findViewById<TextView>(R.id.txtNotes)

        val fullBillingInfoText = resources.getString(R.string.billing_information_you_will_not_be_charged_for_the_next_billing_cycle_your_access_will_continue_until_your_current_billing_period_ends)
        val fullNotesText = resources.getString(R.string.note_you_can_restore_your_subscription_at_any_time_using_the_restore_purchases_option)

        val styledBillingInfoText = getBoldCustomText(fullBillingInfoText, "Billing Information:", R.font.poppins_bold)
        val styledNotesText = getBoldCustomText(fullNotesText, "Note:", R.font.poppins_bold)

        txtBillingInfo.text = styledBillingInfoText
        txtNotes.text = styledNotesText

        val txtClose = dialog.findViewById<ImageView>(R.id.imgClose)

        // Click events
        txtCancelSubscription.setOnClickListener {
            dialog.dismiss()
            // The dialog closes first, then the activity is handed to the manager for the
            // cancellation.
            subscriptionManager.cancelSubscription(this)
        }
        txtClose.setOnClickListener {
            dialog.dismiss()
        }
        txtKeepSubscription.setOnClickListener {
            dialog.dismiss()
        }
        txtBackToManage.setOnClickListener {
            // Dismissing before reopening keeps only one of the two linked dialogs on screen at a
            // time.
            dialog.dismiss()
            openManageSubscriptionDialog()
        }

        dialog.show()

        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    //subscription dialog
    private fun openDialogForSubscription() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_for_subscription)

        val txtMaybeLater = dialog.findViewById<TextView>(R.id.txtMaybeLater)
        val txtSubscribeNow = dialog.findViewById<TextView>(R.id.txtSubscribeNow)
        val txtRestoreSubscription = dialog.findViewById<TextView>(R.id.txtRestoreSubscription)
        val txtWatchAdAndDownload = dialog.findViewById<TextView>(R.id.txtWatchAdAndDownload)
        val txtPrice = dialog.findViewById<TextView>(R.id.txtPrice)
        productDetailsList?.firstOrNull()?.let { product ->
            val (price, billingPeriod, _) = subscriptionManager.getPriceInfo(product)
            val displayText = if (billingPeriod != null) "$price / $billingPeriod" else price
            txtPrice.text = displayText
            txtPrice.text = displayText
        } ?: run {
            txtPrice.text = "Loading price..."
        }

        txtRestoreSubscription.setOnClickListener {
            dialog.dismiss()
            // The outcome arrives through onPurchaseRestored, which sets the local flag.
            subscriptionManager.restoreSubscription()
        }

        txtSubscribeNow.setOnClickListener {
            dialog.dismiss()
            // A successful purchase is reported through onPurchaseSuccess, which sets the local
            // flag.
            subscriptionManager.launchPurchaseFlow(this, subscriptionManager.DEVOTION_SKU_ID)
        }

        txtMaybeLater.setOnClickListener {
            dialog.dismiss()
        }

        txtWatchAdAndDownload.setOnClickListener {
            dialog.dismiss()
            // The lambda reopens the download dialog for the row saved in CLICK_POSITION and does
            // nothing while that index is -1. It sets no subscription flag, so the next download
            // tap goes through the checks again.
            RewardAdsManager.showRewardedAd(
                this@NewWordDevotionActivity
            ) {
                if (CLICK_POSITION >= 0) {
                    openDialogForDownloadDevotion(CLICK_POSITION)
                }
            }
        }
        dialog.show()

        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Redraws rows from the same list; does nothing before the adapter exists.
     */
    private fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * The whole list travels as the "data" extra through the Serializable overload, so every item
     * must serialise. The tapped index goes under "position".
     */
    private fun openActivity(clickPosition: Int) {
        startActivity(
            Intent(this@NewWordDevotionActivity, NewWordDevotionDetail::class.java)
                .putExtra("position", clickPosition).putExtra("data", itemRecentArrayList)
        )
    }

    private fun openDialogForDownloadDevotion(position: Int) {
        val builder = AlertDialog.Builder(
            this@NewWordDevotionActivity,
            R.style.Theme_AppCompat_Light_Dialog
        )
        builder.setTitle(R.string.word_devotion_download)
        // position comes from the list view, so it indexes the same itemRecentArrayList the
        // adapter was built from.
        builder.setMessage("Do you want to download " + itemRecentArrayList!![position].newsHeading + "?")
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->
                Utility.countWordDevoImgClick(this@NewWordDevotionActivity)
                // The insert runs synchronously inside the button callback, on the main thread.
                val returnValue =
                    OfflineDevotionDatabase.getInstance().offlineWordDevotionDao()
                        .insertOfflineWordDevotions(
                            itemRecentArrayList!![position]
                        )
                // A return of 0 is treated as nothing stored, so no toast appears; the adapter is
                // refreshed in both cases.
                if (returnValue != 0L) {
                    refreshAdapter()
                    Toast.makeText(
                        this@NewWordDevotionActivity,
                        itemRecentArrayList!![position].newsHeading + " has been downloaded.",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    refreshAdapter()
                }
            }.setNegativeButton(
                R.string.cancel
            ) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.create().show()
    }

    private fun setupToolbar() {
        txtTitle.text = resources.getString(R.string.menu_daily_word_devotion)
        imgBack.setOnClickListener {
            this.onBackPressed()
        }
        // With the option off, the first tap hides the icon instead of opening a dialog.
        imgSetting.setOnClickListener {
            checkAndOpenRelatedDialog()
        }
    }

    private fun checkAndOpenRelatedDialog()
    {
        if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
            if (Utility.isSubscriptionActiveForDevotion(this)) {
                subscriptionManager.isSubscriptionActive { isActive ->
                    runOnUiThread {
                        if (isActive) {
                            openManageSubscriptionDialog()
                        } else {
                            openDialogForSubscription()
                        }
                    }
                }
            } else {
                openDialogForSubscription()
            }
        } else {
            imgSetting.visibility = View.INVISIBLE
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        this@NewWordDevotionActivity.finish()
        // A missing "is_from_notification" extra reads as false, so only notification launches
        // start IsiActivity, with FLAG_ACTIVITY_CLEAR_TASK added.
        val extras = intent.extras
        if (extras != null) {
            val isFromNotification = extras.getBoolean("is_from_notification")
            if (isFromNotification) {
                val intent = Intent(this, IsiActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The theme is read on every resume, so a colour changed on another screen applies on
        // return. The stored value must be a string Color.parseColor accepts, such as "#3F51B5".
        val sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE)
        val themeColor = sharedPreferences.getString(
            "ThemeColour",
            resources.getString(R.string.default_theme_color)
        )
        val themeValue = Color.parseColor(themeColor)
        window.statusBarColor = themeValue
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(themeValue)
        // -0x1 is the ARGB value 0xFFFFFFFF, opaque white.
        txtTitle.setTextColor(-0x1)
    }
}
