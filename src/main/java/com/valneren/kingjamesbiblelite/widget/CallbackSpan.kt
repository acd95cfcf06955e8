package com.valneren.kingjamesbiblelite.widget

import android.text.style.ClickableSpan
import android.view.View

/**
 * A tappable stretch of text that hands its data to a listener.
 */
open class CallbackSpan<T>(val data: T, private val onClickListener: OnClickListener<T>?) : ClickableSpan() {

    fun interface OnClickListener<T> {
        fun onClick(widget: View?, data: T)
    }

    override fun onClick(widget: View) {
        onClickListener?.onClick(widget, data)
    }
}
