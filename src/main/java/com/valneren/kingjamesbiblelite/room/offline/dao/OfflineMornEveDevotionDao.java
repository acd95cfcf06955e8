/*
 * Declares the storage operations for morning and evening devotion rows keyed by a date string.
 * These are varargs insert, update and delete of whole entities, a row count, lookup and removal
 * by date, and a full listing.
 */
package com.valneren.kingjamesbiblelite.room.offline.dao;

import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion;

import java.util.List;

public interface OfflineMornEveDevotionDao {

    void insertOfflineMorningEveningDevotions(OfflineMornEveDevotion... offlineMorningEveningDevotions);

    void deleteOfflineMorningEveningDevotions(OfflineMornEveDevotion... offlineMorningEveningDevotions);

    void updateOfflineMorningEveningDevotions(OfflineMornEveDevotion... offlineMorningEveningDevotions);

    int getCount();

    List<OfflineMornEveDevotion> isAvailable(String date);

    List<OfflineMornEveDevotion> getAllOfflineMorningEveningDevotion();

    void deleteOfflineMorningEveningDevotion(String devdate);
}
