package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The reader's pane container (the place for two-finger gestures).
 */
class TwofingerLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
