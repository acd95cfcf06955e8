/*
 * Plays a multiple choice round from the quiz list on the shipped questions database, and then
 * checks the results view and the timer. `startMultipleChoice` taps the portrait card and starts
 * the game from the intent that tap produced. The questions load off the main thread, so the tests
 * poll for up to about two seconds, sleeping in real time and draining the main looper. Answers
 * are found by matching each question's text against a map built from the same database.
 */
package com.valneren.kingjamesbiblelite.wordgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valneren.kingjamesbiblelite.R;
import com.valneren.kingjamesbiblelite.wordgame.room.Question;
import com.valneren.kingjamesbiblelite.wordgame.room.QuestionDatabase;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A multiple choice round from the quiz list, on the shipped quiz_questions.db. */
@RunWith(RobolectricTestRunner.class)
public class QuizRoundTest {
    private static MainActivity startMultipleChoice() {
        QuizSelectionActivity selection = Robolectric.buildActivity(QuizSelectionActivity.class).setup().get();
        selection.findViewById(R.id.portrait).findViewById(R.id.cardview_multiple_choice).performClick();
        Intent next = shadowOf(selection).getNextStartedActivity();
        // The quiz activity is built from the intent the selection screen produced, so extras such
        // as the quiz type come from the real tap.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void roundCountsRightAndWrongAnswers() throws Exception {
        MainActivity quiz = startMultipleChoice();

        Map<String, String> answers = new HashMap<>();
        // Type 1 is the question set this round is expected to draw from. Two questions with the
        // same text would keep only the last answer in the map.
        for (Question q : QuestionDatabase.getInstance().questionDao().getAllQuestionsByType(1)) {
            answers.put(q.getQuestion(), q.getAnswer());
        }
        TextView question = quiz.findViewById(R.id.quiz_question);
        // The loop stops as soon as the shown question is one from the map, or after 100 tries of
        // 20 ms each.
        for (int i = 0; i < 100 && !answers.containsKey(question.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String num = ((TextView) quiz.findViewById(R.id.quiz_num)).getText().toString();
        // Reads the total after the slash in the counter, so "1/10" gives 10.
        int total = Integer.parseInt(num.substring(num.indexOf('/') + 1));
        int[] choices = {R.id.answer_a, R.id.answer_b, R.id.answer_c, R.id.answer_d};
        for (int n = 0; n < total; n++) {
            String right = answers.get(question.getText().toString());
            for (int id : choices) {
                TextView choice = quiz.findViewById(id);
                // the second question is answered wrongly, every other one rightly
                if (right.contentEquals(choice.getText()) != (n == 1)) {
                    choice.performClick();
                    break;
                }
            }
            // Each answer opens a dialog, and the round advances only when OK is pressed and the
            // looper has run.
            ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(10, total);
        View results = quiz.findViewById(R.id.container);
        // Ten questions with one answered wrongly leave 9 correct.
        assertEquals(total - 1 + "", ((TextView) results.findViewById(R.id.num_correct)).getText().toString());
        assertEquals("1", ((TextView) results.findViewById(R.id.num_wrong)).getText().toString());
        // No question was left to time out, so the timed-out count stays at zero.
        assertEquals("0", ((TextView) results.findViewById(R.id.num_timed)).getText().toString());
        assertEquals(quiz.getString(R.string.multiple_choice_quiz), ((TextView) results.findViewById(R.id.quiz_type)).getText().toString());
    }

    @Test
    public void continuingAfterATimeOutGivesTheQuestionItsFullTime() throws Exception {
        MainActivity quiz = startMultipleChoice();
        TextView num = quiz.findViewById(R.id.quiz_num);
        // Waits until the first question is on screen, so that its timer is the one that expires.
        for (int i = 0; i < 100 && !num.getText().toString().startsWith("1/"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Thirty-one seconds of looper time let the question's timer run out and show the time-out
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Dismisses the time-out dialog with its no button and goes on to the next question.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three more seconds, a timer that restarted from full time still reads at least 25.
        // A timer that went on from zero, or from the expired count, would read less.
        assertTrue(Integer.parseInt(((TextView) quiz.findViewById(R.id.timer_txt)).getText().toString()) >= 25);
    }
}
