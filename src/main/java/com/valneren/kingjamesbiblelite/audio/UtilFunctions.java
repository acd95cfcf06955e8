package com.valneren.kingjamesbiblelite.audio;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Checks the player needs: whether a service is running, and which notification and lock-screen
 * features this Android version has.
 */
public class UtilFunctions {

    /**
     * className must be the fully qualified name, as getClassName returns it.
     */
    public static boolean isServiceRunning(String className, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android 8.0 this lists only the caller's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (className.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Big (expanded) notification views came with API 16. */
    public static boolean currentVersionSupportBigNotification() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** RemoteControlClient lock-screen controls came with API 14. */
    public static boolean currentVersionSupportLockScreenControls() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
