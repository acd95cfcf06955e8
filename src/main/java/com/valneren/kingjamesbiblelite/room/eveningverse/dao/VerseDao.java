/*
 * Declares the Room operations on Archive_tbl: varargs insert, delete and update of Verse rows,
 * and a query that returns every row; insert replaces a row with the same primary key instead of
 * failing.
 */
package com.valneren.kingjamesbiblelite.room.eveningverse.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.eveningverse.entity.Verse;

import java.util.List;

@Dao
public interface VerseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVerses(Verse... verses);

    @Delete
    void deleteVerses(Verse... verses);

    @Update
    void updateVerses(Verse... verses);

    @Query("SELECT * FROM Archive_tbl")
    List<Verse> getVerses();

}
