/*
 * Robolectric tests for the evening verse archive screen and its reminder. The expected verse is
 * picked from the verse database by counting days, then compared with the text on the screen. The
 * reminder menu is driven through its dialog into a time picker, and the chosen time is checked
 * both in the saved preference and in the alarm that gets scheduled. The notification receiver is
 * called directly, and its content intent is followed through the splash screen to the archive
 * screen. Each test sets its own exact-alarm permission and notification switch through
 * ShadowAlarmManager and Utility.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.ArchiveSplashScreen;
import com.valneren.kingjamesbiblelite.room.eveningverse.database.VerseDatabase;
import com.valneren.kingjamesbiblelite.room.eveningverse.entity.Verse;
import com.valneren.reminder.ac.ArchiveNotificatin;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ArchiveTest {
    /**
     * Builds and sets up the activity, then polls up to 100 times (20 ms sleep plus a main looper
     * idle each, about 2 s in all) until the verse text starts with a double quote, which marks
     * the verse as loaded; the activity is returned either way, so a verse that never arrives
     * shows up as a failed assertion in the caller.
     */
    private static ArchiveActivity open(Intent intent) throws Exception {
        ArchiveActivity a = Robolectric.buildActivity(ArchiveActivity.class, intent).setup().get();
        TextView verse = a.findViewById(R.id.txtEveningVerse);
        for (int i = 0; i < 100 && !verse.getText().toString().startsWith("\""); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    /** Today's evening verse: the day count since the reference date, wrapped into the list. */
    @Test
    public void showsTodaysEveningVerse() throws Exception {
        // The expected verse is worked out here, separately from the activity, so the test can
        // compare the two.
        List<Verse> verses = VerseDatabase.getInstance().verseDao().getVerses();
        SimpleDateFormat f = new SimpleDateFormat("dd MM yyyy");
        // Formatting today and parsing it back drops the time of day, so the difference is a whole
        // number of days between midnight of the reference date and midnight today.
        long day = TimeUnit.DAYS.convert(f.parse(f.format(Calendar.getInstance().getTime())).getTime() - f.parse("19 12 2017").getTime(), TimeUnit.MILLISECONDS);
        while (day > verses.size()) day -= verses.size();
        // A count at the last index or beyond goes back to the first verse; with 100 verses, a
        // count of 99 or 100 picks index 0.
        if (day >= verses.size() - 1) day = 0;
        Verse v = verses.get((int) day);

        ArchiveActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ArchiveActivity.class));
        String text = ((TextView) a.findViewById(R.id.txtEveningVerse)).getText().toString();
        // The screen text must end with the reference in quotes, laid out as a space, the book
        // name, then chapter:verse and a closing double quote.
        assertTrue(text, text.endsWith(" " + v.getBookName() + " " + v.getChapterId() + ":" + v.getVerseId() + "\""));
        // The length check makes sure verse text comes before the reference, not just the
        // reference alone.
        assertTrue(text, text.length() > 30);
    }

    @Test
    public void settingTheTimeSchedulesTheAlarm() throws Exception {
        // Exact alarms are allowed so that the reminder path reaches the time picker.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ArchiveActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ArchiveActivity.class));
        shadowOf(a).clickMenuItem(R.id.menuReminder);
        // The reminder dialog's timer image opens the TimePickerDialog, which then becomes the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgTimerNotificationPlan).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(20, 30);
        // The positive button applies the 20:30 set by updateTime.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(20, Utility.getArchiveNotificationHourValue(a));
        // The scheduled alarm must target the ArchiveNotificatin receiver, and its trigger time,
        // read in the default time zone, must fall at 20:30.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(ArchiveNotificatin.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
    }

    @Test
    public void withoutExactAlarmsTheReminderAsksForThePermission() throws Exception {
        // With exact alarms refused, the reminder menu shows some other dialog: no time picker, no
        // timer image, and no alarm is scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ArchiveActivity a = open(new Intent(RuntimeEnvironment.getApplication(), ArchiveActivity.class));
        shadowOf(a).clickMenuItem(R.id.menuReminder);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(!(d instanceof TimePickerDialog) && d.findViewById(R.id.imgTimerNotificationPlan) == null);
        assertNull(shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
    }

    @Test
    public void notificationOpensTheSplashThenTheArchive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is called directly, the first posted notification is taken, and its content
        // intent is sent; the idle lets the resulting activity start get recorded.
        new ArchiveNotificatin().onReceive(app, new Intent(app, ArchiveNotificatin.class));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(ArchiveSplashScreen.class.getName(), splash.getComponent().getClassName());

        // The splash is built from the intent the notification started; after an idle, it must
        // forward to the archive screen with IS_FROM_NOTIFICATION set to true and finish itself.
        ArchiveSplashScreen s = Robolectric.buildActivity(ArchiveSplashScreen.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent archive = shadowOf(s).getNextStartedActivity();
        assertEquals(ArchiveActivity.class.getName(), archive.getComponent().getClassName());
        assertTrue(archive.getBooleanExtra("IS_FROM_NOTIFICATION", false));
        assertTrue(s.isFinishing());
        ArchiveActivity a = open(archive);
        assertTrue(((TextView) a.findViewById(R.id.txtEveningVerse)).getText().toString().startsWith("\""));
    }

    @Test
    public void noNotificationWhenSwitchedOff() {
        Application app = RuntimeEnvironment.getApplication();
        // With the archive notification switched off, the receiver must post nothing at all.
        Utility.setArchiveNotification(app, false);
        new ArchiveNotificatin().onReceive(app, new Intent(app, ArchiveNotificatin.class));
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
