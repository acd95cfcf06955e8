/*
 * Follows the daily game reminder from setting to the game it opens. `remindAndTap` takes an
 * action that opens a game's reminder dialog, picks the second entry, and runs the work that entry
 * enqueued, which must post exactly one notification. It then sends that notification's content
 * intent and lets the splash screen run out its delay. The two tests open the dialog from the
 * classic game's menu and from the quiz list's alarm button. Each expects its own screen to be
 * started next, with the quiz type stored as DAILY.
 */
package com.valneren.kingjamesbiblelite.wordgame;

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

import androidx.appcompat.app.AlertDialog;

import com.valneren.kingjamesbiblelite.DeviceWork;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.wordgame.notification.NotificationSplashActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The daily reminder: set in a game, posted by NotificationWorker, opening the game in DAILY mode. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sets "once a day" in the dialog, runs the enqueued work, taps the notification, passes the splash. */
    private Intent remindAndTap(Runnable openDialog) throws Exception {
        // `DeviceWork` is initialised before the dialog enqueues anything, and `runEnqueued` later
        // runs that work. The test expects it to return 1.
        DeviceWork.init(app);
        // Lets the shadow alarm manager report exact alarms as allowed, in case the picked setting
        // schedules one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        openDialog.run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks list position 1. The null view and the id of 1 are only what `performItemClick`
        // passes on to the listener.
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals(1, DeviceWork.runEnqueued(app));
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // The pending intent is sent from the application context, so the started splash is read
        // from the application's shadow.
        posted.get(0).contentIntent.send();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        NotificationSplashActivity splash = Robolectric.buildActivity(NotificationSplashActivity.class, splashIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After five seconds the splash must have started the game and finished itself.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void classicReminderOpensTheGameInDailyMode() throws Exception {
        Intent game = remindAndTap(() -> {
            ClassicMainActivity classic = Robolectric.buildActivity(ClassicMainActivity.class).setup().get();
            shadowOf(classic).clickMenuItem(R.id.action_verse_settings);
        });
        assertEquals(ClassicMainActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(game.getBooleanExtra("is_from_notification", false));
        // Opening from the reminder stores the DAILY quiz type as its ordinal, which
        // `Utility.getQuizType` reads back.
        assertEquals(QuizSelectionActivity.QUIZ_TYPE.DAILY.ordinal(), Utility.getQuizType(app));
    }

    @Test
    public void quizReminderOpensTheQuizListInDailyMode() throws Exception {
        Intent game = remindAndTap(() -> {
            QuizSelectionActivity quiz = Robolectric.buildActivity(QuizSelectionActivity.class).setup().get();
            quiz.findViewById(R.id.notification_alarm).performClick();
        });
        assertEquals(QuizSelectionActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(QuizSelectionActivity.QUIZ_TYPE.DAILY.ordinal(), Utility.getQuizType(app));
    }
}
