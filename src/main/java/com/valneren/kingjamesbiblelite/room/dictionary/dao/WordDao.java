/*
 * Read access to the dictionary's word table: getWords returns every row, sorted by en_word.
 */
package com.valneren.kingjamesbiblelite.room.dictionary.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valneren.kingjamesbiblelite.room.dictionary.entity.Word;

import java.util.List;

@Dao
public interface WordDao {
    @Query("SELECT * FROM word ORDER BY en_word")
    List<Word> getWords();
}
