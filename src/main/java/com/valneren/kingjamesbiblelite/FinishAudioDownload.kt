package com.valneren.kingjamesbiblelite

import android.widget.Toast
import kotlin.jvm.internal.Ref

/**
 * Finishes audio download
 */
internal suspend fun IsiActivity.finishAudioDownload(total: Ref.LongRef, fileSize: Ref.IntRef, filePath: String) {
    mProgressDialog?.dismiss()
    // Fewer bytes than the declared size, or either count zero, means the file is incomplete and
    // is not used.
    if (total.element < fileSize.element || total.element == 0L || fileSize.element == 0) {
        Toast.makeText(applicationContext, "Download Interrupted", Toast.LENGTH_SHORT).show()
    } else {
        currentAudioFilePath = filePath
        // Playback starts only when the download was not started from the player; the flag is then
        // reset.
        if (!isClickOnDownloadFromPlayer) {
            initAudio()
        }
        isClickOnDownloadFromPlayer = false
        disableDownloadBtn()
    }
}

/**
 * Ends a download once the stored file was looked up; a file that is not found counts as not
 * downloaded.
 */
internal suspend fun onAudioFileChecked(activity: IsiActivity, total: Ref.LongRef, fileSize: Ref.IntRef, path: String?) {
    activity.finishAudioDownload(if (path == null) Ref.LongRef() else total, fileSize, path ?: "")
}
