/*
 * Holds one dictionary entry as plain strings, reachable either as public fields or through
 * matching getters and setters. Nothing is checked or converted: each setter stores its argument
 * as given, null included. Nothing here derives name_lower, name_lower_enc or first_letter from
 * name, so whoever fills the object must keep them consistent.
 */
package com.valneren.kingjamesbiblelite.model;

public class KJVDictionaryBean {

    public String _id;
    public String dict_id;
    public String name;
    public String name_lower;
    public String description;
    public String name_lower_enc;
    public String first_letter;
    public String getFirst_letter() {
        return first_letter;
    }
    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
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

    public String getName_lower() {
        return name_lower;
    }

    public void setName_lower(String name_lower) {
        this.name_lower = name_lower;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName_lower_enc() {
        return name_lower_enc;
    }

    public void setName_lower_enc(String name_lower_enc) {
        this.name_lower_enc = name_lower_enc;
    }
}
