/*
 * Tests the daily prayer screen against the local StubServer. Before each test, BASE_URL is
 * pointed at that server and the default time zone is set to UTC; the previous zone is restored
 * afterwards. The open helper polls until the progress dialog exists and has been dismissed. Three
 * cases are covered: a loaded feed with copying, no active network, and a path the server does not
 * answer.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.StubServer;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The daily prayer screen reads the prayer feed (served by the stand-in server) and shows this part of the day's prayers. */
@RunWith(RobolectricTestRunner.class)
public class DailyPrayerActivityTest {
    /**
     * The default zone is kept so tearDown can put it back, since TimeZone.setDefault changes it
     * for the whole JVM.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // BASE_URL is static, so it is reset in every setUp; one test appends a path to it.
        DailyPrayerActivity.BASE_URL = StubServer.base();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * Polls up to 100 times (50 ms sleep plus a main looper idle each, about 5 s in all); a dialog
     * that is still null counts as not finished, just like one that is still showing.
     */
    private static DailyPrayerActivity open() throws InterruptedException {
        DailyPrayerActivity a = Robolectric.buildActivity(DailyPrayerActivity.class, DailyPrayerActivity.Companion.createIntent()).setup().get();
        for (int i = 0; i < 100 && (a.getProgressDialog() == null || a.getProgressDialog().isShowing()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return a;
    }

    @Test
    public void showsThisPartOfTheDaysPrayersAndCopiesOne() throws Exception {
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hour ranges: 5 to 11 is Morning, 12 to 16 is Afternoon, 17 to 20 is Evening, and
        // anything else is Night; for example, 21 or 3 gives Night.
        String part = h >= 5 && h < 12 ? "Morning" : h >= 12 && h < 17 ? "Afternoon" : h >= 17 && h < 21 ? "Evening" : "Night";
        DailyPrayerActivity a = open();

        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutPrayer).getVisibility());
        String heading = ((TextView) a.findViewById(R.id.txtNewsHeading)).getText().toString();
        assertTrue(heading, heading.startsWith(part + " Prayer"));
        // "1/2" means the first of the two prayers served for this part of the day is shown.
        assertEquals("1/2", ((TextView) a.findViewById(R.id.txtCounter)).getText().toString());

        shadowOf(a).clickMenuItem(R.id.menuCopy);
        ClipboardManager cb = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must contain the heading followed by a blank line.
        assertTrue(cb.getPrimaryClip().getItemAt(0).getText().toString().contains(heading + "\n\n"));
    }

    @Test
    public void withoutNetworkNothingIsLoaded() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection; the toast appears and the prayer layout
        // stays hidden.
        shadowOf(cm).setActiveNetworkInfo(null);
        DailyPrayerActivity a = open();
        assertEquals("No Internet Connection!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.layoutPrayer).getVisibility());
    }

    @Test
    public void feedThatDoesNotAnswerClosesTheDialogWithTheMessage() throws Exception {
        // Appending "missing/" sends the request to a path the server does not answer.
        DailyPrayerActivity.BASE_URL = StubServer.base() + "missing/";
        DailyPrayerActivity a = open();
        assertEquals("No Internet Connection!!", ShadowToast.getTextOfLatestToast());
        // Even when the request fails, the progress dialog must end up dismissed, not left
        // showing.
        assertEquals(false, a.getProgressDialog().isShowing());
        assertEquals(View.GONE, a.findViewById(R.id.layoutPrayer).getVisibility());
    }
}
