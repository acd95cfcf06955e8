/*
 * Room entity for rows of Archive_tbl, holding an id key plus the book id, book name, chapter and
 * verse numbers that locate one verse. The class has no setters, so Room builds each row through
 * the five-argument constructor, and the values never change after that.
 */
package com.valneren.kingjamesbiblelite.room.eveningverse.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One evening verse of Archive_tbl: a reference only; the text comes from the reader's Bible.
 */
@Entity(tableName = "Archive_tbl")
public class Verse {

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

    public Verse(int id, int bookId, @NonNull String bookName, int chapterId, int verseId) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterId = chapterId;
        this.verseId = verseId;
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
}
