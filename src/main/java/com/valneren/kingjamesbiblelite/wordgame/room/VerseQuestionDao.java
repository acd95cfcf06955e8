/*
 * Room queries over tb_verse_questions: full and non-selected listings, a count, insert, update
 * and delete, a reset of the is_selected flag, and lookup of a single row by id.
 */
package com.valneren.kingjamesbiblelite.wordgame.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface VerseQuestionDao {
    @Query("SELECT * FROM tb_verse_questions")
    List<VerseQuestion> getAllVerseQuestions();

    /**
     * Clears is_selected on every row, after which getAllNonSelectedVerseQuestions returns the
     * whole table.
     */
    @Query("UPDATE tb_verse_questions SET is_selected = 0")
    void deselectAllQuestions();

    @Insert
    void insertVerseQuestion(VerseQuestion... verseQuestions);

    @Update
    void updateVerseQuestion(VerseQuestion... verseQuestions);

    @Delete
    void deleteVerseQuestion(VerseQuestion... verseQuestions);

    @Query("SELECT * FROM tb_verse_questions where is_selected =0")
    List<VerseQuestion> getAllNonSelectedVerseQuestions();

    @Query("SELECT COUNT(*) FROM tb_verse_questions")
    int getCount();

    /**
     * Only id, verse_id and verse_text are read, so the other fields of the returned object keep
     * their default values. Room returns null when no row has that id.
     */
    @Query("SELECT id, verse_id, verse_text FROM tb_verse_questions WHERE id = :id")
    VerseQuestion getVerseQuestionById(int id);
}
