/*
 * Holds a book's progress; chapter counts are kept as strings, not numbers.
 */
package com.valneren.kingjamesbiblelite.model;

public class MyProgress {

    public String book_full_name;
    public  String book_short_name;
    public  String book_id;
    public  String book_chapter_size;
    public  String book_chapter_complete;
    public  String book_chapter_complete_audio;

}
