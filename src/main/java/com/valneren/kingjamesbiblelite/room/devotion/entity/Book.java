package com.valneren.kingjamesbiblelite.room.devotion.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of tb_chapter_name: a book's full name and its short (audio) name; the id is the 0-based book id.
 */
@Entity(tableName = "tb_chapter_name")
public class Book {
    @PrimaryKey
    @ColumnInfo(name = "book_id")
    private int id;

    /**
     * Both names map to NOT NULL columns, so a row with either one null can't be stored.
     */
    @NonNull
    @ColumnInfo(name = "book_full_name")
    private String fullName;

    @NonNull
    @ColumnInfo(name = "book_short_name")
    private String shortName;

    public Book(int id, @NonNull String fullName, @NonNull String shortName) {
        this.id = id;
        this.fullName = fullName;
        this.shortName = shortName;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getFullName() {
        return fullName;
    }

    @NonNull
    public String getShortName() {
        return shortName;
    }
}
