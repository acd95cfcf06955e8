/*
 * Builds rounds of up to ten quiz questions picked at random from a pool loaded from the question
 * database, and publishes each round through the questions LiveData. resetAllQuestions fills
 * allQuestions according to the quiz type read from Utility. randomizeQuestions removes each pick
 * from that pool, so a question does not repeat until the pool empties and is reloaded. In daily
 * mode (type 1) each picked question is marked selected in its table, and the flags are cleared
 * once no unselected questions remain.
 */
package com.valneren.kingjamesbiblelite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.wordgame.room.Question
import com.valneren.kingjamesbiblelite.wordgame.room.QuestionDatabase
import com.valneren.kingjamesbiblelite.wordgame.room.VerseQuestion
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import yuku.afw.App

class QuizViewModel : ViewModel() {
    /**
     * Takes nextSet's value at the start of each round; nextSet counts rounds since the pool was
     * last reloaded.
     */
    private var currentSet: Int = 1
    private var nextSet: Int = 1
    private var allQuestions: MutableList<Question>? = null
    private val currentQuestions: ArrayList<Question> = ArrayList()

    val questions: MutableLiveData<ArrayList<Question>> = MutableLiveData()

    fun setupQuestions() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (Utility.getQuizType(App.context) == 1) {
                    Utility.setDailyQuizTime(App.context, Calendar.getInstance().timeInMillis)
                }
                updateCurrentQuestions()
            }
        }
    }

    fun retrieveCurrentQuestions() {
        viewModelScope.launch {
            // Reposts the existing round instead of drawing a new one, so a caller that subscribes
            // again sees the same questions.
            if (currentQuestions.isEmpty()) {
                updateCurrentQuestions()
            } else {
                questions.postValue(currentQuestions)
            }
        }
    }

    suspend fun updateCurrentQuestions() {
        currentSet = nextSet

        // After a reload nextSet is set to 1 and then incremented, so the next round starts with
        // currentSet 2.
        if (allQuestions == null || allQuestions!!.isEmpty()) {
            resetAllQuestions()
            nextSet = 1
        }

        nextSet++;

        currentQuestions.clear()
        randomizeQuestions()

        if (Utility.getQuizType(App.context) == 1) {
            for (question in currentQuestions) {
                // Type 2 questions are built from verse rows, so their selected flag is written to
                // the verse table by id rather than to the question table.
                if (question.type == 2) {
                    val verseQuestion =
                        QuestionDatabase.getInstance().verseQuestionDao()
                            .getVerseQuestionById(question.id)
                    verseQuestion.isSelected = 1
                    QuestionDatabase.getInstance().verseQuestionDao()
                        .updateVerseQuestion(verseQuestion)
                    continue
                }
                question.isSelected = 1
                QuestionDatabase.getInstance().questionDao().updateQuestion(question)
            }
        }

        withContext(Dispatchers.Main) {
            questions.postValue(currentQuestions)
        }
    }

    fun resetAllQuestions() {
        // Mixed mode loads every question and daily mode only the unselected ones. Type 3 builds
        // the pool from verses. Any other type loads questions of type quizType minus 1, so quiz
        // type 2 loads question type 1.
        if (Utility.getQuizType(App.context) == 0 /*mixed */ || Utility.getQuizType(App.context) == 1 /*daily */ ) {
            allQuestions = if (Utility.getQuizType(App.context) == 0) {
                QuestionDatabase.getInstance().questionDao().allQuestions
            } else {
                QuestionDatabase.getInstance().questionDao().allNonSelectedQuestions
            }

        } else if (Utility.getQuizType(App.context) == 3 /* fill in the blanks */) {
            allQuestions = ArrayList()
            addFillInTheBlankQuestions()
        } else {
            allQuestions = QuestionDatabase.getInstance().questionDao().getAllQuestionsByType(
                    Utility.getQuizType(App.context) - 1
                )
        }
    }

    private fun addFillInTheBlankQuestions() {
        val verseQuestionsList: List<VerseQuestion>
        verseQuestionsList = if (Utility.getQuizType(App.context) == 0) {
            QuestionDatabase.getInstance().verseQuestionDao().allVerseQuestions
        } else {
            QuestionDatabase.getInstance().verseQuestionDao().allNonSelectedVerseQuestions
        }

        for (verseQuestion in verseQuestionsList) {
            // Wraps a verse as a Question whose reference is bookName, a space, chapterId, a colon
            // and the trimmed verseId.
            val question = Question(
                verseQuestion.id,
                verseQuestion.verseText,
                null, null, null, null,
                2,
                "",
                verseQuestion.bookName + " " + verseQuestion.chapterId + ":" + verseQuestion.verseId.trim { it <= ' ' },
                0)
            allQuestions!!.add(question)
        }
    }

    private fun randomizeQuestions() {
        // Draws up to ten questions and reloads the pool if it empties mid-round, so one round can
        // span two loads.
        for (i in 0..9) {
            if (allQuestions == null || allQuestions!!.isEmpty()) {
                resetAllQuestions()
                // An empty reload means every question is already selected, so the flags are
                // cleared and the pool is loaded again.
                if (allQuestions!!.isEmpty()) {
                    // Made sure all questions are deselected - to restart cycle
                    if (Utility.getQuizType(App.context) == 3 /*fill in the blanks*/) {
                        QuestionDatabase.getInstance().verseQuestionDao().deselectAllQuestions()
                    } else {
                        QuestionDatabase.getInstance().questionDao().deselectAllQuestions()
                    }
                    resetAllQuestions()
                }
                nextSet = 1
            }


            // If the pool is still empty, the round stops early with fewer than ten questions.
            if (allQuestions!!.isEmpty()) {
                return
            }

            // Math.random() is in [0, 1), so the index is from 0 to size minus 1; with size 5, a
            // value of 0.99 gives index 4.
            val randomIndex = (Math.random() * allQuestions!!.size).toInt()

            currentQuestions.add(allQuestions!![randomIndex])
            allQuestions!!.removeAt(randomIndex)
        }
    }
}
