/*
 * Tests FontManagerActivity with FONT_LIST_URL pointed at the StubServer. The await helper polls
 * the main looper until a condition holds. The row helper binds a fresh adapter view with
 * ItemFontDownloadBinding. Downloading a font must make FontManagementUtil report it installed and
 * swap that row's buttons, and deleting it must reverse both. When the list cannot be reached, the
 * error text names the file and the list stays empty.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.StubServer;
import com.valneren.kingjamesbiblelite.databinding.ItemFontDownloadBinding;
import com.valneren.kingjamesbiblelite.font.FontManagementUtil;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Font manager: lists the served fonts, downloads one, and deletes it again. */
@RunWith(RobolectricTestRunner.class)
public class FontManagerTest {
    /**
     * Polls up to 500 times (10 ms sleep plus a main looper idle each, about 5 s in all), then
     * asserts, so a timeout fails the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A new view is built on every call, so the buttons show the adapter's current state rather
     * than an older binding.
     */
    static ItemFontDownloadBinding row(ListView list, int position) {
        return ItemFontDownloadBinding.bind(list.getAdapter().getView(position, null, list));
    }

    @Test
    public void listsDownloadsAndDeletesAFont() throws Exception {
        // The static URL is set before the activity is built.
        FontManagerActivity.FONT_LIST_URL = StubServer.base() + "addon/fonts/v1/list-v2.txt";
        FontManagerActivity a = Robolectric.buildActivity(FontManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), FontManagerActivity.class)).setup().get();
        ListView list = a.findViewById(R.id.lsFont);
        // The server lists two fonts, and the order asserted below is the order in which they are
        // listed.
        await(() -> list.getAdapter().getCount() == 2);
        assertEquals("DejaVuSerif", row(list, 0).lFontName.getText().toString());
        assertEquals("DejaVuSansMono", row(list, 1).lFontName.getText().toString());

        row(list, 0).bDownload.performClick();
        // The test waits on the installed state first, then checks that the row's buttons follow
        // it.
        await(() -> FontManagementUtil.INSTANCE.isInstalled("DejaVuSerif"));
        assertEquals(View.VISIBLE, row(list, 0).bDelete.getVisibility());
        assertEquals(View.GONE, row(list, 0).bDownload.getVisibility());
        // Downloading one font leaves the other row's download button unchanged.
        assertEquals(View.VISIBLE, row(list, 1).bDownload.getVisibility());

        row(list, 0).bDelete.performClick();
        await(() -> !FontManagementUtil.INSTANCE.isInstalled("DejaVuSerif"));
        // A second wait is needed because the button may switch back a little after the uninstall
        // finishes.
        await(() -> row(list, 0).bDownload.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anUnreachableListShowsTheError() throws Exception {
        FontManagerActivity.FONT_LIST_URL = StubServer.base() + "addon/fonts/v1/missing.txt";
        FontManagerActivity a = Robolectric.buildActivity(FontManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), FontManagerActivity.class)).setup().get();
        TextView error = a.findViewById(R.id.lEmptyError);
        // The error message must include the name of the file that could not be fetched.
        await(() -> error.getText().toString().contains("missing.txt"));
        // A failed fetch leaves the font list with no rows.
        assertEquals(0, ((ListView) a.findViewById(R.id.lsFont)).getAdapter().getCount());
    }
}
