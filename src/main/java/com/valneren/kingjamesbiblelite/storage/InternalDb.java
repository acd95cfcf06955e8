package com.valneren.kingjamesbiblelite.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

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
}
