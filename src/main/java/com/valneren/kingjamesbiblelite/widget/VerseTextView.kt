package com.valneren.kingjamesbiblelite.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of one verse. A touch on a footnote or cross-reference mark taps that mark; any other
 * touch goes to the verse row (selection).
 */
class VerseTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false off a mark leaves the touch to the list row, which selects the verse.
        val span = spanAt(event) ?: return false
        // Down and move also return true so the view keeps the gesture; the tap fires only on the
        // up.
        if (event.action == MotionEvent.ACTION_UP) span.onClick(this)
        return true
    }

    private fun spanAt(event: MotionEvent): ClickableSpan? {
        val text = text as? Spanned ?: return null
        val layout = layout ?: return null
        // Touch coordinates become layout coordinates by taking off the padding and adding the
        // scroll.
        val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
        return text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }
}
