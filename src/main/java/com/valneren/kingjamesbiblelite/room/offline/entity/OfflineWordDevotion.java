/*
 * Holds one word devotion row: category fields, heading, description, image and date, set once
 * through the constructor and read through getters. Only id can change afterwards, through setId.
 * Because id is not a constructor argument, a new object has id 0 until one is assigned.
 */
package com.valneren.kingjamesbiblelite.room.offline.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class OfflineWordDevotion implements Serializable {
    private int id;

    private String cid;

    private String categoryName;

    private String categoryImage;

    @NonNull
    private String catId;

    private String newsHeading;

    private String newsDescription;

    private String newsImage;

    private String newsDate;

    public OfflineWordDevotion(String cid, String categoryName, String categoryImage, @NonNull String catId, String newsHeading, String newsDescription, String newsImage, String newsDate) {
        this.cid = cid;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
        this.catId = catId;
        this.newsHeading = newsHeading;
        this.newsDescription = newsDescription;
        this.newsImage = newsImage;
        this.newsDate = newsDate;
    }

    public String getCid() {
        return cid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    @NonNull
    public String getCatId() {
        return catId;
    }

    public String getNewsHeading() {
        return newsHeading;
    }

    public String getNewsDescription() {
        return newsDescription;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
