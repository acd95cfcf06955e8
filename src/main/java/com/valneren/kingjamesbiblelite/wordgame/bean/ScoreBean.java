/*
 * Holds one row of the score table as strings: the date it was scored, the score label, and the
 * book order, chapter and verse that identify the verse. BibleDatabase.getQuizScore fills it by
 * column position, and the setters do no checking.
 */
package com.valneren.kingjamesbiblelite.wordgame.bean;

public class ScoreBean {
    String score_date;
    String score;
    String book_order;
    String chapter_id;

    public String getScore_date() {
        return score_date;
    }

    public void setScore_date(String score_date) {
        this.score_date = score_date;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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

    public String getVerse_id() {
        return verse_id;
    }

    public void setVerse_id(String verse_id) {
        this.verse_id = verse_id;
    }

    String verse_id;
}
