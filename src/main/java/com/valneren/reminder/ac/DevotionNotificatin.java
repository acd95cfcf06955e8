/*
 * Unlike the archive and reading plan receivers, this one books no next alarm, so each posting
 * depends on an alarm already set; it only checks the preference, registers the channel and posts.
 */
package com.valneren.reminder.ac;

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
import com.valneren.kingjamesbiblelite.newdevotion.notification.DailyPrayerAndConfessionSplashScreen;

/**
 * The daily devotion alarm (AlarmUtil request code 111): while the devotion notification setting
 * is on, posts a notification that opens today's morning and evening devotion through the devotion
 * splash.
 */
public class DevotionNotificatin extends BroadcastReceiver {
    /**
     * Shared with ArchiveNotificatin under the same name, so both reminders follow one set of
     * channel settings.
     */
    private static final String CHANNEL_ID = "alarm_channel";
    private static final int CODE = 111;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Utility.getDevotionNotification(context)) return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }

        // The splash receives the devotion type as a string extra; CLEAR_TOP reuses a splash
        // already in the task rather than stacking another.
        Intent notificationIntent = new Intent(context, DailyPrayerAndConfessionSplashScreen.class)
                .putExtra("DevotionType", "MorningAndEveningDevotion")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, CODE, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getResources().getString(R.string.menu_daily_mon_eve_devotion))
                .setContentText(context.getResources().getString(R.string.devotion_notification_text))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // A notification is identified by tag and id together: the NOTI_TYPE_DEVOTION tag keeps it
        // apart from an untagged notification with id 111, and cancelling it needs the same tag.
        notificationManager.notify(Utility.NOTI_TYPE_DEVOTION, CODE, builder.build());
    }
}
