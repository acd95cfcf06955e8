/*
 * Declares batch insert, delete and update for Verse entities; inserts replace any row whose key
 * clashes, and deletes and updates match rows by primary key.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.devotion.entity.Verse;

@Dao
public interface VerseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVerses(Verse... verse);

    @Delete
    void deleteVerses(Verse... verse);

    @Update
    void updateVerses(Verse... verse);
}
