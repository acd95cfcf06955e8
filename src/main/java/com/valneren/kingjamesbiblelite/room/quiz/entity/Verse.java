/*
 * Maps one row of tb_verses. The constructor takes every column except id, so a new verse starts
 * at id 0 and gets its key from SQLite on insert, while Room sets the stored id through setId when
 * reading rows back. currentDy is the only other field that can change after construction.
 */
package com.valneren.kingjamesbiblelite.room.quiz.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_verses")
public class Verse {

    /**
     * autoGenerate treats 0 as unset, so inserting a Verse built by the constructor lets SQLite
     * assign the next AUTOINCREMENT value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "book_id")
    private String bookId;

    @ColumnInfo(name = "book_name")
    private String bookName;

    @ColumnInfo(name = "book_order")
    private String bookOrder;

    @ColumnInfo(name = "chapter_id")
    private String chapterId;

    @ColumnInfo(name = "chapter_title")
    private String chapterTitle;

    @ColumnInfo(name = "verse_id")
    private String verseId;

    @ColumnInfo(name = "verse_text")
    private String verseText;

    @ColumnInfo(name = "current_dy")
    private String currentDy;

    public Verse(String bookId, String bookName, String bookOrder, String chapterId, String chapterTitle, String verseId, String verseText, String currentDy) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookOrder = bookOrder;
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.verseId = verseId;
        this.verseText = verseText;
        this.currentDy = currentDy;
    }

    /**
     * Room needs this to fill id, because the constructor has no id parameter.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookOrder() {
        return bookOrder;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getVerseId() {
        return verseId;
    }

    public String getVerseText() {
        return verseText;
    }

    public String getCurrentDy() {
        return currentDy;
    }

    /**
     * Changes only the object; the row keeps its old value until the Verse is written back through
     * a DAO.
     */
    public void setCurrentDy(String currentDy) {
        this.currentDy = currentDy;
    }
}
