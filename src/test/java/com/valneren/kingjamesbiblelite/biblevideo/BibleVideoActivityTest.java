/*
 * Starts BibleVideoActivity by an explicit intent with the kjv.storage.dir system property set,
 * and makes it visible so its RecyclerView lays out its rows. It checks the two video titles in
 * order. Tapping the first row must start an ACTION_VIEW intent of type video/mp4 whose data ends
 * in that video's file name.
 */
package com.valneren.kingjamesbiblelite.biblevideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.valneren.kingjamesbiblelite.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BibleVideoActivityTest {
    /** Started by explicit intent: the Devotion tab lists its storage folder; a row opens the video. */
    @Test
    public void listsFolderVideosAndOpensOne() {
        // Set before the activity is built, so the value is in place during its setup.
        System.setProperty("kjv.storage.dir", "stubs/storage");
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), BibleVideoActivity.class.getName());
        // visible() attaches the window, which the RecyclerView needs before getChildAt returns
        // rows.
        BibleVideoActivity a = Robolectric.buildActivity(BibleVideoActivity.class, start).setup().visible().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // getChildCount counts only rows that were laid out, so both rows must fit on screen.
        assertEquals(2, list.getChildCount());
        assertEquals("In the Beginning", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("The Word Was Made Flesh", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        list.getChildAt(0).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        // The file name is the title plus the .mp4 extension.
        assertEquals("In the Beginning.mp4", view.getData().getLastPathSegment());
    }
}
