/*
 * Turns a scheduled alarm broadcast into a prayer or affirmation notification, then schedules the
 * next day's alarm back to itself, forming a daily chain per reminder kind. The "TodayStatus"
 * extra picks the kind, which selects its saved enabled flag, hour, minute and text, and the
 * "code" extra keys both the notification id and the PendingIntents. If the kind is missing,
 * unknown or switched off, nothing is shown and no next alarm is set, so the chain ends there.
 * Tapping the notification opens the splash screen with the same kind.
 */
package com.valneren.kingjamesbiblelite.prayer;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;

import java.util.Calendar;
import java.util.UUID;

public class DailyPrayerAndConfessionNotification extends BroadcastReceiver {
    /**
     * Same id is given to the channel and to the builder, so every posted notification lands in
     * that one channel.
     */
    private static final String CHANNEL_ID = "alarm_channel";
    /**
     * Base added to the reminder code to form the notification id, so each code owns its own
     * notification slot.
     */
    int MID = 30;
    /**
     * Set by the matching branch in onReceive; they stay empty only when no branch matches, and
     * then nothing is posted.
     */
    String title = "";
    String description = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Compared against TodayStatus names below; this receiver writes the same extra back when
        // it schedules the next alarm.
        String type = intent.getStringExtra("TodayStatus");

        int minute = 0;
        boolean isNotification = false;
        int hour = 8;

        // Must stay constant across reschedules: it is the request code of both PendingIntents and
        // the notification id offset, so a new alarm replaces the old one instead of adding a
        // second.
        int code = intent.getExtras().getInt("code");

        // The defaults leave isNotification false, so a broadcast with no kind shows nothing and
        // schedules nothing.
        if (type == null) {
            type = DailyPrayerAndConfessionActivity.TodayStatus.MORNING.toString();
            hour = 8;
            minute = 0;
        } else if (type.equals(DailyPrayerAndConfessionActivity.TodayStatus.MORNING.toString())) {
            type = DailyPrayerAndConfessionActivity.TodayStatus.MORNING.toString();
            // Each branch reads its own kind's enabled flag and saved time; when the user has
            // turned the kind off, the daily chain stops here because no next alarm is set.
            isNotification = Utility.getPrayerAndConfessionNotificationSet(context, Utility.PREF_IS_MORNING_PRAYER_NOTIFICATION_SET);
            hour = Utility.getPrayerAndConfessionNotificationHourValue(context, Utility.PREF_MORNING_PRAYER_NOTIFY_HOUR_TIMER_KEY);
            minute = Utility.getPrayerAndConfessionNotificationMinuteValue(context, Utility.PREF_MORNING_PRAYER_NOTIFY_MINUTE_TIMER_KEY);
            title = "Good Morning! Time to Pray";
            description = "Begin this day guided by peace, purpose, and God’s Word.";
        } else if (type.equals(DailyPrayerAndConfessionActivity.TodayStatus.AFTERNOON.toString())) {
            type = DailyPrayerAndConfessionActivity.TodayStatus.AFTERNOON.toString();
            isNotification = Utility.getPrayerAndConfessionNotificationSet(context, Utility.PREF_IS_AFTERNOON_PRAYER_NOTIFICATION_SET);
            hour = Utility.getPrayerAndConfessionNotificationHourValue(context, Utility.PREF_AFTERNOON_PRAYER_NOTIFY_HOUR_TIMER_KEY);
            minute = Utility.getPrayerAndConfessionNotificationMinuteValue(context, Utility.PREF_AFTERNOON_PRAYER_NOTIFY_MINUTE_TIMER_KEY);
            title = "Afternoon Prayer Reminder";
            description = "Take a break from your day and find calm in prayer.";
        } else if (type.equals(DailyPrayerAndConfessionActivity.TodayStatus.EVENING.toString())) {
            type = DailyPrayerAndConfessionActivity.TodayStatus.EVENING.toString();
            isNotification = Utility.getPrayerAndConfessionNotificationSet(context, Utility.PREF_IS_EVENING_PRAYER_NOTIFICATION_SET);
            hour = Utility.getPrayerAndConfessionNotificationHourValue(context, Utility.PREF_EVENING_PRAYER_NOTIFY_HOUR_TIMER_KEY);
            minute = Utility.getPrayerAndConfessionNotificationMinuteValue(context, Utility.PREF_EVENING_PRAYER_NOTIFY_MINUTE_TIMER_KEY);
            title = "Evening Prayer Time";
            description = "Close your day in prayer and find peace in His Word.";
        } else if (type.equals(DailyPrayerAndConfessionActivity.TodayStatus.DAILY_CONFESSION.toString())) {
            type = DailyPrayerAndConfessionActivity.TodayStatus.DAILY_CONFESSION.toString();
            isNotification = Utility.getPrayerAndConfessionNotificationSet(context, Utility.PREF_IS_DAILY_CONFESSION_NOTIFICATION_SET);
            hour = Utility.getPrayerAndConfessionNotificationHourValue(context, Utility.PREF_CONFESSION_PRAYER_NOTIFY_HOUR_TIMER_KEY);
            minute = Utility.getPrayerAndConfessionNotificationMinuteValue(context, Utility.PREF_CONFESSION_PRAYER_NOTIFY_MINUTE_TIMER_KEY);
            title = "Daily Affirmation Reminder";
            description = "Take a moment to release your burdens and seek His mercy.";
        }

        // A kind matching no branch also arrives here with isNotification false.
        if (isNotification) {
            long when = System.currentTimeMillis(); // notification time

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from Android O; creating the channel on every delivery does no
            // harm, as an existing channel with the same id is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = context.getResources().getString(R.string.app_name);
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);

            }

            // This intent will be called when user clicks the notification
            Intent notificationIntent = new Intent(context, PrayerAndConfessionSplashScreen.class);
            // If the splash screen is already in the task, the activities above it are cleared
            // rather than stacking a new copy on top.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("TodayStatus", type);

            // unique action so each notification gets its own pending intent
            notificationIntent.setAction(UUID.randomUUID().toString());
            // Uses the reminder code as request code; FLAG_CANCEL_CURRENT drops any earlier
            // matching PendingIntent first, and FLAG_IMMUTABLE supplies the mutability flag
            // Android 12 and later demand.
            PendingIntent contentIntent = PendingIntent.getActivity(context, code, notificationIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Priority, sound and vibration take effect on pre-O devices, where channel importance
            // does not exist; the vibrate array alternates off and on durations in milliseconds.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context, CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(description)
                            .setSound(sound)
                            .setAutoCancel(true)
                            .setWhen(when)
                            .setContentIntent(contentIntent)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

            // Posting again with the same code replaces that code's previous notification instead
            // of adding another.
            notificationManager.notify(MID + code, builder.build());


            // Starts from the current moment; only hour and minute are overwritten below, so the
            // current seconds and milliseconds carry into the alarm time.
            Calendar calendar = Calendar.getInstance();

            // Moves to tomorrow when now is at or past the saved time. With 08:30 saved: at 09:10
            // the second clause holds, at 08:45 the first holds, and at 08:20 both fail, so the
            // alarm stays at 08:30 today.
            if (calendar.get(Calendar.HOUR_OF_DAY) >= hour
                    && calendar.get(Calendar.MINUTE) >= minute
                    || calendar.get(Calendar.HOUR_OF_DAY) > hour) {
                // Day of year is advanced by hand; the last day of the year rolls to day 1 of the
                // next year, treating years divisible by 4 as having 366 days and others 365.
                if (calendar.get(Calendar.DAY_OF_YEAR) == 365 && calendar.get(Calendar.YEAR) % 4 != 0) {
                    calendar.set(Calendar.DAY_OF_YEAR, 1);
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                } else if (calendar.get(Calendar.DAY_OF_YEAR) == 366 && calendar.get(Calendar.YEAR) % 4 == 0) {
                    calendar.set(Calendar.DAY_OF_YEAR, 1);
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                } else {
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + 1);
                }
            }

            // schedule the next reminder at the saved time
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);


            // Targets this same receiver with the same kind and code, which is what makes each
            // delivery schedule the following one.
            Intent alarmIntent = new Intent(context, DailyPrayerAndConfessionNotification.class);
            alarmIntent.putExtra("TodayStatus", type);
            alarmIntent.putExtra("code", code);
            // With the same request code and intent, FLAG_UPDATE_CURRENT reuses the existing
            // PendingIntent, so this call replaces the pending alarm for the code.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, code, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android 12 and later, if exact alarms are not permitted, an inexact alarm
                // keeps the daily chain going.
                if (alarmManager.canScheduleExactAlarms()) {
                    // setAlarmClock fires at the exact time even in idle mode; the same
                    // PendingIntent is also passed as the alarm's show intent.
                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), pendingIntent), pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
            } else
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);



        }
    }


}
