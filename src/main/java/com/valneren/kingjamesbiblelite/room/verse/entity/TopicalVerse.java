package com.valneren.kingjamesbiblelite.room.verse.entity;

/**
 * One verse of a topical category, as read from tb_topical_verses: the book by id and name, the
 * chapter and the verse.
 */
public class TopicalVerse {
    private int bookId;

    private String bookName;

    private int chapterId;

    private int verseId;

    /**
     * Argument order matches the read in TopicalVerseDao_Impl: book id, name, chapter, verse;
     * bookName may be null.
     */
    public TopicalVerse(int bookId, String bookName, int chapterId, int verseId) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterId = chapterId;
        this.verseId = verseId;
    }

    public int getBookId() {
        return bookId;
    }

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
