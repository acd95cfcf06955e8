package com.valneren.kingjamesbiblelite.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.valneren.kingjamesbiblelite.databinding.ItemVerseBinding

/**
 * The verse rows of a VersesView: number (or a label such as "John 1:1") and text with its
 * footnote and cross-reference marks.
 */
class SingleViewVerseAdapter(private val versesView: VersesView) : BaseAdapter() {

    /** A word in a verse that has an entry in an outside dictionary app. */
    class DictionaryLinkInfo(val orig_text: String, val key: String)

    /** Index 0 is verse 1 (or the first labelled verse). */
    var verseTexts: Array<String> = emptyArray()
    var labels: Array<String>? = null
    /** Ari of the first verse; index i is that ari + i. 0 when the verses are not one chapter. */
    var ariBase = 0

    override fun getCount() = verseTexts.size
    override fun getItem(position: Int) = verseTexts[position]
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val b = if (convertView == null) ItemVerseBinding.inflate(LayoutInflater.from(parent.context), parent, false) else ItemVerseBinding.bind(convertView)
        b.lVerseNumber.text = labels?.get(position) ?: (position + 1).toString()
        val factory = versesView.inlineLinkSpanFactory
        b.lText.text = VerseRenderer.render(verseTexts[position], if (ariBase == 0) 0 else ariBase + position,
                if (factory == null || ariBase == 0) null else { type, arif -> factory(type, arif, versesView) })
        // A tap anywhere on the row (but on a mark) selects or unselects the verse.
        b.root.setOnClickListener { versesView.performItemClick(it, position, position.toLong()) }
        b.lText.setOnClickListener { b.root.performClick() }
        return b.root
    }
}
