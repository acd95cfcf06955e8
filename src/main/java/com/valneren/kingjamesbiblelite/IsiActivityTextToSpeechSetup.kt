/*
 * Runs text-to-speech setup in the given scope, waits for it, then hides the speech buttons and
 * shows the audio play button.
 */
package com.valneren.kingjamesbiblelite

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun setupTextToSpeechUi(activity: IsiActivity, scope: CoroutineScope) {
    val task = scope.async {
        initTextToSpeechAudio(activity)
    }
    // Awaiting delays the button changes until setup finishes and rethrows any setup exception
    // here.
    task.await()
    activity.fabTextToSpeech!!.visibility = View.GONE
    activity.fabSettingTextTospeach!!.visibility = View.GONE
    IsiActivity.fabPlayAudio!!.visibility = View.VISIBLE
    activity.isTextToSpeech = false
}
