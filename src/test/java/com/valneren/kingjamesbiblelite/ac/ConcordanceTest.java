/*
 * Tests the concordance path from the letter grid, through the word list for a letter, to a word's
 * references. ConcordanceActivity starts LatterListActivity with the chosen letter as an extra,
 * and typing in the search field filters that list. The references themselves are read straight
 * from ConcordanceDatabase. The position helper finds a grid cell by its label, so the tests do
 * not depend on the grid's order.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.model.WordsBean;
import com.valneren.kingjamesbiblelite.storage.ConcordanceDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Concordance: a letter, its words with the number of verses that hold them, and a word's references. */
@RunWith(RobolectricTestRunner.class)
public class ConcordanceTest {
    /**
     * Builds each cell's view through the adapter and compares its txtLetterName; returns -1 when
     * no cell has that letter.
     */
    static int position(GridView grid, String letter) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView t = grid.getAdapter().getView(i, null, grid).findViewById(R.id.txtLetterName);
            if (t.getText().toString().equals(letter)) return i;
        }
        return -1;
    }

    @Test
    public void aWordsReferences() {
        ConcordanceActivity a = Robolectric.buildActivity(ConcordanceActivity.class, ConcordanceActivity.createIntent()).setup().get();
        GridView grid = a.findViewById(R.id.gridConcordanceCharacter);
        // The grid holds one cell for each of the 26 letters.
        assertEquals(26, grid.getAdapter().getCount());
        grid.performItemClick(null, position(grid, "E"), 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("E", next.getStringExtra("letter_selected"));

        LatterListActivity words = Robolectric.buildActivity(LatterListActivity.class, next).setup().get();
        ((EditText) words.findViewById(R.id.edtWordSearch)).setText("eden");
        ListView list = words.findViewById(R.id.listLatterData);
        assertEquals(1, list.getAdapter().getCount());
        TextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.txtWordsName);
        // Each row shows the word and its verse count in parentheses; the 5 matches the five
        // references asserted below.
        assertEquals("Eden (5)", row.getText().toString());

        // The database is opened directly, queried with the lowercase letter, and closed before
        // the assertion.
        ConcordanceDatabase db = new ConcordanceDatabase(words);
        db.openDataBase();
        WordsBean eden = db.getLatterListData("e").stream().filter(w -> w.getName().equals("Eden")).findFirst().get();
        db.close();
        // getNv returns the word's references joined by "; ".
        assertEquals("Genesis 2:8; Genesis 2:10; Genesis 2:15; Genesis 3:23; Genesis 3:24", eden.getNv());
    }

    @Test
    public void aLetterWithNoWordsOpensNothing() {
        ConcordanceActivity a = Robolectric.buildActivity(ConcordanceActivity.class, ConcordanceActivity.createIntent()).setup().get();
        GridView grid = a.findViewById(R.id.gridConcordanceCharacter);
        // X has no words, so clicking its cell must start no activity.
        grid.performItemClick(null, position(grid, "X"), 0);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
