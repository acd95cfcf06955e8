package com.valneren.kingjamesbiblelite.switchbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.valneren.kingjamesbiblelite.R

/**
 * An on/off toggle: a tap flips it and tells its OnCheckedChangeListener, as any CompoundButton does.
 */
class SwitchButton(context: Context, attrs: AttributeSet?) : CompoundButton(context, attrs) {

    init {
        setBackgroundResource(R.drawable.switch_track)
        isClickable = true
    }
}
