/*
 * Maps one row of the word table to an object with an int key and four text columns; there are no
 * setters, so Room reads rows back through the constructor, matching its parameter names to the
 * fields.
 */
package com.valneren.kingjamesbiblelite.room.dictionary.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "word")
public class Word {
    @PrimaryKey(autoGenerate = false)
    private int id;
    @ColumnInfo(name = "en_word")
    private String enWord;
    @ColumnInfo(name = "bn_word")
    private String bnWord;
    @ColumnInfo(name = "status")
    private String status;
    @ColumnInfo(name = "user_created")
    private String userCreated;

    public Word(int id, String enWord, String bnWord, String status, String userCreated) {
        this.id = id;
        this.enWord = enWord;
        this.bnWord = bnWord;
        this.status = status;
        this.userCreated = userCreated;
    }

    public int getId() {
        return id;
    }

    public String getEnWord() {
        return enWord;
    }

    public String getBnWord() {
        return bnWord;
    }

    public String getStatus() {
        return status;
    }

    public String getUserCreated() {
        return userCreated;
    }
}
