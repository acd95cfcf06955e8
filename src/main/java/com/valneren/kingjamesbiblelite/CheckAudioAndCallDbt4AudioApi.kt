package com.valneren.kingjamesbiblelite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Check audio and call api to download from DBT
 */
internal suspend fun IsiActivity.checkAudioAndCallDBT4AudioApi(strBookId: String) = withContext(Dispatchers.IO) {
    // Runs on the IO dispatcher; the chapter number is passed as a string.
    fetchAudioFileFromServerV4(DAMID, strBookId, "" + chapter_1)
}
