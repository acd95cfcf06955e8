/*
 * Tests the usage screens reached from the reader's drawer footer. The first test stores two Daily
 * Verses tracking rows dated today and opens UserTrackByDateActivity from the intent the footer
 * button starts. It checks the action rows and the per-action count, that an action with no rows
 * starts nothing, and that the Daily Verses card opens UserTrackingDetails listing both rows. The
 * second test starts from the launcher's splash, so the session start is recorded there, then
 * reads the session time the usage screen shows. row renders one adapter item with no recycled
 * view, so its child views can be read and clicked.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.ac.base.SplashScreen;
import com.valneren.kingjamesbiblelite.room.devotion.database.DevotionDatabase;
import com.valneren.kingjamesbiblelite.room.devotion.entity.BibleTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Usage tracking: the session time since the app's start, the recorded rows counted per action, and one action's rows in detail. */
@RunWith(RobolectricTestRunner.class)
public class UserTrackingTest {
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void countsPerActionAndTheDetailsOfOne() {
        // Using the app's own date helper keeps the stored date and the expected date in the same
        // format.
        String today = Utility.getCurrentDate();
        // Two rows for the same action give the count of 2 checked below; their durations are
        // compared as text in the details list.
        DevotionDatabase.getInstance().bibleTrackerDao().insertBibleTrackers(
                new BibleTracker("", today, "00:02:10", Utility.TRACKING_DAILY_VERSES),
                new BibleTracker("", today, "00:00:45", Utility.TRACKING_DAILY_VERSES));

        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class).setup().get();
        // Opened without animation so the footer button can be clicked at once.
        reader.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        reader.leftDrawer.footer.bUserDetail.performClick();
        UserTrackByDateActivity usage = Robolectric.buildActivity(UserTrackByDateActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().get();
        ListView list = usage.findViewById(R.id.listUSerDetails);
        // Four rows although only one action has stored rows, so actions with none are listed too;
        // row 0 is Daily Verses.
        assertEquals(4, list.getAdapter().getCount());
        View daily = row(list, 0);
        assertEquals("Daily Verses", ((TextView) daily.findViewById(R.id.txtTrackingName)).getText().toString());
        assertEquals("Count : 2", ((TextView) daily.findViewById(R.id.txtCount)).getText().toString());

        // an action with no rows opens nothing
        row(list, 1).findViewById(R.id.cardDateTrack).performClick();
        assertNull(shadowOf(usage).getNextStartedActivity());

        // daily was rendered before the earlier click and still holds its card listener.
        daily.findViewById(R.id.cardDateTrack).performClick();
        Intent next = shadowOf(usage).getNextStartedActivity();
        UserTrackingDetails details = Robolectric.buildActivity(UserTrackingDetails.class, next).setup().get();
        ListView rows = details.findViewById(R.id.listUSerDetails);
        // Both stored rows appear, the first being the one inserted first, with the date shown as
        // stored.
        assertEquals(2, rows.getAdapter().getCount());
        View first = row(rows, 0);
        assertEquals(today, ((TextView) first.findViewById(R.id.txtDate)).getText().toString());
        assertEquals("Tracking Duration : 00:02:10", ((TextView) first.findViewById(R.id.txtTracking)).getText().toString());
    }

    @Test
    public void sessionTimeCountsFromTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Runs the splash's pending main-looper work so it starts the reader.
        shadowOf(Looper.getMainLooper()).idle();
        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // No drawer is opened here; performClick runs the listener whether or not the drawer is
        // showing.
        reader.leftDrawer.footer.bUserDetail.performClick();
        UserTrackByDateActivity usage = Robolectric.buildActivity(UserTrackByDateActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().get();
        // the splash dates the session 32 minutes back
        String time = ((TextView) usage.findViewById(R.id.txtUsageTime)).getText().toString();
        // matches needs the whole text to be minutes:seconds with the minutes exactly 32 and any
        // two-digit seconds; the text itself is the failure message.
        assertTrue(time, time.matches("32:\\d\\d"));
    }
}
