/*
 * Covers both topical screens. loadedList polls until a list has its adapter, since the category
 * screen loads in the background, and row renders one item through the adapter and returns its
 * title TextView. In the two-step flow, tapping "Love" starts TopicalVerseActivity, whose three
 * verses render as quoted text ending with the reference. Tapping a verse starts the reader with
 * that verse's position in the "ari" extra. TopicalBibleVersesActivity does the same on one
 * screen, hiding the topic list and showing a verse list in its place.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yuku.alkitab.util.Ari;

/** Topical verses: a category's verses, and a tap on one opens the reader there (both topical screens). */
@RunWith(RobolectricTestRunner.class)
public class TopicalVersesTest {
    /**
     * Used for both activities, which share the R.id.listTopicalData id. Waits up to 200 rounds of
     * a 10 ms sleep plus a main-looper idle, about two seconds, and returns the list even if no
     * adapter arrived, so the caller's first getAdapter use then fails.
     */
    static ListView loadedList(android.app.Activity a) throws InterruptedException {
        ListView list = a.findViewById(R.id.listTopicalData);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    static TextView row(ListView list, int position) {
        // getView with a null convert view inflates a fresh row on each call, so a click on the
        // returned view reaches only listeners set on that view itself; the verse taps below rely
        // on this.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.txtTitle);
    }

    @Test
    public void categoryShowsItsVersesAndATapOpensTheReader() throws Exception {
        TopicalCategoryActivity categories = Robolectric.buildActivity(TopicalCategoryActivity.class,
                TopicalCategoryActivity.createIntent()).setup().get();
        ListView list = loadedList(categories);
        int love = -1;
        // The row titled "Love" is located by its text; if none matches, love stays -1.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (row(list, i).getText().toString().equals("Love")) love = i;
        }
        list.performItemClick(null, love, 0);
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(TopicalVerseActivity.class.getName(), next.getComponent().getClassName());

        TopicalVerseActivity verses = Robolectric.buildActivity(TopicalVerseActivity.class, next).setup().get();
        ListView verseList = loadedList(verses);
        assertEquals(3, verseList.getAdapter().getCount());
        TextView first = row(verseList, 0);
        // The actual text is passed as the failure message, so a mismatch prints what the row
        // held.
        assertTrue(first.getText().toString(), first.getText().toString().startsWith(
                "\"For God so loved the world, that he gave his only begotten Son"));
        // The reference sits inside the closing quotation mark, after a space.
        assertTrue(first.getText().toString().endsWith(" John 3:16\""));

        // The tap goes to the title TextView itself, not through the ListView's item click.
        first.performClick();
        Intent reader = shadowOf(verses).getNextStartedActivity();
        assertEquals(IsiActivity.class.getName(), reader.getComponent().getClassName());
        // 0 is only the default for a missing extra; Ari.encode(42, 3, 16) is the John 3:16
        // position the row points to.
        assertEquals(Ari.encode(42, 3, 16), reader.getIntExtra("ari", 0));
    }

    @Test
    public void oneScreenListsTopicsThenATopicsVersesAndATapOpensTheReader() {
        TopicalBibleVersesActivity screen = Robolectric.buildActivity(TopicalBibleVersesActivity.class,
                TopicalBibleVersesActivity.createIntent()).setup().get();
        ListView topics = screen.findViewById(R.id.categories);
        int love = -1;
        for (int i = 0; i < topics.getAdapter().getCount(); i++) {
            if (row(topics, i).getText().toString().equals("Love")) love = i;
        }
        // No polling here: the topic list is expected to have its adapter as soon as setup
        // returns.
        topics.performItemClick(null, love, 0);
        ListView verses = screen.findViewById(R.id.categoriesList);
        // isShown also requires every ancestor to be visible, so this confirms that the verse list
        // replaced the topic list on screen.
        assertTrue(verses.isShown() && !topics.isShown());
        assertEquals(3, verses.getAdapter().getCount());
        TextView first = row(verses, 0);
        assertTrue(first.getText().toString().endsWith(" John 3:16\""));

        first.performClick();
        Intent reader = shadowOf(screen).getNextStartedActivity();
        assertEquals(IsiActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(Ari.encode(42, 3, 16), reader.getIntExtra("ari", 0));
    }
}
