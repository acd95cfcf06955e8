/*
 * Tests audio playback started from the reader's floating play button. play builds the reader at a
 * given ari and presses the button; until pumps the main looper and DeviceAudio in rounds until a
 * condition holds; playing reads the player's buttons to tell when playback began. Genesis 1 is
 * checked for a stored non-empty file and for the service's notification text, John 1 for moving
 * on to John 2, and Psalms 3 for the error path when the server has no file for that chapter.
 * setUp hands DeviceAudio the fresh application before each test.
 */
package com.valneren.kingjamesbiblelite.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.DeviceAudio;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import java.io.File;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import yuku.alkitab.util.Ari;

/** The reader's play button: the chapter's file comes from the audio server, is stored, and the service plays it. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlaybackTest {
    /**
     * Set in setUp, since Robolectric gives each test a new application.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceAudio.init(app);
    }

    @Test
    public void playStoresChapterAndServicePlaysIt() {
        IsiActivity reader = play(Ari.encode(0, 1, 1));
        until(() -> playing(reader));

        SongService service = DeviceAudio.songService();
        // The length check shows that downloaded bytes were written, not just that a path was
        // chosen.
        assertTrue(service.getCurrentAudioFilePath().endsWith("Genesis_1_ENGKJVO1DA.mp3"));
        assertTrue(new File(service.getCurrentAudioFilePath()).length() > 0);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the id the service uses, and its RemoteViews are
        // applied into a new parent to get real views to read.
        Notification n = shadowOf(nm).getNotification(service.getNOTIFICATION_ID());
        View shown = n.contentView.apply(app, new FrameLayout(app));
        assertEquals("Genesis 1", ((TextView) shown.findViewById(R.id.textAlbumName)).getText().toString());
    }

    @Test
    public void nextGoesOnToTheNextChapter() {
        IsiActivity reader = play(Ari.encode(42, 1, 1));
        until(() -> playing(reader));

        reader.findViewById(R.id.btnNext).performClick();
        TextView nowPlaying = reader.findViewById(R.id.textNowPlaying);
        // Both parts must hold: the label changing alone would not show that John 2's file was
        // fetched and started.
        until(() -> "John 2".contentEquals(nowPlaying.getText()) && playing(reader));
        // getChapter_1 reports 2 once next has moved the reader's chapter as well.
        assertEquals(2, reader.getChapter_1());
    }

    @Test
    public void chapterMissingOnServerShowsError() {
        IsiActivity reader = play(Ari.encode(18, 3, 1));
        // The toast marks the failed download as handled; the remaining checks run after it.
        until(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Download Interrupted", ShadowToast.getTextOfLatestToast());
        // No service is left once the download failed, and the play button is back on screen.
        assertNull(DeviceAudio.songService());
        assertTrue(reader.findViewById(R.id.fab_play_audio).isShown());
    }

    /** The player shows Pause, not Play, once the service's player started. */
    private static boolean playing(IsiActivity reader) {
        return reader.findViewById(R.id.btnPause).isShown() && !reader.findViewById(R.id.btnPlay).isShown();
    }

    private IsiActivity play(int ari) {
        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class, IsiActivity.createIntent(ari)).setup().get();
        reader.findViewById(R.id.fab_play_audio).performClick();
        return reader;
    }

    /** Runs the main looper, the services and the background threads until the condition holds. */
    private void until(BooleanSupplier condition) {
        // At most 400 rounds; each advances the main looper's clock by 100 ms, runs
        // DeviceAudio.follow and sleeps 20 ms of real time so background downloads can progress,
        // about 8 s of real time in all.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            DeviceAudio.follow(app);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // until is not declared to throw, so an interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
        // Checked once more so a timeout fails here rather than in the caller's later asserts.
        assertTrue(condition.getAsBoolean());
    }
}
