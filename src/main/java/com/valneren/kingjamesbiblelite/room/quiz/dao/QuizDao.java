/*
 * Room interface for writing score rows; each method takes any number of Quiz objects, and
 * inserting one whose key already exists replaces the stored row.
 */
package com.valneren.kingjamesbiblelite.room.quiz.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.quiz.entity.Quiz;

@Dao

public interface QuizDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertQuiz(Quiz... quiz);

    @Delete

    void deleteQuiz(Quiz... quiz);

    @Update
    void updateQuiz(Quiz... quiz);
}
