package com.valneren.kingjamesbiblelite.room.kjvdictionary.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valneren.kingjamesbiblelite.room.kjvdictionary.dao.WordDao;

import yuku.afw.App;

/**
 * The Bible dictionary behind KJVDictionaryActivity (table words: name, HTML description), seeded
 * from the bundled asset on first use.
 */
public abstract class KJVDictionaryDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "kjv_dictionary.db";

    public abstract WordDao wordDao();

    private static KJVDictionaryDatabase instance;

    /**
     * Built once per process; synchronized so two first callers cannot build two instances. The
     * asset is copied only when no database file exists yet.
     */
    public static synchronized KJVDictionaryDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.context, KJVDictionaryDatabase.class, DATABASE_NAME)
                    .createFromAsset("databases/" + DATABASE_NAME)
                    .build();
        }
        return instance;
    }
}
