/*
 * Mutable bean holding a name, an id, two int counts and a list of Integer, with fields kept
 * package-private behind public getters and setters.
 */
package com.valneren.kingjamesbiblelite.model;

import java.util.ArrayList;

public class DownloadBookBean {
    String bookName;
    int totalChapterCount;
    int chapterDownloadCount;
    String bookId;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * The getter and setter pass this list by reference, so edits made through either reach the
     * same object; it stays null until set.
     */
    ArrayList<Integer> arrDownloadChapterNo;

    public ArrayList<Integer> getArrDownloadChapterNo() {
        return arrDownloadChapterNo;
    }

    public void setArrDownloadChapterNo(ArrayList<Integer> arrDownloadChapterNo) {
        this.arrDownloadChapterNo = arrDownloadChapterNo;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getTotalChapterCount() {
        return totalChapterCount;
    }

    /**
     * Accepts any int, including negatives; nothing links it to chapterDownloadCount or to the
     * list size.
     */
    public void setTotalChapterCount(int totalChapterCount) {
        this.totalChapterCount = totalChapterCount;
    }

    public int getChapterDownloadCount() {
        return chapterDownloadCount;
    }

    public void setChapterDownloadCount(int chapterDownloadCount) {
        this.chapterDownloadCount = chapterDownloadCount;
    }


}
