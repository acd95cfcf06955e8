package com.valneren.kingjamesbiblelite.devotion

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import com.valneren.kingjamesbiblelite.ac.DailyDevotionActivity
import com.valneren.kingjamesbiblelite.ac.DevotionActivity
import com.valneren.kingjamesbiblelite.widget.CallbackSpan

/**
 * One day's devotion of one kind. The body is HTML as the server sends it; its links (a verse
 * reference such as "John 3:16", "ari:NNN" or "patchtext:") become CallbackSpans in getContent.
 */
class DevotionArticle(
    val kind: DevotionActivity.DevotionKind,
    val date: String,
    var body: String?,
    var readyToUse: Boolean
) {
    /** Where the downloader fetches this article. */
    val url: String
        get() = DailyDevotionActivity.MAIN_URL + "morningevening/api.php?kind=" + kind.name + "&date=" + date

    /**
     * A null body gives empty text with no links.
     */
    fun getContent(listener: CallbackSpan.OnClickListener<String>): CharSequence {
        val html = Html.fromHtml(body ?: "")
        val sb = SpannableStringBuilder(html)
        // Spans are fetched once before editing; each CallbackSpan takes the exact range of the
        // URLSpan it replaces.
        for (span in sb.getSpans(0, sb.length, URLSpan::class.java)) {
            val start = sb.getSpanStart(span)
            val end = sb.getSpanEnd(span)
            // Removed so the tap goes only to the listener; a URLSpan would open the link itself.
            sb.removeSpan(span)
            // Exclusive at both ends, so text inserted at either edge is not linked.
            sb.setSpan(CallbackSpan(span.url, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sb
    }
}
