/*
 * Room creates each row through the full constructor and exposes it through getters; is_selected
 * is the only column that can change after creation, through setIsSelected.
 */
package com.valneren.kingjamesbiblelite.wordgame.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Maps to tb_verse_questions: one verse of the fill in the blanks quiz. Ids are stored as text,
 * as in tb_verses of quiz.db.
 */
@Entity(tableName = "tb_verse_questions")
public class VerseQuestion {
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "book_name")
    private String bookName;

    @ColumnInfo(name = "book_id")
    private String bookId;

    /**
     * bookOrder, chapterId and verseId are numbers kept as text: compared as strings "10" comes
     * before "9", so parse them before ordering.
     */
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

    /**
     * currentDy is kept exactly as given; this class neither parses nor checks it.
     */
    @ColumnInfo(name = "current_dy")
    private String currentDy;

    @ColumnInfo(name = "is_selected")
    private int isSelected;

    /**
     * Room pairs each constructor parameter with the field of the same name, so parameter and
     * field names must stay in step.
     */
    public VerseQuestion(int id, String bookName, String bookId, String bookOrder, String chapterId, String chapterTitle, String verseId, String verseText, String currentDy, int isSelected) {
        this.id = id;
        this.bookName = bookName;
        this.bookId = bookId;
        this.bookOrder = bookOrder;
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.verseId = verseId;
        this.verseText = verseText;
        this.currentDy = currentDy;
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookId() {
        return bookId;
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

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
