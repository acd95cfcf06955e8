/*
 * Finishes an audio download by telling the UI it ended, then either plays the file and resets the
 * persisted attempt counter, or records a failed attempt and stops the service. isCancelled is
 * cleared on every path, so a cancel only suppresses one result.
 */
package com.valneren.kingjamesbiblelite.audio

import android.widget.Toast

import com.valneren.kingjamesbiblelite.storage.Prefkey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import yuku.afw.storage.Preferences

private suspend fun SongService.handleDownloadAudioFileResult(
    total: Long, fileLength: Int, path: String
) {
    sendMessageToUI(26, null)
    // A zero total or zero fileLength always counts as incomplete, e.g. total 0 with fileLength 0.
    if (total >= fileLength && total != 0L && fileLength != 0) {
        // Download complete: play the file and reset the retry counter
        withContext(Dispatchers.IO) {
            playSong(path)
        }

        attempts = 0
        Preferences.setInt(Prefkey.attempts, attempts)
    } else {
        // Incomplete download: count the failed attempt unless the download was cancelled
        if (!isCancelled) {
            attempts++
            Preferences.setInt(Prefkey.attempts, attempts)
            Toast.makeText(applicationContext, "No Internet Connection", Toast.LENGTH_SHORT).show()
            sendMessageToUI(15, null)
            sendMessageToUI(28, null)

            // isKilled becomes false once three or more attempts have failed, and true for fewer.
            isKilled = if (attempts >= 3) {
                false
            } else {
                true
            }

            stopSelf()
        }
    }

    isCancelled = false
}
