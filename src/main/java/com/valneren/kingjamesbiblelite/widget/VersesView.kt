package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The verses of one chapter, each with its number. Tapping a verse selects or unselects it.
 */
class VersesView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    /**
     * Open, with empty defaults, so a listener overrides only the callbacks it needs.
     */
    open class DefaultSelectedVersesListener {
        open fun onSomeVersesSelected(v: VersesView?) {}
        open fun onNoVersesSelected(v: VersesView?) {}
    }

    var selectedVersesListener: DefaultSelectedVersesListener? = null

    /** Makes the tappable footnote and cross-reference marks: (type, arif, this view). */
    var inlineLinkSpanFactory: ((VerseInlineLinkSpan.Type, Int, VersesView) -> VerseInlineLinkSpan)? = null

    private val verseAdapter = SingleViewVerseAdapter(this)

    init {
        // Multiple choice makes the list keep a checked state per position, which selectedVerses_1
        // and checkedItemCount read.
        choiceMode = CHOICE_MODE_MULTIPLE
        adapter = verseAdapter
        // In multiple choice mode the list toggles the row's check before this runs, so the
        // listener sees the new selection.
        setOnItemClickListener { _, _, _, _ -> notifySelection() }
    }

    /**
     * Shows these verse texts (index 0 is verse 1, or labels[0]), none selected, from the top.
     * ariBase is the ari of verse 1 of the chapter shown, which the marks need; 0 leaves them plain.
     */
    @JvmOverloads
    fun setVerses(texts: Array<String>, ariBase: Int = 0, labels: Array<String>? = null) {
        // Cleared first so a selection does not carry over into a new chapter.
        clearChoices()
        verseAdapter.verseTexts = texts
        verseAdapter.ariBase = ariBase
        verseAdapter.labels = labels
        verseAdapter.notifyDataSetChanged()
        setSelection(0)
    }

    /** Posted, so that it also holds when the list is laid out for the first time. */
    fun scrollToVerse(verse_1: Int) {
        // Verse numbers are 1-based; list positions start at 0.
        post { setSelection(verse_1 - 1) }
    }

    /** The selected verse numbers (1-based), in order. */
    val selectedVerses_1: IntArray
        get() {
            val checked = checkedItemPositions
            // Walks positions in order, so the result is ascending and 1-based.
            return (0 until count).filter { checked.get(it) }.map { it + 1 }.toIntArray()
        }

    fun checkVerses(selectedVerses_1: IntArray, callListener: Boolean) {
        clearChoices()
        for (verse_1 in selectedVerses_1) {
            // Numbers outside 1..count are skipped rather than checked.
            if (verse_1 in 1..count) setItemChecked(verse_1 - 1, true)
        }
        // Redraws the rows so their checked look matches the new choices.
        invalidateViews()
        if (callListener) notifySelection()
    }

    fun uncheckAllVerses(callListener: Boolean) {
        clearChoices()
        invalidateViews()
        if (callListener) notifySelection()
    }

    private fun notifySelection() {
        val listener = selectedVersesListener ?: return
        if (checkedItemCount > 0) listener.onSomeVersesSelected(this) else listener.onNoVersesSelected(this)
    }
}
