/*
 * Bean of six String fields, each public and also reachable through a matching getter and setter,
 * so both ways of access read and write the same value.
 */
package com.valneren.kingjamesbiblelite.model;

public class LettersBean {

    public String _id;
    public String alphabet_id;
    public String name;
    /**
     * Held as a String; no conversion or validation is done here.
     */
    public String word_count;
    public String description;
    /**
     * Also a String, so if two values are compared as text they order by characters, not number:
     * "10" sorts before "9".
     */
    public String _order;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getAlphabet_id() {
        return alphabet_id;
    }

    public void setAlphabet_id(String alphabet_id) {
        this.alphabet_id = alphabet_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWord_count() {
        return word_count;
    }

    public void setWord_count(String word_count) {
        this.word_count = word_count;
    }

    public String get_order() {
        return _order;
    }

    public void set_order(String _order) {
        this._order = _order;
    }
}
