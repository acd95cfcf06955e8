package com.valneren.kingjamesbiblelite.util

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import com.valneren.kingjamesbiblelite.ac.Utility
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AudioSearchUtil {

    private val audioList: HashMap<String, String?> = hashMapOf()
    private val callbacks = ConcurrentHashMap<String, MutableList<((String?) -> Unit)>>()
    private val isSearching: MutableList<String> = mutableListOf()
    private val mutex = Mutex()

    fun retrieveAudioPath(
        context: Context,
        audioFileName: String,
        isDownloaded: Boolean,
        callback: ((String?) -> Unit)
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            // A search for this file is already running; queue the callback for its result.
            if (isSearching.contains(audioFileName)) {
                mutex.withLock {
                    callbacks[audioFileName]?.add(callback)
                }
                return@launch
            }

            // A cached "" marks a finished or running search; it is reused only when the caller
            // does not expect a download, while a non-null path is always reused.
            if ((audioList.containsKey(audioFileName) && !isDownloaded) || audioList[audioFileName] != null) {
                withContext(Dispatchers.Main) {
                    callback(audioList[audioFileName])
                }
                return@launch
            }

            isSearching.add(audioFileName)
            // The empty marker goes in before the search starts, so a second request sees the name
            // as known.
            audioList[audioFileName] = ""
            mutex.withLock {
                // A fresh list replaces callbacks left from an earlier search for the same name.
                callbacks[audioFileName] = mutableListOf()
                callbacks[audioFileName]?.add(callback)
            }

            withContext(Dispatchers.IO) {
                // Below Android Q the file is looked up directly under external storage; from Q
                // on, it is looked up through the content resolver.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    audioList[audioFileName] = getOldAudioFileLocation(audioFileName)
                } else {
                    audioList[audioFileName] = findAudio(context.contentResolver, audioFileName)
                }
            }

            // Callbacks run on the main thread, and the name is cleared from the searching list
            // only after all of them have received the result.
            withContext(Dispatchers.Main) {
                returnCallBack(audioFileName)
                callbacks[audioFileName]?.clear()
                isSearching.remove(audioFileName)
            }
        }
    }

    private suspend fun returnCallBack(audioFileName: String) {
        mutex.withLock {
            for (index in 0 until callbacks[audioFileName]!!.size) {
                callbacks[audioFileName]?.get(index)?.let { it(audioList[audioFileName]) }
            }
        }
    }

    private fun getOldAudioFileLocation(audioFileName: String): String? {
        val path = Environment.getExternalStorageDirectory().toString() + File.separator + Utility.DOWNLOAD_MAIN_FOLDER_NAME + File.separator + "Audio Files"
        val directory = File(path)
        if (!directory.exists()) {
            // A freshly created folder holds no files yet.
            if (directory.mkdirs())
                // A folder that could not be created is still listed below; that listing is null,
                // so the result is null.
                return null
        }

        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            Log.d("Files", "Size: " + files.size)
            for (i in files.indices) {
                // Names match without regard to case, but the returned path keeps the requested
                // spelling.
                if (files[i].name.equals(audioFileName, true)) {
                    Log.d("Files", "FileName:" + files[i].name)
                    return path + File.separator + audioFileName
                }
            }

        }
        return null
    }
}
