package com.valneren.kingjamesbiblelite.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the internal user database "AlkitabDb" (the file that backup and restore copy).
 */
public class InternalDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "AlkitabDb";
    private static final int DATABASE_VERSION = 1;

    static final String TABLE_READING_PLAN = "ReadingPlan";
    static final String TABLE_DEVOTION = "Devotion";

    public InternalDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_READING_PLAN + " (_id integer primary key autoincrement, name text not null, startTime integer not null default 0)");
        db.execSQL("create table " + TABLE_DEVOTION + " (_id integer primary key autoincrement, name text not null, date text not null, body text, readyToUse integer not null, unique (name, date))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
