/*
 * Suspending wrapper that forwards its arguments unchanged to the activity's fetchAudioFile.
 */
package com.valneren.kingjamesbiblelite

internal suspend fun startAudioFetch(
    activity: IsiActivity,
    damId: String,
    strBookId: String,
    chapter_1: String,
    isAudioAlreadyDownloaded: Boolean,
) {
    activity.fetchAudioFile(damId, strBookId, chapter_1, isAudioAlreadyDownloaded)
}
