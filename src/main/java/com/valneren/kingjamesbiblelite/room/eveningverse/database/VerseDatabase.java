/*
 * Room database of Verse rows, reached through one lazily built instance per process; the first
 * getInstance call copies the bundled data.sqlite asset into the database of that name.
 */
package com.valneren.kingjamesbiblelite.room.eveningverse.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valneren.kingjamesbiblelite.room.eveningverse.dao.VerseDao;
import com.valneren.kingjamesbiblelite.room.eveningverse.entity.Verse;

import yuku.afw.App;

@Database(entities = {Verse.class}, version = 2)
public abstract class VerseDatabase extends RoomDatabase {

    public abstract VerseDao verseDao();

    private static final String DATABASE_NAME = "data.sqlite";
    private static VerseDatabase instance;
    public static synchronized VerseDatabase getInstance() {
        if (instance == null) {
            // Destructive fallback drops and rebuilds tables when no migration covers a version
            // change, and main-thread queries are allowed, so DAO calls may block the UI thread.
            instance = Room.databaseBuilder(App.context, VerseDatabase.class,DATABASE_NAME).createFromAsset(DATABASE_NAME).fallbackToDestructiveMigration(true).allowMainThreadQueries().build();
        }
        return instance;
    }

}
