package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * One verse in a VersesView (number, text, markers); shaded while it is selected.
 */
class VerseItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Checkable {

    private var checked = false

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setBackgroundColor(if (checked) SELECTED_COLOR else Color.TRANSPARENT)
    }

    override fun isChecked() = checked

    override fun toggle() = setChecked(!checked)

    companion object {
        private const val SELECTED_COLOR = 0x5533b5e5
    }
}
