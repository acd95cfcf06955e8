/*
 * Shows one devotion per day, taken from the shared list
 * NewDevotionHomeActivity.sortedListNuggest. The index is advanced once per calendar day and
 * stored in SharedPreferences, wrapping to the start of the list. The copy and share actions both
 * use the chosen title and description joined by a blank line. A toolbar alarm action opens a
 * dialog that stores a reminder time through Utility and then schedules it with AlarmUtil.
 * onResume reapplies the theme colour saved in the "MyPref" preferences.
 */
package com.valneren.kingjamesbiblelite.newdevotion.firebases

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityNuggetsDevotionBinding
import com.valneren.kingjamesbiblelite.newdevotion.model.NuggetDevotion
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

class NuggetsDevotionActivity : BaseActivity() {
    private lateinit var binding: ActivityNuggetsDevotionBinding

    /**
     * Computed once, when the activity object is constructed, as full weekday, two-digit day, full
     * month name and four-digit year, always in English. java.time is used only on API 26 and
     * above; older devices fall back to SimpleDateFormat with the same pattern.
     */
    val formattedDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val dateFormatter = DateTimeFormatter.ofPattern("EEEE, dd MMMM yyyy", Locale.ENGLISH)
        LocalDate.now().format(dateFormatter)
    } else {
        val dateFormatter = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.ENGLISH)
        dateFormatter.format(Date())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNuggetsDevotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = V.get(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setTitle(resources.getString(R.string.daily_nuggets_devotion))
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigateUp() }
    }

    private fun setupUI() {
        setupToolbar()
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID,
            findViewById(R.id.layoutAdView)
        )
        // Reads a static list owned by another screen. If that list is empty, nothing is bound and
        // the views keep their layout defaults.
        showTodayPowerDevotion(NewDevotionHomeActivity.sortedListNuggest)
    }

    /**
     * When the extra is_from_notification is true, IsiActivity is started as well. With no extras,
     * or a false flag, the screen just finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        if (intent.extras != null) {
            if (intent.extras!!.getBoolean("is_from_notification")) {
                val homeIntent = Intent(this, IsiActivity::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(homeIntent)
            }
        }
    }

    private fun showTodayPowerDevotion(sortedList: List<NuggetDevotion>) {
        // An empty list leaves the copy and share buttons without listeners.
        if (sortedList.isEmpty()) {
            return
        }

        val dailyUniqueDevotion = getDailyUniqueDevotion(sortedList)

        // These listeners capture the devotion chosen for this screen, so copy and share always
        // match the text on display.
        binding.layoutCopyPrayer.setOnClickListener{
            copyTextToClipboard(dailyUniqueDevotion.title + "\n\n" + dailyUniqueDevotion.description)
        }
        binding.layoutSharePrayer.setOnClickListener {
            val imageTextBuilder = dailyUniqueDevotion.title + "\n\n" + dailyUniqueDevotion.description
            ShareMediaUtil.shareOnOtherSocialMedia(this, imageTextBuilder, false)
        }
        binding.tvTitle.text = dailyUniqueDevotion.title
        binding.tvDescription.text = dailyUniqueDevotion.description
        binding.tvDate.text = formattedDate
    }

    /**
     * Uses the stored date and index, which default to an empty string and -1. Opening the screen
     * on a new day moves to the next entry. Reopening on the same day returns the same entry.
     */
    private fun getDailyUniqueDevotion(devotionList: List<NuggetDevotion>): NuggetDevotion {
        val sharedPrefs = getSharedPreferences(Utility.MY_PREFS_SETTINGS, Context.MODE_PRIVATE)
        val lastDate = sharedPrefs.getString(Utility.PREF_LAST_NUGGET_DEVOTION_DATE, "")
        var lastIndex = sharedPrefs.getInt(Utility.PREF_LAST_NUGGET_DEVOTION_INDEX, -1)

        // The day is compared as a formatted string. Because of this, the index advances once per
        // day the screen is opened, not once per elapsed day, and skipped days do not skip
        // entries.
        val todayDate = SimpleDateFormat(Utility.DATE_FORMAT, Locale.getDefault()).format(Date())

        if (todayDate != lastDate) {
            // Worked example: with 5 items, a stored index of 3 gives 4. A stored index of 4 gives
            // 5, which fails the size check and wraps to 0. On the first run, -1 gives 0.
            lastIndex = (lastIndex + 1).takeIf { it < devotionList.size } ?: 0

            sharedPrefs.edit().apply {
                putString(Utility.PREF_LAST_NUGGET_DEVOTION_DATE, todayDate)
                putInt(Utility.PREF_LAST_NUGGET_DEVOTION_INDEX, lastIndex)
                apply()
            }
        } else if (lastIndex < 0 || lastIndex >= devotionList.size) {
            lastIndex = 0
            sharedPrefs.edit().putInt(Utility.PREF_LAST_NUGGET_DEVOTION_INDEX, 0).apply()
        }

        return devotionList[lastIndex]
    }

    private fun copyTextToClipboard(finalData: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("meaning", finalData)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(this, resources.getString(R.string.text_copied), Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        // "MyPref" is a different preferences file from the one used for the devotion index.
        // ThemeColour must be a string that Color.parseColor accepts, such as #RRGGBB. The status
        // bar is recoloured only when an action bar exists.
        val prefs: SharedPreferences = applicationContext.getSharedPreferences("MyPref", 0)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(ColorDrawable(Color.parseColor(prefs.getString("ThemeColour", resources.getString(
                    R.string.default_theme_color)))))
            window.statusBarColor = Color.parseColor(prefs.getString("ThemeColour", resources.getString(R.string.default_theme_color)))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Item id 1 has a custom action view. Taps land on that view's listener below, not on
        // onOptionsItemSelected.
        val settingsItem = menu.add(Menu.NONE, 1, Menu.NONE, "Settings")
        settingsItem.setIcon(R.drawable.ic_alarm)
        settingsItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)


        // Inflate the custom alarm layout
        val alarmView = layoutInflater.inflate(R.layout.menu_alarm_icon, null)

        // Set the actionView for the menu item
        settingsItem.setActionView(alarmView)

        // Set click listener on the alarm icon
        alarmView.setOnClickListener {
            openDialogForSetNotification()
        }
        return true
    }

    /**
     * Nothing here handles item id 1. The alarm action is handled entirely by its action view.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the reminder dialog from the stored hour and minute. Picker choices stay in local
     * variables and are persisted only when Save is pressed. Cancel discards them.
     */
    private fun openDialogForSetNotification() {
        val dialogForFontSelect = Dialog(this)
        dialogForFontSelect.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogForFontSelect.setContentView(R.layout.dialog_for_devotion_notification)
        val txtSelectedMode: TextView = dialogForFontSelect.findViewById(R.id.txtSelectedMode)
        val txtSaveRemainder: TextView = dialogForFontSelect.findViewById(R.id.txtSaveRemainder)
        val txtCancelRemainder: TextView = dialogForFontSelect.findViewById(R.id.txtCancelRemainder)
        val txtDisableAlarm: TextView = dialogForFontSelect.findViewById(R.id.txtDisableAlarm)
        val txtSelectedTime: TextView = dialogForFontSelect.findViewById(R.id.txtSelectedTime)
        val layoutSetTimer: RelativeLayout = dialogForFontSelect.findViewById(R.id.layoutSetTimer)
        // Fetch the saved reminder time
        val savedHour = fetchSelectedHour()
        val savedMinute = fetchSelectedMinute()
        Utility.printLog("=== openDialogForSetNotification savedHour : ${savedHour}")
        Utility.printLog("=== openDialogForSetNotification savedMinute : ${savedMinute}")


        // Convert 24-hour time to 12-hour format
        val displayHour = if (savedHour == 0) 12 else if (savedHour > 12) savedHour - 12 else savedHour
        val amPm = if (fetchSelectedHour() < 12) "AM" else "PM"
        txtSelectedTime.text = "$displayHour:${"%02d".format(savedMinute)} $amPm"
        txtSelectedMode.text = resources.getString(R.string.power_devotion)

        // The disable option is shown only while the stored notification flag is true.
        if (checkAlarmIsActive()) {
            txtDisableAlarm.visibility = View.VISIBLE
        } else {
            txtDisableAlarm.visibility = View.GONE
        }

        // The Save listener captures these values. If the user saves without opening the picker,
        // the previously stored time is written back unchanged.
        var finalHour = savedHour    // Default to saved hour
        var finalMinute = savedMinute  // Default to saved minute
        var selectedAMPM = if (savedHour < 12) "AM" else "PM"

        layoutSetTimer.setOnClickListener{
            // The final argument false gives a 12-hour picker, but the callback still delivers a
            // 0–23 hour. That raw hour is what gets saved. The picker always opens at the stored
            // time, not at a time picked earlier in the same dialog.
            val timePickerDialog = TimePickerDialog(this, { _, selectedHour, minute ->
                selectedAMPM = if (selectedHour < 12) "AM" else "PM"
                val hour12 = if (selectedHour == 0) 12 else if (selectedHour > 12) selectedHour - 12 else selectedHour
                finalHour = selectedHour
                finalMinute = minute
                txtSelectedTime.text = "$hour12:${"%02d".format(minute)} $selectedAMPM"
            }, savedHour, savedMinute, false)
            timePickerDialog.setOnCancelListener{
            }
            timePickerDialog.show()
        }


        // Hour, minute and the enabled flag are all written before setDailyNuggetDevotionAlarm is
        // called, so every value is stored by the time scheduling runs.
        txtSaveRemainder.setOnClickListener {
            Utility.setHourValueForDevotion(this, finalHour, Utility.PREF_NUGGET_DEVOTION_NOTIFY_HOUR_TIMER_KEY)
            Utility.setMinuteValueForDevotion(this, finalMinute, Utility.PREF_NUGGET_DEVOTION_NOTIFY_MINUTE_TIMER_KEY)
            Utility.setDevotionNotificationSet(this, true, Utility.PREF_IS_NUGGET_DEVOTION_NOTIFICATION_SET)
            AlarmUtil.setDailyNuggetDevotionAlarm()
            dialogForFontSelect.dismiss()
        }

        txtCancelRemainder.setOnClickListener {
            dialogForFontSelect.dismiss()
        }

        txtDisableAlarm.setOnClickListener {
            // Clearing the flag hides this option the next time the dialog opens.
            Utility.setDevotionNotificationSet(this, false, Utility.PREF_IS_NUGGET_DEVOTION_NOTIFICATION_SET)
            dialogForFontSelect.dismiss()
            return@setOnClickListener
        }

        dialogForFontSelect.show()
        // The window is read after show(), and the width is set to match the parent so the dialog
        // spans the screen.
        val window: Window = dialogForFontSelect.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    private fun checkAlarmIsActive(): Boolean {
        return Utility.getDevotionNotificationSet(this, Utility.PREF_IS_NUGGET_DEVOTION_NOTIFICATION_SET)
    }

    /**
     * Both fetchers read the nugget-specific keys, which keeps this reminder separate from other
     * devotion reminders that use the same Utility helpers with different keys.
     */
    private fun fetchSelectedMinute(): Int {
        return Utility.getMinuteValueForDevotion(this, Utility.PREF_NUGGET_DEVOTION_NOTIFY_MINUTE_TIMER_KEY)
    }

    private fun fetchSelectedHour(): Int {
        return Utility.getHourValueForDevotion(this, Utility.PREF_NUGGET_DEVOTION_NOTIFY_HOUR_TIMER_KEY)
    }

}
