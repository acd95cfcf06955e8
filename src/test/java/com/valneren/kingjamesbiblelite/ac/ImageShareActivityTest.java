/*
 * Drives the verse image screen from its createIntent. The first test checks the verse text and
 * reference for John 3:16, picks the second background tile and confirms the preview takes that
 * tile's color. It then presses share and unpacks the chooser to find a PNG send intent with a
 * stream URI. The second test asks for verse 99 of John 3, past the chapter's end, and expects the
 * no-verse message with the share button hidden.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valneren.kingjamesbiblelite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageShareActivityTest {
    /** John 3:16 on a picked background, shared as a PNG through the chooser. */
    @Test
    public void rendersTheVerseAndSharesTheImage() {
        ImageShareActivity a = Robolectric.buildActivity(ImageShareActivity.class,
                ImageShareActivity.createIntent(42, 3, 16, true)).setup().get();
        assertTrue(((TextView) a.findViewById(R.id.txtVerse)).getText().toString().startsWith("For God so loved the world"));
        assertEquals("John 3:16", ((TextView) a.findViewById(R.id.txtBookTitle)).getText().toString());

        RecyclerView backgrounds = a.findViewById(R.id.gridVerseView);
        // Runs pending main-looper work so the background grid has its tiles laid out before
        // getChildAt is called.
        shadowOf(Looper.getMainLooper()).idle();
        View second = backgrounds.getChildAt(1);
        second.performClick();
        // The tile's own ColorDrawable gives the expected color, so the test doesn't depend on
        // which colors the grid offers.
        int picked = ((ColorDrawable) second.getBackground()).getColor();
        assertEquals(picked, ((ColorDrawable) ((ImageView) a.findViewById(R.id.backImageView)).getDrawable()).getColor());

        a.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The started intent is the chooser; the send intent travels inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertNotNull((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aVerseOutsideTheTextShowsNoVerse() {
        ImageShareActivity a = Robolectric.buildActivity(ImageShareActivity.class,
                ImageShareActivity.createIntent(42, 3, 99, true)).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtNoVerseSel).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.shareButton).getVisibility());
    }
}
