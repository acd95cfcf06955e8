/*
 * Robolectric tests that drive the devotion hub, the Power and Nuggets alarm receiver and its
 * splash screen. Each test starts from state reset by setUp, acts on a real activity or receiver,
 * and then checks what it left behind: the next started intent, the latest dialog or the posted
 * notifications. Activities reached through an intent are rebuilt from that same intent, so each
 * step of a flow is checked in turn.
 */
package com.valneren.kingjamesbiblelite.newdevotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.Utility;
import com.valneren.kingjamesbiblelite.newdevotion.firebases.PowerDevotionActivity;
import com.valneren.kingjamesbiblelite.newdevotion.notification.PowerAndNuggetsDevotionSplashScreen;
import com.valneren.kingjamesbiblelite.newdevotion.notification.PowerAndNuggetsNotification;
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewDevotionHomeActivity;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DevotionHubTest {
    @Before
    public void setUp() {
        // Points the storage property at the stub folder; a test can override it, but only before
        // it builds the hub.
        System.setProperty("kjv.storage.dir", "stubs/storage");
        // The sorted lists live on the companion, so they are cleared here to keep counts such as
        // the 3 below from depending on an earlier test.
        NewDevotionHomeActivity.Companion.setSortedListPower(Collections.emptyList());
        NewDevotionHomeActivity.Companion.setSortedListNuggest(Collections.emptyList());
    }

    /** The Power card reads both stored files' shape; Power shows the newest devotion first. */
    @Test
    public void powerCardLoadsFileAndShowsNewestDevotion() {
        NewDevotionHomeActivity hub = Robolectric.buildActivity(NewDevotionHomeActivity.class, NewDevotionHomeActivity.Companion.createIntent()).setup().get();
        hub.findViewById(R.id.cardPowerDevotion).performClick();
        // Runs work the click posted to the main looper; without it no activity would be recorded
        // as started yet.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PowerDevotionActivity.class.getName(), next.getComponent().getClassName());
        // Building the Power screen from the captured intent runs its real loading, so the title
        // check covers the stub data end to end.
        PowerDevotionActivity power = Robolectric.buildActivity(PowerDevotionActivity.class, next).setup().get();
        assertEquals("A Tree Planted by the Rivers", ((TextView) power.findViewById(R.id.tvTitle)).getText().toString());

        hub.findViewById(R.id.cardViewDailyNuggest).performClick();
        ShadowLooper.idleMainLooper();
        // The Nuggets list is filled by the click itself, and the stub data gives three entries.
        assertEquals(3, NewDevotionHomeActivity.Companion.getSortedListNuggest().size());
    }

    /** A file missing from the storage folder: the hub's "coming soon" dialog, nothing opens. */
    @Test
    public void missingFileShowsComingSoon() throws Exception {
        // An empty temporary folder set before the hub is built makes its lookup find no file.
        System.setProperty("kjv.storage.dir", Files.createTempDirectory("empty").toString());
        NewDevotionHomeActivity hub = Robolectric.buildActivity(NewDevotionHomeActivity.class, NewDevotionHomeActivity.Companion.createIntent()).setup().get();
        hub.findViewById(R.id.cardPowerDevotion).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(hub.getString(R.string.power_devotion_description), ((TextView) dialog.findViewById(R.id.txtDescription)).getText().toString());
        // A null next intent means the click started no activity.
        assertEquals(null, shadowOf(hub).getNextStartedActivity());
    }

    /** The Power reminder turned off posts nothing, though the morning prayer reminder is on. */
    @Test
    public void powerReminderOffPostsNothingWithMorningPrayerOn() {
        Application app = RuntimeEnvironment.getApplication();
        Utility.setDevotionNotificationSet(app, false, Utility.PREF_IS_POWER_DEVOTION_NOTIFICATION_SET);
        Utility.setPrayerAndConfessionNotificationSet(app, true, Utility.PREF_IS_MORNING_PRAYER_NOTIFICATION_SET);
        // The receiver is called directly, with no alarm, and code 999 is the id the notification
        // is later looked up by.
        new PowerAndNuggetsNotification().onReceive(app, new Intent(app, PowerAndNuggetsNotification.class)
                .putExtra("DevotionType", "Power_Devotion").putExtra("code", 999));
        // With the Power preference off, no notification is posted even though the morning prayer
        // preference is on.
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /** The Power alarm posts a notification; its tap opens the splash, which opens Power. */
    @Test
    public void powerNotificationOpensSplashThenPower() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utility.setDevotionNotificationSet(app, true, Utility.PREF_IS_POWER_DEVOTION_NOTIFICATION_SET);
        new PowerAndNuggetsNotification().onReceive(app, new Intent(app, PowerAndNuggetsNotification.class)
                .putExtra("DevotionType", "Power_Devotion").putExtra("code", 999));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(999);
        assertEquals(app.getString(R.string.power_devotion), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Firing the content intent records the started activity on the application's shadow, not
        // on any activity.
        n.contentIntent.send();
        Intent splashIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PowerAndNuggetsDevotionSplashScreen.class.getName(), splashIntent.getComponent().getClassName());
        PowerAndNuggetsDevotionSplashScreen splash = Robolectric.buildActivity(PowerAndNuggetsDevotionSplashScreen.class, splashIntent).setup().get();
        // Advancing the main looper four seconds runs tasks the splash posted with delays up to
        // that span, which is how it reaches Power.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent power = shadowOf(splash).getNextStartedActivity();
        assertEquals(PowerDevotionActivity.class.getName(), power.getComponent().getClassName());
        // The default of false makes the check fail when the extra is absent.
        assertTrue(power.getBooleanExtra("is_from_notification", false));
    }
}
