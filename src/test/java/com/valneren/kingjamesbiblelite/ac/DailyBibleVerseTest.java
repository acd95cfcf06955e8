/*
 * Checks the daily Bible verse screen, the alarm that posts its notification, and the verse's
 * text-colour picker under Robolectric. The helpers today and reference work out, without the
 * activity, which verse a day should show. today counts whole days since the reference date, and
 * reference wraps that count into the verse table and formats the reference the screen's text ends
 * with. waitFor polls the main looper because the verse arrives asynchronously. The alarm tests
 * run AlarmReceiver directly, then follow the notification's PendingIntent into the screen or,
 * with the preference off, expect no notification.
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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.room.dailyverse.database.VerseDatabase;
import com.valneren.kingjamesbiblelite.room.dailyverse.entity.Verse;
import com.valneren.kingjamesbiblelite.upwork.AlarmReceiver;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import com.larswerkman.holocolorpicker.ColorPicker;

@RunWith(RobolectricTestRunner.class)
public class DailyBibleVerseTest {
    /** Day n since the reference date shows verse id n, wrapped into 1..count. */
    private static String reference(long day) {
        // Number of rows in the verse table; the wrapped ids run from 1 to this count.
        int count = VerseDatabase.getInstance().verseDao().getCount();
        // Math.abs covers days before the reference date. The loop subtracts count while id
        // exceeds it, so with 365 verses day 730 gives 365 and day 731 gives 1.
        long id = Math.abs(day);
        while (id > count) id -= count;
        Verse v = VerseDatabase.getInstance().verseDao().getVerseById(id).get(0);
        // Builds the tail of the screen's text: book, chapter:verse, an optional " - " second
        // verse, then a closing quote, e.g. ` John 3:16"`.
        return " " + v.getBookName() + " " + v.getChapterId() + ":" + v.getVerseId() + (v.getVerse2Id() == null ? "" : " - " + v.getVerse2Id()) + "\"";
    }

    private static long today() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("dd MM yyyy");
        // Formatting and reparsing with a day-only pattern drops the time of day. The difference
        // then spans whole local days, and the result is the n shown in the screen's "n / n"
        // counter.
        long diff = f.parse(f.format(Calendar.getInstance().getTime())).getTime() - f.parse("03 10 2016").getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    private static void waitFor(TextView v, String suffix) throws Exception {
        // At most 100 rounds of 20 ms, about two seconds, letting background loading finish and
        // then running the main looper's posted tasks. The assert after the loop reports the text
        // actually seen.
        for (int i = 0; i < 100 && !v.getText().toString().endsWith(suffix); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(v.getText() + " ends with" + suffix, v.getText().toString().endsWith(suffix));
    }

    @Test
    public void showsTodaysVerseAndMovesThroughTheDays() throws Exception {
        DailyBibleVerseActivityWithBackButton a = Robolectric.buildActivity(DailyBibleVerseActivityWithBackButton.class,
                DailyBibleVerseActivityWithBackButton.Companion.createIntent()).setup().get();
        TextView verse = a.findViewById(R.id.verse);
        TextView position = a.findViewById(R.id.txtVersePosition);
        long n = today();
        waitFor(verse, reference(n));
        // The counter reads current / total, and on today both are n.
        assertEquals(n + " / " + n, position.getText().toString());
        // The verse body comes before the reference, so the whole text must be clearly longer than
        // the reference alone.
        assertTrue(verse.getText().length() > reference(n).length() + 10);

        a.findViewById(R.id.imgPrevious).performClick();
        waitFor(verse, reference(n - 1));
        assertEquals((n - 1) + " / " + n, position.getText().toString());

        a.findViewById(R.id.imgNext).performClick();
        waitFor(verse, reference(n));
        // Today is the last day: the next arrow goes away, and previous still goes one day back.
        a.findViewById(R.id.imgNext).performClick();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.imgNext).getVisibility());
        a.findViewById(R.id.imgPrevious).performClick();
        waitFor(verse, reference(n - 1));
    }

    @Test
    public void alarmPostsTheNotificationThatOpensTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Allows exact alarms in the shadow so the receiver's next alarm can be scheduled and read
        // back.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // Calls the receiver as a fired alarm would, with no alarm scheduled beforehand.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        // The next day's alarm is set at the settings' time (08:00 by default).
        ShadowAlarmManager.ScheduledAlarm next = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The next alarm targets AlarmReceiver again, which keeps the daily chain going.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.daily_verse_notification_title), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Sending the content intent and idling the looper records the activity start on the
        // application's shadow.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DailyBibleVerseActivityWithBackButton.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("IS_FROM_NOTIFICATION", false));
        DailyBibleVerseActivityWithBackButton a = Robolectric.buildActivity(DailyBibleVerseActivityWithBackButton.class, started).setup().get();
        waitFor(a.findViewById(R.id.verse), reference(today()));
    }

    @Test
    public void noNotificationWhenTheSettingIsOff() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is in place before the receiver reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("daily_notification", false).commit();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void pickedTextColourIsStoredAndShown() throws Exception {
        DailyBibleVerseActivityWithBackButton a = Robolectric.buildActivity(DailyBibleVerseActivityWithBackButton.class,
                DailyBibleVerseActivityWithBackButton.Companion.createIntent()).setup().get();
        a.findViewById(R.id.imgChangeColor).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtChangeTextColor).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        ColorPickerActivity p = Robolectric.buildActivity(ColorPickerActivity.class, pick).setup().get();
        ((ColorPicker) p.findViewById(R.id.picker)).setColor(0xFF1B5E20);
        p.findViewById(R.id.txtPickColor).performClick();
        assertEquals(0xFF1B5E20, Utility.getDailyBibleVerseFontColor(a));
        assertEquals(0xFF1B5E20, ((TextView) a.findViewById(R.id.verse)).getCurrentTextColor());
        assertTrue(p.isFinishing());
    }
}
