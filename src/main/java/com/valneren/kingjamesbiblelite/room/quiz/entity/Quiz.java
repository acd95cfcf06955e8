/*
 * Maps one row of tb_score to an immutable object. Room fills it through the six-argument
 * constructor, matching parameters to fields by name, and reads it back through the getters.
 */
package com.valneren.kingjamesbiblelite.room.quiz.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tb_score")
public class Quiz {
    @PrimaryKey
    @NonNull
    private int id;

    @ColumnInfo(name = "score_date")
    private String scoreDate;

    /**
     * Score, date and position are all kept as text, so ordering or arithmetic on them needs
     * parsing first.
     */
    @ColumnInfo(name = "score")
    private String score;

    @ColumnInfo(name = "book_order")
    private String bookOrder;

    @ColumnInfo(name = "chapter_id")
    private String chapterId;

    @ColumnInfo(name = "verse_id")
    private String verseId;

    public Quiz(int id, String scoreDate, String score, String bookOrder, String chapterId, String verseId) {
        this.id = id;
        this.scoreDate = scoreDate;
        this.score = score;
        this.bookOrder = bookOrder;
        this.chapterId = chapterId;
        this.verseId = verseId;
    }

    public int getId() {
        return id;
    }

    public String getScoreDate() {
        return scoreDate;
    }

    public String getScore() {
        return score;
    }

    public String getBookOrder() {
        return bookOrder;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getVerseId() {
        return verseId;
    }
}
