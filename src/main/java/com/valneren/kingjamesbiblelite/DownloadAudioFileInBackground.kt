/*
 * Downloads an audio file from a URL and reports progress through shared Ref holders, so the
 * caller can read the URL, expected length, bytes received and target path. On Android Q and
 * later, the stream goes to SaveMediaUtil with a progress callback that updates the counters and
 * dialog, and the existence check then runs onAudioFileChecked in the activity's lifecycle scope.
 * On older versions, copyAudioStream writes into a file under audioDirPath on the main dispatcher,
 * and the streams are flushed and closed before the result is judged. Any exception is printed and
 * the function returns normally.
 */
package com.valneren.kingjamesbiblelite

import android.os.Build
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun downloadAudioFileInBackground(
    url: Ref.ObjectRef<URL?>,
    audioUrl: String,
    fileLength: Ref.IntRef,
    filepath: Ref.ObjectRef<String>,
    audioDirPath: Ref.ObjectRef<String>,
    activity: IsiActivity,
    total: Ref.LongRef
) {
    try {
        url.element = URL(audioUrl)

        val connection = url.element!!.openConnection()
        connection.connect()

        // URLConnection reports -1 when the server sends no length, and that value flows into
        // fileLength and the completeness check below.
        val lengthOfFile = connection.contentLength
        fileLength.element = lengthOfFile
        filepath.element = audioDirPath.element + File.separator + activity.createFileNameForAudio()
        val isAudioEqualOrAboveTargetVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        // input stream to read file - with 8k buffer
        val input = BufferedInputStream(url.element!!.openStream())
        if (isAudioEqualOrAboveTargetVersion) {
            val filename = activity.createFileNameForAudio()
            SaveMediaUtil.saveAudio(activity, input, filename, fileLength.element) { progress, downloaded, length ->
                total.element = downloaded
                fileLength.element = length
                activity.mProgressDialog?.setProgress(progress)
            }
            activity.checkIfAudioFileExists(filename, {
                activity.lifecycleScope.launch {
                    onAudioFileChecked(activity, total, fileLength, it)
                }
            }, true)
        } else {
            // Output stream to write file
            val output = FileOutputStream(filepath.element)
            val data = ByteArray(1024)
            val count = Ref.IntRef()
            withContext(Dispatchers.Main) {
                copyAudioStream(input, data, total, count, activity, fileLength, output)
            }

            // flushing output
            output.flush()

            // closing streams
            output.close()
            input.close()

            withContext(Dispatchers.Main) {
                // Example: 5000 of 5000 bytes passes, 4000 of 5000 shows the toast, and zero bytes
                // always counts as interrupted; with an unknown length of -1, any nonzero total
                // passes.
                if (total.element >= fileLength.element && total.element != 0L && fileLength.element != 0) {
                    activity.currentAudioFilePath = filepath.element
                    if (!activity.isClickOnDownloadFromPlayer)
                        activity.initAudio()
                    activity.isClickOnDownloadFromPlayer = false
                    activity.disableDownloadBtn()
                } else {
                    Toast.makeText(activity.applicationContext, "Download Interrupted", Toast.LENGTH_SHORT).show()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
