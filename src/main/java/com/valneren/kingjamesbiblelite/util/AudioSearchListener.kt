/*
 * A single-method callback that gives its implementer an audio path, which may be null.
 */
package com.valneren.kingjamesbiblelite.util

interface AudioSearchListener {
    fun onAudioSearched(audioPath: String?)
}
