/*
 * Room database for the word list. getInstance builds one shared instance on its first call,
 * copying the asset at databases/dictionary.db into the app's dictionary.db file when that file
 * does not exist yet.
 */
package com.valneren.kingjamesbiblelite.room.dictionary.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valneren.kingjamesbiblelite.room.dictionary.dao.WordDao;
import com.valneren.kingjamesbiblelite.room.dictionary.entity.Word;

import yuku.afw.App;

/**
 * The word list behind DictionaryActivity (table word: English word, Bengali word), seeded from the
 * bundled asset on first use.
 */
@Database(entities = {Word.class}, version = 1)
public abstract class DictionaryDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "dictionary.db";

    public abstract WordDao wordDao();

    private static DictionaryDatabase instance;

    // Unlike VerseDatabase, it sets no destructive fallback and no main-thread queries. A version
    // bump therefore needs a migration, and queries must run off the main thread.
    public static synchronized DictionaryDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.context, DictionaryDatabase.class, DATABASE_NAME)
                    .createFromAsset("databases/" + DATABASE_NAME)
                    .build();
        }
        return instance;
    }
}
