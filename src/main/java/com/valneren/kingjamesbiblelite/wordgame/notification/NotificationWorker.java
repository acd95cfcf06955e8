/*
 * Posts a daily game reminder from WorkManager when either of two game-notification settings is
 * on. doWork reads an hour and a classic flag from its input data. It compares today's date with
 * the last date stored for that hour, so each hour's reminder appears at most once per calendar
 * day. showNotification first stores today's date for the hour, then posts a high-priority
 * notification. Tapping it opens NotificationSplashActivity with the hour and flag as extras.
 */
package com.valneren.kingjamesbiblelite.wordgame.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.wordgame.CommanUtils.Utils;

import java.util.UUID;

public class NotificationWorker extends Worker {

    private static final String DAILY_NOTIFICATION = "daily_notifications";

    Context mContext;

    /**
     * The worker's context is kept for the settings and date lookups; building the notification
     * uses getApplicationContext instead.
     */
    public NotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Defaults to -1 when "hour" is absent. The value then serves as the stored-date key, the
        // PendingIntent request code and the notification id.
        int type = getInputData().getInt("hour", -1);
        getInputData().getInt("minute", -1);
        // A missing flag counts as classic, which selects the classic title and text strings.
        boolean is_classic = getInputData().getBoolean("is_classic", true);
        if (Utils.getDailyGameNotification(mContext) || Utils.getNewDailyGameNotification(mContext)) {
            // Show at most once per day for each scheduled hour
            if (!Utility.getCurrentDate().equalsIgnoreCase(Utility.getGameNotificationShown(mContext, type))) {
                showNotification(type, is_classic);
            }
        }
        return Result.success();
    }

    private void showNotification(int type, boolean is_classic) {
        // Storing the date before anything is posted is what makes the date check in doWork skip
        // this hour until the date changes.
        Utility.setGameNotificationShown(mContext, type, Utility.getCurrentDate());
        Context context = getApplicationContext();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent in = new Intent(context, NotificationSplashActivity.class).putExtra("notification_type", type).putExtra("is_classic", is_classic);
        in.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A random action makes this Intent unequal under Intent equality to any earlier one, so a
        // fresh PendingIntent is made instead of an existing one being matched.
        in.setAction(UUID.randomUUID().toString());
        // One request code per hour keeps each hour's PendingIntent distinct. FLAG_IMMUTABLE
        // supplies the mutability flag that Android 12 and later require.
        PendingIntent intent = PendingIntent.getActivity(context, type, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Notification channels exist only from API 26. Creating a channel that already exists
        // does not reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    DAILY_NOTIFICATION,
                    "Daily Notifications",
                    NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // is_classic picks between two pairs of title and text strings, for example false shows
        // the "_new" variants.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, DAILY_NOTIFICATION)
                        .setContentTitle(context.getResources().getString(is_classic ? R.string.daily_verse_notification_title : R.string.daily_verse_notification_title_new))
                        .setContentText(context.getResources().getString(is_classic ? R.string.daily_verse_notification_checkout : R.string.daily_verse_notification_checkout_new))
                        .setSmallIcon(android.R.drawable.ic_dialog_info)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .setContentIntent(intent);
        // The hour doubles as the notification id
        mNotificationManager.notify(type, mBuilder.build());
    }
}
