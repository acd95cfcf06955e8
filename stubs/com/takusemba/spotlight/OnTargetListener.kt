// Stand-in for com.takusemba.spotlight.OnTargetListener (Spotlight 2.x, not served): told when a
// target is shown and when it is left.
package com.takusemba.spotlight

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}
