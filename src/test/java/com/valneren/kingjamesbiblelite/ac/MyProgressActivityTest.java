/*
 * Seeds the progress database with one read chapter of book 0 and checks the progress screen's
 * totals against the 1189 chapters of the whole Bible, 929 of the Old Testament and 260 of the
 * New. The counts arrive asynchronously, so the test polls the total label before asserting. It
 * then taps the Old Testament card and reads the page index from MyProgressActivity's static
 * viewPager.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyProgressActivityTest {
    /** A chapter the reader marked read shows in the totals; the Old Testament card opens its tab. */
    @Test
    public void showsMarkedChapterInTotals() throws Exception {
        // Clearing first keeps rows left by an earlier test out of the counts.
        ProgressDatabase.getInstance().progressDao().resetProgress();
        ProgressDatabase.getInstance().progressDao().updateChapter(0, "1,");
        MyProgressActivity a = Robolectric.buildActivity(MyProgressActivity.class, MyProgressActivity.createIntent()).setup().get();
        TextView total = a.findViewById(R.id.txtTotalChapterRead);
        // Up to 50 rounds of a 20 ms sleep followed by a main-looper idle, about one second, until
        // the total label shows its "/1189" form; the assert below fails if it never does.
        for (int i = 0; i < 50 && !total.getText().toString().endsWith("/1189"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String read = a.getString(R.string.totalChapterRead);
        assertEquals(read + " 1/1189", total.getText().toString());
        assertEquals(read + " 1/929", ((TextView) a.findViewById(R.id.txtChapterCountOld)).getText().toString());
        assertEquals(read + " 0/260", ((TextView) a.findViewById(R.id.txtChapterCountNew)).getText().toString());
        a.findViewById(R.id.cardOldTestament).performClick();
        assertEquals(1, MyProgressActivity.viewPager.getCurrentItem());
    }
}
