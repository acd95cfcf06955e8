/*
 * Plays a chapter's audio from a local file when a path is given, first storing that path in
 * currentAudioFilePath. Otherwise, only when online, it looks up the active book's short name and
 * fetches the chapter audio from the server on the IO dispatcher. With no path and no connection
 * it does nothing.
 */
package com.valneren.kingjamesbiblelite.audio

import android.widget.Toast

import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.room.verse.database.VerseDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SongService.checkAudioAndCallDBT4AudioApi(path: String?, strChapterId: String) {
    val chapter = strChapterId
    if (path != null) {
        Toast.makeText(this, "PlayAudioFile", Toast.LENGTH_SHORT).show()
        currentAudioFilePath = path
        playSong(currentAudioFilePath)
    } else {
        if (Utility.isConnectingToInternet(applicationContext)) {
            // activeBook and the short name returned here must be non-null, or the !! operators
            // throw.
            val shortName =
                VerseDatabase.getInstance().bookDao().getShortNameByBookId(activeBook!!.bookId)

            Utility.printLog("=== checkAudioAndCallDBT4AudioApi chapter_1 : $chapter")
            // No local file yet: fetch the chapter audio from the server off the main thread
            withContext(Dispatchers.IO) {
                fetchAudioFileFromServerV4(getDAMID(), shortName!!, "" + strChapterId)
            }
        }
    }
}
