/*
 * Resolves the file path of an audio file from its name and hands the path to callers through
 * callbacks. query2 runs a sorted, paged ContentResolver query; on API 26+ the options go in a
 * Bundle of query arguments, and on older versions they go in a SQL sort string. findAudio uses
 * query2 to find one MediaStore row by display name and returns that row's DATA column.
 * AudioSearchUtil caches the result for each name under a Mutex. When several requests for the
 * same name arrive together, only one search runs, and each queued callback gets its result on the
 * main thread. observe turns content-change notifications into a Flow.
 */
package com.valneren.kingjamesbiblelite.util

import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

import com.valneren.kingjamesbiblelite.ac.Utility

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import android.content.Context
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs on Dispatchers.Default. The selection defaults to DUMMY_SELECTION, so one is always
 * supplied. For example, order=_ID, ascending, limit=1 and offset=0 become "_ID ASC LIMIT 1 OFFSET
 * 0" below API 26.
 */
suspend fun ContentResolver.query2(
	uri: Uri, projection: Array<String>? = null, selection: String = DUMMY_SELECTION,
	args: Array<String>? = null, order: String = MediaStore.MediaColumns._ID,
	ascending: Boolean = true, offset: Int = 0, limit: Int = Int.MAX_VALUE
): Cursor? = withContext(Dispatchers.Default) {
	if (Build.VERSION.SDK_INT >= 26) {
		val bundle = Bundle().apply {
			// Limit & Offset
			putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
			putInt(ContentResolver.QUERY_ARG_OFFSET, offset)

			// Sort function
			putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(order))
			// Sorting direction
			putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, if (ascending) ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
				else ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)

			// Selection arguments
			if (args != null) putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
			putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
		}
		return@withContext query(uri, projection, bundle, null)
	} else {
		val sortOrder =
			"$order ${if (ascending) "ASC" else "DESC"} LIMIT $limit OFFSET $offset"
		return@withContext query(uri, projection, selection, args, sortOrder)
	}
}

/**
 * Emits selfChange for each change to the uri or any of its descendants, because
 * notifyForDescendants is true. Each collector registers its own observer.
 */
fun ContentResolver.observe(uri: Uri): Flow<Boolean> = callbackFlow {
	val observer = object : ContentObserver(null) {
		override fun onChange(selfChange: Boolean) {
			// trySend does not suspend, so a value the channel cannot take is dropped instead of
			// blocking the observer thread.
			trySend(selfChange).isSuccess
		}
	}
	this@observe.registerContentObserver(uri, true, observer)
	// trigger first
	trySend(false).isSuccess

	// The observer stays registered until the collector cancels or completes.
	awaitClose { this@observe.unregisterContentObserver(observer) }
}


// Looks up the file path of an audio file by its display name in MediaStore
suspend fun ContentResolver.findAudio(audioFileName:String): String? {
	val aliases = "Music/${Utility.DOWNLOAD_MAIN_FOLDER_NAME}/audio/"
	val audioFile =
		Environment.getExternalStorageDirectory().toString() + File.separator +
			Utility.DOWNLOAD_MAIN_FOLDER_NAME + File.separator + "Audio Files"

	try {
		// Prepare Selection based on filename type
		val selection: String
		val selectionArgs: Array<String>

		// Names starting with "temp_audio" are matched on display name alone in Downloads. Other
		// names must also have one of two relative paths.
		if (audioFileName.startsWith("temp_audio")) {
			selection = "${DocumentsContract.Document.COLUMN_DISPLAY_NAME} = ?"
			selectionArgs = arrayOf(audioFileName)
		} else {
			selection =
				"${DocumentsContract.Document.COLUMN_DISPLAY_NAME} = ? AND ("  +
					"${MediaStore.MediaColumns.RELATIVE_PATH} = ? OR " + "${MediaStore.MediaColumns.RELATIVE_PATH} = ? )"

			// The order of the values follows the three placeholders: display name, then the two
			// path alternatives.
			selectionArgs = arrayOf(audioFileName, aliases, audioFile)
		}

		// Determine Collection Logic (API 29+ vs Legacy)
		val collection: Uri =
			if (audioFileName.startsWith("temp_audio")) {
				MediaStore.Downloads.EXTERNAL_CONTENT_URI
			} else {
				when {
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
						MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
					}

					else ->
						MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
				}
			}
		// Check for existence
		val cursor = try {
			// Only the first row is read, so limit is 1. A failed query becomes null, which makes
			// the function return null.
			query2(collection, selection = selection, args = selectionArgs, limit = 1)
		} catch (e: Exception) {
			null
		}

		cursor?.use {
			if (!it.moveToFirst()) {
				return null
			}
			return if (audioFileName.startsWith("temp_audio")) {
				it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
			} else {
				it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
			}
		}
	} catch (e: Exception) {
		return null
	}

	return null
}

private const val DUMMY_SELECTION = "${MediaStore.MediaColumns._ID} != 0"

object AudioSearchUtil {

    /**
     * Cache keyed by file name. "" is stored while a search runs, null means a finished search
     * found nothing, and any other value is the found path.
     */
    private val audioList: HashMap<String, String?> = hashMapOf()
    private val callbacks = ConcurrentHashMap<String, MutableList<((String?) -> Unit)>>()
    /**
     * Names whose search is in progress. The Mutex guards this list, the cache and the callback
     * lists.
     */
    private val isSearching: MutableList<String> = mutableListOf()
    private val mutex = Mutex()

    fun retrieveAudioPath(
        context: Context,
        audioFileName: String,
        isDownloaded: Boolean,
        callback: ((String?) -> Unit)
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            mutex.withLock {
                // A search for this file is already running; queue the callback for its result.
                if (isSearching.contains(audioFileName)) {
                    callbacks[audioFileName]?.add(callback)
                    return@launch
                }

                // A cached entry is served unless it is null and the caller passes
                // isDownloaded=true. For example, a cached null with isDownloaded=false returns
                // null at once, while isDownloaded=true searches again.
                if ((audioList.containsKey(audioFileName) && !isDownloaded) || audioList[audioFileName] != null) {
                    // The callback runs on Main while the Mutex is still held.
                    withContext(Dispatchers.Main) {
                        callback(audioList[audioFileName])
                    }
                    return@launch
                }

                isSearching.add(audioFileName)
                audioList[audioFileName] = ""
                callbacks[audioFileName] = mutableListOf()
                callbacks[audioFileName]?.add(callback)
            }

            // The search runs outside the lock, so other requests for this name can queue their
            // callbacks meanwhile.
            withContext(Dispatchers.IO) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val path = getOldAudioFileLocation(audioFileName)
                    mutex.withLock { audioList[audioFileName] = path }
                } else {
                    val path = context.contentResolver.findAudio(audioFileName)
                    mutex.withLock { audioList[audioFileName] = path }
                }
            }

            withContext(Dispatchers.Main) {
                returnCallBack(audioFileName)
            }
        }
    }

    /**
     * Called on Main after the search. Under the lock it calls each queued callback with the
     * cached result, then clears the queue and drops the name from isSearching. Later requests
     * then read the cache instead of queueing.
     */
    private suspend fun returnCallBack(audioFileName: String) {
        mutex.withLock {
            for (index in 0 until callbacks[audioFileName]!!.size) {
                callbacks[audioFileName]?.get(index)?.let { it(audioList[audioFileName]) }
            }
            callbacks[audioFileName]?.clear()
            isSearching.remove(audioFileName)
        }
    }

    /**
     * Scans the fixed "Audio Files" folder for a name equal to the request, ignoring case. The
     * returned path uses the requested spelling: asking for "Song.mp3" when "song.mp3" exists
     * returns ".../Audio Files/Song.mp3".
     */
    private fun getOldAudioFileLocation(audioFileName: String): String? {
        val path = Environment.getExternalStorageDirectory().toString() + File.separator + Utility.DOWNLOAD_MAIN_FOLDER_NAME + File.separator + "Audio Files"
        val directory = File(path)
        if (!directory.exists()) {
            // A freshly created folder holds no files yet.
            if (directory.mkdirs())
                return null
        }

        // listFiles gives null when the path is not a readable directory. Both null and an empty
        // array fall through to return null.
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            Log.d("Files", "Size: " + files.size)
            for (i in files.indices) {
                if (files[i].name.equals(audioFileName, true)) {
                    Log.d("Files", "FileName:" + files[i].name)
                    return path + File.separator + audioFileName
                }
            }

        }
        return null
    }
}
