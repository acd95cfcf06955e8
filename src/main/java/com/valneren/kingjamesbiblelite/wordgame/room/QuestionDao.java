/*
 * Room queries over tb_question: random samples, optionally filtered on the integer type column,
 * full listings, counting, paging, and an is_selected flag that can be read and reset.
 */
package com.valneren.kingjamesbiblelite.wordgame.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface QuestionDao {
    /**
     * ORDER BY RANDOM() shuffles the whole table on each call. A count larger than the row count
     * returns every row.
     */
    @Query("SELECT * FROM tb_question ORDER BY RANDOM() LIMIT :count")
    List<Question> getRandomQuestions(int count);

    @Query("SELECT * FROM tb_question where type = :isClassic ORDER BY RANDOM() LIMIT :count")
    List<Question> getRandomQuestionsByType(int isClassic, int count);

    /**
     * Returns rows whose type differs from the argument, the complement of
     * getRandomQuestionsByType.
     */
    @Query("SELECT * FROM tb_question where type != :isClassic order by random() limit :count")
    List<Question> getRandomQuestionsByTypeFalse(int isClassic, int count);

    @Query("SELECT * FROM tb_question where type = :isClassic")
    List<Question> getAllQuestionsByType(int isClassic);

    @Query("SELECT * FROM tb_question")
    List<Question> getAllQuestions();

    /**
     * Sets is_selected to 0 on every row, after which getAllNonSelectedQuestions returns the whole
     * table.
     */
    @Query("UPDATE tb_question SET is_selected = 0")
    void deselectAllQuestions();

    @Insert
    void insertQuestion(Question... questions);

    @Update
    void updateQuestion(Question... questions);

    @Delete
    void deleteQuestion(Question... questions);


    @Query("SELECT * FROM tb_question where is_selected =0")
    List<Question> getAllNonSelectedQuestions();

    @Query("SELECT COUNT(*) FROM tb_question")
    int getCount();

    /**
     * The parameters come as offset then limit: getQuestions(20, 10) returns at most ten rows,
     * skipping the first twenty. There is no ORDER BY, so the order is whatever SQLite scans.
     */
    @Query("SELECT * FROM tb_question LIMIT :limit OFFSET :offset")
    List<Question> getQuestions(int offset, int limit);
}
