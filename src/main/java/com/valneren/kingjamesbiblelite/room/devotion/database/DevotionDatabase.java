/*
 * Defines the Room database for devotion data, exposing five DAOs and serving a single
 * process-wide instance. getInstance lazily builds the database from a file shipped in assets,
 * registers the 11-to-12 migration and allows queries on the main thread. That migration rebuilds
 * the reading-tracker table: it creates a copy, moves the rows, drops the old table and renames
 * the copy.
 */
package com.valneren.kingjamesbiblelite.room.devotion.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valneren.kingjamesbiblelite.room.devotion.dao.BibleTrackerDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.BookDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.DailyDevotionDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.TopicalVerseDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.VerseDao;
import com.valneren.kingjamesbiblelite.room.devotion.entity.Book;
import com.valneren.kingjamesbiblelite.room.devotion.entity.DailyDevotion;
import com.valneren.kingjamesbiblelite.room.devotion.entity.TopicalVerse;
import com.valneren.kingjamesbiblelite.room.devotion.entity.BibleTracker;
import com.valneren.kingjamesbiblelite.room.devotion.entity.Verse;

import yuku.afw.App;

/**
 * When a stored database is older, Room looks for a registered migration ending at this version;
 * 12 matches the migration's target, and otherwise the destructive fallback applies.
 */
@Database(entities = {Book.class, Verse.class, DailyDevotion.class, BibleTracker.class, TopicalVerse.class}, version = 12)
public abstract class DevotionDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "kjvbibledevotion.db";

    public abstract BookDao bookDao();

    public abstract VerseDao verseDao();

    public abstract DailyDevotionDao dailyDevotionDao();

    public abstract BibleTrackerDao bibleTrackerDao();

    public abstract TopicalVerseDao topicalVerseDao();

    // synchronized stops two threads from both seeing null and building separate instances.
    public static synchronized DevotionDatabase getInstance() {
        if (instance == null) {
            // createFromAsset copies the bundled file only when no database exists yet.
            // fallbackToDestructiveMigration lets Room recreate the database when no migration
            // covers an upgrade.
            instance = Room.databaseBuilder(App.context, DevotionDatabase.class, DATABASE_NAME)
                    .createFromAsset("databases/" + DATABASE_NAME)
                    .fallbackToDestructiveMigration(true)
                    .addMigrations(MIGRATION_1_2)
                    .allowMainThreadQueries()
                    .build();
        }

        return instance;
    }

    private static DevotionDatabase instance;

    // Room runs this only when opening a database stored at version 11 under version 12.
    static final Migration MIGRATION_1_2 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateDevotionDatabase(database);
        }
    };

    // Recreates the tracking table with the current schema and copies the existing rows over.
    private static void migrateDevotionDatabase(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `tb_tracking_read_bible_2` (" +
                "`id` INTEGER NOT NULL, " +
                "`topic_name` TEXT, " +
                "`reading_date` TEXT, " +
                "`reading_time` TEXT, " +
                "`tracking_action` TEXT, " +
                "PRIMARY KEY(`id`))");

        // id is left out of the copy. SQLite assigns new ids as rows are inserted, because an
        // INTEGER PRIMARY KEY column aliases the rowid.
        database.execSQL("INSERT INTO tb_tracking_read_bible_2(topic_name, reading_date, reading_time, tracking_action)" +
                " " +
                "SELECT topic_name, reading_date, reading_time, tracking_action" +
                " " +
                "FROM tb_tracking_read_bible");

        // The old table is dropped before the rename so the copy can take its name.
        database.execSQL("DROP TABLE tb_tracking_read_bible");
        database.execSQL("ALTER TABLE tb_tracking_read_bible_2 RENAME TO tb_tracking_read_bible");
    }
}
