/*
 * Shows one devotion per day from a sorted list held by the home screen, together with today's
 * date, copy and share actions, a banner ad and a daily reminder dialog. onCreate inflates the
 * binding, then setupUI sets up the toolbar, the ad and the content in that order. The devotion is
 * picked by an index in shared preferences that advances once per formatted date and wraps back to
 * the start of the list. The reminder dialog reads and writes the hour, the minute and an on/off
 * flag through Utility keys, and onResume tints the action bar and status bar from a stored theme
 * colour.
 */
package com.valneren.kingjamesbiblelite.newdevotion.firebases

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityPowerDevotionBinding
import com.valneren.kingjamesbiblelite.newdevotion.model.PowerDevotion
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewDevotionHomeActivity
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.AlarmUtil
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

import yuku.afw.V

class PowerDevotionActivity : BaseActivity() {
    private lateinit var binding: ActivityPowerDevotionBinding
    /**
     * Computed once when the activity object is built, so a screen left open past midnight keeps
     * showing the earlier date. Both branches use the same English pattern (full weekday,
     * two-digit day, full month name, four-digit year), so the text looks the same on every API
     * level.
     */
    val formattedDate: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val currentDate = LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)
        currentDate.format(formatter)
    } else {
        // Handle the case where the Android version is below 8.0 (Oreo)
        val simpleDateFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH)
        simpleDateFormat.format(Date())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPowerDevotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    private fun setupToolbar() {
        val toolbar = V.get<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.title = resources.getString(R.string.power_devotion)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    /**
     * If the launching intent carries is_from_notification as true, IsiActivity is started with
     * CLEAR_TASK after finishing. With no extras, or with the flag false, only the normal back
     * handling and finish run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        val extra = intent.extras
        if (extra != null) {
            if (extra.getBoolean("is_from_notification")) {
                startActivity(Intent(this, IsiActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    private fun setupUI() {
        setupToolbar()
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, findViewById<FrameLayout>(R.id.layoutAdView))
        // The list comes from a static field on NewDevotionHomeActivity, so what it holds depends
        // on what that screen loaded earlier in the process.
        showTodayPowerDevotion(NewDevotionHomeActivity.sortedListPower)

    }

    private fun showTodayPowerDevotion(sortedList: List<PowerDevotion>) {
        // With an empty list nothing is bound: the text views keep their layout content, and copy
        // and share get no listeners.
        if (sortedList.isEmpty()) return
        val data = getDailyUniqueDevotion(sortedList)

        // Copy and share both send the same text: the title, a blank line, then the description.
        binding.layoutCopyPrayer.setOnClickListener {
            val combinedText = data.title + "\n\n" + data.description
            copyTextToClipboard(combinedText)
        }
        binding.layoutSharePrayer.setOnClickListener {
            val explanation = data.title + "\n\n" + data.description
            ShareMediaUtil.shareOnOtherSocialMedia(this, explanation, false)
        }

        binding.tvTitle.text = data.title
        binding.tvDescription.text = data.description
        binding.tvDate.text = formattedDate
    }

    private fun getDailyUniqueDevotion(devotionList: List<PowerDevotion>): PowerDevotion {
        val prefs = getSharedPreferences(Utility.MY_PREFS_SETTINGS, MODE_PRIVATE)
        val lastDate = prefs.getString(Utility.PREF_LAST_POWER_DEVOTION_DATE, "")
        var lastIndex = prefs.getInt(Utility.PREF_LAST_POWER_DEVOTION_INDEX, -1)

        val currentDate = SimpleDateFormat(Utility.DATE_FORMAT, Locale.getDefault()).format(Date())

        // The dates are compared as strings in Utility.DATE_FORMAT, so a new pick happens whenever
        // that text changes. The date and the index are saved together in one edit.
        if (currentDate != lastDate) {
            // Example: a stored index of 4 with 5 items gives 5, which fails the size check and
            // wraps to 0. On first use the default of -1 becomes 0.
            lastIndex = (lastIndex + 1).takeIf { it < devotionList.size } ?: 0
            prefs.edit().apply {
                putString(Utility.PREF_LAST_POWER_DEVOTION_DATE, currentDate)
                putInt(Utility.PREF_LAST_POWER_DEVOTION_INDEX, lastIndex)
                apply()
            }
        } else if (lastIndex < 0 || lastIndex >= devotionList.size) {
            lastIndex = 0
            prefs.edit().putInt(Utility.PREF_LAST_POWER_DEVOTION_INDEX, lastIndex).apply()
        }

        return devotionList[lastIndex]
    }

    private fun copyTextToClipboard(finalData: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "meaning" is only the clip label; the copied content is finalData.
        val clip = ClipData.newPlainText("meaning", finalData)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, resources.getString(R.string.text_copied), Toast.LENGTH_LONG).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 1, titled "Settings", shows as an alarm icon. Because it has a custom action
        // view, taps go to that view's listener below rather than to onOptionsItemSelected.
        val notificationItem = menu.add(Menu.NONE, 1, Menu.NONE, "Settings")

        notificationItem.setIcon(R.drawable.ic_alarm)
        notificationItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val inflatedView = layoutInflater.inflate(R.layout.menu_alarm_icon, null)
        notificationItem.actionView = inflatedView

        inflatedView.setOnClickListener {
            openDialogForSetNotification()
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * The colour is read from "ThemeColour" in "MyPref", falling back to default_theme_color.
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse. The status bar
     * is tinted only when an action bar exists, since both calls sit inside the null check.
     */
    override fun onResume() {
        val prefs = applicationContext.getSharedPreferences(
            "MyPref",
            MODE_PRIVATE
        )
        super.onResume()
        val actionbar = getSupportActionBar()
        if (actionbar != null) {
            actionbar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        prefs.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            val window: Window = getWindow()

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


        val savedHour = fetchSelectedHour()
        val savedMinute = fetchSelectedMinute()

        Utility.printLog("=== openDialogForSetNotification savedHour : $savedHour")
        Utility.printLog("=== openDialogForSetNotification savedMinute : $savedMinute")


        // Converts the stored 24-hour value to 12-hour display: 0 shows as 12 AM, 9 stays 9 AM, 12
        // stays 12 PM, and 13 becomes 1 PM.
        val hour = if (savedHour == 0) {
            12 // Midnight
        } else if (savedHour > 12) {
            savedHour - 12
        } else {
            savedHour
        }

        // AM/PM comes from the raw 24-hour value, so hour 12 reads PM and hour 0 reads AM.
        val amPm = if (fetchSelectedHour() >= 12) "PM" else "AM"
        // Pads the minute to two digits, so 5 shows as 05.
        val displayedMinute = String.format("%02d", savedMinute)

        txtSelectedTime.text = "$hour:$displayedMinute $amPm"
        txtSelectedMode.text = resources.getString(R.string.power_devotion)

        // The disable option appears only when the power devotion reminder flag is stored as set.
        if (checkAlarmIsActive())
            txtDisableAlarm.visibility = View.VISIBLE
        else
            txtDisableAlarm.visibility = View.GONE

        // 24-hour values picked in the time picker, saved when the reminder is confirmed
        var selectedHour = savedHour
        var selectedMinute = savedMinute

        layoutSetTimer.setOnClickListener {
            // The picker opens in 12-hour mode (last argument false) at the stored time. Reopening
            // it starts from the stored values again, not from a pick made earlier in the same
            // dialog. The callback only updates the label and the local selection; nothing is
            // saved until the save action.
            val tpd = TimePickerDialog(
                this,
                { _, hourOfDay, minute ->

                    val amPmSelected = if (hourOfDay >= 12) "PM" else "AM"
                    val displayedHour = if (hourOfDay == 0) {
                        12 // Midnight
                    } else if (hourOfDay > 12) {
                        hourOfDay - 12
                    } else {
                        hourOfDay
                    }
                    selectedHour = hourOfDay
                    selectedMinute = minute
                    val displayedMinute = String.format("%02d", minute)
                    txtSelectedTime.text = "$displayedHour:$displayedMinute $amPmSelected"
                }, savedHour, savedMinute, false
            )
            tpd.setOnCancelListener {
            }

            tpd.show()
        }

        // Writes the hour, the minute and the enabled flag under the power devotion keys, then
        // calls AlarmUtil.setDailyDevotionAlarm, which receives no time values here. If the picker
        // was never opened, the stored time is written back unchanged.
        txtSaveRemainder.setOnClickListener {
            Utility.setHourValueForDevotion(this, selectedHour, Utility.PREF_POWER_DEVOTION_NOTIFY_HOUR_TIMER_KEY)
            Utility.setMinuteValueForDevotion(this, selectedMinute, Utility.PREF_POWER_DEVOTION_NOTIFY_MINUTE_TIMER_KEY)
            Utility.setDevotionNotificationSet(this, true, Utility.PREF_IS_POWER_DEVOTION_NOTIFICATION_SET)
            AlarmUtil.setDailyDevotionAlarm()
            dialog.dismiss()
        }

        // Closes without saving, so any time picked in this dialog is dropped.
        txtCancelRemainder.setOnClickListener {
            dialog.dismiss()
        }
        // Only clears the stored flag and closes; no AlarmUtil call is made here.
        txtDisableAlarm.setOnClickListener {
            Utility.setDevotionNotificationSet(this, false, Utility.PREF_IS_POWER_DEVOTION_NOTIFICATION_SET)
            dialog.dismiss()
        }

        dialog.show()
        val window = dialog.window
        // Setting the layout after show() stretches the dialog to full width, with its height
        // fitting the content.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun checkAlarmIsActive(): Boolean {
        return Utility.getDevotionNotificationSet(this, Utility.PREF_IS_POWER_DEVOTION_NOTIFICATION_SET)
    }

    /**
     * Returns the hour written by the save action, which comes from the picker's hourOfDay in the
     * range 0 to 23, as the display conversion above expects.
     */
    private fun fetchSelectedHour(): Int {
        return Utility.getHourValueForDevotion(this, Utility.PREF_POWER_DEVOTION_NOTIFY_HOUR_TIMER_KEY)
    }

    private fun fetchSelectedMinute(): Int {
        return Utility.getMinuteValueForDevotion(this, Utility.PREF_POWER_DEVOTION_NOTIFY_MINUTE_TIMER_KEY)
    }
}
