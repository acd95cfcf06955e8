package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.valneren.kingjamesbiblelite.U
import com.valneren.kingjamesbiblelite.databinding.ItemVerseBinding

/**
 * The verses of one chapter, each with its number. Tapping a verse selects or unselects it.
 */
class VersesView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {

    open class DefaultSelectedVersesListener {
        open fun onSomeVersesSelected(v: VersesView?) {}
        open fun onNoVersesSelected(v: VersesView?) {}
    }

    var selectedVersesListener: DefaultSelectedVersesListener? = null

    /** Index 0 is verse 1. */
    private var verseTexts: Array<String> = emptyArray()

    private val verseAdapter = object : BaseAdapter() {
        override fun getCount() = verseTexts.size
        override fun getItem(position: Int) = verseTexts[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val b = if (convertView == null) ItemVerseBinding.inflate(LayoutInflater.from(context), parent, false) else ItemVerseBinding.bind(convertView)
            b.lVerseNumber.text = (position + 1).toString()
            b.lText.text = U.removeSpecialCodes(verseTexts[position])
            return b.root
        }
    }

    init {
        choiceMode = CHOICE_MODE_MULTIPLE
        adapter = verseAdapter
        setOnItemClickListener { _, _, _, _ -> notifySelection() }
    }

    /** Shows these verse texts (index 0 is verse 1), none selected, from the top. */
    fun setVerses(texts: Array<String>) {
        clearChoices()
        verseTexts = texts
        verseAdapter.notifyDataSetChanged()
        setSelection(0)
    }

    /** Posted, so that it also holds when the list is laid out for the first time. */
    fun scrollToVerse(verse_1: Int) {
        post { setSelection(verse_1 - 1) }
    }

    /** The selected verse numbers (1-based), in order. */
    val selectedVerses_1: IntArray
        get() {
            val checked = checkedItemPositions
            return (0 until count).filter { checked.get(it) }.map { it + 1 }.toIntArray()
        }

    fun checkVerses(selectedVerses_1: IntArray, callListener: Boolean) {
        clearChoices()
        for (verse_1 in selectedVerses_1) {
            if (verse_1 in 1..count) setItemChecked(verse_1 - 1, true)
        }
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
