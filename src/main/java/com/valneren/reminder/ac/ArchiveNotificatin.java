/*
 * Posting and rescheduling are separate steps: the preference check guards only the notification,
 * while the next alarm is booked on every broadcast, so the daily chain keeps running while
 * posting is off and posts again once the switch is back on. The request code plays three roles at
 * once: notification id, request code of the tap PendingIntent and request code of the alarm
 * PendingIntent.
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
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.ac.base.ArchiveSplashScreen;

import java.util.Calendar;

/**
 * The evening verse alarm (request code 333, set by ArchiveActivity and AlarmUtil): posts the
 * notification that opens ArchiveSplashScreen, unless the archive notification switch is off, and
 * sets the alarm again for the same time tomorrow.
 */
public class ArchiveNotificatin extends BroadcastReceiver {
    /**
     * DevotionNotificatin uses this same channel id, also named after the app, so both reminders
     * share one channel and its user settings.
     */
    private static final String CHANNEL_ID = "alarm_channel";
    private static final int CODE = 333;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Utility.getArchiveNotification(context)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist from API 26; creating an existing one again only updates it, so doing
            // it on every broadcast adds no duplicate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            }
            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TOP
            // reuses a splash already in the task instead of stacking another.
            Intent notificationIntent = new Intent(context, ArchiveSplashScreen.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(context, CODE, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.menuArchive))
                    .setContentText(context.getResources().getString(R.string.archive_notification_text))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(contentIntent)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            notificationManager.notify(CODE, builder.build());
        }

        // Tomorrow at the saved hour and minute; seconds and milliseconds are kept from now, so a
        // broadcast at 20:00:37 with 20:00 saved books tomorrow at 20:00:37.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, Utility.getArchiveNotificationHourValue(context));
        calendar.set(Calendar.MINUTE, Utility.getArchiveNotificationMinuteValue(context));
        // Matches the alarm that just fired (same target and request code), so AlarmManager
        // replaces it rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, CODE, new Intent(context, ArchiveNotificatin.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From API 31 an exact alarm needs permission and setAlarmClock would throw without it, so
        // the code falls back to set, which the system may defer.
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
