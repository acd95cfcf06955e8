/*
 * Declares the reading-plan table's insert, delete, update and list operations; each write takes
 * any number of plans.
 */
package com.valneren.kingjamesbiblelite.room.readingplan.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.readingplan.entity.ReadingPlan;

import java.util.List;

@Dao
public interface ReadingPlanDao {
    /**
     * REPLACE means a plan whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertReadingPlan(ReadingPlan... notes);

    @Delete
    void deleteReadingPlan(ReadingPlan... notes);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateReadingPlan(ReadingPlan... plans);

    /**
     * Returns every plan except those with id 3, 8 or 12.
     */
    @Query("SELECT * FROM tbl_reading_plan WHERE id != 3 AND id != 8 AND id != 12")
    List<ReadingPlan> getAllReadingPlans();

}
