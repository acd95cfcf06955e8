/*
 * Seeds book 0's audio progress with two listened chapters and reads every text on the My Audio
 * Progress screen to find Genesis with 2 of its 50 chapters. It then stores a read chapter,
 * confirms the reset dialog, and checks that only the audio field of Genesis's progress row went
 * back to "0" while the read field kept its value. texts flattens a view tree into one string, one
 * TextView per line.
 */
package com.valneren.kingjamesbiblelite.audioprogres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.room.progress.database.ProgressDatabase;
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** My Audio Progress counts the chapters the player stored as listened, and its reset clears them. */
@RunWith(RobolectricTestRunner.class)
public class MyAudioProgressActivityTest {
    @Test
    public void showsListenedChapters() {
        // as SongService stores Genesis 1 and 2 once they were played to the end
        ProgressDatabase.getInstance().progressDao().resetAudioProgress();
        ProgressDatabase.getInstance().progressDao().updateAudioChapter(0, "1,2");
        MyAudioProgressActivity a = Robolectric.buildActivity(MyAudioProgressActivity.class, MyAudioProgressActivity.createIntent()).setup().get();
        // Runs the work posted during setup so the list holds the seeded counts.
        ShadowLooper.idleMainLooper();
        String shown = texts(a.getWindow().getDecorView());
        // "Genesis\n" matches a TextView whose text ends in Genesis; the whole flattened text is
        // the failure message.
        assertTrue(shown, shown.contains("Genesis\n") && shown.contains("( 2/50 )"));

        ProgressDatabase.getInstance().progressDao().updateChapter(0, "3");  // a chapter read, not listened
        a.findViewById(R.id.imgResetProgress).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // get(0) takes the first progress row stored for book 0.
        Progress genesis = ProgressDatabase.getInstance().progressDao().getProgressesByBookId(0).get(0);
        assertEquals("0", genesis.getIsAudioComplete());
        assertEquals("3", genesis.getIsComplete());
    }

    private static String texts(View v) {
        // A TextView contributes its text and a line break, a ViewGroup contributes its children's
        // text in order, and any other view adds nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
