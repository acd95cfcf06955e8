package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The handle between the two panes of the split reader, with its label.
 */
class LabeledSplitHandleButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
