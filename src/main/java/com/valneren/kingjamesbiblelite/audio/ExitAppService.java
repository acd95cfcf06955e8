/*
 * Service whose only real work happens in onTaskRemoved. When the app's task is removed from
 * recents, it stops SongService if UtilFunctions reports that service running, then stops itself.
 */
package com.valneren.kingjamesbiblelite.audio;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ExitAppService extends Service {

    private static final String CHANNEL_ID = "alarm_channel";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        System.out.println("======= onTaskRemoved called");
        // The running check looks SongService up by its class name in the application context.
        if (UtilFunctions.isServiceRunning(SongService.class.getName(), getApplicationContext())) {
            stopService(new Intent(getApplicationContext(), SongService.class));
        }
        super.onTaskRemoved(rootIntent);
        // stopSelf comes last, so the service ends only after the song service has been told to
        // stop.
        stopSelf();
    }
}
