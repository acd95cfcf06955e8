/*
 * Forces the daily verse database open for writing up front, printing and swallowing any
 * exception.
 */
package com.valneren.kingjamesbiblelite

import com.valneren.kingjamesbiblelite.room.dailyverse.database.VerseDatabase

internal fun warmUpDailyVerseDatabase() {
    try {
        VerseDatabase.getInstance().openHelper.writableDatabase
    } catch (eee: Exception) {
        eee.printStackTrace()
    }
}
