package com.valneren.kingjamesbiblelite.room.offline.entity;

import java.io.Serializable;

/**
 * Row of tbl_offline_morning_evening_devotion: a morning and evening devotion saved for offline
 * reading, keyed by its date (yyyyMMdd). Serializable so it can be passed in an Intent.
 */
public class OfflineMornEveDevotion implements Serializable {
    /**
     * Stays 0 until setId is called, which lets SQLite choose the key on insert.
     */
    private int id;

    /**
     * yyyyMMdd text, so comparing two dates as strings gives their calendar order.
     */
    private String date;

    private String description;

    /**
     * Neither argument is checked; a null date or description is kept as given.
     */
    public OfflineMornEveDevotion(String date, String description) {
        this.date = date;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
