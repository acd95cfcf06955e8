/*
 * Switches to the main dispatcher so that bindOnMain runs on the UI thread whichever coroutine
 * calls it.
 */
package com.valneren.kingjamesbiblelite.ac

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShareActivity.DisplayResolveInfo.bind(activity: ShareActivity) {
    withContext(Dispatchers.Main) {
        bindOnMain(activity)
    }
}
