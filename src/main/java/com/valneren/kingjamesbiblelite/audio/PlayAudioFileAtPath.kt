/*
 * Hands the given path straight to playSong without storing it.
 */
package com.valneren.kingjamesbiblelite.audio

private suspend fun SongService.playAudioFileAtPath(path: String) {
    playSong(path)
}
