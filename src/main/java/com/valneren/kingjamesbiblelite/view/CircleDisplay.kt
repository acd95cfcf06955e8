package com.valneren.kingjamesbiblelite.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A circular progress display: the ring its progress arc runs on (nothing sets a value yet).
 */
class CircleDisplay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8 * resources.displayMetrics.density
        color = 0xFFCFD8DC.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = (minOf(width, height) - ring.strokeWidth) / 2
        canvas.drawCircle(width / 2f, height / 2f, radius, ring)
    }
}
