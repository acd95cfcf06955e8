/*
 * Plays the stored currentAudioFilePath through playSong, as playCurrentAudioFileAttempt does.
 */
package com.valneren.kingjamesbiblelite.audio

private suspend fun SongService.playCurrentAudioFileFromHandler() {
    playSong(currentAudioFilePath)
}
