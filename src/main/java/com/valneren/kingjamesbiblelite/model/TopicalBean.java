/*
 * Locates one verse by book name and by book, chapter and verse ids.
 */
package com.valneren.kingjamesbiblelite.model;

public class TopicalBean {
    public String bookName;
    public int bookId;
    public int chapterID;
    public int verseID;
}
