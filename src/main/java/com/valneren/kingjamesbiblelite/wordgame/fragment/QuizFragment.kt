/*
 * Runs one round of the word game: it takes questions from the shared QuizViewModel, shows them
 * one at a time with a 30 second countdown, and scores each answer. Each emission of the questions
 * LiveData restarts the round at index 0. showQuestion draws the current question and starts a
 * timer; checkAnswer cancels the timer, counts the answer and shows a popup whose OK moves index
 * on and calls showQuestion again. Running past the last question, or choosing yes after a
 * timeout, hands the counts to the results screen, so the host must be MainActivity.
 */
package com.valneren.kingjamesbiblelite.wordgame.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.databinding.LayoutFragmentQuizBinding
import com.valneren.kingjamesbiblelite.databinding.PopupAnswerBinding
import com.valneren.kingjamesbiblelite.viewmodel.QuizViewModel
import com.valneren.kingjamesbiblelite.wordgame.MainActivity
import com.valneren.kingjamesbiblelite.wordgame.room.Question
import com.takusemba.spotlight.OnTargetListener

class QuizFragment : Fragment() {

    /**
     * Cached from the binding in onCreateView and written on every timer tick.
     */
    private var timerText: TextView? = null
    /**
     * Number of countdown expiries in this round, passed to the results screen apart from the
     * right and wrong counts.
     */
    private var timedOut = 0
    /**
     * Milliseconds left at the last tick; resumeTimer and the timeout dialog rebuild the timer
     * from this value.
     */
    private var timeLeft: Long = 0

    /** counts[0] right answers, counts[1] wrong answers of this round. */
    private val counts = intArrayOf(0, 0)
    private var countdownTimer: CountdownTimer? = null
    private var tutorialOngoing = false
    private lateinit var binding: LayoutFragmentQuizBinding
    private var questions: List<Question> = emptyList()
    /**
     * Position in questions; it equals questions.size once the round is over.
     */
    private var index = 0

    /** The blanked word of a fill in the blanks question; the other types carry their answer. */
    private var blankWord = ""

    fun isTutorialOngoing() = tutorialOngoing

    fun cancelTimer() {
        countdownTimer?.cancel()
    }

    fun resumeTimer() {
        countdownTimer = CountdownTimer(timeLeft)
        countdownTimer!!.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutFragmentQuizBinding.inflate(inflater, container, false)
        timerText = binding.timerTxt
        binding.multipleChoiceContentLand.root.visibility = View.GONE
        binding.trueFalseContentLand.root.visibility = View.GONE
        binding.triviaButton.visibility = View.GONE
        val mc = binding.multipleChoiceContent
        val choices = listOf(mc.choiceAButton to mc.answerA, mc.choiceBButton to mc.answerB,
            mc.choiceCButton to mc.answerC, mc.choiceDButton to mc.answerD)
        // Each letter labels its slot, and both the letter button and the answer text submit that
        // slot's answer text, so the match is judged on the text, not on the letter.
        for ((letter, choice) in listOf("A", "B", "C", "D").zip(choices)) {
            listOf(mc.choiceA, mc.choiceB, mc.choiceC, mc.choiceD)["ABCD".indexOf(letter)].text = letter
            val answer = View.OnClickListener { checkAnswer(choice.second.text.toString()) }
            choice.first.setOnClickListener(answer)
            choice.second.setOnClickListener(answer)
        }
        // True/false answers are sent as the strings True and False and compared
        // case-insensitively with question.answer.
        binding.trueFalseContent.choiceTrue.setOnClickListener { checkAnswer("True") }
        binding.trueFalseContent.choiceFalse.setOnClickListener { checkAnswer("False") }
        // Fill-in and who-is-who questions share the typed field; the next button submits whatever
        // has been typed.
        binding.nextButton.setOnClickListener { checkAnswer(binding.whoIsWhoText.text.toString()) }
        return binding.root
    }

    /** Mode 1 starts a quiz and 2 the next set; 3 replays the set just played. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val quizViewModel = ViewModelProvider(requireActivity()).get(QuizViewModel::class.java)
        // Any mode other than 3, including 1 and 2, builds a fresh set.
        if (requireArguments().getInt("mode") == 3) quizViewModel.retrieveCurrentQuestions() else quizViewModel.setupQuestions()
        // Observed with viewLifecycleOwner so updates stop with the view; each emission copies the
        // list and resets index, counts and timedOut before drawing the first question.
        quizViewModel.questions.observe(viewLifecycleOwner, ObserverAdapter { data ->
            @Suppress("UNCHECKED_CAST")
            questions = ArrayList(data as List<Question>)
            index = 0
            counts.fill(0)
            timedOut = 0
            showQuestion()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so onFinish cannot open a dialog or touch timerText after the view
        // is gone.
        cancelTimer()
    }

    private fun showQuestion() {
        // Any timer left from the previous question is stopped before a new one is made.
        cancelTimer()
        // Example: with 10 questions, OK on the tenth popup makes index 10, so the results are
        // shown instead of a question.
        if (index >= questions.size) {
            (requireActivity() as MainActivity).callResultsFragment(counts[0], counts[1], timedOut)
            return
        }
        val question = questions[index]
        // Shows a 1-based position, for example 3/10 when index is 2.
        binding.quizNum.text = "${index + 1}/${questions.size}"
        binding.quizScore.text = getString(R.string.score) + " : " + counts[0]
        // Types 2, 3 and 4 have their own titles; any other value is titled as multiple choice.
        binding.quizType.text = getString(when (question.type) {
            2 -> R.string.fill_in_the_blanks_quiz
            3 -> R.string.true_or_false_quiz
            4 -> R.string.who_is_who_quiz
            else -> R.string.multiple_choice_quiz
        })
        var text = question.question
        if (question.type == 2) {
            // The longest word of the verse is left out and typed in by the user.
            blankWord = text.split(" ").maxByOrNull { it.length }!!
            // String replaceFirst is literal, so punctuation stuck to the word is blanked too. In
            // "Jesus wept greatly, and", the word "greatly," becomes the blank and the stored
            // answer is "greatly".
            text = text.replaceFirst(blankWord, "_____")
            blankWord = blankWord.replace("[^a-zA-Z0-9]".toRegex(), "")
        }
        binding.quizQuestion.text = text
        val mc = binding.multipleChoiceContent
        mc.root.visibility = if (question.type == 1) View.VISIBLE else View.GONE
        binding.trueFalseContent.root.visibility = if (question.type == 3) View.VISIBLE else View.GONE
        // Types 2 and 4 take a typed answer, so the text field, icon and next button are shown
        // only for them.
        val typed = question.type == 2 || question.type == 4
        for (v in listOf(binding.whoIsWho, binding.whoIsWhoText, binding.whoIsWhoIcon, binding.nextButton)) {
            v.visibility = if (typed) View.VISIBLE else View.GONE
        }
        // Cleared so the previous typed answer is not carried into this question.
        binding.whoIsWhoText.setText("")
        mc.answerA.text = question.choiceA
        mc.answerB.text = question.choiceB
        mc.answerC.text = question.choiceC
        mc.answerD.text = question.choiceD
        // Every question starts at the full QUESTION_TIME, not at the time left over from the
        // previous one.
        countdownTimer = CountdownTimer(QUESTION_TIME)
        countdownTimer!!.start()
    }

    /** Compares the choice or typed text with the answer, counts it and shows the right answer. */
    private fun checkAnswer(given: String) {
        // Ignores a click that arrives after the round has ended, when questions[index] would be
        // out of range.
        if (index >= questions.size) return
        cancelTimer()
        val question = questions[index]
        val answer = if (question.type == 2) blankWord else question.answer
        // The check is trimmed and case-insensitive, so a typed " Moses " matches "moses".
        val right = given.trim().equals(answer.trim(), ignoreCase = true)
        // Index 0 counts right answers and index 1 counts wrong ones.
        counts[if (right) 0 else 1]++
        val popup = PopupAnswerBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialog = AlertDialog.Builder(requireContext()).setView(popup.root).create()
        popup.mark.setImageResource(if (right) android.R.drawable.checkbox_on_background else android.R.drawable.ic_delete)
        popup.answerMultiple.text = if (right) "Correct!" else "Wrong!"
        popup.choiceMultiple.text = answer
        popup.bookName.text = question.trivia
        popup.chapterText.visibility = View.GONE
        popup.choiceTrue.visibility = View.GONE
        popup.choiceFalse.visibility = View.GONE
        popup.okButton.setOnClickListener {
            dialog.dismiss()
            // index moves on only when OK is pressed, so the question stays current while the
            // popup is open.
            index++
            showQuestion()
        }
        // The popup cannot be cancelled, so the round moves on only through OK.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Yes ends the round and shows results with the current counts; no restarts the countdown from
     * the last remaining time, or from the full question time after an expiry.
     */
    fun showTimeOutDialog(fromBackPress: Boolean = false) {
        val layoutInflater = LayoutInflater.from(requireActivity())
        val dialogView = layoutInflater.inflate(R.layout.popup_exit, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("Time out!")
                .setMessage("Do you wish to continue?")
                .setView(dialogView)
                .create()
        with(dialog.window!!){
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Ends the round early with the counts so far; questions not reached are in neither count.
        dialogView.findViewById<View>(R.id.yes_button).setOnClickListener { v: View? ->
            dialog.dismiss()
            (requireActivity() as MainActivity).callResultsFragment(counts[0], counts[1], timedOut)
        }
        dialogView.findViewById<View>(R.id.no_button).setOnClickListener { dialogInterface: View? ->
            dialog.dismiss()
            // A CountDownTimer cannot be resumed, so a new one is built from timeLeft, the value
            // saved on the last tick, or the full question time after an expiry.
            countdownTimer = CountdownTimer(timeLeft)
            countdownTimer!!.start()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Ticks every 1000 ms; for example, 12400 ms left shows 12, since the display uses integer
     * division.
     */
    private inner class CountdownTimer(time: Long) : CountDownTimer(time, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            timeLeft = millisUntilFinished
            timerText!!.text = ("" + millisUntilFinished / 1000)
        }

        override fun onFinish() {
            timerText!!.text = "0"
            // Resetting to the full time makes a later no in the timeout dialog restart at 30
            // seconds, not at the last tick's value.
            timeLeft = QUESTION_TIME
            // Counted before the dialog opens, so a yes already includes this expiry in the
            // results.
            ++timedOut
            showTimeOutDialog()
        }
    }

    /**
     * Spotlight target listener: with an index, it writes array[index] into the overlay text; with
     * a null index and no popup shown, it reveals the end actions, where replay calls
     * action(false) and end calls action(true).
     */
    internal class AddTargetListener(private val index: Int?, private val overlay: View, private val array: Array<String?>, private val isPopupShown: Boolean, private val fragment: QuizFragment, private val action: (Boolean) -> Unit) : OnTargetListener {
        override fun onStarted() {
            if (index != null) {
                overlay.findViewById<TextView>(R.id.text).text = array[index]
            } else {
                if (!isPopupShown) {
                    overlay.findViewById<LinearLayout>(R.id.actionLayout).visibility = View.VISIBLE
                    overlay.findViewById<TextView>(R.id.end_text).text = fragment.getString(R.string.start_quiz)
                    overlay.findViewById<RelativeLayout>(R.id.replay).setOnClickListener { action(false) }
                    overlay.findViewById<RelativeLayout>(R.id.end).setOnClickListener { action(true) }
                }
            }
        }

        override fun onEnded() {}
    }

    /**
     * Lets a lambda be used where an Observer<Any?> is expected, passing each value through
     * unchanged.
     */
    class ObserverAdapter(val function: (data: Any?) -> Unit): Observer<Any?> {
        override fun onChanged(data: Any?) {
            function(data)
        }
    }

    companion object {
        /**
         * Milliseconds: 30000 gives 30 seconds per question and is also the timer's restart value
         * after an expiry.
         */
        const val QUESTION_TIME = 30000L
    }
}
