/*
 * Function object that forwards every text-to-speech utterance event to the given activity's
 * utteranceCompleted handler.
 */
package com.valneren.kingjamesbiblelite

import com.valneren.kingjamesbiblelite.util.TextToSpeechUtil

class IsiUtteranceListener(private val receiver: IsiActivity) : (TextToSpeechUtil.UtteranceEvent) -> Unit {
    override fun invoke(event: TextToSpeechUtil.UtteranceEvent) {
        receiver.utteranceCompleted(event)
    }
}
