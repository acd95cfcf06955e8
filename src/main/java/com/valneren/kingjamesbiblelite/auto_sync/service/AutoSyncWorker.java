/*
 * A WorkManager worker whose doWork starts AutoSyncService and reports success straight away,
 * without waiting for the service to do anything. getForegroundInfoAsync creates a low-importance
 * notification channel on API 26 and above. It then builds and posts a notification under
 * NOTIFICATION_ID and returns that notification wrapped in a future that is already completed.
 */
package com.valneren.kingjamesbiblelite.auto_sync.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.valneren.kingjamesbiblelite.R;
import com.google.common.util.concurrent.ListenableFuture;

public class AutoSyncWorker extends Worker {

    private Context context;
    String CHANNEL_ID = "my_channel_sync_01";
    /**
     * The same id is used to post the notification and to build the ForegroundInfo, so both refer
     * to one notification.
     */
    int NOTIFICATION_ID = 1010;

    public AutoSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @Override
    public ListenableFuture<ForegroundInfo> getForegroundInfoAsync() {
        // The future is set before it is returned, so callers get the result without waiting.
        SettableFuture<ForegroundInfo> future = SettableFuture.create();
        NotificationManager notificationManager =
                (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create the notification channel (required for API level >= 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getResources().getString(R.string.app_name);
            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID, name,
                            NotificationManager.IMPORTANCE_LOW);
            // Creating a channel with an id that already exists does not add a second channel, so
            // running this on every call is harmless.
            notificationManager.createNotificationChannel(mChannel);
        }

        Notification notification =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setContentTitle("KJV Bible")
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setContentText("")
                        .build();
        // The notification is posted here directly, as well as being handed back inside the
        // ForegroundInfo.
        notificationManager.notify(NOTIFICATION_ID, notification);

        future.set(new ForegroundInfo(NOTIFICATION_ID, notification));
        return future;
    }

    @NonNull
    @Override
    public Worker.Result doWork() {
        Intent intent=new Intent(getApplicationContext(), AutoSyncService.class);
        // The service is started with the stored constructor context. Success is returned no
        // matter what the service later does.
        context.startService(intent);
        return Worker.Result.success();
    }
}
