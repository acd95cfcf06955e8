/*
 * Checks the history screen against preferences written the way the reader stores them: numbered
 * history_N text and history_ari_N position keys plus a history_count total. The first test writes
 * three entries, builds the activity and reads the ListView's adapter to confirm newest-first
 * order. It then taps a row and compares the started intent with the reader's own createIntent for
 * that position. The second test writes nothing, relying on Robolectric giving each test a fresh
 * application with empty preferences, and checks that the empty-state message replaces the list.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import com.valneren.kingjamesbiblelite.IsiActivity;
import com.valneren.kingjamesbiblelite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import yuku.alkitab.util.Ari;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /** Three chapters recorded as the reader records them: listed newest first; a tap opens the reader there. */
    @Test
    public void listsNewestFirstAndOpens() {
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("History", Context.MODE_PRIVATE).edit();
        String[] names = {"Genesis 1", "Psalms 2", "John 3"};
        int[] aris = {Ari.encode(0, 1, 1), Ari.encode(18, 2, 1), Ari.encode(42, 3, 1)};
        for (int n = 1; n <= 3; n++) {
            // history_count is rewritten on each pass, so it ends at 3, matching the highest
            // index; entry n pairs names[n-1] with aris[n-1].
            e.putString("history_" + n, "12/13/2026 " + names[n - 1]).putInt("history_ari_" + n, aris[n - 1]).putInt("history_count", n);
        }
        // commit writes synchronously, so the values are stored before the activity reads them
        // during setup.
        e.commit();
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class, HistoryActivity.createIntent()).setup().get();
        ListView list = a.findViewById(R.id.history);
        assertEquals(3, list.getAdapter().getCount());
        // Newest first: position 0 is entry 3 and position 2 is entry 1.
        assertEquals("12/13/2026 John 3", list.getAdapter().getItem(0));
        assertEquals("12/13/2026 Genesis 1", list.getAdapter().getItem(2));

        // Position 1 is the middle entry, Psalms 2, so the started intent should carry aris[1].
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(IsiActivity.class.getName(), next.getComponent().getClassName());
        // Intent has no value equality, so the extras are compared through their string forms.
        assertEquals(IsiActivity.createIntent(aris[1]).getExtras().toString(), next.getExtras().toString());
    }

    @Test
    public void emptyHistoryShowsItsMessage() {
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class, HistoryActivity.createIntent()).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtNoHistoryMsg).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.history).getVisibility());
    }
}
