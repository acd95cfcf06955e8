/*
 * Room entity for one topical verse. With no setters, Room fills every column, id included,
 * through the six-argument constructor, and the getters only read back what it stored.
 */
package com.valneren.kingjamesbiblelite.room.devotion.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of tb_topical_verses: one verse filed under a topic; an id of 0 lets SQLite assign one.
 */
@Entity(tableName = "tb_topical_verses")
public class TopicalVerse {
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Plain text and not a key, so any number of rows can share one category.
     */
    @NonNull
    @ColumnInfo(name = "topical_category")
    private String category;

    /**
     * bookName is stored as text beside bookId, and nothing here ties the two together.
     */
    @ColumnInfo(name = "book_id")
    private int bookId;

    @NonNull
    @ColumnInfo(name = "book_name")
    private String bookName;

    @ColumnInfo(name = "chapter_id")
    private int chapterId;

    @ColumnInfo(name = "verse_id")
    private int verseId;

    public TopicalVerse(int id, @NonNull String category, int bookId, @NonNull String bookName, int chapterId, int verseId) {
        this.id = id;
        this.category = category;
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterId = chapterId;
        this.verseId = verseId;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    public int getBookId() {
        return bookId;
    }

    @NonNull
    public String getBookName() {
        return bookName;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getVerseId() {
        return verseId;
    }
}
