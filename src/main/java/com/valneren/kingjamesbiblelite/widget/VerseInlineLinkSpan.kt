package com.valneren.kingjamesbiblelite.widget

import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable footnote or cross-reference marker in a verse; arif is (ari << 8) | n of the marker
 * and source the view that shows it.
 */
abstract class VerseInlineLinkSpan(private val type: Type?, private val arif: Int, private val source: Any?) : ClickableSpan() {

    enum class Type {
        footnote, xref
    }

    override fun onClick(widget: View) {
        onClick(type!!, arif, source)
    }

    abstract fun onClick(type: Type, arif: Int, source: Any?)
}
