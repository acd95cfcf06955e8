/*
 * Room entity for a row of tbl_reading_plan: a non-null text id as primary key plus five text
 * columns that may be null. Room builds each row through the constructor, and since there are no
 * setters the values stay fixed.
 */
package com.valneren.kingjamesbiblelite.room.readingplan.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One reading plan the app offers (tbl_reading_plan of ReadingPlan.sqlite). linkPlan names the plan's
 * days in tbl_reading_plan_day; planDays reads like "365 Days".
 */
@Entity(tableName = "tbl_reading_plan")
public class ReadingPlan {
    /**
     * The key is text, not a generated number, so each row's id is taken as stored.
     */
    @PrimaryKey
    @NonNull
    private String id;

    /**
     * This is the value to pass as linkPlan to ReadingPlanDatabase.getDayReadings to fetch one
     * day's chapters.
     */
    @ColumnInfo(name = "link_plan")
    private String linkPlan;

    private String title;

    private String name;

    @ColumnInfo(name = "plan_desc")
    private String planDescription;

    /**
     * It is kept as text, so a number of days has to be parsed out of it before any arithmetic.
     */
    @ColumnInfo(name = "plan_days")
    private String planDays;

    public ReadingPlan(@NonNull String id, String linkPlan, String title, String name, String planDescription, String planDays) {
        this.id = id;
        this.linkPlan = linkPlan;
        this.title = title;
        this.name = name;
        this.planDescription = planDescription;
        this.planDays = planDays;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getLinkPlan() {
        return linkPlan;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanDays() {
        return planDays;
    }
}
