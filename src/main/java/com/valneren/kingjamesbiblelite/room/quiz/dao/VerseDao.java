/*
 * Room interface for tb_verses: batch insert, delete and update of Verse objects, plus four reads
 * by row id, non-empty text count, random pick and current_dy match.
 */
package com.valneren.kingjamesbiblelite.room.quiz.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.quiz.entity.Verse;

import java.util.List;

@Dao
public interface VerseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVerse(Verse... verses);

    @Delete
    void deleteVerse(Verse... verses);

    @Update
    void updateVerse(Verse... verses);


    @Query("SELECT rowid, * FROM tb_verses WHERE rowid = :rowid")
    List<Verse> getVerseByRowId(long rowid);

    /**
     * Rows whose verse_text is NULL are not counted either, since comparing NULL with != yields
     * NULL, not true.
     */
    @Query("SELECT COUNT(*) FROM tb_verses WHERE verse_text != ''")
    int getCount();
    @Query("SELECT * FROM tb_verses ORDER BY RANDOM() LIMIT 1")
    List<Verse> getRandomVerse();

    @Query("SELECT * FROM tb_verses WHERE current_dy = :currentDy")
    List<Verse> getTodayVerses(String currentDy);
}
