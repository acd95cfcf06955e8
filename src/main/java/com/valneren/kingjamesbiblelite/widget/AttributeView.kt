package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The place beside a verse for its bookmark, note and highlight markers (empty while it has none).
 */
class AttributeView(context: Context, attrs: AttributeSet?) : View(context, attrs)
