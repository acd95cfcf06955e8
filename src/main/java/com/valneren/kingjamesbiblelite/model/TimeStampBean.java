/*
 * Holder of three String fields and one double field, without methods.
 */
package com.valneren.kingjamesbiblelite.model;

public class TimeStampBean {

    public String book;
    public String chapter;
    public String verse_start;
    public double timestamp;


}
