/*
 * Shuts text-to-speech down, then reinitializes it with the activity's utteranceCompleted as
 * callback.
 */
package com.valneren.kingjamesbiblelite

import com.valneren.kingjamesbiblelite.util.TextToSpeechUtil

fun restartTextToSpeech(activity: IsiActivity) {
    TextToSpeechUtil.killTextToSpeech(true)
    TextToSpeechUtil.initTextToSpeech(activity::utteranceCompleted)
}
