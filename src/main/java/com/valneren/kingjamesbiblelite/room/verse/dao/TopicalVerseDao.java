package com.valneren.kingjamesbiblelite.room.verse.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valneren.kingjamesbiblelite.room.verse.entity.TopicalVerse;

import java.util.List;

/**
 * Reads tb_topical_verses: the distinct category names, and the verses filed under one category.
 */
@Dao
public interface TopicalVerseDao {
    /**
     * No ORDER BY, so category order is not fixed; a NULL category shows up as null.
     */
    @Query("SELECT DISTINCT topical_category FROM tb_topical_verses")
    List<String> getCategories();

    @Query("SELECT * FROM tb_topical_verses WHERE topical_category = :category")
    List<TopicalVerse> getTopicalVersesByCategory(String category);
}
