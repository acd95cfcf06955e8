/*
 * Schedules the app's daily reminder broadcasts with AlarmManager. Each setter reads a stored hour
 * and minute for one reminder and builds an Intent aimed at that reminder's receiver class, with
 * any extras it needs. It then passes them to generateAlarm with a fixed request code.
 * generateAlarm turns the time into its next future occurrence through generateCalendar and wraps
 * the intent in a broadcast PendingIntent; setAlarm registers it and writes the shared alarms-set
 * preference flag. setAllAlarms reads that flag, so its five core reminders are scheduled only
 * while the flag is false.
 */
package com.valneren.kingjamesbiblelite.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_AFTERNOON_PRAYER_NOTIFY_HOUR_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_AFTERNOON_PRAYER_NOTIFY_MINUTE_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_CONFESSION_PRAYER_NOTIFY_HOUR_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_CONFESSION_PRAYER_NOTIFY_MINUTE_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_EVENING_PRAYER_NOTIFY_HOUR_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_EVENING_PRAYER_NOTIFY_MINUTE_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_HOUR_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_MORNING_PRAYER_NOTIFY_HOUR_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_MORNING_PRAYER_NOTIFY_MINUTE_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_NUGGET_DEVOTION_NOTIFY_HOUR_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_NUGGET_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_POWER_DEVOTION_NOTIFY_HOUR_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_POWER_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_WORD_DEVOTION_NOTIFY_HOUR_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.PREF_WORD_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
import com.valneren.kingjamesbiblelite.ac.Utility.getHourValueForWordDevotion
import com.valneren.kingjamesbiblelite.ac.Utility.getMinuteValueForDevotion
import com.valneren.kingjamesbiblelite.ac.Utility.getMinuteValueForWordDevotion
import com.valneren.kingjamesbiblelite.ac.Utility.getPrayerAndConfessionNotificationHourValue
import com.valneren.kingjamesbiblelite.ac.Utility.getPrayerAndConfessionNotificationMinuteValue
import com.valneren.kingjamesbiblelite.ac.Utility.setAlarmsSet
import com.valneren.kingjamesbiblelite.newdevotion.notification.MorningEveningAndWordDevotionNotification
import com.valneren.kingjamesbiblelite.newdevotion.notification.PowerAndNuggetsNotification
import com.valneren.kingjamesbiblelite.prayer.DailyPrayerAndConfessionActivity.TodayStatus
import com.valneren.kingjamesbiblelite.prayer.DailyPrayerAndConfessionNotification
import com.valneren.kingjamesbiblelite.upwork.AlarmReceiver
import com.valneren.reminder.ac.ArchiveNotificatin
import com.valneren.reminder.ac.DailyReadingPlanNotificatin
import com.valneren.reminder.ac.DevotionNotificatin
import java.util.Calendar
import yuku.afw.App

/**
 * Every method works through App.context, so the application context must exist before any call.
 */
object AlarmUtil {

    /**
     * Runs the devotion, word devotion, archive, reading-plan and daily-verse alarms as one batch.
     * After setAlarm stores true, later calls do nothing until something stores false again. The
     * prayer, confession, power, nugget and morning-and-evening reminders are not in this batch
     * and are scheduled only through their own setters.
     */
    fun setAllAlarms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = App.context
                .getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // Without exact-alarm permission on Android 12 and later nothing is scheduled. The
            // flag is cleared so that a later call, once permission is granted, runs the batch.
            if (!alarmManager.canScheduleExactAlarms()){
                Utility.setAlarmsSet(App.context, false)
                return
            }else{
                if(!Utility.isAlarmsSet(App.context)){
                    setDevotionAlarm()
                    setWordDevotionAlarm()
                    setEveningVerseAlarm()
                    setReadingPlanAlarm()
                    setDailyBibleVerseAlarm()
                }
            }
        } else {
                // Before Android 12 no permission is needed, so only the flag decides.
                if(!Utility.isAlarmsSet(App.context)){
                    setDevotionAlarm()
                    setWordDevotionAlarm()
                    setEveningVerseAlarm()
                    setReadingPlanAlarm()
                    setDailyBibleVerseAlarm()
                }
        }

    }

    /**
     * The request code names the alarm slot. A later call with the same code and receiver class
     * gets the same PendingIntent back, FLAG_UPDATE_CURRENT replaces its extras, and AlarmManager
     * replaces the earlier alarm instead of adding one. The codes used here, 111 to 1299, must
     * stay distinct per reminder.
     */
    private fun generateAlarm(hour: Int, minute: Int, intent: Intent, code: Int){
        val cal = generateCalendar(hour, minute)
        // getBroadcast returns null only with FLAG_NO_CREATE, which is not passed, so the
        // assertion holds.
        val pendingIntent = PendingIntent.getBroadcast(
            App.context,
            code,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )!!
        setAlarm(pendingIntent, cal.timeInMillis)
    }

    /**
     * Has no extras; the receiver class alone tells this reminder apart, under code 111.
     */
    private fun setDevotionAlarm(){
        generateAlarm(
            Utility.getDevotionNotificationHourValue(App.context),
            Utility.getDevotionNotificationMinuteValue(App.context),
            Intent(App.context, DevotionNotificatin::class.java),
            111
        )
    }

    private fun setEveningVerseAlarm(){
        generateAlarm(
            Utility.getArchiveNotificationHourValue(App.context),
            Utility.getArchiveNotificationMinuteValue(App.context),
            Intent(App.context, ArchiveNotificatin::class.java),
            333
        )
    }

    private fun setReadingPlanAlarm(){
        generateAlarm(
            Utility.getReadingPlanNotificationHourValue(App.context),
            Utility.getReadingPlanNotificationMinuteValue(App.context),
            Intent(App.context, DailyReadingPlanNotificatin::class.java),
            222
        )
    }

    /**
     * Morning, afternoon and evening prayer and daily confession all target
     * DailyPrayerAndConfessionNotification. They differ only in the TodayStatus extra, which holds
     * the enum name as a string, and in the request code. The code extra repeats the request code,
     * so keep the two in step when changing either.
     */
    fun setMorningPrayerAlarm(){
        val morningHour = getPrayerAndConfessionNotificationHourValue(
            App.context,
            PREF_MORNING_PRAYER_NOTIFY_HOUR_TIMER_KEY
        )
        val morningMinute = getPrayerAndConfessionNotificationMinuteValue(
            App.context,
            PREF_MORNING_PRAYER_NOTIFY_MINUTE_TIMER_KEY
        )
        val intent = Intent(App.context, DailyPrayerAndConfessionNotification::class.java)
            .putExtra("TodayStatus", TodayStatus.MORNING.toString()).putExtra("code", 555)

        generateAlarm(morningHour, morningMinute, intent, 555)
    }

    fun setAfternoonPrayerAlarm() {
        val afternoonHour = getPrayerAndConfessionNotificationHourValue(
            App.context,
            PREF_AFTERNOON_PRAYER_NOTIFY_HOUR_TIMER_KEY
        )
        val afternoonMinute = getPrayerAndConfessionNotificationMinuteValue(
            App.context,
            PREF_AFTERNOON_PRAYER_NOTIFY_MINUTE_TIMER_KEY
        )
        val intent = Intent(App.context, DailyPrayerAndConfessionNotification::class.java)
            .putExtra("TodayStatus", TodayStatus.AFTERNOON.toString()).putExtra("code", 666)

        generateAlarm(afternoonHour, afternoonMinute, intent, 666)
    }

    fun setEveningPrayerAlarm() {
        val eveningHour = getPrayerAndConfessionNotificationHourValue(
            App.context,
            PREF_EVENING_PRAYER_NOTIFY_HOUR_TIMER_KEY
        )
        val eveningMinute = getPrayerAndConfessionNotificationMinuteValue(
            App.context,
            PREF_EVENING_PRAYER_NOTIFY_MINUTE_TIMER_KEY
        )
        val intent = Intent(App.context, DailyPrayerAndConfessionNotification::class.java)
            .putExtra("TodayStatus", TodayStatus.EVENING.toString()).putExtra("code", 777)

        generateAlarm(eveningHour, eveningMinute, intent, 777)
    }

    /**
     * Power and nugget devotions share PowerAndNuggetsNotification and are told apart by the
     * DevotionType string extra; this one is Power_Devotion under code 999.
     */
    fun setDailyDevotionAlarm() {
        val minute = getMinuteValueForDevotion(
            App.context,
            PREF_POWER_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
        )
        val hour = getMinuteValueForDevotion(
            App.context,
            PREF_POWER_DEVOTION_NOTIFY_HOUR_TIMER_KEY
        )
        Utility.printLog("=== setDailyDevotionAlarm hour : $hour")
        Utility.printLog("=== setDailyDevotionAlarm minute : $minute")
        val intent = Intent(App.context, PowerAndNuggetsNotification::class.java)
            .putExtra("DevotionType", "Power_Devotion").putExtra("code", 999)

        generateAlarm(hour, minute, intent, 999)
    }

    fun setDailyNuggetDevotionAlarm() {
        val hour = getMinuteValueForDevotion(
            App.context,
            PREF_NUGGET_DEVOTION_NOTIFY_HOUR_TIMER_KEY
        )
        val minute = getMinuteValueForDevotion(
            App.context,
            PREF_NUGGET_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
        )
        Utility.printLog("=== setDailyDevotionAlarm hour : $hour")
        Utility.printLog("=== setDailyDevotionAlarm minute : $minute")
        val intent = Intent(App.context, PowerAndNuggetsNotification::class.java)
            .putExtra("DevotionType", "Nugget_Devotion").putExtra("code", 1099)

        generateAlarm(hour, minute, intent, 1099)
    }

    /**
     * Morning-and-evening and word devotions share MorningEveningAndWordDevotionNotification and
     * are told apart by DevotionType. This time is read through the prayer-and-confession getters
     * with this reminder's own keys.
     */
    fun setDailyMorningAndEveningDevotionAlarm() {
        val hour = getPrayerAndConfessionNotificationHourValue(
            App.context,
            PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_HOUR_TIMER_KEY
        )
        val minute = getPrayerAndConfessionNotificationMinuteValue(
            App.context,
            PREF_MORNING_AND_EVENING_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
        )
        val intent = Intent(App.context, MorningEveningAndWordDevotionNotification::class.java)
            .putExtra("DevotionType", "MorningAndEveningDevotion").putExtra("code", 1199)

        generateAlarm(hour, minute, intent, 1199)
    }

    /**
     * Public, and also run by setAllAlarms as part of its batch.
     */
    fun setWordDevotionAlarm() {
        val hour = getHourValueForWordDevotion(
            App.context,
            PREF_WORD_DEVOTION_NOTIFY_HOUR_TIMER_KEY
        )
        val minute = getMinuteValueForWordDevotion(
            App.context,
            PREF_WORD_DEVOTION_NOTIFY_MINUTE_TIMER_KEY
        )
        val intent = Intent(App.context, MorningEveningAndWordDevotionNotification::class.java)
            .putExtra("DevotionType", "WordDevotion").putExtra("code", 1299)

        generateAlarm(hour, minute, intent, 1299)
    }

    fun setDailyConfessionAlarm() {
        val hour = getPrayerAndConfessionNotificationHourValue(
            App.context,
            PREF_CONFESSION_PRAYER_NOTIFY_HOUR_TIMER_KEY
        )
        val minute = getPrayerAndConfessionNotificationMinuteValue(
            App.context,
            PREF_CONFESSION_PRAYER_NOTIFY_MINUTE_TIMER_KEY
        )

        val intent = Intent(App.context, DailyPrayerAndConfessionNotification::class.java)
            .putExtra("TodayStatus", TodayStatus.DAILY_CONFESSION.toString()).putExtra("code", 888)

        generateAlarm(hour, minute, intent, 888)
    }

    /**
     * Reads its time from the MyPref preference file. With nothing stored it fires at 08:00, from
     * the hour default 8 and minute default 0.
     */
    private fun setDailyBibleVerseAlarm() {
        val sharedPreferences = App.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        val hour = sharedPreferences.getInt("hour", 8)
        val minute = sharedPreferences.getInt("minute", 0)

        generateAlarm(hour, minute, Intent(App.context, AlarmReceiver::class.java), 444)
    }

    /**
     * On Android 12 and later this uses setAlarmClock, which fires at the exact time even in Doze;
     * the same PendingIntent serves as the AlarmClockInfo show intent. Without exact-alarm
     * permission it schedules nothing and stores false. Earlier versions use set with RTC_WAKEUP,
     * which wakes the device but may be delivered late on Android 4.4 and later. The flag is
     * written on every call, so the last alarm decides its value.
     */
    private fun setAlarm(pendingIntent: PendingIntent, time: Long) {
        val alarmManager = App.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()){
                val alarmClockInfo = AlarmManager.AlarmClockInfo(time, pendingIntent)
                alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
                setAlarmsSet(App.context, true)
            }else{
                setAlarmsSet(App.context, false)
            }
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            setAlarmsSet(App.context, true)
        }
    }

    // Moves to the next day when the given time has already passed today
    private fun generateCalendar(hour: Int, minute: Int): Calendar {

        val myCalender: Calendar = Calendar.getInstance()

        // The target counts as passed when the current hour is later, or when the hour has been
        // reached and the current minute has reached the target minute. With target 09:15, 09:30
        // moves to tomorrow. With target 09:30, 10:05 fails the minute test, but 10 > 9 moves it.
        // With target 09:10, 08:50 fails both tests and stays today. An exact 09:15 match also
        // moves to tomorrow.
        if (((myCalender.get(Calendar.HOUR_OF_DAY) >= hour && myCalender.get(Calendar.MINUTE) >= minute) || myCalender.get(
                Calendar.HOUR_OF_DAY
            ) > hour)
        ) {

            // The last day of the year rolls to day 1 of the next year. That last day is 365 when
            // the year is not divisible by 4 and 366 when it is; any other day just adds one to
            // DAY_OF_YEAR.
            if ((myCalender.get(Calendar.DAY_OF_YEAR) == 365 && myCalender.get(Calendar.YEAR) % 4 != 0)) {
                myCalender[Calendar.DAY_OF_YEAR] = 1
                myCalender[Calendar.YEAR] = myCalender.get(Calendar.YEAR) + 1

            } else if ((myCalender.get(Calendar.DAY_OF_YEAR) == 366 && myCalender.get(Calendar.YEAR) % 4 == 0)) {
                myCalender[Calendar.DAY_OF_YEAR] = 1
                myCalender[Calendar.YEAR] = myCalender.get(Calendar.YEAR) + 1

            } else {
                myCalender[Calendar.DAY_OF_YEAR] = myCalender.get(Calendar.DAY_OF_YEAR) + 1
            }
        }

        // Only hour and minute are set, so seconds and milliseconds keep the values they had when
        // this ran. The alarm therefore lands up to just under a minute past the target minute.
        myCalender[Calendar.HOUR_OF_DAY] = hour
        myCalender[Calendar.MINUTE] = minute
        return myCalender
    }
}
