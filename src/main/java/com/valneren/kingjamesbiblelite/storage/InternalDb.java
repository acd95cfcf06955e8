package com.valneren.kingjamesbiblelite.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valneren.kingjamesbiblelite.ac.DevotionActivity;
import com.valneren.kingjamesbiblelite.devotion.DevotionArticle;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the internal user database through its helper.
 */
public class InternalDb {

    private final InternalDbHelper helper;

    public InternalDb(InternalDbHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Names of the reading plans stored (downloaded) here.
     */
    public List<String> listReadingPlanNames() {
        List<String> res = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(InternalDbHelper.TABLE_READING_PLAN, new String[]{"name"}, null, null, null, null, "name")) {
            while (c.moveToNext()) {
                res.add(c.getString(0));
            }
        }
        return res;
    }

    /** When the reading plan of that name was started (stored), or 0 when it is not stored. */
    public long getReadingPlanStartTime(String name) {
        try (Cursor c = helper.getReadableDatabase().query(InternalDbHelper.TABLE_READING_PLAN, new String[]{"startTime"}, "name=?", new String[]{name}, null, null, null)) {
            return c.moveToNext() ? c.getLong(0) : 0;
        }
    }

    /** Stores a reading plan as started at startTime. */
    public void insertReadingPlan(String name, long startTime) {
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("startTime", startTime);
        helper.getWritableDatabase().insert(InternalDbHelper.TABLE_READING_PLAN, null, cv);
    }

    /**
     * The stored devotion of that kind (DevotionKind name) and date (yyyyMMdd), or null if none was
     * downloaded.
     */
    public DevotionArticle tryGetDevotion(String kind, String date) {
        DevotionActivity.DevotionKind devotionKind = DevotionActivity.DevotionKind.getByName(kind);
        if (devotionKind == null) return null;
        try (Cursor c = helper.getReadableDatabase().query(InternalDbHelper.TABLE_DEVOTION, new String[]{"body", "readyToUse"}, "name=? and date=?", new String[]{kind, date}, null, null, null)) {
            if (!c.moveToNext()) return null;
            return new DevotionArticle(devotionKind, date, c.getString(0), c.getInt(1) != 0);
        }
    }

    /** Stores a downloaded article, replacing the one of the same kind and date. */
    public void storeArticleToDevotions(DevotionArticle article) {
        ContentValues cv = new ContentValues();
        cv.put("name", article.getKind().name);
        cv.put("date", article.getDate());
        cv.put("body", article.getBody());
        cv.put("readyToUse", article.getReadyToUse() ? 1 : 0);
        helper.getWritableDatabase().insertWithOnConflict(InternalDbHelper.TABLE_DEVOTION, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
