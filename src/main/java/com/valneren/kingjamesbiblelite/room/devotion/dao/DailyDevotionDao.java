/*
 * Declares access to tb_daily_devotion: batch insert, delete and update of DailyDevotion rows, a
 * lookup by id, and a query for the largest id; DailyDevotionDao_Impl runs each one.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.devotion.entity.DailyDevotion;

import java.util.List;

@Dao
public interface DailyDevotionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDailyDevotions(DailyDevotion... dailyDevotions);

    @Delete
    void deleteDailyDevotions(DailyDevotion... dailyDevotions);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateDailyDevotions(DailyDevotion... dailyDevotions);

    @Query("SELECT * FROM tb_daily_devotion WHERE id LIKE :dailyId ")
    List<DailyDevotion> getDailyDevotionById(int dailyId);

    /**
     * Returns the largest id rather than a row count, so ids 1, 2 and 5 give 5.
     */
    @Query("SELECT MAX (id) FROM tb_daily_devotion")
    int getDailyDevotionCount();
}
