/*
 * Declares storage for offline devotion rows identified by the CId and CatId string pair. It
 * covers varargs and single-entity insert, update and delete of whole entities, lookup and delete
 * by that pair, a full listing and a count.
 */
package com.valneren.kingjamesbiblelite.room.offline.dao;

import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion;

import java.util.List;

public interface OfflineWordDevotionDao {

    void insertOfflineWordDevotions(OfflineWordDevotion... offlineWordDevotions);

    /**
     * By Java overload rules, a call with one entity picks this fixed-arity method and gets a long
     * back; two or more entities go to the void varargs version.
     */
    long insertOfflineWordDevotions(OfflineWordDevotion devotionModel);

    void deleteOfflineWordDevotions(OfflineWordDevotion... offlineWordDevotions);

    void updateOfflineWordDevotions(OfflineWordDevotion... offlineWordDevotions);

    List<OfflineWordDevotion> isAvailable(String cid,String catid);

    List<OfflineWordDevotion> getAllDevotions();

    int getCount();

    int deleteOfflineWordDevotion(String cid,String catid);
}
