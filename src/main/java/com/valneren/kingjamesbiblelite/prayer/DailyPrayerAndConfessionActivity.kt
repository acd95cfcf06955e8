/*
 * Loads every prayer list from a JSON asset once in onCreate, into a map keyed by the TodayStatus
 * names. showType then switches which list the RecyclerView shows and dims the other parts of the
 * day. The notification icon opens a dialog for the shown part's reminder. That reminder lives in
 * three preferences chosen by keys: an on/off switch, an hour and a minute. Saving stores all
 * three and schedules the first alarm through AlarmUtil. selectedType records the shown part so
 * the dialog acts on the list that is on screen.
 */
package com.valneren.kingjamesbiblelite.prayer

import com.valneren.kingjamesbiblelite.util.AlarmUtil

import android.app.AlarmManager
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.valneren.kingjamesbiblelite.ClickListener
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityDailyPrayerBinding
import com.valneren.kingjamesbiblelite.databinding.DialogForNotificationPrayerConfessionBinding
import com.valneren.kingjamesbiblelite.prayer.adapter.AdapterDailyPrayerAndConfession
import com.valneren.kingjamesbiblelite.prayer.model.DailyConfessionAndPrayer
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import java.io.InputStreamReader
import java.util.Calendar

/**
 * The prayers and affirmations the app ships, one list per part of the day, and the reminder of
 * each (its time and whether it is on). Opened with a "TodayStatus" extra from the reminder's
 * notification; without one it shows the list for the current part of the day.
 */
class DailyPrayerAndConfessionActivity : BaseActivity() {

    /**
     * The names are used both as the JSON map keys and as values of the "TodayStatus" extra, so
     * renaming a constant breaks both lookups.
     */
    enum class TodayStatus { MORNING, AFTERNOON, EVENING, DAILY_CONFESSION }

    private lateinit var binding: ActivityDailyPrayerBinding
    private lateinit var allData: Map<String, ArrayList<DailyConfessionAndPrayer>>
    private var listData = ArrayList<DailyConfessionAndPrayer>()
    /**
     * The part of the day currently shown, which openReminderDialog reads.
     */
    var selectedType = TodayStatus.MORNING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyPrayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        // The binding field is nullable, so the title view may be absent from some layout
        // variants, and the safe call skips it there.
        binding.toolbarTitle?.text = getString(R.string.prayer_and_affirmation_title)
        findViewById<View>(R.id.layoutPrayerAndConfession).visibility = View.VISIBLE

        if (Utility.IS_BANNER_ADS_SHOW_ON_PRAYER_AND_AFFIRMATION_SCREEN) {
            AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, binding.layoutAdView)
        }
        // use closes the asset stream. The TypeToken keeps the generic map type for Gson. A
        // malformed file throws here, and onCreate fails.
        assets.open(DATA_ASSET).use {
            allData = MyApplication.defaultGson.fromJson(InputStreamReader(it),
                object : TypeToken<Map<String, ArrayList<DailyConfessionAndPrayer>>>() {}.type)
        }
        binding.recyclerViewDailyPrayerAndConfession.layoutManager = LinearLayoutManager(this)
        binding.layoutMorningPrayer.setOnClickListener { showType(TodayStatus.MORNING) }
        binding.layoutAfternoonPrayer.setOnClickListener { showType(TodayStatus.AFTERNOON) }
        binding.layoutEveningPrayer.setOnClickListener { showType(TodayStatus.EVENING) }
        binding.layoutDailyConfession.setOnClickListener { showType(TodayStatus.DAILY_CONFESSION) }
        binding.imgNotification.setOnClickListener {
            // From Android 12 (S), exact alarms need the user's permission; without it the
            // permission dialog shows instead of the reminder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !(getSystemService(ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()) {
                Utility.openDialogForPermissionNotification(this)
            } else {
                openReminderDialog()
            }
        }

        val status = intent.getStringExtra("TodayStatus")
        // valueOf needs an exact constant name, so an unknown extra value throws
        // IllegalArgumentException. Without the extra, the current hour decides the list.
        showType(if (status != null) TodayStatus.valueOf(status) else statusForNow())
    }

    /** Morning until noon, afternoon until five, evening after that. */
    private fun statusForNow(): TodayStatus {
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Hour 11 gives MORNING, 16 gives AFTERNOON and 17 gives EVENING. DAILY_CONFESSION is only
        // reached by tapping it or through the extra.
        return if (hour < 12) TodayStatus.MORNING else if (hour < 17) TodayStatus.AFTERNOON else TodayStatus.EVENING
    }

    private fun showType(type: TodayStatus) {
        selectedType = type
        // A part missing from the JSON gives an empty list, a total of 0 and the "no prayer"
        // message.
        listData = allData[type.toString()] ?: ArrayList()
        binding.txtSelectedType.text = label(type)
        binding.txtTotalData?.text = listData.size.toString()
        binding.txtNoPrayer.visibility = if (listData.isEmpty()) View.VISIBLE else View.GONE
        // The chosen part of the day and a reminder that is on show at full strength.
        binding.layoutMorningPrayer.alpha = if (type == TodayStatus.MORNING) 1f else 0.4f
        binding.layoutAfternoonPrayer.alpha = if (type == TodayStatus.AFTERNOON) 1f else 0.4f
        binding.layoutEveningPrayer.alpha = if (type == TodayStatus.EVENING) 1f else 0.4f
        binding.layoutDailyConfession.alpha = if (type == TodayStatus.DAILY_CONFESSION) 1f else 0.4f
        binding.imgNotification.alpha = if (Utility.getPrayerAndConfessionNotificationSet(this, keys(type)[0])) 1f else 0.4f
        binding.recyclerViewDailyPrayerAndConfession.adapter =
            AdapterDailyPrayerAndConfession(this, listData, type.toString(), object : ClickListener {
                override fun performClickListener(position: Int) {
                    startActivity(
                        Intent(this@DailyPrayerAndConfessionActivity, PrayerAndConfessionDetailActivity::class.java)
                            .putExtra("detail_data", listData[position])
                    )
                }
            })
    }

    private fun label(type: TodayStatus): String = when (type) {
        TodayStatus.MORNING -> "Morning prayer"
        TodayStatus.AFTERNOON -> "Afternoon prayer"
        TodayStatus.EVENING -> "Evening prayer"
        TodayStatus.DAILY_CONFESSION -> "Daily Bible affirmation"
    }

    /** The preference keys of a reminder: on/off, hour, minute. */
    private fun keys(type: TodayStatus): Array<String> = when (type) {
        // The order matters: index 0 is the on/off key, 1 the hour key and 2 the minute key, and
        // showType and openReminderDialog index them that way.
        TodayStatus.MORNING -> arrayOf(Utility.PREF_IS_MORNING_PRAYER_NOTIFICATION_SET,
            Utility.PREF_MORNING_PRAYER_NOTIFY_HOUR_TIMER_KEY, Utility.PREF_MORNING_PRAYER_NOTIFY_MINUTE_TIMER_KEY)
        TodayStatus.AFTERNOON -> arrayOf(Utility.PREF_IS_AFTERNOON_PRAYER_NOTIFICATION_SET,
            Utility.PREF_AFTERNOON_PRAYER_NOTIFY_HOUR_TIMER_KEY, Utility.PREF_AFTERNOON_PRAYER_NOTIFY_MINUTE_TIMER_KEY)
        TodayStatus.EVENING -> arrayOf(Utility.PREF_IS_EVENING_PRAYER_NOTIFICATION_SET,
            Utility.PREF_EVENING_PRAYER_NOTIFY_HOUR_TIMER_KEY, Utility.PREF_EVENING_PRAYER_NOTIFY_MINUTE_TIMER_KEY)
        TodayStatus.DAILY_CONFESSION -> arrayOf(Utility.PREF_IS_DAILY_CONFESSION_NOTIFICATION_SET,
            Utility.PREF_CONFESSION_PRAYER_NOTIFY_HOUR_TIMER_KEY, Utility.PREF_CONFESSION_PRAYER_NOTIFY_MINUTE_TIMER_KEY)
    }

    /** Sets the time of the shown list's reminder and turns it on, or turns it off. */
    private fun openReminderDialog() {
        // Captured once, so every button of this dialog works on the same part of the day.
        val type = selectedType
        val key = keys(type)
        // Starts from the stored time. The picker below changes only these locals until Save
        // stores them.
        var hour = Utility.getPrayerAndConfessionNotificationHourValue(this, key[1])
        var minute = Utility.getPrayerAndConfessionNotificationMinuteValue(this, key[2])
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogForNotificationPrayerConfessionBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.txtSelectedMode.text = label(type) + " reminder"
        // Zero-padded 24-hour time, e.g. hour 7 and minute 5 show as "07:05".
        dialogBinding.txtSelectedTime.text = String.format("%02d:%02d", hour, minute)
        dialogBinding.layoutSetTimer.setOnClickListener {
            // A 24-hour picker that opens at the current choice.
            TimePickerDialog(this, { _, h, m ->
                hour = h
                minute = m
                dialogBinding.txtSelectedTime.text = String.format("%02d:%02d", h, m)
            }, hour, minute, true).show()
        }
        dialogBinding.txtSaveRemainder.setOnClickListener {
            // The time and the switch are stored before setReminderAlarm runs.
            Utility.setPrayerAndConfessionNotificationHourValue(this, hour, key[1])
            Utility.setPrayerAndConfessionNotificationMinuteValue(this, minute, key[2])
            Utility.setPrayerAndConfessionNotificationSet(this, true, key[0])
            setReminderAlarm(type)
            Toast.makeText(this, "Reminder set", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
            // showType runs again so the bell's alpha reflects the new state.
            showType(type)
        }
        dialogBinding.txtDisableAlarm.setOnClickListener {
            // The receiver sees the reminder off and schedules no next one.
            Utility.setPrayerAndConfessionNotificationSet(this, false, key[0])
            Toast.makeText(this, "Reminder off", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
            showType(type)
        }
        // Cancel stores nothing, so a time picked in this dialog is dropped.
        dialogBinding.txtCancelRemainder.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Schedules the reminder's first alarm; the receiver schedules each next one. */
    private fun setReminderAlarm(type: TodayStatus) {
        // Each part of the day has its own AlarmUtil method.
        when (type) {
            TodayStatus.MORNING -> AlarmUtil.setMorningPrayerAlarm()
            TodayStatus.AFTERNOON -> AlarmUtil.setAfternoonPrayerAlarm()
            TodayStatus.EVENING -> AlarmUtil.setEveningPrayerAlarm()
            TodayStatus.DAILY_CONFESSION -> AlarmUtil.setDailyConfessionAlarm()
        }
    }

    companion object {
        /**
         * The asset read in onCreate. Its top-level keys must match the TodayStatus names.
         */
        const val DATA_ASSET = "prayer_and_confession.json"
    }
}
