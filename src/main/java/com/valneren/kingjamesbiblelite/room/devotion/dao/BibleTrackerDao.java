/*
 * Declares access to the reading-tracker table: batch insert, delete and update of BibleTracker
 * rows, plus list, count and bulk delete of the rows whose tracking_action equals a given string;
 * BibleTrackerDao_Impl carries out each call.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.devotion.entity.BibleTracker;

import java.util.List;

@Dao
public interface BibleTrackerDao {
    /**
     * REPLACE means that inserting a tracker whose key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBibleTrackers(BibleTracker... bibleTrackers);

    @Delete
    void deleteBibleTrackers(BibleTracker... bibleTrackers);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateBibleTrackers(BibleTracker... bibleTrackers);

    @Query("SELECT * FROM tb_tracking_read_bible WHERE tracking_action = :trackingAction")
    List<BibleTracker> getUserTrackingList(String trackingAction);

    @Query("SELECT COUNT(tracking_action) FROM tb_tracking_read_bible WHERE tracking_action = :trackingAction")
    int getTrackCount(String trackingAction);

    @Query("DELETE FROM tb_tracking_read_bible WHERE tracking_action = :trackingAction")
    void deleteByTrackingAction(String trackingAction);
}
