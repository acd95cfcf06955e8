package com.valneren.kingjamesbiblelite.room.verse.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Book names from tb_chapter_name by 0-based book id; null when the id has no row.
 */
@Dao
public interface BookDao {
    /**
     * If several rows share a book_id, only the first row's name is returned.
     */
    @Query("SELECT book_short_name FROM tb_chapter_name WHERE book_id = :bookId")
    String getShortNameByBookId(int bookId);

    @Query("SELECT book_full_name FROM tb_chapter_name WHERE book_id = :bookId")
    String getFullNameByBookId(int bookId);
}
