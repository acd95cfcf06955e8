// Stand-in for com.takusemba.spotlight.Spotlight (Spotlight 2.x, not served): lays a tinted view over
// the activity's window with a hole at the current target's anchor, shows that target's overlay,
// and steps through the targets; after the last one it removes itself.
package com.takusemba.spotlight

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class Spotlight private constructor(
    activity: Activity,
    private val targets: List<Target>,
    backgroundColor: Int,
    private val duration: Long,
    private val interpolator: TimeInterpolator,
) {
    private val root = activity.window.decorView as ViewGroup
    private val view = SpotlightView(activity, backgroundColor)
    private var index = -1

    fun start() {
        root.addView(view, MATCH_PARENT, MATCH_PARENT)
        view.alpha = 0f
        // Only the whole tinted layer fades in, and only at start; in the real Spotlight each
        // target's hole also grows with its shape's own animation.
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator).start()
        show(0)
    }

    fun next() {
        if (index !in targets.indices) return
        val current = targets[index]
        current.overlay?.let { view.removeView(it) }
        current.listener?.onEnded()
        show(index + 1)
    }

    private fun show(i: Int) {
        index = i
        if (i !in targets.indices) {
            // After the last target the tinted layer is taken away at once, with no fade-out,
            // whereas the real Spotlight fades it out over the set duration before removing it.
            root.removeView(view)
            return
        }
        val target = targets[i]
        view.target = target
        target.overlay?.let { view.addView(it, MATCH_PARENT, MATCH_PARENT) }
        view.invalidate()
        target.listener?.onStarted()
    }

    private class SpotlightView(context: Context, private val color: Int) : FrameLayout(context) {
        var target: Target? = null
        private val hole = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val here = IntArray(2)
        private val there = IntArray(2)

        init {
            setWillNotDraw(false)
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            val layer = canvas.saveLayer(null, null)
            canvas.drawColor(color)
            target?.let { t ->
                t.anchor?.let { anchor ->
                    getLocationInWindow(here)
                    anchor.getLocationInWindow(there)
                    t.shape.draw(
                        canvas,
                        there[0] - here[0] + anchor.width / 2f,
                        there[1] - here[1] + anchor.height / 2f,
                        hole,
                    )
                }
            }
            canvas.restoreToCount(layer)
        }
    }

    class Builder(private val activity: Activity) {
        private var targets: List<Target> = emptyList()
        private var backgroundColor = 0x99000000.toInt()
        private var duration = 1000L
        private var interpolator: TimeInterpolator = DecelerateInterpolator(2f)

        fun setTargets(targets: List<Target>): Builder = apply { this.targets = targets.toList() }
        fun setBackgroundColorRes(@ColorRes colorRes: Int): Builder =
            apply { backgroundColor = ContextCompat.getColor(activity, colorRes) }
        fun setDuration(duration: Long): Builder = apply { this.duration = duration }
        fun setAnimation(interpolator: TimeInterpolator): Builder = apply { this.interpolator = interpolator }
        fun build(): Spotlight = Spotlight(activity, targets, backgroundColor, duration, interpolator)
    }
}
