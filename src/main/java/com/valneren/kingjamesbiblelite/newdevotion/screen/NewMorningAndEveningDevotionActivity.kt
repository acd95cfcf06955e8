/*
 * Shows one day's morning and evening devotion from the shared database, split into two text views
 * with clickable verse links, and lets the user step between dates, resize text, save the day
 * offline and schedule a daily reminder. currentDateWords is the central state: the arrows shift
 * it by one day, then morningEveningVerseDisplay looks up the article under its yyyyMMdd key. If
 * that article is missing or not ready, willNeed queues it on DevotionDownloader, and the receiver
 * br renders again when a download broadcast for the same kind and date arrives. renderSucceeded
 * and strMornEevnDevotion record the last successful render, and downloadDevotion only saves when
 * the current date rendered. When the subscription option flag is on, saving is gated by a cached
 * flag plus a live SubscriptionManager check, with a rewarded ad as the other route.
 */
package com.valneren.kingjamesbiblelite.newdevotion.screen

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView

import app.minimize.com.seek_bar_compat.SeekBarCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.U
import com.valneren.kingjamesbiblelite.ac.DevotionActivity
import com.valneren.kingjamesbiblelite.ac.PatchTextActivity
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.devotion.DevotionDownloader
import com.valneren.kingjamesbiblelite.newdevotion.ads.RewardAdsManager
import com.valneren.kingjamesbiblelite.newdevotion.model.DevotionParts
import com.valneren.kingjamesbiblelite.payment.ErrorType
import com.valneren.kingjamesbiblelite.payment.SubscriptionManager
import com.valneren.kingjamesbiblelite.payment.SubscriptionType
import com.valneren.kingjamesbiblelite.room.offline.database.OfflineDevotionDatabase
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.AlarmUtil
import com.valneren.kingjamesbiblelite.util.Jumper
import com.valneren.kingjamesbiblelite.util.NativeAdHelper
import com.valneren.kingjamesbiblelite.widget.CallbackSpan

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import yuku.alkitab.util.Ari
import yuku.alkitabintegration.display.Launcher

class NewMorningAndEveningDevotionActivity : BaseActivity() {
    var imgLeftMorningAndEveningDevotion: ImageView? = null
    var imgRightMorningAndEveningDevotion: ImageView? = null
    var imgFontSetting: ImageView? = null
    var imgDownload: ImageView? = null
    var imgNotification: ImageView? = null
    var txtDateOfMorningAndEveningDevotion: TextView? = null
    var txtMorningDevotion: TextView? = null
    var layoutAdViewForNative: FrameLayout? = null
    var layoutAdViewForNativeEvening: FrameLayout? = null
    var txtEveningDevotion: TextView? = null
    var scrollView: NestedScrollView? = null
    /**
     * The date being shown, including the time of day it was created. It is formatted through
     * yyyymmdd into the key used for the database lookup, the downloader, the offline table and
     * broadcast matching. initUI sets it to now.
     */
    var currentDateWords: Date? = null
    /**
     * Plain text of the last article that rendered ready. A failed render leaves it unchanged,
     * which is why renderSucceeded guards its use.
     */
    var strMornEevnDevotion = ""
    var currentKind: DevotionActivity.DevotionKind? = null
    /**
     * Built during field initialisation with this activity, but it holds the activity only through
     * a WeakReference.
     */
    val longReadChecker = LongReadChecker(this)
    var devotionDownloader = DevotionDownloader()
    /**
     * True only after the current date's article rendered ready. While it is false, onStart
     * renders again and downloadDevotion returns without saving.
     */
    var renderSucceeded = false
    /**
     * Pinch-zoom state. mRatio is kept within 0.1 to 1024, and mBaseRatio and mBaseDist hold its
     * value and the finger distance captured when the second finger went down.
     */
    var mRatio = 1.0f
    var mBaseRatio = 0f
    var mBaseDist: Int = 0
    /**
     * Assigned only by setupSubscription when the subscription option flag is on. Every use sits
     * behind that flag, and onDestroy also checks isInitialized, because reading an unset lateinit
     * throws.
     */
    private lateinit var subscriptionManager: SubscriptionManager
    /**
     * Stays null until the billing callback delivers the products. openDialogForSubscription uses
     * only the first entry.
     */
    var productDetailsList: List<ProductDetails>? = null
    private var isBannerHidden = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_morning_and_evening_devotion)
        initUI()
        setupToolbar()
    }

    /**
     * Pinch handling runs only while exactly two pointers are down. ACTION_POINTER_DOWN captures
     * the base distance and ratio, and every other two-pointer event rescales from them by
     * 2^((distance - base) / 200). For example, spreading 200 px beyond the base from ratio 1
     * gives delta 1, multi 2, mRatio 2 and a text size of 15. Because mRatio is at least 0.1, the
     * size lands between 13.1 and 42. The size comes only from mRatio, not from the font-size
     * preference, and is not stored. The event always reaches super, so scrolling and link taps
     * still work.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (ev.getPointerCount() == 2) {
                val action: Int = ev.getAction()
                val actionCode: Int = action and MotionEvent.ACTION_MASK
                if (actionCode == MotionEvent.ACTION_POINTER_DOWN) {
                    mBaseDist = getDistance(ev)
                    mBaseRatio = mRatio
                } else {
                    val delta: Float = (getDistance(ev) - mBaseDist) / 200f
                    val multi: Float = Math.pow(2.0, delta.toDouble()).toFloat()
                    mRatio = Math.min((1024.0f), Math.max((0.1f), mBaseRatio * multi))
                    var newTextSize = 13 + mRatio
                    if (newTextSize < 2F) newTextSize = 2F
                    if (newTextSize > 42F) newTextSize = 42F
                    txtMorningDevotion!!.setTextSize(newTextSize)
                    txtEveningDevotion!!.setTextSize(newTextSize)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each axis difference is truncated to Int before squaring. Pointers 30 px apart horizontally
     * and 40 px vertically give 50.
     */
    fun getDistance(event: MotionEvent): Int {
        val dx = (event.getX(0) - event.getX(1)).toInt()
        val dy = (event.getY(0) - event.getY(1)).toInt()
        return Math.sqrt((dx * dx + dy * dy).toDouble()).toInt()
    }

    /**
     * Binds the views and renders today right away, before any listener is attached. The billing
     * manager and the rewarded ad are prepared only when the subscription option flag is on.
     */
    private fun initUI() {
        txtMorningDevotion = findViewById(R.id.txtMorningDevotion)
        txtEveningDevotion = findViewById(R.id.txtEveningDevotion)
        layoutAdViewForNative = findViewById(R.id.layoutAdViewForNative)
        layoutAdViewForNativeEvening = findViewById(R.id.layoutAdViewForNativeEvening)
        txtDateOfMorningAndEveningDevotion =
            findViewById(R.id.txtDateOfMorningAndEveningDevotion)
        imgLeftMorningAndEveningDevotion =
            findViewById(R.id.imgLeftMorningAndEveningDevotion)
        imgRightMorningAndEveningDevotion =
            findViewById(R.id.imgRightMorningAndEveningDevotion)
        imgFontSetting = findViewById(R.id.imgFontSetting)
        imgDownload = findViewById(R.id.imgDownload)
        scrollView = findViewById(R.id.scrollView)
        imgNotification = findViewById(R.id.imgNotification)
        currentDateWords = Date()
        morningEveningVerseDisplay()

        imgFontSetting!!.setOnClickListener(View.OnClickListener { openFontDialogForMorEveDevotion() })
        // There are three paths. With the flag off, the click saves directly. With the flag on but
        // the cached subscription flag false, it opens the subscription dialog. With both true, it
        // asks SubscriptionManager again and uses runOnUiThread to handle the answer on the UI
        // thread, where views and dialogs must be touched.
        imgDownload!!.setOnClickListener(View.OnClickListener {
            if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
                if (Utility.isSubscriptionActiveForDevotion(this@NewMorningAndEveningDevotionActivity)) {
                    subscriptionManager.isSubscriptionActive { isActive: Boolean ->
                        runOnUiThread(Runnable {
                            if (isActive) {
                                downloadDevotion()
                            } else {
                                openDialogForSubscription()
                            }
                        })
                    }
                } else {
                    openDialogForSubscription()
                }
            } else {
                downloadDevotion()
            }
        })
        // Without a connection the date does not change at all, even if an offline copy exists.
        imgLeftMorningAndEveningDevotion!!.setOnClickListener(View.OnClickListener {
            if (Utility.isConnectingToInternet(this@NewMorningAndEveningDevotionActivity)) {
                previousMorningAndEveningDevotion()
            } else {
                Toast.makeText(
                    this@NewMorningAndEveningDevotionActivity,
                    "No Internet Connection!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        imgRightMorningAndEveningDevotion!!.setOnClickListener(View.OnClickListener {
            if (Utility.isConnectingToInternet(this@NewMorningAndEveningDevotionActivity)) {
                nextMorningAndEveningDevotion()
            } else {
                Toast.makeText(
                    this@NewMorningAndEveningDevotionActivity,
                    "No Internet Connection!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
            setupSubscription()
            RewardAdsManager.initialize(this@NewMorningAndEveningDevotionActivity)
            RewardAdsManager.loadRewardedAd(this@NewMorningAndEveningDevotionActivity)
        }
        imgNotification!!.setOnClickListener(View.OnClickListener { view: View? ->
            openDialogForSetNotification()
        })

    }

    /**
     * Builds the reminder dialog from the saved hour (0–23) and minute. Times picked in the picker
     * live only in the local variables captured below until Save writes them, so Cancel or
     * dismissing the dialog drops them.
     */
    private fun openDialogForSetNotification() {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_for_devotion_notification)
        val txtSelectedMode = dialog.findViewById<TextView>(R.id.txtSelectedMode)
        val txtSaveRemainder = dialog.findViewById<TextView>(R.id.txtSaveRemainder)
        val txtCancelRemainder = dialog.findViewById<TextView>(R.id.txtCancelRemainder)
        val txtDisableAlarm = dialog.findViewById<TextView>(R.id.txtDisableAlarm)
        val txtSelectedTime = dialog.findViewById<TextView>(R.id.txtSelectedTime)
        val layoutSetTimer = dialog.findViewById<RelativeLayout>(R.id.layoutSetTimer)

        // Get the current saved time
        val saveHourOfDay = fetchSelectedHour()
        val savedMinute = fetchSelectedMinute()

        Utility.printLog("=== openDialogForSetNotification savedHour : $saveHourOfDay")
        Utility.printLog("=== openDialogForSetNotification savedMinute : $savedMinute")

        // Converts to 12-hour form: hour 0 shows as 12, 13 becomes 1, and 12 stays 12. So 0:05
        // reads "12:05 AM" and 13:30 reads "1:30 PM".
        val formattedDisplayHour =
            if (saveHourOfDay == 0) 12 else if (saveHourOfDay > 12) saveHourOfDay - 12 else saveHourOfDay
        val currentHour = fetchSelectedHour()
        val periodIndicator = if (currentHour >= 12) "PM" else "AM"

        val mMinuteWordsForPicker = String.format("%02d", savedMinute)
        val selectedTime =
            formattedDisplayHour.toString() + ":" + mMinuteWordsForPicker + " " + periodIndicator

        txtSelectedTime.text = selectedTime
        txtSelectedMode.text = resources.getString(R.string.menu_daily_mon_eve_devotion)

        // Check if alarm is already set, show/hide disable option
        if (checkAlarmIsActive()) {
            txtDisableAlarm.visibility = View.VISIBLE
        } else {
            txtDisableAlarm.visibility = View.GONE
        }

        // Temporary variables to track selected time before save
        var mHourOfDayForPicker = saveHourOfDay
        var mMinuteForPicker = savedMinute
        var mPeriodIndicatorForPicker = if (saveHourOfDay < 12) "AM" else "PM"

        // Time picker setup
        layoutSetTimer.setOnClickListener {
            // The picker always opens at the saved time, not the time last picked in this dialog,
            // and it uses 12-hour mode.
            val timePickerDialog = TimePickerDialog(
                this,
                { _, pickerHour, pickerMinute ->
                    val pickerPeriod = if (pickerHour >= 12) "PM" else "AM"
                    val hourToShow =
                        if (pickerHour == 0) 12 else if (pickerHour > 12) pickerHour - 12 else pickerHour

                    mHourOfDayForPicker = pickerHour
                    mMinuteForPicker = pickerMinute
                    mPeriodIndicatorForPicker = pickerPeriod

                    val mMinuteWordsForPicker = String.format("%02d", pickerMinute)
                    val newSelectedTime =
                        hourToShow.toString() + ":" + mMinuteWordsForPicker + " " + pickerPeriod
                    txtSelectedTime.text = newSelectedTime
                },
                saveHourOfDay,
                savedMinute,
                false
            )
            timePickerDialog.setOnCancelListener { }
            timePickerDialog.show()
        }

        // Save time and set alarm
        txtSaveRemainder.setOnClickListener {
            // The hour, minute and enabled flag are written before the alarm call. If the picker
            // was never used, the saved values are written again unchanged.
            Utility.setHourValueForDevotion(
                this,
                mHourOfDayForPicker,
                Utility.PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_HOUR_TIMER_KEY
            )
            Utility.setMinuteValueForDevotion(
                this,
                mMinuteForPicker,
                Utility.PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
            )
            Utility.setDevotionNotificationSet(
                this,
                true,
                Utility.PREF_IS_MORNING_AND_EVENING_DEVOTION_NOTIFICATION_SET
            )
            AlarmUtil.setDailyMorningAndEveningDevotionAlarm() // Set the alarm
            dialog.dismiss()
        }

        // Cancel button
        txtCancelRemainder.setOnClickListener {
            dialog.dismiss()
        }

        // Disable alarm button
        txtDisableAlarm.setOnClickListener {
            // Disabling only clears the enabled preference. No AlarmUtil call is made here.
            Utility.setDevotionNotificationSet(
                this,
                false,
                Utility.PREF_IS_MORNING_AND_EVENING_DEVOTION_NOTIFICATION_SET
            )
            dialog.dismiss()
        }

        dialog.show()

        // Set after show() so that the full-width, content-height size replaces the dialog's
        // default window size.
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun checkAlarmIsActive(): Boolean {
        return Utility.getDevotionNotificationSet(
            this@NewMorningAndEveningDevotionActivity,
            Utility.PREF_IS_MORNING_AND_EVENING_DEVOTION_NOTIFICATION_SET
        )
    }

    /**
     * Reads the minute saved under the morning-and-evening key; the Save button writes that same
     * key.
     */
    private fun fetchSelectedMinute(): Int {
        return Utility.getMinuteValueForDevotion(
            this@NewMorningAndEveningDevotionActivity,
            Utility.PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
        )
    }

    /**
     * Reads the hour of day (0–23) saved under the morning-and-evening key; the Save button writes
     * that same key.
     */
    private fun fetchSelectedHour(): Int {
        return Utility.getHourValueForDevotion(
            this@NewMorningAndEveningDevotionActivity,
            Utility.PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_HOUR_TIMER_KEY
        )
    }

    /**
     * When the launching intent carries is_from_notification = true, IsiActivity is started after
     * this screen finishes. Without that extra, back simply leaves this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        val bundle = intent.extras
        if (bundle != null) {
            val isFromNotification = bundle.getBoolean("is_from_notification")
            if (isFromNotification) {
                startActivity(
                    Intent(
                        this@NewMorningAndEveningDevotionActivity,
                        IsiActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                )
            }
        }
    }

    /**
     * Both a new purchase and a restored one set the cached devotion-subscription flag to true,
     * and nothing here clears it. Errors are shown as a toast and logged. The product list is kept
     * for the price line in the subscription dialog.
     */
    private fun setupSubscription() {
        subscriptionManager = SubscriptionManager(this, object : SubscriptionManager.BillingCallback {
            override fun onProductsLoaded(list: List<ProductDetails>) {
                productDetailsList = list
            }

            override fun onPurchaseSuccess(purchase: Purchase) {
                val log = "==== Billing Subscription purchase successful: ${purchase.orderId}"
                Utility.printLog(log)
                Utility.setSubscriptionActiveForDevotion(
                    this@NewMorningAndEveningDevotionActivity,
                    true
                )
            }

            override fun onPurchaseRestored(purchase: Purchase) {
                val log = "==== Billing Subscription restored: ${purchase.orderId}"
                Utility.printLog(log)
                Utility.setSubscriptionActiveForDevotion(
                    this@NewMorningAndEveningDevotionActivity,
                    true
                )
            }

            override fun onError(message: String, errorType: ErrorType) {
                Utility.showToast(this@NewMorningAndEveningDevotionActivity, message)
                val log = "==== Billing Error: $message"
                Utility.printLog(log)
            }

        }, SubscriptionType.Devotion)
    }

    /**
     * The price is read once, when the dialog opens. Before the products load it reads "Loading
     * price...", and it does not update if they arrive while the dialog is open. A null billing
     * period shows the price alone. Each button dismisses the dialog before starting its action.
     */
    private fun openDialogForSubscription() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_for_subscription)

        val txtMaybeLater = dialog.findViewById<TextView>(R.id.txtMaybeLater)
        val txtSubscribeNow = dialog.findViewById<TextView>(R.id.txtSubscribeNow)
        val txtRestoreSubscription = dialog.findViewById<TextView>(R.id.txtRestoreSubscription)
        val txtWatchAdAndDownload = dialog.findViewById<TextView>(R.id.txtWatchAdAndDownload)
        val txtPrice = dialog.findViewById<TextView>(R.id.txtPrice)
        val productDetails = productDetailsList?.firstOrNull()

        if (productDetails != null) {
            val (formattedPrice, billingPeriod, _) = subscriptionManager.getPriceInfo(
                productDetails
            )
            val priceText =
                if (billingPeriod != null) "$formattedPrice / $billingPeriod" else formattedPrice
            txtPrice.text = priceText
        } else {
            txtPrice.text = "Loading price..."
        }

        txtRestoreSubscription.setOnClickListener {
            dialog.dismiss()
            subscriptionManager.restoreSubscription()
        }

        txtSubscribeNow.setOnClickListener {
            dialog.dismiss()

            subscriptionManager.launchPurchaseFlow(
                this@NewMorningAndEveningDevotionActivity,
                subscriptionManager.DEVOTION_SKU_ID
            )
        }

        txtMaybeLater.setOnClickListener {
            dialog.dismiss()
        }
        txtWatchAdAndDownload.setOnClickListener {
            dialog.dismiss()
            // downloadDevotion is passed as the callback to showRewardedAd, so the save goes
            // through RewardAdsManager. It still returns early if the current date has not
            // rendered.
            RewardAdsManager.showRewardedAd(this) {
                downloadDevotion()
            }
        }

        dialog.show()
        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * br is registered in onStart and unregistered only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        MyApplication.lbm.unregisterReceiver(br)
        if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
            if (::subscriptionManager.isInitialized) {
                subscriptionManager.endConnection()
            }
        }
    }

    /**
     * There is no Save step in this dialog: each slider move writes the preference and resizes
     * both devotion views at once. For example, a stored size of 18 puts the slider at 3, and
     * dragging to 10 stores and applies 25.
     */
    private fun openFontDialogForMorEveDevotion() {
        val dialog = Dialog(this@NewMorningAndEveningDevotionActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_text_size)
        val sliderTextSize = dialog.findViewById<SeekBarCompat>(
            R.id.sliderTextSize
        )
        val txtTextsize = dialog.findViewById<TextView>(R.id.txtTextsize)

        // The slider reads back progress plus 15, so the stored size is loaded minus 15.
        sliderTextSize.progress = Utility.getFontSizeForMoEveDevotion(this) - 15

        val textSizeWording = resources.getString(R.string.textsize)
        var strTextSize =
            String.format(textSizeWording, "" + Utility.getFontSizeForMoEveDevotion(this))
        txtTextsize.text = strTextSize

        sliderTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val fontSize = progress + 15
                val textSizeWording = resources.getString(R.string.textsize)
                strTextSize = String.format(textSizeWording, "" + fontSize)
                txtTextsize.text = strTextSize
                Utility.setFontSizeForMoEveDevotion(this@NewMorningAndEveningDevotionActivity, fontSize)
                // The size applied is read back from the preference that was just written, so the
                // views and the stored value always match.
                txtMorningDevotion!!.textSize = Utility.getFontSizeForMoEveDevotion(
                    this@NewMorningAndEveningDevotionActivity
                ).toFloat()
                txtEveningDevotion!!.textSize = Utility.getFontSizeForMoEveDevotion(
                    this@NewMorningAndEveningDevotionActivity
                ).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        dialog.show()

        val window = dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun downloadDevotion() {
        // Until the shown date's devotion has rendered, strMornEevnDevotion holds another day's
        // text or none, so nothing is saved.
        if (!renderSucceeded) return
        // The key is the eight-digit yyyyMMdd form of the shown date. An existing row for that key
        // blocks a second insert, so each date is saved at most once.
        val yyyymmdd = yyyymmdd.get()
        val todayStr = yyyymmdd.format(currentDateWords!!)
        val isAvailable = OfflineDevotionDatabase.getInstance().offlineMornEveDevotionDao()
            .isAvailable(todayStr)
        if (isAvailable.isEmpty()) {
            OfflineDevotionDatabase.getInstance()
                .offlineMornEveDevotionDao().insertOfflineMorningEveningDevotions(
                    OfflineMornEveDevotion(
                        todayStr,
                        strMornEevnDevotion
                    )
                )
            Toast.makeText(
                this@NewMorningAndEveningDevotionActivity,
                "Saved Offline....",
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                this@NewMorningAndEveningDevotionActivity,
                "Already Download....",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * There is no lower limit; each tap moves one calendar day back and renders that date.
     */
    private fun previousMorningAndEveningDevotion() {
        val instance = Calendar.getInstance()
        instance.time = currentDateWords!!
        instance.add(Calendar.DATE, -1)
        currentDateWords = instance.time
        morningEveningVerseDisplay()
    }

    /**
     * Because currentDateWords keeps the time of day it was created at, one day forward from today
     * is always later than now. The dialog then appears and the date resets to the present moment
     * without rendering again. After going back N days, a step forward lands on a moment at or
     * before now and renders normally.
     */
    private fun nextMorningAndEveningDevotion() {
        val instance = Calendar.getInstance()
        instance.time = currentDateWords!!
        instance.add(Calendar.DATE, 1)
        currentDateWords = instance.time
        val currentDateTime = Date(System.currentTimeMillis())

// Check if currentDateWords is beyond the current date and time
        if (currentDateWords!! > currentDateTime) {
            currentDateWords = Date()
            MaterialDialog.Builder(this)
                .theme(if (!Utility.isNightMode()) Theme.LIGHT else Theme.DARK)
                .content(R.string.you_can_t_view_or_download_the_morning_and_evening_devotion_until_tomorrow_thanks_for_your_understanding)
                .positiveText(android.R.string.ok)
                .show()
            return
        }
        morningEveningVerseDisplay()
    }

    /**
     * content.split returns Strings that have lost their spans, so only their lengths are used, to
     * cut prefix and suffix ranges from content. For example, "Morning text\nEVENING \nNight text"
     * gives morning "Morning text" and evening "Evening\nNight text". The matched heading is
     * dropped, and a plain "Evening" heading is added back. Without a match, the whole trimmed
     * content is the morning part and the evening part is empty. The pattern needs a newline
     * before the heading, so a heading on the very first line does not split.
     */
    fun splitMorningEvening(content: CharSequence): DevotionParts {
        // Splits only at the first line reading "Evening" on its own, in any case and with
        // surrounding spaces; limit 2 keeps any later "Evening" lines inside the evening part.
        // Both parts are cut from content itself, so the verse links' spans stay on them.
        val parts = content.split(Regex("""\n\s*Evening\s*\n""", RegexOption.IGNORE_CASE), limit = 2)
        val morning = content.subSequence(0, parts[0].length).trim()
        val eveningRaw = if (parts.size > 1) TextUtils.concat("Evening\n", content.subSequence(content.length - parts[1].length, content.length).trim()) else ""
        return DevotionParts(morning, eveningRaw)
    }

    /**
     * Renders the shown date. The kind is reset to ME_EN on each call, and the article is fetched
     * by kind name and date key. A missing or unready article is queued with priority and the call
     * then falls through to the failure branch, so the screen shows a status string until br
     * triggers another call. On success it sets the text, the English "dd MMMM yyyy" date label
     * and the ads.
     */
    fun morningEveningVerseDisplay() {
        currentKind = DevotionActivity.DevotionKind.ME_EN
        val yyyymmdd = yyyymmdd.get()
        val todayStr = yyyymmdd.format(currentDateWords)
        // This only checks for an offline copy and shows a toast when there is none and there is
        // no connection. It does not change any view.
        setDownloadMorEvenDevotionBtn()
        var article = S.getDb().tryGetDevotion(currentKind!!.name, todayStr)
        if (article == null || !article.readyToUse) willNeed(currentKind!!, todayStr, true)
        if (article == null) Log.d(TAG, "rendering null article") else Log.d(
            TAG,
            "rendering article name=" + article.kind.name + " date=" + article.date + " readyToUse=" + article.readyToUse
        )
        if (article != null && article.readyToUse) {
            renderSucceeded = true
            // strMornEevnDevotion holds the plain text, which is what gets saved offline and passed
            // to PatchTextActivity; the shown parts keep the links' spans.
            val content = article.getContent(verseClickListener)
            strMornEevnDevotion = content.toString()
            val parts = splitMorningEvening(content)
            val morning = txtMorningDevotion!!
            if (parts.morning.isNotEmpty()) {
                morning.setText(parts.morning, TextView.BufferType.SPANNABLE)
                morning.setLinksClickable(true)
                morning.setMovementMethod(android.text.method.LinkMovementMethod.getInstance())
                morning.setClickable(true)
                morning.setFocusable(true)
            } else {
                morning.setText("")
            }

            val evening = txtEveningDevotion!!
            if (parts.evening.isNotEmpty()) {
                evening.setText(parts.evening, TextView.BufferType.SPANNABLE)
                evening.setVisibility(View.VISIBLE)
                evening.setLinksClickable(true)
                evening.setMovementMethod(android.text.method.LinkMovementMethod.getInstance())
                evening.setClickable(true)
                evening.setFocusable(true)
            } else {
                evening.setText("")
            }
            val calendar = Calendar.getInstance()
            calendar.time = currentDateWords!!
            val sdf2 = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
            val dateWords = sdf2.format(calendar.time)
            txtDateOfMorningAndEveningDevotion!!.text = dateWords
            // When the banner flag is on, it takes precedence and the native-ad branch is skipped.
            // Otherwise a native ad loads for each non-blank part, and both containers are hidden
            // only when native ads are switched off.
            if (Utility.IS_BANNER_ADS_SHOW_ON_MORNING_AND_EVENING_SCREEN) {
                AdMobUtils.loadBannerAdd(
                    this@NewMorningAndEveningDevotionActivity,
                    Utility.APP_ADMOB_BANNER_ID, findViewById(R.id.layoutAdView)
                )
            } else {
                val hasMorning = parts.morning.trim().isNotEmpty()
                val hasEvening = parts.evening.trim().isNotEmpty()
                if (Utility.IS_NATIVE_ADS_SHOW_ON_MORNING_AND_EVENING_SCREEN) {
                    if (hasMorning) {
                        layoutAdViewForNative?.setVisibility(View.VISIBLE)
                        NativeAdHelper.loadNativeAdNewDesign(
                            this@NewMorningAndEveningDevotionActivity,
                            layoutAdViewForNative!!, layoutAdViewForNative!!
                        )
                    }
                    if (hasEvening) {
                        layoutAdViewForNativeEvening?.setVisibility(View.VISIBLE)
                        NativeAdHelper.loadNativeAdNewDesign(
                            this@NewMorningAndEveningDevotionActivity,
                            layoutAdViewForNativeEvening!!, layoutAdViewForNativeEvening!!
                        )
                    }
                } else {
                    layoutAdViewForNative?.setVisibility(View.GONE)
                    layoutAdViewForNativeEvening?.setVisibility(View.GONE)
                }
            }
        } else {
            // One string resource is shown when no article row exists and another when the row
            // exists but is not ready. Either way the evening view is hidden, and only a later
            // successful render with a non-empty evening part shows it again.
            renderSucceeded = false
            val morning = txtMorningDevotion!!
            if (article == null) {
                morning.setText(R.string.belum_tersedia_menunggu_pengambilan_data_lewat_internet_pastikan_ada)
                txtEveningDevotion!!.setVisibility(View.GONE)
            } else {
                morning.setText(R.string.belum_tersedia_mungkin_tanggal_yang_diminta_belum_disiapkan)
                txtEveningDevotion!!.setVisibility(View.GONE)
            }
        }
        // Starts the 30-second timer again after each successful render.
        if (renderSucceeded) longReadChecker.start()
    }

    fun setDownloadMorEvenDevotionBtn() {
        val yyyymmdd = yyyymmdd.get()
        val todayStr = yyyymmdd.format(currentDateWords!!)
        val isAvailable = OfflineDevotionDatabase.getInstance().offlineMornEveDevotionDao()
            .isAvailable(todayStr)
        if (isAvailable.isEmpty()) {
            if (!Utility.isConnectingToInternet(this@NewMorningAndEveningDevotionActivity)) {
                Toast.makeText(
                    this@NewMorningAndEveningDevotionActivity,
                    "No Internet Connection!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Locks on the activity instance. The article object built by the kind for the given date is
     * queued, and prioritize is passed on to the downloader.
     */
    @Synchronized
    fun willNeed(kind: DevotionActivity.DevotionKind, date: String?, prioritize: Boolean) {
        val article = kind.getArticle(date)
        devotionDownloader.add(article, prioritize)
    }

    /**
     * A broadcast causes a new render only if its name equals the current kind's name and its date
     * equals the shown date's yyyyMMdd key. A download for a date the user has already left is
     * therefore ignored. Formatting errors are logged and end handling for that broadcast.
     */
    val br: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action

            if (DevotionDownloader.ACTION_DOWNLOADED == action) {
                val name = intent!!.getStringExtra("name")
                val date = intent.getStringExtra("date")

                if (date == null || date.isBlank()) return
                if (currentDateWords == null) return
                if (currentKind?.name != name) return

                try {
                    val yyyymmdd = yyyymmdd.get()
                    val currentDate = yyyymmdd.format(currentDateWords)
                    if (currentDate != date) return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                morningEveningVerseDisplay()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val lbm = MyApplication.lbm
        // The receiver is registered on each onStart through the app-wide local broadcast manager
        // and unregistered in onDestroy.
        lbm.registerReceiver(br, IntentFilter(DevotionDownloader.ACTION_DOWNLOADED))
        // A download queued in onCreate may have finished before the receiver was registered.
        if (!renderSucceeded) morningEveningVerseDisplay()
    }

    /**
     * Three forms of span data are handled. A "patchtext:" URI opens PatchTextActivity with the
     * plain devotion text, the referenceUrl query value and a JSON description of kind and date.
     * "ari:" followed by an integer opens that Bible location with the verse selected. Any other
     * text is parsed by Jumper as a written reference. Every launch uses NEW_TASK | CLEAR_TASK.
     */
    val verseClickListener =
        CallbackSpan.OnClickListener<String> { widget: View?, spanData: String ->
            Log.d(TAG, "Clicked verse reference inside devotion: $spanData")
            if (spanData.startsWith("patchtext:")) {
                val referenceUrl = Uri.parse(spanData).getQueryParameter("referenceUrl")
                val extraInfo = DevotionActivity.PatchTextExtraInfoJson()
                extraInfo.type = "devotion"
                extraInfo.kind = currentKind!!.name
                extraInfo.date = yyyymmdd.get().format(currentDateWords)
                startActivity(
                    PatchTextActivity.createIntent(
                        strMornEevnDevotion,
                        MyApplication.defaultGson.toJson(extraInfo),
                        referenceUrl,
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            } else if (spanData.startsWith("ari:")) {
                val ariString = spanData.substring("ari:".length)
                val ari = ariString.toInt()
                try {
                    startActivity(Launcher.openAppAtBibleLocationWithVerseSelected(ari).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                } catch (e: ActivityNotFoundException) {
                    // ignore
                }
            } else {
                // A reference Jumper cannot parse shows a dialog quoting the text and opens
                // nothing.
                val j = Jumper(spanData)
                if (!j.parseSucceeded) {
                    MaterialDialog.Builder(this)
                        .content(getString(R.string.alamat_tidak_sah_alamat, spanData))
                        .theme(if (!Utility.isNightMode()) Theme.LIGHT else Theme.DARK)
                        .positiveText(R.string.ok)
                        .show()
                    return@OnClickListener
                }
                // The book is looked up in the standard book-name array, paired with ids 0 to n-1,
                // so the array position is the id. For example, the first name maps to 0.
                val testament = j.getBookId(
                    resources.getStringArray(R.array.standard_book_names_in),
                    IntArray(resources.getStringArray(R.array.standard_book_names_in).size) { it })
                val chapter = j.chapter
                val verse = j.verse
                val ariToOpen = Ari.encode(testament, chapter, verse)
                // A single verse other than 0 opens with that verse selected. A range, or verse 0,
                // opens the location without a selection.
                if (!j.hasRange && verse != 0) {
                    startActivity(Launcher.openAppAtBibleLocationWithVerseSelected(ariToOpen).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                } else {
                    startActivity(Launcher.openAppAtBibleLocation(ariToOpen).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            }
        }

    /**
     * The up flag is set twice with the same value. The navigation icon's click handler calls
     * navigateUp.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(View.OnClickListener {
            navigateUp()
        })
    }

    /**
     * Applies the "ThemeColour" string from the "MyPref" preferences, or the default theme colour
     * resource, to the action bar and the status bar on every resume. Both are set only when an
     * action bar exists. The stored value must be a string Color.parseColor accepts, such as
     * #RRGGBB, or parseColor throws IllegalArgumentException.
     */
    override fun onResume() {
        super.onResume()
        val prefs = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        prefs.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            window.setStatusBarColor(
                Color.parseColor(
                    prefs.getString(
                        "ThemeColour",
                        resources.getString(R.string.default_theme_color)
                    )
                )
            )
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds it, which
     * here is the thread constructing the activity. The WeakReference keeps a pending message from
     * holding a closed activity.
     */
    class LongReadChecker(activity: NewMorningAndEveningDevotionActivity) : Handler() {
        val ac: WeakReference<NewMorningAndEveningDevotionActivity> = WeakReference(activity)
        var startKind: DevotionActivity.DevotionKind? = null
        var startDate: String? = null

        /**
         * Runs 30 s after start(). It only logs whether the kind and date are still the ones
         * recorded then. A cleared reference or a finishing activity ends it silently.
         */
        override fun handleMessage(msg: Message) {
            val activity = ac.get() ?: return
            if (activity.isFinishing) {
                Log.d(BaseActivity.TAG, "Activity is already closed")
                return
            }
            val yyyymmdd = yyyymmdd.get()
            val nowDate = yyyymmdd.format(activity.currentDateWords)
            if (U.equals(startKind, activity.currentKind) && U.equals(startDate, nowDate)) {
                Log.d(BaseActivity.TAG, "Long read detected: now=[" + activity.currentKind + " " + nowDate + "]")
            } else {
                Log.d(
                    BaseActivity.TAG,
                    "Not long enough for long read: previous=[" + startKind + " " + startDate + "] now=[" + activity.currentKind + " " + nowDate + "]"
                )
            }
        }

        /**
         * Records the current kind and date key, then replaces any pending message 1 with a new
         * one, so only the latest render's timer stays pending.
         */
        fun start() {
            val activity = ac.get() ?: return
            startKind = activity.currentKind
            startDate = yyyymmdd.get().format(activity.currentDateWords)
            removeMessages(1)
            sendEmptyMessageDelayed(1, (30 * 1000).toLong())
        }
    }

    /**
     * Consumes every touch that no child view handled.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, so each thread gets its own instance. Locale.US
         * keeps the digits ASCII, so keys match across the database, the downloader and the
         * broadcasts.
         */
        val yyyymmdd: ThreadLocal<SimpleDateFormat> = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return SimpleDateFormat("yyyyMMdd", Locale.US)
            }
        }
    }
}
