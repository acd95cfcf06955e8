package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A reader button that shows the current book or chapter.
 */
class GotoButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
