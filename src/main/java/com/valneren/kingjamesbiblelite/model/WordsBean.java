/*
 * Bean of seven public String fields, each also exposed through a getter and setter that return
 * and assign it unchanged.
 */
package com.valneren.kingjamesbiblelite.model;

public class WordsBean {

    public String _id;
    public String dict_id;
    public String name;
    /**
     * first_letter is independent of name and may hold a string of any length.
     */
    public String first_letter;
    /**
     * name_lower is set on its own; nothing here derives it from name, so the two can differ
     * unless callers keep them in step.
     */
    public String name_lower;
    public String num;
    public String nv;

    public String getName_lower() {
        return name_lower;
    }

    public void setName_lower(String name_lower) {
        this.name_lower = name_lower;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDict_id() {
        return dict_id;
    }

    public void setDict_id(String dict_id) {
        this.dict_id = dict_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNv() {
        return nv;
    }

    public void setNv(String nv) {
        this.nv = nv;
    }

}
