/*
 * A CompoundButton drawn on the switch_track background that tells an optional listener about each
 * tap. performClick lets CompoundButton toggle isChecked first, then reports the new state to
 * onChanged and to onSwitchOn or onSwitchOff.
 */
package com.valneren.kingjamesbiblelite.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.valneren.kingjamesbiblelite.R

/**
 * An iOS-style on/off switch. A tap flips it and reports to its OnStateChangeListener;
 * setting isChecked from code reports nothing.
 */
class CupertinoSwitch(context: Context, attrs: AttributeSet?) : CompoundButton(context, attrs) {

    interface OnStateChangeListener {
        fun onChanged(view: CupertinoSwitch, checked: Boolean)
        fun onSwitchOn(view: CupertinoSwitch?)
        fun onSwitchOff(view: CupertinoSwitch?)
    }

    private var onStateChangeListener: OnStateChangeListener? = null

    init {
        setBackgroundResource(R.drawable.switch_track)
        // Without this, taps would never reach performClick.
        isClickable = true
    }

    fun setOnStateChangeListener(listener: OnStateChangeListener?) {
        onStateChangeListener = listener
    }

    override fun performClick(): Boolean {
        // super toggles the checked state before the listener runs. For example, a tap on an
        // unchecked switch makes isChecked true, then calls onChanged(true) and onSwitchOn.
        val handled = super.performClick()
        onStateChangeListener?.let {
            it.onChanged(this, isChecked)
            if (isChecked) it.onSwitchOn(this) else it.onSwitchOff(this)
        }
        return handled
    }
}
