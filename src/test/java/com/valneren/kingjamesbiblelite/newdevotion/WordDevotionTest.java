/*
 * Tests the Word devotion screens against the feed served from StubServer.base(), with setUp
 * pointing DailyDevotionActivity's static URL fields there before each test. loadedList waits for
 * the feed to fill the list and lays the list out so rows exist. The tests follow a row into
 * NewWordDevotionDetail and its image into ImageZoomActivity, save a row for offline use through
 * the confirm dialog and check the offline database, and send two notification types through
 * DailyPrayerAndConfessionSplashScreen to their own screens.
 */
package com.valneren.kingjamesbiblelite.newdevotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.StubServer;
import com.valneren.kingjamesbiblelite.ac.DailyDevotionActivity;
import com.valneren.kingjamesbiblelite.ac.ImageZoomActivity;
import com.valneren.kingjamesbiblelite.newdevotion.notification.DailyPrayerAndConfessionSplashScreen;
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewMorningAndEveningDevotionActivity;
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewWordDevotionActivity;
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewWordDevotionDetail;
import com.valneren.kingjamesbiblelite.room.offline.database.OfflineDevotionDatabase;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WordDevotionTest {
    @Before
    public void setUp() {
        DailyDevotionActivity.MAIN_URL = StubServer.base();
        // Derived from MAIN_URL, so it is set after it; the zoom test builds its expected URL from
        // this field.
        DailyDevotionActivity.NEWS_IMAGE_URL = DailyDevotionActivity.MAIN_URL + "dailydevotion/images/";
    }

    private static ListView loadedList(NewWordDevotionActivity a) throws Exception {
        ListView list = a.findViewById(R.id.listWordDevotion);
        // Waits for a non-empty adapter rather than just any adapter, so rows have arrived; up to
        // 200 rounds of 20 ms, about four seconds.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // ListView creates child rows only during layout, so this fixed 720 by 1200 pass is what
        // makes getChildAt return rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list;
    }

    /** The feed lists its devotions; a tap opens the detail with title and text; the image opens the zoom. */
    @Test
    public void listAndDetailFromFeed() throws Exception {
        NewWordDevotionActivity a = Robolectric.buildActivity(NewWordDevotionActivity.class).setup().get();
        ListView list = loadedList(a);
        assertEquals(3, list.getAdapter().getCount());
        // getChildAt counts from the first visible row, which after a fresh layout is position 0.
        View row = list.getChildAt(0);
        assertEquals("In the Beginning Was the Word", ((TextView) row.findViewById(R.id.news_title)).getText().toString());
        row.findViewById(R.id.layoutWordsMain).performClick();

        Intent detailIntent = shadowOf(a).getNextStartedActivity();
        NewWordDevotionDetail detail = Robolectric.buildActivity(NewWordDevotionDetail.class, detailIntent).setup().get();
        // findViewWithTag searches the pager's page views for the one tagged "page_0", the first
        // devotion's page.
        View page = ((ViewPager) detail.findViewById(R.id.newsSlider)).findViewWithTag("page_0");
        assertEquals("In the Beginning Was the Word", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.txtDescription)).getText().toString().contains("In the beginning was the Word, and the Word was with God"));
        page.findViewById(R.id.imgNews).performClick();
        Intent zoom = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom screen gets the full image URL: the base image URL followed by the devotion's
        // file name.
        assertEquals(DailyDevotionActivity.NEWS_IMAGE_URL + "word_beginning.png", zoom.getStringExtra("image_url"));
    }

    /** Download (the subscription flag is off): confirming stores the row in offline_devotion.db. */
    @Test
    public void saveOfflineStoresRow() throws Exception {
        NewWordDevotionActivity a = Robolectric.buildActivity(NewWordDevotionActivity.class).setup().get();
        ListView list = loadedList(a);
        // The second row's download icon; the confirm dialog it opens is read back as the latest
        // dialog shown.
        list.getChildAt(1).findViewById(R.id.imgDownaload).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the confirm so the insert has finished before the database is
        // queried.
        ShadowLooper.idleMainLooper();
        // isAvailable returns the matching rows, so a non-empty result means the row was stored.
        assertFalse(OfflineDevotionDatabase.getInstance().offlineWordDevotionDao().isAvailable("1", "102").isEmpty());
    }

    /** The router splash sends a Word devotion notification to the Word screen, M&E to its own. */
    @Test
    public void routerSendsWordAndMorningEvening() {
        DailyPrayerAndConfessionSplashScreen splash = Robolectric.buildActivity(DailyPrayerAndConfessionSplashScreen.class,
                new Intent().putExtra("DevotionType", "WordDevotion")).setup().get();
        // Advances the main looper's clock by four seconds so the splash's delayed start runs.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewWordDevotionActivity.class.getName(), next.getComponent().getClassName());
        // The routed screen is told that it was opened from a notification.
        assertTrue(next.getBooleanExtra("is_from_notification", false));

        // A new splash instance with its own started-intent queue, so the first splash's intent
        // can't be read again here.
        splash = Robolectric.buildActivity(DailyPrayerAndConfessionSplashScreen.class,
                new Intent().putExtra("DevotionType", "MorningAndEveningDevotion")).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(NewMorningAndEveningDevotionActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
