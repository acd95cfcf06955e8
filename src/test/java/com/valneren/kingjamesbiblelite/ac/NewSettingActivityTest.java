/*
 * Checks that the settings screen's switches and time picker take effect elsewhere. Night mode
 * reaches the configuration of a reader built afterwards, and the night colour settings keep their
 * title through a recreate. Turning off keep-screen-on clears the reader's window flag. A picked
 * notification time schedules the daily-verse alarm, which the switch then cancels. Night mode is
 * held process-wide in AppCompatDelegate, so the @After method resets it to follow-system before
 * the next test.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.res.Configuration;
import androidx.appcompat.app.AppCompatDelegate;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.upwork.AlarmReceiver;
import java.util.Calendar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

// its own sandbox: the night-mode switch recreates every live AppCompat activity, other tests' too
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.appcompat.app")
public class NewSettingActivityTest {
    @After
    public void dayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Turning night mode on in Settings opens the reader in night configuration. */
    @Test
    public void nightModeAppliesToReader() {
        NewSettingActivity a = Robolectric.buildActivity(NewSettingActivity.class, NewSettingActivity.Companion.createIntent()).setup().get();
        a.findViewById(R.id.switchViewNightMode).performClick();
        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class, IsiActivity.createIntent(0)).setup().get();
        // uiMode packs several fields; masking keeps only the night bits.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, reader.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(true, Utility.isNightMode());
    }

    /** The night colour settings stay night settings when a rotation recreates the screen. */
    @Test
    public void nightColorSettingsSurviveRotation() {
        // createIntent(true) opens the night variant, and recreate runs the same save-and-restore
        // path a rotation does.
        ActivityController<ColorSettingsActivity> c = Robolectric.buildActivity(ColorSettingsActivity.class, ColorSettingsActivity.createIntent(true)).setup();
        c.recreate();
        assertEquals(c.get().getString(R.string.color_settings_night_title), c.get().getTitle().toString());
    }

    /** The reader keeps the screen on until Settings turns that off. */
    @Test
    public void keepScreenOnAppliesToReader() {
        int keepOn = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        IsiActivity before = Robolectric.buildActivity(IsiActivity.class, IsiActivity.createIntent(0)).setup().get();
        // By default the reader sets FLAG_KEEP_SCREEN_ON. Masking tests only that bit, as the
        // check after the switch does too.
        assertEquals(keepOn, before.getWindow().getAttributes().flags & keepOn);
        NewSettingActivity a = Robolectric.buildActivity(NewSettingActivity.class, NewSettingActivity.Companion.createIntent()).setup().get();
        a.findViewById(R.id.switchViewScreenOn).performClick();
        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class, IsiActivity.createIntent(0)).setup().get();
        assertEquals(0, reader.getWindow().getAttributes().flags & keepOn);
    }

    /** The picked time schedules the daily-verse alarm (444) at it; the switch off cancels it. */
    @Test
    public void notificationTimeSchedulesAndOffCancels() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        NewSettingActivity a = Robolectric.buildActivity(NewSettingActivity.class, NewSettingActivity.Companion.createIntent()).setup().get();
        // Stored before the picker opens, so the dialog starts at 21:30 and OK confirms that time.
        a.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putInt("hour", 21).putInt("minute", 30).commit();
        a.findViewById(R.id.txtTimer).performClick();
        // The picker dialog exists only after the main looper runs the posted show.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(444, shadowOf(alarm.operation).getRequestCode());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The label shows the same time in 12-hour form: 21:30 becomes 09:30 PM.
        assertEquals("09:30 PM", ((android.widget.TextView) a.findViewById(R.id.txtTimer)).getText().toString());

        // Turning the daily-verse switch off must leave no alarm scheduled.
        a.findViewById(R.id.switchViewDailyVerse).performClick();
        assertNull(alarms.getNextScheduledAlarm());
    }
}
