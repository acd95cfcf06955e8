package com.valneren.kingjamesbiblelite;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Stand-in for the other apps on the phone that take a text share (the start driver and the tests register
 * them): Messages, Mail and Notes, each one activity with an ACTION_SEND text/plain filter.
 */
public final class DeviceApps {
    public static void registerShareTargets(Context context) throws IntentFilter.MalformedMimeTypeException {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        for (String name : new String[] {"Messages", "Mail", "Notes"}) {
            ComponentName c = new ComponentName("com.example." + name.toLowerCase(), "com.example." + name.toLowerCase() + ".Share");
            ActivityInfo ai = pm.addActivityIfNotPresent(c);
            ai.nonLocalizedLabel = name;
            IntentFilter f = new IntentFilter(Intent.ACTION_SEND, "text/plain");
            f.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(c, f);
        }
    }
}
