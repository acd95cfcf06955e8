/*
 * Handles the Power and Nuggets devotion alarm broadcasts. If the reminder for that kind is still
 * on, it posts a high-priority notification and asks AlarmUtil for the next alarm. The
 * "DevotionType" extra decides the preference key, the title and which alarm is set again. Only
 * "Power_Devotion" counts as Power, and every other value is handled as Nuggets. The "code" extra
 * is both the PendingIntent request code and the notification id.
 */
package com.valneren.kingjamesbiblelite.newdevotion.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.util.AlarmUtil

/**
 * The Power (request code 999) and Nuggets (1099) devotion alarms: while that reminder is set,
 * posts a notification that opens PowerAndNuggetsDevotionSplashScreen with the same "DevotionType",
 * and schedules the next day's alarm.
 */
class PowerAndNuggetsNotification : BroadcastReceiver() {
    companion object {
        const val CHANNEL_ID = "alarm_channel"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getStringExtra("DevotionType")
        // A broadcast without "code" falls back to the Power devotion's 999.
        val code = intent.getIntExtra("code", 999)
        val isPower = type == "Power_Devotion"
        // Both kinds are read through the same getter, with only the key chosen by type.
        val isSet = Utility.getDevotionNotificationSet(
            context,
            if (isPower) Utility.PREF_IS_POWER_DEVOTION_NOTIFICATION_SET else Utility.PREF_IS_NUGGET_DEVOTION_NOTIFICATION_SET
        )
        // A reminder turned off stops here, with no notification and no further alarm.
        if (!isSet) return

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Repeating the call with the same id keeps the
        // existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notificationIntent = Intent(context, PowerAndNuggetsDevotionSplashScreen::class.java)
            .putExtra("DevotionType", type)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code matches the notification id, and FLAG_UPDATE_CURRENT overwrites the
        // extras of an earlier PendingIntent with that code.
        val contentIntent = PendingIntent.getActivity(
            context, code, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val title = context.getString(if (isPower) R.string.power_devotion else R.string.daily_nuggets_devotion)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.devotion_notification_text))
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
        // A later alarm of the same kind replaces its undismissed notification because the id is
        // the same.
        notificationManager.notify(code, builder.build())

        // The next alarm is scheduled only after a notification was posted for a reminder that is
        // on.
        if (isPower) AlarmUtil.setDailyDevotionAlarm() else AlarmUtil.setDailyNuggetDevotionAlarm()
    }
}
