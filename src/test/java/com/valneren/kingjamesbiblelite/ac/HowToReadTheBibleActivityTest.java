/*
 * Opens the how-to-read page through its own createIntent and checks two things: the window title
 * is the menu's string for this page, and the "who wrote the book" TextView holds exactly its
 * string resource.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.valneren.kingjamesbiblelite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToReadTheBibleActivityTest {
    /** The page opens under its title with its guidance. */
    @Test
    public void showsItsGuidance() {
        HowToReadTheBibleActivity a = Robolectric.buildActivity(HowToReadTheBibleActivity.class, HowToReadTheBibleActivity.createIntent()).setup().get();
        assertEquals(a.getString(R.string.menuHowToReadTheBible), a.getTitle().toString());
        // Comparing with the resource string rather than a literal keeps the check valid for
        // whatever locale the test runs in.
        assertEquals(a.getString(R.string.htr_text_who_wrote_the_book), ((TextView) a.findViewById(R.id.text_who_wrote_the_book)).getText().toString());
    }
}
