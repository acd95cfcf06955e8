/*
 * Plays the classic fill-in-the-blanks game on the shipped quiz database. The game starts the way
 * a tap on the reminder starts it, and scores are read back through a fresh `BibleDatabase`.
 * `fill` writes each blank's own word into its box and can leave the first blank empty. The tests
 * check the grade that is saved: all right gives "EXCELLENT", one empty blank gives "VERY GOOD",
 * and a later correct check replaces the verse's earlier grade rather than adding a row.
 */
package com.valneren.kingjamesbiblelite.wordgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.wordgame.bean.ScoreBean;
import com.valneren.kingjamesbiblelite.wordgame.database.BibleDatabase;
import com.valneren.kingjamesbiblelite.wordgame.fragment.MemoryFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The classic verse game on the shipped quiz.db: the day's verse, its blanks, the saved score. */
@RunWith(RobolectricTestRunner.class)
public class ClassicGameTest {
    private MemoryFragment start() {
        // Uses the same extra the reminder's notification puts on this activity's intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassicMainActivity.class).putExtra("is_from_notification", true);
        ClassicMainActivity activity = Robolectric.buildActivity(ClassicMainActivity.class, intent).setup().get();
        return (MemoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void fill(MemoryFragment game, boolean leaveFirstEmpty) {
        // `getListIds` holds the word positions that were blanked, and it is also the key into
        // `getListEdiText` and `arrVerseText`. Index i is only the order of the blanks.
        for (int i = 0; i < game.getListIds().size(); i++) {
            int word = game.getListIds().get(i);
            game.getListEdiText().get(word).setText(leaveFirstEmpty && i == 0 ? "" : game.arrVerseText[word]);
        }
    }

    private ArrayList<ScoreBean> scores() {
        BibleDatabase db = new BibleDatabase(RuntimeEnvironment.getApplication());
        ArrayList<ScoreBean> list = db.getQuizScore();
        // Closing after each read leaves no open handle between the repeated calls in the last
        // test.
        db.close();
        return list;
    }

    @Test
    public void rightAnswersSaveAnExcellentScore() {
        MemoryFragment game = start();
        // At least three blanks are required, so a single empty one in the next test is one
        // mistake among several.
        assertTrue(game.getListIds().size() >= 3);
        fill(game, false);
        game.getTxtContinue().performClick();
        ArrayList<ScoreBean> saved = scores();
        assertEquals(1, saved.size());
        assertEquals("EXCELLENT", saved.get(0).getScore());
        assertEquals(game.getQuizVerse().verse_id, saved.get(0).getVerse_id());
    }

    @Test
    public void anEmptyBlankCountsAsAMistake() {
        MemoryFragment game = start();
        fill(game, true);
        game.getTxtContinue().performClick();
        // One empty blank out of three or more lowers the grade by exactly one step.
        assertEquals("VERY GOOD", scores().get(0).getScore());
    }

    /** From the third check a rewarded ad comes first; the ad does not load, so the check runs at once. The verse keeps one score row. */
    @Test
    public void theThirdCheckRunsWithoutTheAd() {
        MemoryFragment game = start();
        fill(game, true);
        for (int i = 0; i < 2; i++) game.getTxtContinue().performClick();
        fill(game, false);
        game.getTxtContinue().performClick();
        // The third check must update the row saved by the first two checks, not insert a second
        // row.
        assertEquals(1, scores().size());
        assertEquals("EXCELLENT", scores().get(0).getScore());
    }
}
