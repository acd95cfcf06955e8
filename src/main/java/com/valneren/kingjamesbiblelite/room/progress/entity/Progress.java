/*
 * Room entity holding one row of tb_my_progress per book: a book number, its full and short names,
 * two completion flags and a chapter count. All of these are set once through the constructor and
 * read back through getters. The flags and the chapter count are kept as strings, so callers
 * compare or parse them as text.
 */
package com.valneren.kingjamesbiblelite.room.progress.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room maps this class to the tb_my_progress table; the table name is what queries and migrations
 * refer to, so renaming the class does not rename the table.
 */
@Entity(tableName = "tb_my_progress")

public class Progress {
    /**
     * Stays 0 after construction; the database assigns the key on insert, and Room fills it back
     * in through setId when it builds objects from rows.
     */
    @PrimaryKey(autoGenerate = true)

    private int id;

    private int bookId;

    private String bookFullName;

    private String bookShortName;

    private String isComplete;

    private String isAudioComplete;

    private String chapterSize;

    public Progress(int bookId, String bookFullName, String bookShortName, String isComplete, String isAudioComplete, String chapterSize) {
        this.bookId = bookId;
        this.bookFullName = bookFullName;
        this.bookShortName = bookShortName;
        this.isComplete = isComplete;
        this.isAudioComplete = isAudioComplete;
        this.chapterSize = chapterSize;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookFullName() {
        return bookFullName;
    }

    public String getBookShortName() {
        return bookShortName;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getIsAudioComplete() {
        return isAudioComplete;
    }

    public String getChapterSize() {
        return chapterSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
