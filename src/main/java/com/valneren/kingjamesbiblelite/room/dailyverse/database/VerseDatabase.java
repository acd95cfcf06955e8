package com.valneren.kingjamesbiblelite.room.dailyverse.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valneren.kingjamesbiblelite.room.dailyverse.dao.VerseDao;
import com.valneren.kingjamesbiblelite.room.dailyverse.entity.Verse;

import yuku.afw.App;

/**
 * The daily verses, opened from the shipped asset of the same name. Version 6 is the asset's own
 * version, so the copied file is used as it is.
 */
@Database(entities = {Verse.class}, version = 6)
public abstract class VerseDatabase extends RoomDatabase {

    public abstract VerseDao verseDao();

    private static final String DATABASE_NAME = "dailyverse_v1.sqlite";
    private static VerseDatabase instance;
    // Builds one shared instance on first call; synchronized so two threads calling at once can't
    // build two. Queries may run on the main thread, and a version without a migration path drops
    // the data instead of failing.
    public static synchronized VerseDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.context, VerseDatabase.class, DATABASE_NAME).createFromAsset(DATABASE_NAME).fallbackToDestructiveMigration(true).allowMainThreadQueries().build();
        }
        return instance;
    }

}
