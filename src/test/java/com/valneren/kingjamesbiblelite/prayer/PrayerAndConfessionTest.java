/*
 * Drives the prayer and confession reminder end to end on Robolectric shadows, with no real alarms
 * or notifications. The first test turns the morning reminder on through the list screen's dialog,
 * delivers the alarm intent to the receiver by hand, and then follows the notification's content
 * intent through the splash screen to the list and the detail screen. The second and third tests
 * call the receiver directly. They check that an enabled reminder schedules a copy of its own
 * alarm and that a disabled one posts nothing and schedules nothing. Each test reads the same
 * `Application` set in `setUp`.
 */
package com.valneren.kingjamesbiblelite.prayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Prayer and confession reminders: turned on in the list, fired by the alarm, opened from the notification. */
@RunWith(RobolectricTestRunner.class)
public class PrayerAndConfessionTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Makes the shadow alarm manager report that exact alarms are allowed, so any code that
        // asks before scheduling goes on to schedule. The second test depends on that alarm being
        // there.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /** The alarm intent AlarmUtil.setMorningPrayerAlarm schedules. */
    private Intent morningAlarm() {
        // The "code" extra of 555 comes back in two places: it is the base of the notification id
        // and it must reappear unchanged on the next scheduled alarm.
        return new Intent(app, DailyPrayerAndConfessionNotification.class)
                .putExtra("TodayStatus", DailyPrayerAndConfessionActivity.TodayStatus.MORNING.toString()).putExtra("code", 555);
    }

    private static TextView text(RecyclerView list, int position, int id) {
        // A `RecyclerView` creates no view holders until it is measured and laid out, so without
        // these two calls `findViewHolderForAdapterPosition` would return null. The 1000 by 3000
        // bounds give the early rows room to be bound.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void morningReminderOpensTheMorningListAndItsDetail() {
        DailyPrayerAndConfessionActivity list = Robolectric.buildActivity(DailyPrayerAndConfessionActivity.class,
                new Intent(app, DailyPrayerAndConfessionActivity.class).putExtra("TodayStatus", "MORNING")).setup().get();
        list.findViewById(R.id.imgNotification).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Saving in the reminder dialog is what stores the morning preference that the receiver
        // checks later.
        d.findViewById(R.id.txtSaveRemainder).performClick();
        assertTrue(Utility.getPrayerAndConfessionNotificationSet(app, Utility.PREF_IS_MORNING_PRAYER_NOTIFICATION_SET));

        new DailyPrayerAndConfessionNotification().onReceive(app, morningAlarm());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the notification under id 585, which is the alarm's code of 555 plus
        // 30.
        Notification n = shadowOf(nm).getNotification(30 + 555);
        assertEquals("Good Morning! Time to Pray", shadowOf(n).getContentTitle().toString());

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        PrayerAndConfessionSplashScreen splash = Robolectric.buildActivity(PrayerAndConfessionSplashScreen.class, tap).setup().get();
        // Moves the main looper's clock forward four seconds so that the splash screen's delayed
        // start of the next activity runs.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("MORNING", next.getStringExtra("TodayStatus"));

        DailyPrayerAndConfessionActivity morning = Robolectric.buildActivity(DailyPrayerAndConfessionActivity.class, next).setup().get();
        assertEquals("Morning prayer", ((TextView) morning.findViewById(R.id.txtSelectedType)).getText().toString());
        RecyclerView rv = morning.findViewById(R.id.recyclerViewDailyPrayerAndConfession);
        assertEquals("A Morning of Light", text(rv, 0, R.id.txtPrayerTitle).getText().toString());
        // Tapping the first row must start the detail activity, and the next line reads that
        // intent.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent detailIntent = shadowOf(morning).getNextStartedActivity();
        PrayerAndConfessionDetailActivity detail = Robolectric.buildActivity(PrayerAndConfessionDetailActivity.class, detailIntent).setup().get();
        assertEquals("A Morning of Light", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        detail.findViewById(R.id.layoutCopyPrayer).performClick();
        ClipboardManager cb = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is expected to hold the title, a blank line, and then the body, which
        // begins "Lord God".
        assertTrue(cb.getPrimaryClip().getItemAt(0).getText().toString().contains("A Morning of Light\n\nLord God"));
    }

    @Test
    public void receiverSchedulesTheNextMorningAlarm() {
        // Without this preference set to true the receiver ends the chain, as the last test shows,
        // and no next alarm would be found.
        Utility.setPrayerAndConfessionNotificationSet(app, true, Utility.PREF_IS_MORNING_PRAYER_NOTIFICATION_SET);
        new DailyPrayerAndConfessionNotification().onReceive(app, morningAlarm());
        ShadowAlarmManager am = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = am.getNextScheduledAlarm();
        // The rescheduled alarm must lie in the future. An alarm repeated at the current time
        // would fire again at once.
        assertTrue(next.getTriggerAtMs() > System.currentTimeMillis());
        Intent again = shadowOf(next.operation).getSavedIntent();
        assertEquals(DailyPrayerAndConfessionNotification.class.getName(), again.getComponent().getClassName());
        assertEquals("MORNING", again.getStringExtra("TodayStatus"));
        assertEquals(555, again.getIntExtra("code", 0));
    }

    @Test
    public void reminderTurnedOffPostsNothingAndStopsTheChain() {
        Utility.setPrayerAndConfessionNotificationSet(app, false, Utility.PREF_IS_MORNING_PRAYER_NOTIFICATION_SET);
        new DailyPrayerAndConfessionNotification().onReceive(app, morningAlarm());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).size());
        // A disabled reminder must also schedule no next alarm, so one stale alarm cannot keep
        // reminders going.
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }
}
