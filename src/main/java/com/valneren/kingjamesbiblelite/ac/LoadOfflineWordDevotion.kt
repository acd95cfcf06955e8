/*
 * Replaces the activity's offline list with a new ArrayList copied from the offline devotion DAO's
 * devotions.
 */
package com.valneren.kingjamesbiblelite.ac

import com.valneren.kingjamesbiblelite.room.offline.database.OfflineDevotionDatabase

fun DailyDevotionActivity.loadOfflineWordDevotion() {
    itemRecentArrayOffline = ArrayList(
        OfflineDevotionDatabase.getInstance().offlineWordDevotionDao().allDevotions
    )
}
