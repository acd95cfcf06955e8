package com.valneren.kingjamesbiblelite.room.kjvdictionary.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valneren.kingjamesbiblelite.room.kjvdictionary.entity.Word;

import java.util.List;

/**
 * Word is a plain class, not an entity: the query's columns are mapped onto its constructor.
 */
@Dao
public interface WordDao {
    /**
     * Ordered by name_lower so case does not affect the order; returns every row.
     */
    @Query("SELECT * FROM words ORDER BY name_lower")
    List<Word> getWords();
}
