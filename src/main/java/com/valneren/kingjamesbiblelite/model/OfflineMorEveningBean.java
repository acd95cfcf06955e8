/*
 * Holds an int id, a date string and a description string, reachable as public fields or through
 * accessors. Implementing Serializable lets an instance be passed whole, for instance as an Intent
 * extra; the date is never parsed here.
 */
package com.valneren.kingjamesbiblelite.model;

import java.io.Serializable;

public class OfflineMorEveningBean implements Serializable {

    public int id;
    public String dev_date;
    public String dev_descriptiom;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDev_date() {
        return dev_date;
    }

    public void setDev_date(String dev_date) {
        this.dev_date = dev_date;
    }

    public String getDev_descriptiom() {
        return dev_descriptiom;
    }

    public void setDev_descriptiom(String dev_descriptiom) {
        this.dev_descriptiom = dev_descriptiom;
    }
}
