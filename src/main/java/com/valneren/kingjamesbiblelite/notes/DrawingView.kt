/*
 * Records touches into one Path and redraws it. A down event starts a new sub-path at the finger,
 * each move extends it with a straight segment, and onDraw strokes the whole path every time.
 * Every earlier stroke is therefore redrawn on each frame, and nothing clears the path.
 */
package com.valneren.kingjamesbiblelite.notes

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A canvas the user draws on with a finger; each stroke stays on it.
 */
class DrawingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 4 dp converted to pixels, e.g. 8 px at density 2.0.
        strokeWidth = 4 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // The ARGB literal is a Long in Kotlin, so toInt() is needed to assign it as a colour.
        color = 0xFF212121.toInt()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
        }
        invalidate()
        // Returning true for every event, including ACTION_DOWN, is what keeps the later move
        // events coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
