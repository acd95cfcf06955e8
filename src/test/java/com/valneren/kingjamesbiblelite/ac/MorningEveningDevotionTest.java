/*
 * Exercises the morning-and-evening devotion screen against StubServer. Setup points
 * DailyDevotionActivity.MAIN_URL at the local server and clears S.db, and openDownloaded waits
 * until the morning text has arrived. The tests save the shown day offline and open it from the
 * downloads list. They follow the scripture links that the devotion text carries as CallbackSpans
 * into the reader. They also check that a download for a day not shown is not saved, that a
 * destroyed screen ignores later download broadcasts, and that Jumper parses references, with an
 * error dialog for one it cannot parse.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.S;
import com.valneren.kingjamesbiblelite.StubServer;
import com.valneren.kingjamesbiblelite.devotion.DevotionDownloader;
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewDownloadDevotionActivity;
import com.valneren.kingjamesbiblelite.newdevotion.screen.NewMorningAndEveningDevotionActivity;
import com.valneren.kingjamesbiblelite.room.offline.database.OfflineDevotionDatabase;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion;
import com.valneren.kingjamesbiblelite.util.Jumper;
import com.valneren.kingjamesbiblelite.widget.CallbackSpan;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import yuku.alkitab.util.Ari;

@RunWith(RobolectricTestRunner.class)
public class MorningEveningDevotionTest {
    /**
     * Formatted with the app's own yyyymmdd formatter, read through get(), so it matches the date
     * stored with a saved devotion.
     */
    private final String today = DailyDevotionActivity.yyyymmdd.get().format(new Date());

    @Before
    public void setUp() {
        S.db = null; // opened again in this test's app
        // Every devotion download in this class goes to the local StubServer.
        DailyDevotionActivity.MAIN_URL = StubServer.base();
    }

    private static NewMorningAndEveningDevotionActivity openDownloaded() throws Exception {
        NewMorningAndEveningDevotionActivity a = Robolectric.buildActivity(NewMorningAndEveningDevotionActivity.class).setup().get();
        TextView morning = a.findViewById(R.id.txtMorningDevotion);
        // Polls up to 1000 times 20 ms, about 20 seconds, until the morning text starts with
        // "Morning". It returns even if that never happens, leaving the later asserts to fail.
        for (int i = 0; i < 1000 && !morning.getText().toString().startsWith("Morning"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    @Test
    public void saveAndListOffline() throws Exception {
        NewMorningAndEveningDevotionActivity a = openDownloaded();
        a.findViewById(R.id.imgDownload).performClick();
        assertEquals("Saved Offline....", ShadowToast.getTextOfLatestToast());

        NewDownloadDevotionActivity downloads = Robolectric.buildActivity(NewDownloadDevotionActivity.class).setup().get();
        downloads.findViewById(R.id.layoutMorAndEveDevotion).performClick();
        ListView list = downloads.findViewById(R.id.listMorAndEveOfflineDevotion);
        // Takes the adapter's last row as the entry just saved. Its view is built through the
        // adapter because the list is never laid out.
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        row.findViewById(R.id.layoutMorEvenMain).performClick();
        Intent detail = shadowOf(downloads).getNextStartedActivity();
        assertEquals(today, ((OfflineMornEveDevotion) detail.getSerializableExtra("dev_eve_morn")).getDate());
        OfflineMorningEveningDevDetail d = Robolectric.buildActivity(OfflineMorningEveningDevDetail.class, detail).setup().get();
        assertTrue(d.lContent.getText().toString().contains("I laid me down and slept"));
    }

    /** A reference link in the shown devotion opens the reader at that verse. */
    @Test
    public void shownReferenceLinkOpensReader() throws Exception {
        NewMorningAndEveningDevotionActivity a = openDownloaded();
        Spanned evening = (Spanned) ((TextView) a.findViewById(R.id.txtEveningDevotion)).getText();
        for (CallbackSpan<?> span : evening.getSpans(0, evening.length(), CallbackSpan.class)) {
            // Clicks only the span whose data is "John 3:16". The reader's intent must then carry
            // the matching ari.
            if ("John 3:16".equals(span.getData())) span.onClick(a.findViewById(R.id.txtEveningDevotion));
        }
        assertEquals(Ari.encode(42, 3, 16), shadowOf(a).getNextStartedActivity().getIntExtra("ari", 0));
    }

    /** Download before the day moved to has shown saves nothing; a closed screen ignores later downloads. */
    @Test
    public void dayNotShownIsNotSavedAndClosedScreenIgnoresDownloads() throws Exception {
        NewMorningAndEveningDevotionActivity a = openDownloaded();
        // Moving one day back before downloading aims the save at a day whose devotion has not
        // been shown yet.
        a.findViewById(R.id.imgLeftMorningAndEveningDevotion).performClick();
        a.findViewById(R.id.imgDownload).performClick();
        // getCurrentDateWords now holds the previous day. Its formatted date is the key that must
        // have no saved row.
        String yesterday = DailyDevotionActivity.yyyymmdd.get().format(a.getCurrentDateWords());
        assertTrue(OfflineDevotionDatabase.getInstance().offlineMornEveDevotionDao().isAvailable(yesterday).isEmpty());

        ActivityController<NewMorningAndEveningDevotionActivity> closed = Robolectric.buildActivity(NewMorningAndEveningDevotionActivity.class).setup();
        // The second screen is fully destroyed before the broadcast, so its receiver must no
        // longer update it.
        closed.pause().stop().destroy();
        TextView morning = closed.get().findViewById(R.id.txtMorningDevotion);
        // A marker text: any update caused by the broadcast would overwrite it.
        morning.setText("closed");
        // The broadcast names the ME_EN devotion and today's date, the same day the destroyed
        // screen would show.
        LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent(DevotionDownloader.ACTION_DOWNLOADED).putExtra("name", "ME_EN").putExtra("date", today));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("closed", morning.getText().toString());
    }

    /** A reference link in a saved devotion opens the reader at that verse; a bad one says so. */
    @Test
    public void referenceLinkOpensReader() throws Exception {
        // Run only for its download of today's devotion; the returned screen is not used.
        openDownloaded();
        OfflineMorningEveningDevDetail d = Robolectric.buildActivity(OfflineMorningEveningDevDetail.class,
                new Intent().putExtra("dev_eve_morn", new OfflineMornEveDevotion(today, ""))).setup().get();
        Spanned text = (Spanned) d.lContent.getText();
        CallbackSpan<?> john = null;
        for (CallbackSpan<?> span : text.getSpans(0, text.length(), CallbackSpan.class)) {
            if ("John 3:16".equals(span.getData())) john = span;
        }
        // If no span matched, john is still null and this click ends the test with a
        // NullPointerException.
        john.onClick(d.lContent);
        Intent reader = shadowOf(d).getNextStartedActivity();
        assertEquals(IsiActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(Ari.encode(42, 3, 16), reader.getIntExtra("ari", 0));
        assertTrue(reader.getBooleanExtra("selectVerse", false));

        Jumper range = new Jumper("1 Cor 13:4-7");
        assertTrue(range.getParseSucceeded() && range.getHasRange());
        // An identity mapping of 66 book ids, so getBookId returns the book's index in the
        // standard names array, which must be 45 for "1 Cor".
        int[] ids = new int[66];
        for (int i = 0; i < ids.length; i++) ids[i] = i;
        assertEquals(45, range.getBookId(d.getResources().getStringArray(R.array.standard_book_names_in), ids));
        assertFalse(new Jumper("not a verse").getParseSucceeded());
        // The listener is called with a null view; the unparsable reference must bring up a
        // dialog.
        d.verseClickListener.onClick(null, "not a verse");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
