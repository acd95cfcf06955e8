package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A section heading between verses: its caption and parallel references.
 */
class PericopeHeaderItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
