/*
 * Room entity for one devotion. Every column arrives through the seven-argument constructor and
 * there are no setters, so a loaded devotion cannot be changed in place.
 */
package com.valneren.kingjamesbiblelite.room.devotion.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of tb_daily_devotion: a devotion text on one verse, with an optional title.
 */
@Entity(tableName = "tb_daily_devotion")
public class DailyDevotion {
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "book_id")
    private int bookId;

    @NonNull
    @ColumnInfo(name = "book_name")
    private String bookName;

    @ColumnInfo(name = "chapter_id")
    private int chapterId;

    @ColumnInfo(name = "verse_id")
    private int verseId;

    @NonNull
    @ColumnInfo(name = "describe")
    private String description;

    @ColumnInfo(name = "devotion_title")
    private String devotionTitle;

    public DailyDevotion(int id, int bookId, @NonNull String bookName, int chapterId, int verseId, @NonNull String description, String devotionTitle) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterId = chapterId;
        this.verseId = verseId;
        this.description = description;
        this.devotionTitle = devotionTitle;
    }

    public int getId() {
        return id;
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

    @NonNull
    public String getDescription() {
        return description;
    }

    public String getDevotionTitle() {
        return devotionTitle;
    }
}
