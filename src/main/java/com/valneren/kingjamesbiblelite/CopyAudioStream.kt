/*
 * Copies an audio download stream to an output on the IO dispatcher, moving the activity's
 * progress dialog as bytes arrive. The second overload takes the activity as an argument and
 * forwards to the extension.
 */
package com.valneren.kingjamesbiblelite

import java.io.InputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

/**
 * Read audio stream response on buffer
 */
internal suspend fun IsiActivity.copyAudioStream(input: InputStream, data: ByteArray, total: Ref.LongRef, count: Ref.IntRef, fileSize: Ref.IntRef, output: OutputStream) = withContext(IO) {
    // read returns -1 at end of stream, and count keeps the size of this chunk, so only the bytes
    // actually read are written.
    while (input.read(data).also { count.element = it } != -1) {
        total.element += count.element.toLong()
        // total is a Long, so total * 100 is computed without Int overflow, e.g. 512000 of 1024000
        // bytes gives 50.
        mProgressDialog?.progress = (total.element * 100 / fileSize.element).toInt()
        output.write(data, 0, count.element)
    }
}

/**
 * Same copy, called with the activity as an argument.
 */
internal suspend fun copyAudioStream(input: InputStream, data: ByteArray, total: Ref.LongRef, count: Ref.IntRef, activity: IsiActivity, fileSize: Ref.IntRef, output: OutputStream) =
    activity.copyAudioStream(input, data, total, count, fileSize, output)
