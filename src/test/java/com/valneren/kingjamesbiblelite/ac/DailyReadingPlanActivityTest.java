/*
 * Tests the reading plans: the plan list, one plan's readings for today, the jump into the reader,
 * and the reading plan notification receiver. Started plans are stored in the user database
 * reached through S.getDb(), and S.db is cleared before each test. The day view's title holds the
 * plan name and a day number counted from the stored start time. Its rows are chapter references,
 * and clicking one starts IsiActivity with an ari extra.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.reminder.ac.DailyReadingPlanNotificatin;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import yuku.alkitab.util.Ari;

/** Daily reading plan: the plans, today's readings, the reader at a reading, the daily notification. */
@RunWith(RobolectricTestRunner.class)
public class DailyReadingPlanActivityTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void freshUserDatabase() {
        S.db = null; // the started plans live in this test's own user database
    }

    private static DailyReadingPlanActivity open(Intent intent) {
        return Robolectric.buildActivity(DailyReadingPlanActivity.class, intent).setup().get();
    }

    /**
     * Each row is a plain TextView built by the adapter with no view to reuse, so it reflects the
     * current data.
     */
    private static String row(DailyReadingPlanActivity a, int i) {
        ListView list = a.findViewById(R.id.chapter);
        return ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
    }

    @Test
    public void openingAPlanListsTodaysReadingsAndAReadingOpensTheReader() {
        DailyReadingPlanActivity plans = open(DailyReadingPlanActivity.createIntent());
        ListView list = plans.findViewById(R.id.chapter);
        assertEquals(2 + 1, list.getAdapter().getCount()); // two plans (id 3 is hidden), one ad row
        // Clicking the first plan stores it in the user database as bible_in_a_year and starts the
        // day view for it.
        list.performItemClick(null, 0, 0);
        assertTrue(S.getDb().listReadingPlanNames().contains("bible_in_a_year"));

        DailyReadingPlanActivity today = open(shadowOf(plans).getNextStartedActivity());
        // A plan started just now is on day 1.
        assertEquals("Bible in a Year\nDay 1 of 365 Days", today.title.getText().toString());
        assertEquals(3, today.chapter.getAdapter().getCount());
        assertEquals("Genesis 1", row(today, 0));
        assertEquals("Psalms 1", row(today, 1));
        assertEquals("John 1", row(today, 2));

        // Position 1 is the Psalms 1 row; the reader must receive the ari encoded from book 18,
        // chapter 1, verse 1.
        today.chapter.performItemClick(null, 1, 1);
        Intent reader = shadowOf(today).getNextStartedActivity();
        assertEquals(IsiActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(Ari.encode(18, 1, 1), reader.getIntExtra("ari", 0));
    }

    @Test
    public void theDayCountsFromTheDayThePlanWasStarted() {
        // Started two days ago, the plan is on day 3 (elapsed days plus one), and that day's
        // reading is John 3.
        S.getDb().insertReadingPlan("gospel_of_john", System.currentTimeMillis() - 2 * DAY);
        // createIntent("2") opens the plan with id "2" directly.
        DailyReadingPlanActivity a = open(DailyReadingPlanActivity.createIntent("2"));
        assertEquals("The Gospel of John\nDay 3 of 21 Days", a.title.getText().toString());
        assertEquals("John 3", row(a, 0));
    }

    @Test
    public void aDayPastTheShippedReadingsSaysSo() {
        // Started five days ago, the plan is on day 6; that day has no readings, so the list is
        // empty and the title says so.
        S.getDb().insertReadingPlan("gospel_of_john", System.currentTimeMillis() - 5 * DAY);
        DailyReadingPlanActivity a = open(DailyReadingPlanActivity.createIntent("2"));
        assertEquals(0, a.chapter.getAdapter().getCount());
        assertTrue(a.title.getText().toString().endsWith("No readings for this day."));
    }

    @Test
    public void dailyNotificationOpensThePlansAndSetsTomorrowsAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        // Exact alarms are allowed so the receiver can schedule the next reminder.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new DailyReadingPlanNotificatin().onReceive(app, new Intent(app, DailyReadingPlanNotificatin.class));

        // The receiver posts its notification under id 222.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(222);
        assertEquals("Daily Reading Plan", shadowOf(n).getContentTitle().toString());
        // The content intent opens the plan screen with no plan chosen, so the screen shows the
        // chooser title.
        DailyReadingPlanActivity a = open(shadowOf(n.contentIntent).getSavedIntent());
        assertEquals("Choose a reading plan", a.title.getText().toString());

        ShadowAlarmManager.ScheduledAlarm next = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The next alarm lies in the future and targets the same receiver, which keeps the daily
        // chain going.
        assertTrue(next.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(DailyReadingPlanNotificatin.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationTurnedOffPostsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // With the switch off, the notification manager must hold no notifications.
        Utility.setDailyPlanNotification(app, false);
        new DailyReadingPlanNotificatin().onReceive(app, new Intent(app, DailyReadingPlanNotificatin.class));
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
