/*
 * Tests DictionaryActivity and KJVDictionaryActivity, which load their word lists after setup and
 * open DictionaryDetailActivity for a clicked word. The loaded helper waits for the list adapter
 * to appear. The detail helper checks that the next started activity is the detail screen and then
 * builds it. The tests cover a filtered search with sharing, one KJV entry's text, and a search
 * that matches nothing.
 */
package com.valneren.kingjamesbiblelite.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The two dictionaries: search or pick a word, read its entry, share it; an empty search. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    /**
     * Polls up to 200 times (10 ms sleep plus a main looper idle each, about 2 s in all) until the
     * list has an adapter, and returns the list either way.
     */
    static ListView loaded(Activity a) throws InterruptedException {
        ListView list = a.findViewById(R.id.listDictionary);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    /**
     * Asserts that the next started activity is the detail screen, then sets it up with the same
     * intent.
     */
    static Activity detail(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(DictionaryDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DictionaryDetailActivity.class, next).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void searchedWordShowsItsEntryAndShares() throws Exception {
        DictionaryActivity a = Robolectric.buildActivity(DictionaryActivity.class, DictionaryActivity.createIntent()).setup().get();
        ListView list = loaded(a);
        ((EditText) a.findViewById(R.id.edtSearchFields)).setText("lig");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        Activity d = detail(a);
        assertEquals("light", text(d, R.id.txtTitle));
        // The first dictionary shows the English word as the title and the description asserted
        // here.
        assertEquals("আলো", text(d, R.id.txtDictionaryDesc));

        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.notes";
        app.activityInfo.name = "org.example.notes.Share";
        // A package that answers ACTION_SEND with text/plain is registered so that the share click
        // has a target to resolve.
        shadowOf(d.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        d.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(d).getNextStartedActivity();
        // The share click starts a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with the title, a blank line, then the description.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("light\n\nআলো"));
    }

    @Test
    public void kjvDictionaryEntryText() throws Exception {
        KJVDictionaryActivity a = Robolectric.buildActivity(KJVDictionaryActivity.class, KJVDictionaryActivity.createIntent()).setup().get();
        ListView list = loaded(a);
        // The position is found in the static filteredListKJV, on the assumption that it is in
        // adapter order; if "Eden" is absent, the position stays -1.
        int eden = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (KJVDictionaryActivity.filteredListKJV.get(i).getName().equals("Eden")) eden = i;
        }
        list.performItemClick(null, eden, 0);

        Activity d = detail(a);
        assertEquals("Eden", text(d, R.id.txtTitle));
        assertTrue(text(d, R.id.txtDictionaryDesc).startsWith(
                "delight. (1.) The garden in which our first parents dwelt (Gen. 2:8-17)."));
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyState() throws Exception {
        KJVDictionaryActivity a = Robolectric.buildActivity(KJVDictionaryActivity.class, KJVDictionaryActivity.createIntent()).setup().get();
        ListView list = loaded(a);
        ((EditText) a.findViewById(R.id.edtSearchFields)).setText("zz");
        TextView empty = a.findViewById(R.id.txtEmptyMsg);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No word found", empty.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }
}
