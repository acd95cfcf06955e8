/*
 * Passes every argument unchanged to fetchAudioFile, including the already-downloaded flag.
 */
package com.valneren.kingjamesbiblelite.audio

private suspend fun SongService.fetchAudioFileForProcess(
    damId: String,
    strBookId: String,
    chapter_1: String,
    isAudioAlreadyDownloaded: Boolean
) {
    fetchAudioFile(damId, strBookId, chapter_1, isAudioAlreadyDownloaded)
}
