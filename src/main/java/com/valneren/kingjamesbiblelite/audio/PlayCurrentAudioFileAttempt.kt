/*
 * Plays whatever path is currently stored in currentAudioFilePath through playSong.
 */
package com.valneren.kingjamesbiblelite.audio

private suspend fun SongService.playCurrentAudioFileAttempt() {
    playSong(currentAudioFilePath)
}
