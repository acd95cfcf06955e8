// Stand-in for com.takusemba.spotlight.shape.Circle (Spotlight 2.x, not served): a round hole.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint

class Circle(val radius: Float) : Shape {
    override fun draw(canvas: Canvas, centerX: Float, centerY: Float, paint: Paint) {
        if (radius > 0f) canvas.drawCircle(centerX, centerY, radius, paint)
    }
}
