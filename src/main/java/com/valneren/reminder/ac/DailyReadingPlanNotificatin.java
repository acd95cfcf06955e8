/*
 * The early return on the preference ends the chain: unlike ArchiveNotificatin, which books the
 * next alarm on every broadcast, nothing is rescheduled here while the setting is off, so turning
 * it back on needs the alarm set again. Request code 222 is shared by the notification id and both
 * PendingIntents.
 */
package com.valneren.reminder.ac;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.DailyReadingPlanActivity;
import com.valneren.kingjamesbiblelite.ac.Utility;

import java.util.Calendar;

/**
 * The reading plan's daily alarm (request code 222, set by AlarmUtil): posts the notification that
 * opens the reading plans, then sets the next day's alarm at the saved time. Nothing is posted or set
 * while the reading plan notification is off.
 */
public class DailyReadingPlanNotificatin extends BroadcastReceiver {
    /**
     * A channel of its own, named with the daily_reading_plan string, so its user settings are
     * kept apart from the alarm_channel reminders.
     */
    private static final String CHANNEL_ID = "reading_plan_channel";
    private static final int CODE = 222;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Utility.getDailyPlanNotification(context)) return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.daily_reading_plan), NotificationManager.IMPORTANCE_HIGH));
        }
        // The tap opens whatever intent DailyReadingPlanActivity.createIntent() builds; no flags
        // are added here.
        PendingIntent contentIntent = PendingIntent.getActivity(context, CODE, DailyReadingPlanActivity.createIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.daily_reading_plan))
                .setContentText(context.getString(R.string.reading_plan_notification_text))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Posted without a tag under id 222, so each day's notification replaces the previous one
        // if it is still showing.
        notificationManager.notify(CODE, builder.build());

        // The next alarm: tomorrow at the saved time.
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds stay as now: a broadcast at 07:00:12 with 07:00 saved books
        // tomorrow at 07:00:12.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, Utility.getReadingPlanNotificationHourValue(context));
        calendar.set(Calendar.MINUTE, Utility.getReadingPlanNotificationMinuteValue(context));
        // Same target and request code as the alarm that fired, so AlarmManager replaces it
        // instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, CODE, new Intent(context, DailyReadingPlanNotificatin.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Exact alarms need permission from API 31; without it setAlarmClock would throw, so plain
        // set is used and may fire late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), pendingIntent), pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }
}
