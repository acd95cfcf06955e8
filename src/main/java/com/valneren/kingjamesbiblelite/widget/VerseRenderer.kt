package com.valneren.kingjamesbiblelite.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import com.valneren.kingjamesbiblelite.U

/**
 * Turns stored verse text into what the reader shows: the markers @<f1@/ (footnote 1) and
 * @<x1@/ (cross-reference 1) become small raised marks (the number, or "x" for a cross-reference),
 * tappable when a span factory is given.
 */
object VerseRenderer {

    /**
     * Group 1 is the mark's type letter and group 2 its number; both are needed, since the marker
     * text itself is never shown.
     */
    private val MARKER = Regex("@<([fx])(\\d+)@/")

    @JvmStatic
    fun appendSuperscriptNumber(sb: SpannableStringBuilder, number: Int) {
        appendSuperscript(sb, number.toString())
    }

    private fun appendSuperscript(sb: SpannableStringBuilder, text: String) {
        val start = sb.length
        sb.append(text)
        // Both spans are exclusive, so text appended after the mark does not become raised or
        // small.
        sb.setSpan(SuperscriptSpan(), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(RelativeSizeSpan(0.7f), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** createSpan gets the marker's type and arif; null leaves the marks plain. */
    @JvmStatic
    fun render(text: String, ari: Int, createSpan: ((VerseInlineLinkSpan.Type, Int) -> VerseInlineLinkSpan)?): CharSequence {
        val sb = SpannableStringBuilder()
        var pos = 0
        for (m in MARKER.findAll(text)) {
            // Only the text between markers goes through removeSpecialCodes; the marks are built
            // here instead.
            sb.append(U.removeSpecialCodes(text.substring(pos, m.range.first)))
            val n = m.groupValues[2].toInt()
            val type = if (m.groupValues[1] == "f") VerseInlineLinkSpan.Type.footnote else VerseInlineLinkSpan.Type.xref
            val start = sb.length
            if (type == VerseInlineLinkSpan.Type.footnote) appendSuperscriptNumber(sb, n) else appendSuperscript(sb, "x")
            // arif packs the ari above the low 8 bits and the mark number in them: mark 3 gives
            // (ari shl 8) or 3.
            if (createSpan != null) sb.setSpan(createSpan(type, (ari shl 8) or n), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // range.last is inclusive, so the text after the marker starts one further on.
            pos = m.range.last + 1
        }
        // The text after the last marker; with no markers this is the whole text.
        sb.append(U.removeSpecialCodes(text.substring(pos)))
        return sb
    }
}
