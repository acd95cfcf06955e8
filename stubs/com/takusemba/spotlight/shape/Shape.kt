// Stand-in for com.takusemba.spotlight.shape.Shape (Spotlight 2.x, not served): cuts the hole
// around a target's anchor.
package com.takusemba.spotlight.shape

import android.graphics.Canvas
import android.graphics.Paint

interface Shape {
    fun draw(canvas: Canvas, centerX: Float, centerY: Float, paint: Paint)
}
