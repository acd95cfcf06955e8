package com.valneren.kingjamesbiblelite.room.dailyverse.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valneren.kingjamesbiblelite.room.dailyverse.entity.Verse;

import java.util.List;

@Dao
public interface VerseDao {
    /**
     * The daily verses are numbered 1 to this count; the screens wrap their day count into it.
     */
    @Query("SELECT COUNT(*) FROM daily_bible_verse_tbl")
    int getCount();

    /**
     * Returns an empty list, not null, when no row has this id; id is the primary key, so at most
     * one row.
     */
    @Query("SELECT * FROM daily_bible_verse_tbl WHERE id = :id")
    List<Verse> getVerseById(long id);
}
