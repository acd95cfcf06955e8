/*
 * Clicks the activity's stop button, returning null when no button is set.
 */
package com.valneren.kingjamesbiblelite.audio

import com.valneren.kingjamesbiblelite.IsiActivity

private fun performStopButtonClick(): Boolean? {
    return IsiActivity.btnStop?.performClick()
}
