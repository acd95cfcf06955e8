/*
 * Holds one dictionary word row: the constructor fills all seven fields and the class exposes only
 * getters, so a Word cannot be changed once it is built.
 */
package com.valneren.kingjamesbiblelite.room.kjvdictionary.entity;

public class Word {
    private int id;

    private int dictionaryId;

    private String name;

    private String nameLower;

    private String firstLetter;

    private String description;

    private String nameLowerEnc;

    // Constructor
    public Word(int id,int dictionaryId, String name, String nameLower, String firstLetter,
                String description, String nameLowerEnc) {
        // Values are stored exactly as passed, with no null checks and with nameLower and
        // firstLetter not derived from name. Because id and dictionaryId are adjacent int
        // parameters, a call site that swaps them still compiles.
        this.id = id;
        this.dictionaryId = dictionaryId;
        this.name = name;
        this.nameLower = nameLower;
        this.firstLetter = firstLetter;
        this.description = description;
        this.nameLowerEnc = nameLowerEnc;
    }

    public int getId() {
        return id;
    }

    public int getDictionaryId() {
        return dictionaryId;
    }

    public String getName() {
        return name;
    }

    public String getNameLower() {
        return nameLower;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getDescription() {
        return description;
    }

    public String getNameLowerEnc() {
        return nameLowerEnc;
    }
}
