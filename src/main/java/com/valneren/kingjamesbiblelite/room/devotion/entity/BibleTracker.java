/*
 * Room entity whose fields map one-to-one onto snake_case columns. Rows are built through the
 * four-argument constructor, and setId is the only way the key is filled in afterwards.
 */
package com.valneren.kingjamesbiblelite.room.devotion.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of tb_tracking_read_bible: one timed reading or listening session. The id is left out of the
 * constructor so SQLite assigns it on insert.
 */
@Entity(tableName = "tb_tracking_read_bible")
public class BibleTracker {
    /**
     * With autoGenerate, the default 0 counts as unset, so each insert receives a fresh key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "topic_name")
    private String topicName;

    /**
     * Date and time are kept as text, so nothing here checks their format or orders them as times.
     */
    @ColumnInfo(name = "reading_date")
    private String readingDate;

    @ColumnInfo(name = "reading_time")
    private String readingTime;

    @ColumnInfo(name = "tracking_action")
    private String trackingAction;

    public BibleTracker(String topicName, String readingDate, String readingTime, String trackingAction) {
        this.topicName = topicName;
        this.readingDate = readingDate;
        this.readingTime = readingTime;
        this.trackingAction = trackingAction;
    }

    public int getId() {
        return id;
    }

    /**
     * Room uses this to set the key on rows it reads, because the constructor takes no id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getReadingDate() {
        return readingDate;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public String getTrackingAction() {
        return trackingAction;
    }
}
