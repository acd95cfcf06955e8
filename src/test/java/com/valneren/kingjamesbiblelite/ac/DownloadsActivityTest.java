/*
 * Tests DownloadsActivity together with the DeviceAudio helper. DeviceAudio is set up in each
 * test, completes the queued DownloadManager requests, counts failures, and exposes the
 * SongService. The until helper drives the main looper, DeviceAudio.follow and real-time waits in
 * turn. One test downloads a single chapter, checks the book's count and the check icon, then
 * plays that chapter offline from the reader. The other downloads a whole book and checks that
 * only the chapters that succeeded are counted.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.net.ConnectivityManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.DeviceAudio;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.audio.SongService;
import com.valneren.kingjamesbiblelite.fr.FragmentOldTestamentsDownload;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import yuku.alkitab.util.Ari;

/** Downloads: a chapter fetched through the download manager is marked, and the reader plays it offline. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void downloadedChapterIsMarkedAndPlaysOffline() throws Exception {
        DeviceAudio.init(app);
        DownloadsActivity a = Robolectric.buildActivity(DownloadsActivity.class, DownloadsActivity.Companion.createIntent()).setup().get();
        // The fragment's static adapter is the sign that the book list has been filled.
        until(() -> FragmentOldTestamentsDownload.adapterOldTestamentsDownload != null);
        ListView books = a.findViewById(R.id.listOldNewTestaments);
        // The list is laid out with explicit bounds so that getChildAt returns real rows.
        books.layout(0, 0, 480, 2000);
        books.getChildAt(0).findViewById(R.id.layoutGotoActivity).performClick();
        // Clicking a book opens a dialog whose list holds that book's chapters.
        ListView chapters = ShadowDialog.getLatestDialog().findViewById(R.id.listChapterInfo);
        chapters.layout(0, 0, 480, 2000);
        chapters.getChildAt(0).findViewById(R.id.img_btn_download).performClick();
        // completeDownloads returns how many requests it finished; one chapter was queued here.
        assertEquals(1, DeviceAudio.completeDownloads(a));
        shadowOf(Looper.getMainLooper()).idle();

        // Laying the list out again rebinds its rows, so they pick up the new count.
        books.layout(0, 0, 480, 2000);
        assertEquals("( 1/50 )", ((TextView) books.getChildAt(0).findViewById(R.id.txtChapterCount)).getText().toString());
        // A downloaded chapter's button background changes to the check drawable.
        assertEquals(R.drawable.ic_action_check, shadowOf(chapters.getAdapter().getView(0, null, chapters).findViewById(R.id.img_btn_download).getBackground()).getCreatedFromResId());

        // The network is removed so that playback can only use the downloaded file.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class, IsiActivity.createIntent(Ari.encode(0, 1, 1))).setup().get();
        reader.findViewById(R.id.fab_play_audio).performClick();
        until(() -> DeviceAudio.songService() != null && reader.findViewById(R.id.btnPause).isShown());
        SongService service = DeviceAudio.songService();
        // The service must be playing the local file for Genesis chapter 1 under the Music/KJV
        // Bible/audio folder.
        assertTrue(service.getCurrentAudioFilePath(), service.getCurrentAudioFilePath().endsWith("Music/KJV Bible/audio/Genesis_1_ENGKJVO1DA.mp3"));
    }

    @Test
    public void chaptersTheServerLacksAreNotCountedInABookDownload() throws Exception {
        DeviceAudio.init(app);
        DownloadsActivity a = Robolectric.buildActivity(DownloadsActivity.class, DownloadsActivity.Companion.createIntent()).setup().get();
        ListView books = a.findViewById(R.id.listOldNewTestaments);
        // The layout call sits inside the condition because rows appear only after the data
        // arrives.
        until(() -> {
            books.layout(0, 0, 480, 2000);
            return books.getChildCount() > 0;
        });
        // The book-level button asks for every chapter that is not yet downloaded.
        books.getChildAt(0).findViewById(R.id.img_btn_download).performClick();
        int before = FragmentOldTestamentsDownload.oldTestDownloadBookBeanArrayList.get(0).getChapterDownloadCount();  // chapter 1, when the other test ran first
        // The expected request count is 50 minus the chapters already present: 50 when this test
        // runs first, 49 otherwise.
        until(() -> shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount() == 50 - before);
        DeviceAudio.completeDownloads(a);
        // 47 requests fail in both orders, so the count is 3 either way: with 50 requests, 3
        // succeed; with 49, 2 succeed plus the chapter already there.
        assertEquals(47, DeviceAudio.failedDownloads);
        shadowOf(Looper.getMainLooper()).idle();

        books.layout(0, 0, 480, 2000);
        assertEquals("( 3/50 )", ((TextView) books.getChildAt(0).findViewById(R.id.txtChapterCount)).getText().toString());
    }

    /** Runs the main looper, the services and the background threads until the condition holds. */
    private void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, each advancing the main looper clock by 100 ms, letting DeviceAudio
        // follow its work and sleeping 20 ms; if the condition still does not hold, the final
        // assert fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            DeviceAudio.follow(app);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
