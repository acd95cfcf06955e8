package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of one verse.
 */
class VerseTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
