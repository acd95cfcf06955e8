/*
 * Starts SplashScreen from the package's launcher intent, runs its pending main-looper work, and
 * checks that it started the reader and finished itself. The reader is then built from that
 * intent, and its first verses view is measured and laid out at a fixed 720 by 1280 pixels so that
 * its rows exist as child views. hasText searches the resulting view tree for the words of Genesis
 * 1:1.
 */
package com.valneren.kingjamesbiblelite.ac.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.widget.VersesView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher's splash goes on to the reader, which opens at Genesis 1. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void splashOpensReaderAtGenesis1() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Without this idle the splash's hand-off to the reader would still be queued and no
        // started intent would be found.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IsiActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        IsiActivity reader = Robolectric.buildActivity(IsiActivity.class, next).setup().get();
        VersesView verses = reader.content.lsSplit0;
        // Exact measure specs and a layout pass are what the test relies on to get rows into the
        // tree for hasText to search.
        verses.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        verses.layout(0, 0, 720, 1280);
        // Genesis 1:1 carries a cross-reference mark after "beginning".
        assertTrue(hasText(verses, "In the beginning") && hasText(verses, " God created the heaven and the earth."));
    }

    /**
     * Depth-first search: a TextView whose text contains the fragment ends the search with true, a
     * ViewGroup is searched child by child in order, and any other view, or a group with no match,
     * gives false.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
