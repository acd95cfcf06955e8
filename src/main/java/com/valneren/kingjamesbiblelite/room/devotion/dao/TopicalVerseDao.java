/*
 * Declares batch insert, delete and update of TopicalVerse rows, each taking any number of
 * entities per call; an insert whose key already exists replaces the stored row, while an update
 * conflict aborts.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.devotion.entity.TopicalVerse;

@Dao
public interface TopicalVerseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopicalVerses(TopicalVerse... topicalVerses);

    @Delete
    void deleteTopicalVerses(TopicalVerse... topicalVerses);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateTopicalVerses(TopicalVerse... topicalVerses);
}
