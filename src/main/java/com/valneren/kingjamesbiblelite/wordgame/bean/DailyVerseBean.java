/*
 * Holds one verse as seven public String fields with bean accessors; nothing converts or checks
 * the values, so numbers arrive as text and a missing column stays null until a caller parses it.
 */
package com.valneren.kingjamesbiblelite.wordgame.bean;

/**
 * Plain holder for one row of tb_verses in quiz.db; every field is kept as text. BibleDatabase
 * reads book_order, chapter_id and verse_id directly.
 */
public class DailyVerseBean {
    public String book_name;
    public String book_id;
    /**
     * Ordering by these fields is textual, so "10" sorts before "9"; book_order, chapter_id and
     * verse_id must be parsed to int before any numeric comparison.
     */
    public String book_order;
    public String chapter_id;
    public String chapter_title;
    public String verse_id;
    public String verse_text;

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    /**
     * book_id and chapter_title have setters but no getters, so they are read through the public
     * fields.
     */
    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getBook_order() {
        return book_order;
    }

    public void setBook_order(String book_order) {
        this.book_order = book_order;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public String getVerse_id() {
        return verse_id;
    }

    public void setVerse_id(String verse_id) {
        this.verse_id = verse_id;
    }

    public String getVerse_text() {
        return verse_text;
    }

    public void setVerse_text(String verse_text) {
        this.verse_text = verse_text;
    }
}
