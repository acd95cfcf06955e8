package com.valneren.kingjamesbiblelite.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.valneren.kingjamesbiblelite.R

/**
 * A colour chip that shows several colours side by side, framed: here the reader's text colour on its page colour.
 */
class MultiColorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val colors = intArrayOf(ContextCompat.getColor(context, R.color.text_color), Color.WHITE)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        val band = width.toFloat() / colors.size
        paint.style = Paint.Style.FILL
        colors.forEachIndexed { i, c ->
            paint.color = c
            canvas.drawRect(i * band, 0f, (i + 1) * band, height.toFloat(), paint)
        }
        paint.style = Paint.Style.STROKE
        paint.color = colors[0]
        canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, paint)
    }
}
