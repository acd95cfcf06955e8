package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout
import com.valneren.kingjamesbiblelite.R
import yuku.afw.storage.Preferences

/**
 * One verse in a VersesView (number, text, markers); shaded while it is selected, in the colour chosen in Settings.
 */
class VerseItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Checkable {

    private var checked = false

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        setBackgroundColor(if (checked) Preferences.getInt(R.string.pref_selectedVerseBgColor_key, R.integer.pref_selectedVerseBgColor_default) else Color.TRANSPARENT)
    }

    override fun isChecked() = checked

    override fun toggle() = setChecked(!checked)
}
