/*
 * Reads a Bible chapter aloud with Android's TextToSpeech engine, then carries on to the next
 * chapter or the next book. A singleton holds the engine, the current book, the 1-based chapter
 * and an optional listener that receives UtteranceEvent callbacks. initTextToSpeech builds the
 * engine and registers this object for completion callbacks. startTextToSpeech records the
 * position and queues the chapter through getAllTexttoSpeechData, which ends the queue with a
 * blank utterance tagged "audio complete". onUtteranceCompleted reacts to that tag by queuing the
 * following chapter, unless isKilledManually tells it to skip one callback.
 */
package com.valneren.kingjamesbiblelite.util

import android.speech.tts.TextToSpeech
import android.util.Log
import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.U
import com.valneren.kingjamesbiblelite.ac.Utility
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import yuku.afw.App
import yuku.alkitab.model.Book

object TextToSpeechUtil : TextToSpeech.OnUtteranceCompletedListener {

    /**
     * Replaced each time init or initTextToSpeech runs. Only isSpeaking checks whether it has been
     * set; every other member assumes it has.
     */
    lateinit var textToSpeech: TextToSpeech
    /**
     * While true, the next onUtteranceCompleted call clears it and returns without advancing.
     * startTextToSpeech sets it back to false before queuing.
     */
    internal var isKilledManually: Boolean = false

    fun getActiveBook_txtToSpeech(): Book? {
        return activeBook_txtToSpeech
    }

    fun setActiveBook_txtToSpeech(activeBook_txtToSpeech: Book?) {
        this.activeBook_txtToSpeech = activeBook_txtToSpeech
    }

    fun getChapter_1_txtToSpeech(): Int {
        return chapter_1_txtToSpeech
    }

    fun setChapter_1_txtToSpeech(chapter_1_txtToSpeech: Int) {
        this.chapter_1_txtToSpeech = chapter_1_txtToSpeech
    }

    /**
     * Set by startTextToSpeech and by onUtteranceCompleted when moving to a later book.
     */
    private var activeBook_txtToSpeech: Book? = null
    /**
     * Used as verse_counts[chapter - 1], so chapter 1 maps to index 0.
     */
    private var chapter_1_txtToSpeech: Int = 0
    /**
     * Filled only by init(). speechRate reads entries 0 through 4, so init() must run before an
     * engine from initTextToSpeech becomes ready.
     */
    private lateinit var tempoList: Array<String>

    internal var utteranceListener: ((UtteranceEvent) -> Unit)? = null

    /**
     * SetEvent is sent before a chapter is queued and Event3 when moving to the next chapter of
     * the same book. Event2 carries the book when moving to a later book, Event1 when no later
     * book id exists, and Event4 after a reset and after each "audio complete" is handled.
     */
    sealed class UtteranceEvent {
        class Event1 : UtteranceEvent()
        class Event2(val newBook: Book) : UtteranceEvent()
        class Event3 : UtteranceEvent()
        class Event4 : UtteranceEvent()
        class SetEvent : UtteranceEvent()
    }

    fun init(){
        // The lambda runs when the engine reports its status. This engine uses a fixed rate of
        // 0.85 and never gets a completion listener, so it never advances chapters on its own.
        textToSpeech = TextToSpeech(App.context) {
            try {
                if (it.let { it1 -> it != TextToSpeech.ERROR }) {
                    textToSpeech.language = Locale.US
                    textToSpeech.setSpeechRate(0.85f)
                }
            }catch (_:Exception){

            }
        }
        tempoList  = App.context.resources.getStringArray(R.array.speach_type)
    }

    fun initTextToSpeech(utteranceListener: ((UtteranceEvent) -> Unit)? = null) {
        // The listener and the completion callback are set only inside the status callback, so no
        // events arrive before the engine reports in. They are set even when the status is ERROR.
        textToSpeech = TextToSpeech(App.context) {
            try {
                if (it.let { it1 -> it != TextToSpeech.ERROR }) {
                    textToSpeech.language = Locale.US
                    textToSpeech.setSpeechRate(speechRate)
                }
                this.utteranceListener = utteranceListener
                textToSpeech.setOnUtteranceCompletedListener(this)
            }catch (_:Exception){

            }
        }
    }

    fun startTextToSpeech(activeBook_audio: Book?, chapter_1_audio: Int) {
        activeBook_txtToSpeech = activeBook_audio
        chapter_1_txtToSpeech = chapter_1_audio

        // Clearing the flag here keeps an earlier manual kill from swallowing this chapter's
        // completion. Queuing waits 500 ms on the Default dispatcher.
        CoroutineScope(Dispatchers.Default).launch {
            isKilledManually = false
            delay(500)
            getAllTexttoSpeechData()
        }
    }

    /**
     * Does nothing unless speech is playing. Otherwise it builds a new engine and queues the
     * current chapter again from its heading. Because speechRate is read only when an engine
     * becomes ready, this is how a changed speech type takes effect. At the time Event4 is sent,
     * the new listener may not yet be installed.
     */
    suspend fun resetTextToSpeech(utteranceListener: ((UtteranceEvent) -> Unit)? = null) {
        if (!textToSpeech.isSpeaking) return
        killTextToSpeech()
        initTextToSpeech(utteranceListener)
        delay(200)
        getAllTexttoSpeechData()
        this.utteranceListener?.invoke(UtteranceEvent.Event4())
    }

    /**
     * Example: if the stored speech type equals tempoList[3], the rate is 1.5. A value that
     * matches no entry falls back to 0.85, the same rate init() uses.
     */
    private val speechRate: Float
        get() {
            val speach_type = Utility.getSpeechType(App.context)
            return if (speach_type == tempoList[0]) {
                0.1f
            } else if (speach_type == tempoList[1]) {
                0.5f
            } else if (speach_type == tempoList[2]) {
                0.85f
            } else if (speach_type == tempoList[3]) {
                1.5f
            } else if (speach_type == tempoList[4]) {
                2.0f
            } else {
                0.85f
            }
        }

    /**
     * The flag is set even when nothing is playing. An idle engine is not shut down. A stopped
     * engine can't be used until init or initTextToSpeech runs again.
     */
    fun killTextToSpeech(isKilledManually: Boolean = false) {
        this.isKilledManually = isKilledManually

        if (isSpeaking()) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
    }

    /**
     * Returns false before any engine exists, instead of throwing on the uninitialized lateinit
     * property.
     */
    fun isSpeaking(): Boolean {
        if (TextToSpeechUtil::textToSpeech.isInitialized) {
            if (textToSpeech.isSpeaking) {
                return true
            }
        }
        return false
    }

    internal fun getAllTexttoSpeechData() {

        // Sent even when there is no active book and nothing gets queued.
        utteranceListener?.invoke(UtteranceEvent.SetEvent())

        val currentBook = activeBook_txtToSpeech ?: return

        // Clamps to size - 1: chapter 5 of a book with 3 chapters becomes 2.
        if (chapter_1_txtToSpeech - 1 >= currentBook.verse_counts.size) {
            chapter_1_txtToSpeech = currentBook.verse_counts.size - 1
        }

        if (chapter_1_txtToSpeech <= 0) chapter_1_txtToSpeech = 1

        val noOfVerses = currentBook.verse_counts[chapter_1_txtToSpeech - 1]

        // With zero verses the loop never runs, so nothing is flushed and only the end marker is
        // queued.
        for (i in 1..noOfVerses) {
            if (i == 1) {
                // QUEUE_FLUSH drops whatever was still queued, so the chapter starts with a
                // heading such as the short name followed by the chapter number. All verses after
                // it are appended.
                textToSpeech.speak(
                    currentBook.shortName + " " + chapter_1_txtToSpeech, TextToSpeech.QUEUE_FLUSH, null)
                val textToSpeech = U.removeSpecialCodes(
                    S.activeVersion.loadVerseText(currentBook, chapter_1_txtToSpeech, i)
                )
                this.textToSpeech.speak(
                    textToSpeech, TextToSpeech.QUEUE_ADD, null)
            } else {
                val textToSpeech = U.removeSpecialCodes(
                    S.activeVersion.loadVerseText(currentBook, chapter_1_txtToSpeech, i)
                )
                this.textToSpeech.speak(
                    textToSpeech, TextToSpeech.QUEUE_ADD, null)
            }
        }

        // This blank utterance is the only one given an utterance id, so its completion alone
        // drives onUtteranceCompleted to advance.
        val params = HashMap<String, String>()
        params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "audio complete"
        textToSpeech.speak(
            " ", TextToSpeech.QUEUE_ADD,
            params
        )
    }

    override fun onUtteranceCompleted(utteranceId: String?) {

        if (isKilledManually) {
            isKilledManually = false
            return
        }

        if ("audio complete".equals(utteranceId, ignoreCase = true)) {

            // The next chapter is queued off the engine's callback, and each handled marker
            // records a "nav_right_click" event.
            CoroutineScope(Dispatchers.Default).launch {
                MyApplication.trackEvent("nav_right_click")

                val currentBook = activeBook_txtToSpeech!!
                // Example: finishing chapter 3 of a 50-chapter book moves to chapter 4. It is
                // queued like getAllTexttoSpeechData does, but without clamping and without
                // SetEvent.
                if (chapter_1_txtToSpeech < currentBook.chapter_count) {
                    /* we are still within this book */
                    chapter_1_txtToSpeech++

                    utteranceListener?.invoke(UtteranceEvent.Event3())

                    val noOfVerses = currentBook.verse_counts[chapter_1_txtToSpeech - 1]

                    for (i in 1..noOfVerses) {
                        if (i == 1) {
                            textToSpeech.speak(
                                currentBook.shortName + " " + chapter_1_txtToSpeech, TextToSpeech.QUEUE_FLUSH, null)

                            val textToSpeech = U.removeSpecialCodes(
                                S.activeVersion.loadVerseText(currentBook, chapter_1_txtToSpeech, i)
                            )
                            this@TextToSpeechUtil.textToSpeech.speak(
                                textToSpeech, TextToSpeech.QUEUE_ADD, null)
                        } else {

                            val textToSpeech = U.removeSpecialCodes(
                                S.activeVersion.loadVerseText(currentBook, chapter_1_txtToSpeech, i)
                            )
                            this@TextToSpeechUtil.textToSpeech.speak(
                                textToSpeech, TextToSpeech.QUEUE_ADD, null)
                        }
                    }

                    val params = HashMap<String, String>()
                    params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "audio complete"
                    textToSpeech.speak(" ", TextToSpeech.QUEUE_ADD, params)
                } else {
                    /* we are at book's end; go to next book */
                    val maxBookIdPlusOne = S.activeVersion.maxBookIdPlusOne

                    /* no book follows the current one */
                    if (currentBook.bookId + 1 >= maxBookIdPlusOne) {
                        // In this case the loop below has no ids to visit, so nothing is queued
                        // and playback ends after Event4.
                        utteranceListener?.invoke(UtteranceEvent.Event1())
                    }

                    // Ids for which getBook returns null are skipped. The first book found becomes
                    // active at chapter 1, and the break stops the scan there.
                    for (bookId in currentBook.bookId + 1 until maxBookIdPlusOne) {
                        val newBook = S.activeVersion.getBook(bookId)
                        if (newBook != null) {
                            activeBook_txtToSpeech = newBook
                            chapter_1_txtToSpeech = 1

                            utteranceListener?.invoke(UtteranceEvent.Event2(newBook))

                            Log.i(IsiActivity.TAG, "Verse Counts: ${newBook.verse_counts}")
                            Log.i(IsiActivity.TAG, "Text to speech: $chapter_1_txtToSpeech")

                            val noOfVerses = newBook.verse_counts[chapter_1_txtToSpeech - 1]

                            for (i in 1..noOfVerses) {
                                if (i == 1) {
                                    textToSpeech.speak(
                                        newBook.shortName + " " + chapter_1_txtToSpeech,
                                        TextToSpeech.QUEUE_FLUSH,
                                        null
                                    )
                                    val textToSpeech = U.removeSpecialCodes(
                                        S.activeVersion.loadVerseText(newBook, chapter_1_txtToSpeech, i)
                                    )
                                    this@TextToSpeechUtil.textToSpeech.speak(
                                        textToSpeech, TextToSpeech.QUEUE_ADD, null)
                                } else {
                                    val textToSpeech = U.removeSpecialCodes(
                                        S.activeVersion.loadVerseText(newBook, chapter_1_txtToSpeech, i)
                                    )
                                    this@TextToSpeechUtil.textToSpeech.speak(
                                        textToSpeech, TextToSpeech.QUEUE_ADD, null)
                                }
                            }

                            val params = HashMap<String, String>()
                            params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "audio complete"
                            textToSpeech.speak(
                                " ", TextToSpeech.QUEUE_ADD,
                                params
                            )

                            break
                        }
                    }
                }

                // Sent after every handled marker, whether or not anything new was queued.
                utteranceListener?.invoke(UtteranceEvent.Event4())
            }
        }
    }
}
