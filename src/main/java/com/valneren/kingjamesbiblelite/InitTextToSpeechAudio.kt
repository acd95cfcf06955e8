package com.valneren.kingjamesbiblelite

import com.valneren.kingjamesbiblelite.util.TextToSpeechUtil

/**
 * Before the recorded audio takes over from text-to-speech (setupTextToSpeechUi): reading aloud
 * stops, and the stop is not taken for the end of a chapter.
 */
fun initTextToSpeechAudio(activity: IsiActivity) {
    // Passing true means this stop is not taken for the end of a chapter.
    TextToSpeechUtil.killTextToSpeech(true)
    // Cleared so that the next tap on the speech button starts reading again.
    activity.isTextToSpeech = false
}
