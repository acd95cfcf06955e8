/*
 * Broadcast receiver that posts a daily verse notification, but only while the daily game
 * notification setting is on, and tapping it opens NotificationSplashActivity. The incoming
 * notification_type extra is used three ways: as the PendingIntent request code, as the
 * notification id, and as an extra forwarded to the activity. So a later broadcast with the same
 * type replaces that type's notification.
 */
package com.valneren.kingjamesbiblelite.wordgame.notification;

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
import com.valneren.kingjamesbiblelite.wordgame.CommanUtils.Utils;

public class DailyVerseNotificatin extends BroadcastReceiver {

    /**
     * Shared by channel creation and the builder so the notification is posted on the channel
     * created here.
     */
    private static final String CHANNEL_ID = "alarm_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Requires the broadcast to carry extras; getInt returns 0 if notification_type itself is
        // absent.
        int notificationIdRequest = intent.getExtras().getInt("notification_type");
        boolean isNotificationEnableOrDisable  = Utils.getDailyGameNotification(context);
        if (isNotificationEnableOrDisable) {
            long when = System.currentTimeMillis();

            NotificationManager notificationmanager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent intent1 = new Intent(context, NotificationSplashActivity.class).putExtra("notification_type", notificationIdRequest);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With the same request code, FLAG_UPDATE_CURRENT reuses the existing PendingIntent
            // and updates its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationIdRequest, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Create a channel to show notifications.

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String nameChannel = context.getResources().getString(R.string.app_name);
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID,
                        nameChannel,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationmanager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(context.getResources().getString(R.string.daily_verse_notification_title))
                    .setContentText(context.getResources().getString(R.string.daily_verse_notification_checkout))
                    .setSound(alarmSound)
                    .setAutoCancel(true)
                    .setWhen(when)
                    .setContentIntent(pendingIntent)
                    .setChannelId(CHANNEL_ID)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            notificationmanager.notify(notificationIdRequest, builder.build());
        }
    }
}
