package com.valneren.kingjamesbiblelite.widget

import android.text.SpannableStringBuilder
import com.valneren.kingjamesbiblelite.U

/**
 * Renders stored footnote text (formatting codes dropped) after an optional prefix.
 */
object FormattedTextRenderer {

    @JvmStatic
    fun render(text: String, prefix: CharSequence?): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        if (prefix != null) sb.append(prefix)
        return sb.append(U.removeSpecialCodes(text))
    }
}
