package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The floating book and chapter scrubber over the reader.
 */
class Floater(context: Context, attrs: AttributeSet?) : View(context, attrs)
