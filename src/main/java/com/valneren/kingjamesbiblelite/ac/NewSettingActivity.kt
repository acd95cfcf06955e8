/*
 * Hosts a settings screen. Its switches, color cards and time label save reading, widget, theme
 * and daily-notification choices to shared preferences. When the devotion subscription option is
 * enabled, it also shows the subscription state. setupUI binds the views and listeners, then fills
 * them from stored values. Taps go through one click listener and one switch listener, which
 * dispatch by view id. A color change flows from the click listener into openColorPickerDialog and
 * then setSelectedColor, with the colorSelection field carrying which card was tapped. The alarm
 * helper schedules a broadcast to AlarmReceiver under request code 444, the same code the
 * daily-verse switch uses to cancel it.
 */
package com.valneren.kingjamesbiblelite.ac

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.custom.CupertinoSwitch
import com.valneren.kingjamesbiblelite.payment.ErrorType
import com.valneren.kingjamesbiblelite.payment.SubscriptionInfoCallback
import com.valneren.kingjamesbiblelite.payment.SubscriptionManager
import com.valneren.kingjamesbiblelite.payment.SubscriptionType
import com.valneren.kingjamesbiblelite.storage.Prefkey
import com.valneren.kingjamesbiblelite.upwork.AlarmReceiver
import com.mrudultora.colorpicker.ColorPickerPopUp
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.util.Calendar
import yuku.afw.V
import yuku.afw.storage.Preferences

/**
 * Every switch shares one state listener and every card shares one click listener, so adding a
 * control means adding its id to the matching dispatch chain.
 */
class NewSettingActivity : BaseActivity() {

    /**
     * Records which card opened the color picker so the picked color is stored in the right place;
     * NONE is the value before any card is tapped.
     */
    enum class COLOR_SELECTION{
        THEME_COLOR,WIDGET_COLOR,WIDGET_BACKGROUND_COLOR,SELECTED_VERSE_BACKGROUND,NONE
    }

    /**
     * These are bound in setupUI and dereferenced with !! afterwards, so the layout must contain
     * every one of these ids.
     */
    var switchViewFullScreenView:CupertinoSwitch? = null
    var switchViewNightMode:CupertinoSwitch? = null
    var switchViewDailyVerse:CupertinoSwitch? = null
    var switchViewHighlightVerse:CupertinoSwitch? = null
    var switchViewScreenOn:CupertinoSwitch? = null
    var switchViewShareURL:CupertinoSwitch? = null

    /**
     * Each card's background shows the current value of one color setting and doubles as the
     * button that opens the picker for it.
     */
    var cardThemeColor:CardView? = null
    var cardWidgetBackgroundColor:CardView? = null
    var cardWidgetColor:CardView? = null
    var cardWidgetSelectedVerseBackgroundColor:CardView? = null
    var txtTimer:TextView? = null
    /**
     * Filled only by updateSubscriptionUI, and only shown while an active devotion subscription is
     * reported.
     */
    private var txtPurchaseDate: TextView? = null
    private var txtNextBillingDate: TextView? = null
    private var cardviewCancelSubscription: CardView? = null
    private var cardviewRenewSubscription: CardView? = null
    private var layoutDevotionSubscription: LinearLayout? = null
    /**
     * Created in setupSubscription only when the devotion option is enabled; otherwise it stays
     * null and the safe calls that use it do nothing.
     */
    private var subscriptionManager: SubscriptionManager? = null
    var toolbar: Toolbar? = null

    /**
     * Holds the product list delivered by the billing callback; it is assigned before each status
     * check runs.
     */
    var productDetailsList: List<ProductDetails>? = null

    /**
     * Fallback alarm time of 08:00, used whenever "hour" or "minute" has not yet been saved in
     * MyPref.
     */
    private val dailyAlarmHour = 8
    private var dailyAlarmMinute = 0
    /**
     * The "MyPref" store, which holds the theme color, the alarm hour and minute, and the
     * night-mode copy.
     */
    var sharedPreferences: SharedPreferences? = null
    /**
     * Written by the click listener before the picker opens, then read by both
     * openColorPickerDialog and setSelectedColor, so it must not change while the picker is
     * showing.
     */
    var colorSelection = COLOR_SELECTION.NONE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_settings)
        // Must be set before setupUI, because setupDefaultsValue and the listeners read it with
        // !!.
        sharedPreferences = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        setupUI()
    }

    /**
     * Views are bound first, then listeners are attached, and only then are stored values pushed
     * into the switches and cards.
     */
    private fun setupUI() {
        setupToolbar()

        switchViewFullScreenView = findViewById(R.id.switchViewFullScreenView)
        switchViewNightMode = findViewById(R.id.switchViewNightMode)
        switchViewDailyVerse = findViewById(R.id.switchViewDailyVerse)
        switchViewHighlightVerse = findViewById(R.id.switchViewHighlightVerse)
        switchViewScreenOn = findViewById(R.id.switchViewScreenOn)
        switchViewShareURL = findViewById(R.id.switchViewShareURL)

        cardThemeColor = findViewById(R.id.cardThemeColor)
        cardWidgetColor = findViewById(R.id.cardWidgetColor)
        cardWidgetBackgroundColor = findViewById(R.id.cardWidgetBackgroundColor)
        cardWidgetSelectedVerseBackgroundColor = findViewById(R.id.cardWidgetSelectedVerseBackgroundColor)
        cardviewCancelSubscription = findViewById(R.id.cardviewCancelSubscription)
        cardviewRenewSubscription = findViewById(R.id.cardviewRenewSubscription)
        txtNextBillingDate = findViewById(R.id.txtNextBillingDate)
        txtPurchaseDate = findViewById(R.id.txtPurchaseDate)
        layoutDevotionSubscription = findViewById(R.id.layoutDevotionSubscription)

        txtTimer = findViewById(R.id.txtTimer)
        // The same performListener handles all six switches and tells them apart by view id in
        // onChanged.
        switchViewFullScreenView!!.setOnStateChangeListener(performListener)
        switchViewNightMode!!.setOnStateChangeListener(performListener)
        switchViewDailyVerse!!.setOnStateChangeListener(performListener)
        switchViewHighlightVerse!!.setOnStateChangeListener(performListener)
        switchViewScreenOn!!.setOnStateChangeListener(performListener)
        switchViewShareURL!!.setOnStateChangeListener(performListener)
        cardThemeColor!!.setOnClickListener(onClickListener)
        cardWidgetColor!!.setOnClickListener(onClickListener)
        cardWidgetBackgroundColor!!.setOnClickListener(onClickListener)
        cardWidgetSelectedVerseBackgroundColor!!.setOnClickListener(onClickListener)
        txtTimer!!.setOnClickListener(onClickListener)
        // Reads every stored setting and reflects it in the switches, color cards and time label.
        setupDefaultsValue()
        // When the flag is off, no manager is created and the renew and cancel cards get no click
        // handlers.
        if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
            setupSubscription()
            cardviewRenewSubscription!!.setOnClickListener {
                subscriptionManager?.launchPurchaseFlow(this, subscriptionManager!!.DEVOTION_SKU_ID)
            }
            cardviewCancelSubscription!!.setOnClickListener {
                subscriptionManager?.cancelSubscription(this)
            }
        }
    }

    /**
     * Results from the billing callback can arrive at any time after construction; product loading
     * is what triggers the first status check.
     */
    private fun setupSubscription() {
        subscriptionManager = SubscriptionManager(this, object : SubscriptionManager.BillingCallback {
            override fun onProductsLoaded(productList: List<ProductDetails>) {
                productDetailsList = productList
                // Shows or hides the subscription block as soon as products are known.
                checkStatus()
            }

            override fun onPurchaseSuccess(purchase: Purchase) {
                Utility.printLog("==== Billing Subscription purchase successful: ${purchase.orderId}")
                Utility.setSubscriptionActiveForDevotion(this@NewSettingActivity, true)
            }

            override fun onPurchaseRestored(purchase: Purchase) {
                Utility.printLog("==== Billing Subscription restored: ${purchase.orderId}")
                Utility.setSubscriptionActiveForDevotion(this@NewSettingActivity, true)
            }

            override fun onError(message: String, errorType: ErrorType) {
                Utility.showToast(this@NewSettingActivity, message)
                Utility.printLog("==== Billing Error: $message")
            }
        }, SubscriptionType.Devotion)

    }

    private fun checkStatus() {
        // The result may be delivered off the main thread, so view changes are posted with
        // runOnUiThread.
        subscriptionManager?.isSubscriptionActive { isActive ->
            runOnUiThread {
                if (isActive) {
                    layoutDevotionSubscription?.visibility = View.VISIBLE
                    updateSubscriptionUI()
                } else {
                    layoutDevotionSubscription?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the purchase and next-billing texts. Exactly one of the cancel and renew cards ends up
     * visible: cancel when the plan auto-renews, renew when it does not.
     */
    private fun updateSubscriptionUI() {

        subscriptionManager?.queryActiveSubscription(object : SubscriptionInfoCallback {
            override fun onSubscriptionInfo(
                purchaseDate: String,
                nextBillingDate: String,
                purchaseToken: String,
                planDescription: String,
                isAutoRenewing: Boolean
            ) {
                runOnUiThread {
                    Utility.printLog("==== purchaseDate : $purchaseDate")
                    Utility.printLog("==== nextBillingDate : $nextBillingDate")
                    txtNextBillingDate?.text = nextBillingDate
                    txtPurchaseDate?.text = "Purchase date : $purchaseDate"
                    // Example: isAutoRenewing true shows Cancel and hides Renew; false does the
                    // reverse.
                    cardviewCancelSubscription?.visibility = if(isAutoRenewing){View.VISIBLE}else{View.GONE}
                    cardviewRenewSubscription?.visibility = if(!isAutoRenewing){View.VISIBLE}else{View.GONE}
                    layoutDevotionSubscription?.visibility = View.VISIBLE
                }
            }

            override fun onError(errorMessage: String) {
                runOnUiThread {
                    Utility.showToast(this@NewSettingActivity, errorMessage)
                }
            }

        })

    }

    /**
     * Closes the billing connection only when setupUI could have opened one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
            subscriptionManager?.endConnection()
        }
    }
    /**
     * Boolean settings default to true when absent, so a fresh install shows all four of these
     * switches on.
     */
    private fun setupDefaultsValue() {
        val isPushNotifications =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                "daily_notification",
                true
            )

        val isHighlightVerse =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                this.resources.getString(R.string.highlight_verse),
                true
            )
        val isKeepScreenOn =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                this.resources.getString(R.string.pref_keepScreenOn_key),
                true
            )
        val isCopyWithShareUrl =
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                this.resources.getString(R.string.pref_copyWithShareUrl_key),
                true
            )
        // Night mode is read through Preferences here and saved both there and in MyPref by
        // savedNightModeValue.
        isNightMode = Preferences.getBoolean(Prefkey.is_night_mode, false)

        // isFullScreen comes from the companion object, so it carries over between openings of
        // this screen within the same process.
        switchViewFullScreenView!!.isChecked = isFullScreen
        switchViewNightMode!!.isChecked = isNightMode

        switchViewDailyVerse!!.isChecked = isPushNotifications
        switchViewHighlightVerse!!.isChecked = isHighlightVerse
        switchViewScreenOn!!.isChecked = isKeepScreenOn
        switchViewShareURL!!.isChecked = isCopyWithShareUrl
        // Get the theme color value
        val themeColor = sharedPreferences!!.getString(
            "ThemeColour",
            resources.getString(R.string.default_theme_color)
        )!!
        // The stored value is a "#RRGGBB" string, either the resource default or the one written
        // by applyThemeColor, and it is parsed here.
        cardThemeColor!!.setCardBackgroundColor(Color.parseColor(themeColor))

        // A stored color of 0 leaves the card with its layout background instead of painting it
        // fully transparent.
        if(Utility.getWidgetFontColor(this)!=0)
            cardWidgetColor!!.setCardBackgroundColor(Utility.getWidgetFontColor(this))

        if(Utility.getWidgetBgColor(this)!=0)
            cardWidgetBackgroundColor!!.setCardBackgroundColor(Utility.getWidgetBgColor(this))

        // Reads with a key resource and a default resource id; saveSelectedColorForHighlightVerse
        // writes under the same key string.
        val selectedViewColor = Preferences.getInt(R.string.pref_selectedVerseBgColor_key, R.integer.pref_selectedVerseBgColor_default)
        cardWidgetSelectedVerseBackgroundColor!!.setCardBackgroundColor(selectedViewColor)

        // Converts the saved 24-hour value to 12-hour text, for example 0 becomes "12 AM", 12
        // becomes "12 PM" and 13 with minute 5 becomes "01:05 PM"; the default shows "08:00 AM".
        val alarmHour = sharedPreferences!!.getInt("hour",dailyAlarmHour)
        val hour12Format = alarmHour % 12
        val hour = if (hour12Format == 0) 12 else hour12Format
        val amPm = if (alarmHour >= 12) "PM" else "AM"
        val minute = sharedPreferences!!.getInt("minute",dailyAlarmMinute)
        txtTimer!!.text = String.format("%02d:%02d %s", hour, minute, amPm)
    }

    // Setup Click Listeners
    var onClickListener : View.OnClickListener = object : View.OnClickListener{
        // The four color cards only set colorSelection here; the shared picker call below then
        // opens for whichever card was tapped.
        override fun onClick(view: View) {
            if(view.id == R.id.cardThemeColor){
                colorSelection = COLOR_SELECTION.THEME_COLOR
            }else if(view.id == R.id.cardWidgetColor){
                colorSelection = COLOR_SELECTION.WIDGET_COLOR
            }else if(view.id == R.id.cardWidgetBackgroundColor){
                colorSelection = COLOR_SELECTION.WIDGET_BACKGROUND_COLOR
            }else if(view.id == R.id.cardWidgetSelectedVerseBackgroundColor){
                colorSelection = COLOR_SELECTION.SELECTED_VERSE_BACKGROUND
            } else if (view.id == R.id.txtTimer) {
                clickOnAlarmSet()
            }
            // Every id except the time label ends in the color picker, so this check must stay in
            // step with the branches above.
            if(view.id != R.id.txtTimer){
                openColorPickerDialog()
            }
        }

    }

    /**
     * On Android 12 and later, the picker opens only if exact alarms are allowed; otherwise the
     * permission dialog is shown and no time can be chosen.
     */
    private fun clickOnAlarmSet(){
        // check user alarm permission for above version S
        val alarmManager = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                openTimePickerDialogForNotification()
            } else {
                Utility.openDialogForPermissionNotification(this)
            }
        } else { // for below version S
            openTimePickerDialogForNotification()
        }
    }
    // Open TimePicker Dialog and set alarm for Daily notification
    private fun openTimePickerDialogForNotification(){
        // Saves the chosen time, schedules the alarm from the stored values, then updates the
        // label.
        val onTimeSetListener = object :TimePickerDialog.OnTimeSetListener{
            override fun onTimeSet(
                view: TimePickerDialog?,
                hourOfDay: Int,
                minute: Int,
                second: Int
            ) {
                // Both values are written to MyPref before scheduling, so later reads of "hour"
                // and "minute" return the new time.
                val editor = sharedPreferences!!.edit()
                editor.putInt("hour", hourOfDay).apply()
                editor.putInt("minute", minute).apply()
                editor.commit()
                // The fallbacks here are the values just chosen, so scheduling uses the new time
                // even if the stored read fell back.
                setDailyNotificationAlarm(sharedPreferences!!.getInt("hour", hourOfDay),sharedPreferences!!.getInt("minute", minute))
                // Same 12-hour conversion as in setupDefaultsValue, for example hourOfDay 0 and
                // minute 30 gives "12:30 AM".
                var hour12Format = hourOfDay % 12
                hour12Format = if (hour12Format == 0) 12 else hour12Format
                val amPm = if (hourOfDay >= 12) "PM" else "AM"

                // Update your TextView
                txtTimer!!.text = String.format("%02d:%02d %s", hour12Format, minute, amPm)
            }

        }
        // Opens at the saved time, or 08:00, in 12-hour mode because the last argument is false.
        val timePickerDialog = TimePickerDialog.newInstance(
            onTimeSetListener,
            sharedPreferences!!.getInt("hour", dailyAlarmHour),
            sharedPreferences!!.getInt("minute", dailyAlarmMinute),
            false
        )
        timePickerDialog.setOkText(R.string.ok)
        timePickerDialog.setCancelText(R.string.cancel)
        timePickerDialog.show(supportFragmentManager, "Timepickerdialog")
    }

    // setup daily notification alarm
    fun setDailyNotificationAlarm(hour: Int, minute: Int) {
        // Starts from now and keeps the current seconds; only the hour and minute are replaced
        // below.
        val calendar = Calendar.getInstance()
        // Moves the alarm to the next day once the target time has passed. Example: at 09:30 with
        // a target of 08:00, the hour 9 is greater than 8, so it moves to tomorrow. At 08:15 with
        // a target of 08:30, neither test holds, so it stays today.
        if (calendar[Calendar.HOUR_OF_DAY] >= hour && calendar[Calendar.MINUTE] >= minute || calendar[Calendar.HOUR_OF_DAY] > hour) {
            // At the year's last day the date rolls to day 1 of the next year, where leap years
            // are chosen by year % 4; other days just add one to DAY_OF_YEAR.
            if (calendar[Calendar.DAY_OF_YEAR] == 365 && calendar[Calendar.YEAR] % 4 != 0) {
                calendar[Calendar.DAY_OF_YEAR] = 1
                calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 1
            } else if (calendar[Calendar.DAY_OF_YEAR] == 366 && calendar[Calendar.YEAR] % 4 == 0) {
                calendar[Calendar.DAY_OF_YEAR] = 1
                calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 1
            } else {
                calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + 1
            }
        }
        // Sets the target hour and minute on the chosen day, producing the epoch millis passed to
        // the alarm manager.
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        val timeofnotification = calendar.timeInMillis
        val context: Context = this

        val intent = Intent(context, AlarmReceiver::class.java)
        // Request code 444 with an AlarmReceiver intent is the identity that the daily-verse
        // switch uses to cancel, so both places must keep the same code, intent and flags.
        val sender = PendingIntent.getBroadcast(
            context, 444, intent,   PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // On Android 12 and later, setAlarmClock needs exact-alarm permission; without it nothing
        // is scheduled and the permission dialog is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                val info = AlarmManager.AlarmClockInfo(timeofnotification, sender)
                alarmManager.setAlarmClock(info, sender)

            } else {
                Utility.openDialogForPermissionNotification(context)
            }
        } else {
            // Before Android 12, a one-shot RTC_WAKEUP alarm is set at the same time; scheduling
            // again with the same PendingIntent replaces the earlier one.
            alarmManager[AlarmManager.RTC_WAKEUP, timeofnotification] = sender
        }
    }

    // Open Color Picker Dialog
    private fun openColorPickerDialog(){
        // Black is the picker's starting color when colorSelection is NONE.
        var color = Color.BLACK

        if(colorSelection == COLOR_SELECTION.WIDGET_COLOR){
            color = Utility.getWidgetFontColor(this)
        }else if(colorSelection == COLOR_SELECTION.WIDGET_BACKGROUND_COLOR){
            color = Utility.getWidgetBgColor(this)
        }else if(colorSelection == COLOR_SELECTION.SELECTED_VERSE_BACKGROUND){
            color = Preferences.getInt(R.string.pref_selectedVerseBgColor_key, R.integer.pref_selectedVerseBgColor_default)
        }else if(colorSelection == COLOR_SELECTION.THEME_COLOR){
            val themeColor = sharedPreferences!!.getString(
                "ThemeColour",
                resources.getString(R.string.default_theme_color)
            )
            color = Color.parseColor(themeColor)
        }
        // Alpha is shown in the picker, but the theme path later drops it when converting to hex.
        val colorPickerPopUp = ColorPickerPopUp(this)
        colorPickerPopUp.setShowAlpha(true)
            .setDefaultColor(color) // set default color of picker
            .setDialogTitle("Pick a Color")
            .setOnPickColorListener(object : ColorPickerPopUp.OnPickColorListener {
                // The picked color goes to whichever setting colorSelection names at the moment
                // the color is picked.
                override fun onColorPicked(color: Int) {
                   setSelectedColor(color)
                }
                override fun onCancel() {
                    colorPickerPopUp.dismissDialog()
                }
            }).show()
    }

    /**
     * Theme colors are saved as opaque hex, while widget and verse colors keep the full ARGB int
     * including alpha.
     */
    private fun setSelectedColor(mColor : Int){
        // Masking keeps only RGB, for example 0x80FF8800 becomes "#FF8800".
        val hex = String.format("#%06X", 0xFFFFFF and mColor)
        if(colorSelection == COLOR_SELECTION.THEME_COLOR){
            applyThemeColor(hex)
        }else if(colorSelection == COLOR_SELECTION.WIDGET_COLOR){
            Utility.setWidgetFontColor(this,mColor)
            if(Utility.getWidgetFontColor(this)!=0)
                cardWidgetColor!!.setCardBackgroundColor(Utility.getWidgetFontColor(this))
        }else if(colorSelection == COLOR_SELECTION.WIDGET_BACKGROUND_COLOR){
            Utility.setWidgetBgColor(this,mColor)
            if(Utility.getWidgetBgColor(this)!=0)
                cardWidgetBackgroundColor!!.setCardBackgroundColor(Utility.getWidgetBgColor(this))
        }else if(colorSelection == COLOR_SELECTION.SELECTED_VERSE_BACKGROUND){
            cardWidgetSelectedVerseBackgroundColor!!.setCardBackgroundColor(mColor)
            saveSelectedColorForHighlightVerse(mColor)
        }
    }
    /**
     * Saves the hex string and immediately recolors the action bar, status bar and theme card;
     * other screens pick the color up from MyPref.
     */
    private fun applyThemeColor(hex : String){
        // After this write, the getString calls below read back the new hex.
        val editor = sharedPreferences!!.edit()
        editor.putString("ThemeColour",hex)
        editor.commit()
        editor.apply()
        // The status bar is recolored only when an action bar exists, because both updates sit
        // inside this check.
        if (supportActionBar != null) {
            val themeColor = sharedPreferences!!.getString(
                "ThemeColour",
                resources.getString(R.string.default_theme_color)
            )
            supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor(themeColor)))
            window.statusBarColor = Color.parseColor(
                sharedPreferences!!.getString(
                    "ThemeColour",
                    resources.getString(R.string.default_theme_color)
                )
            )
        }
        // Parses the same hex string that was stored, so the card always matches the saved theme.
        cardThemeColor!!.setCardBackgroundColor(Color.parseColor(hex))

    }
    /**
     * Writes to the androidx default shared preferences under the key string; the boolean savers
     * below use the same store.
     */
    private fun saveSelectedColorForHighlightVerse(color: Int){
        val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putInt(this.resources.getString(R.string.pref_selectedVerseBgColor_key),color)
        editor.apply()
    }

    /**
     * These savers are called from onChanged with the switch's new state, and apply() writes them
     * in the background.
     */
    private fun saveIsShareUrlValue(isCopyWithShareUrl: Boolean) {
        val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putBoolean(this.resources.getString(R.string.pref_copyWithShareUrl_key),isCopyWithShareUrl)
        editor.apply()
    }

    private fun saveKeepScreenValue(isScreenOn: Boolean) {
        val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor.putBoolean(this.resources.getString(R.string.pref_keepScreenOn_key),isScreenOn)
        editor.apply()
    }

    private fun saveHighlightVerseValue(isHighlightVerse: Boolean) {
        val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putBoolean(this.resources.getString(R.string.highlight_verse),isHighlightVerse)
        editor.apply()
    }

    private fun saveDailyVerseNotificationValue(isPushNotifications: Boolean) {
        val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putBoolean("daily_notification",isPushNotifications)
        editor.apply()

    }

    /**
     * Writes the flag to both Preferences and MyPref, then sets the AppCompat default night mode,
     * which applies to the whole app.
     */
    private fun savedNightModeValue() {
        Preferences.setBoolean(Prefkey.is_night_mode, isNightMode)
        val editor = sharedPreferences!!.edit()
        editor.putBoolean("IsNightMode", isNightMode)
        editor.commit()
        // The mode change can recreate started activities, including this one, which then rereads
        // isNightMode in setupDefaultsValue.
        if (isNightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * onSwitchOn and onSwitchOff are left empty; all work happens in onChanged, which gets the new
     * state directly.
     */
    var performListener: CupertinoSwitch.OnStateChangeListener = object : CupertinoSwitch.OnStateChangeListener{
        override fun onSwitchOn(view: CupertinoSwitch?) {

        }

        override fun onSwitchOff(view: CupertinoSwitch?) {

        }

        // Dispatches by view id. Full-screen changes only the companion field and is not persisted
        // here, while the others save right away.
        override fun onChanged(view: CupertinoSwitch, checked: Boolean) {
            if(view.id == R.id.switchViewFullScreenView){
                isFullScreen = checked
            }else if(view.id == R.id.switchViewNightMode){
                isNightMode = checked
                savedNightModeValue()
            }else if(view.id == R.id.switchViewDailyVerse){
                // The flag is saved before the alarm is scheduled or cancelled.
                saveDailyVerseNotificationValue(checked)
                // On schedules the daily-verse alarm (444) at the saved time; off cancels it.
                if (checked) setDailyNotificationAlarm(sharedPreferences!!.getInt("hour", dailyAlarmHour), sharedPreferences!!.getInt("minute", dailyAlarmMinute))
                else (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(PendingIntent.getBroadcast(this@NewSettingActivity, 444, Intent(this@NewSettingActivity, AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            }else if(view.id == R.id.switchViewHighlightVerse){
                saveHighlightVerseValue(checked)
            }else if(view.id == R.id.switchViewScreenOn){
                saveKeepScreenValue(checked)
            }else if(view.id == R.id.switchViewShareURL){
                saveIsShareUrlValue(checked)
            }
        }


    }

    /**
     * The back arrow calls onBackPressed, so leaving this screen works the same way as the system
     * back action.
     */
    private fun setupToolbar() {
        toolbar = V.get(this, R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar!!.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar!!.title = this.resources.getString(R.string.menuDailyPrayer)
        toolbar!!.setNavigationOnClickListener { onBackPressed() }

    }

    /**
     * Re-runs the subscription check on return when a manager exists, and reapplies the stored
     * theme color to the bars.
     */
    override fun onResume() {
        super.onResume()
        // A local copy of the same MyPref store that the field points to.
        val sharedPreferences = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        val actionBar = supportActionBar
        if (Utility.IS_DEVOTION_SUBSCRIPTION_OPTION_ENABLE) {
            if(subscriptionManager != null){
                checkStatus()
            }
        }

        if (actionBar != null) {
            val themeColor = sharedPreferences.getString("ThemeColour", resources.getString(
                R.string.default_theme_color
            ))
            actionBar.setBackgroundDrawable(ColorDrawable(Color.parseColor(themeColor)))
            window.statusBarColor = Color.parseColor(
                sharedPreferences.getString(
                    "ThemeColour",
                    resources.getString(R.string.default_theme_color)
                )
            )
        }
    }



    /**
     * The state here is static, so it is shared by every instance of the screen and by callers
     * elsewhere.
     */
    companion object {
        /**
         * Set from stored preferences in setupDefaultsValue and from the night switch.
         */
        var isNightMode = false
        /**
         * Changed only in memory by the full-screen switch; it resets to false when the process
         * restarts.
         */
        var isFullScreen = false

        /**
         * Built from the application context with no extra flags, so starting it from a
         * non-activity context may need FLAG_ACTIVITY_NEW_TASK.
         */
        fun createIntent(): Intent {
            return Intent(MyApplication.context, NewSettingActivity::class.java)
        }
        // Set padding based on preference value
        @JvmStatic
        fun setPaddingBasedOnPreferences(view: View) {
            // Uses the application context so it can run without an activity, and fails with !! if
            // that context is null.
            val context = MyApplication.context
            val resources = context!!.resources

            // When padding is enabled, the view gets separate top, bottom and side padding;
            // otherwise it gets one uniform text_nopadding value on all four sides.
            if (Preferences.getBoolean(
                    resources
                        .getString(R.string.pref_textPadding_key),
                    resources.getBoolean(R.bool.pref_textPadding_default)
                )
            ) {
                val top = resources
                    .getDimensionPixelOffset(R.dimen.text_top_padding)
                val bottom = resources
                    .getDimensionPixelOffset(R.dimen.text_bottom_padding)
                val leftRight = resources
                    .getDimensionPixelOffset(R.dimen.text_side_padding)
                view.setPadding(leftRight, top, leftRight, bottom)
            } else {
                val dimen = resources
                    .getDimensionPixelOffset(R.dimen.text_nopadding)
                view.setPadding(dimen, dimen, dimen, dimen)
            }
        }
    }
}
