package com.valneren.kingjamesbiblelite.model;

/**
 * One prayer of the daily prayer feed; every field is the feed's text as it came (newsDate is Unix
 * seconds, newsDescription is HTML).
 */
public class DailyPrayerItem {
    /**
     * Ids, counts and dates are kept as strings, so callers must parse them before any arithmetic
     * or ordering.
     */
    public String cid;
    public String categoryName;
    public String categoryImage;
    public String status;
    public String nid;
    public String newsHeading;
    public String catId;
    public String newsStatus;
    public String newsDate;
    public String newsImage;
    public String newsDescription;
    public String lastPostedDate;
    public String commentCount;
}
