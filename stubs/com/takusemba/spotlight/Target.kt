// Stand-in for com.takusemba.spotlight.Target (Spotlight 2.x, not served): one step of a
// walkthrough: the view to light up, the hole's shape, the overlay to show and its listener.
package com.takusemba.spotlight

import android.view.View
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.Shape

class Target(
    val anchor: View?,
    val shape: Shape,
    val overlay: View?,
    val listener: OnTargetListener?,
) {
    class Builder {
        private var anchor: View? = null
        /**
         * No hole by default here; the real builder defaults to a circle of radius 100.
         */
        private var shape: Shape = Circle(0f)
        private var overlay: View? = null
        private var listener: OnTargetListener? = null

        fun setAnchor(view: View): Builder = apply { anchor = view }
        fun setShape(shape: Shape): Builder = apply { this.shape = shape }
        fun setOverlay(overlay: View): Builder = apply { this.overlay = overlay }
        fun setOnTargetListener(listener: OnTargetListener): Builder = apply { this.listener = listener }
        fun build(): Target = Target(anchor, shape, overlay, listener)
    }
}
