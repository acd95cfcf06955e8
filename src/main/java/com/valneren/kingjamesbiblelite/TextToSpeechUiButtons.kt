/*
 * Resets text-to-speech with the activity's utteranceCompleted callback and waits for that reset
 * to finish, then shows the speech and speech-settings buttons and hides the audio play button.
 */
package com.valneren.kingjamesbiblelite

import android.view.View
import com.valneren.kingjamesbiblelite.util.TextToSpeechUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.showTextToSpeechButtons(activity: IsiActivity) {
    async {
        TextToSpeechUtil.resetTextToSpeech(activity::utteranceCompleted)
    }.await()
    activity.fabTextToSpeech!!.visibility = View.VISIBLE
    activity.fabSettingTextTospeach!!.visibility = View.VISIBLE
    IsiActivity.fabPlayAudio!!.visibility = View.GONE
}
