/*
 * Declares batch insert, delete and update of Book rows in tb_chapter_name; a conflicting insert
 * replaces the stored row and a conflicting update aborts, and BookDao_Impl carries out each call.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.valneren.kingjamesbiblelite.room.devotion.entity.Book;

@Dao
public interface BookDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBooks(Book... books);

    @Delete
    void deleteBooks(Book... books);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateBooks(Book... books);
}
