/*
 * Provides one shared Room database for offline devotions, holding word devotions and
 * morning/evening devotions at schema version 13. getInstance builds it lazily from the packaged
 * asset on first use and hands out the same instance afterwards. Callers then reach the tables
 * through the two DAO accessors. Databases at version 11 or 12 are upgraded by the same
 * table-rebuild routine.
 */
package com.valneren.kingjamesbiblelite.room.offline.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valneren.kingjamesbiblelite.room.offline.dao.OfflineMornEveDevotionDao;
import com.valneren.kingjamesbiblelite.room.offline.dao.OfflineWordDevotionDao;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion;

import yuku.afw.App;

@Database(entities = {OfflineWordDevotion.class, OfflineMornEveDevotion.class}, version = 13)
public abstract class OfflineDevotionDatabase extends RoomDatabase {
    private static OfflineDevotionDatabase instance;
    private static final String DATABASE_NAME = "offline_devotion.db";

    public abstract OfflineWordDevotionDao offlineWordDevotionDao();

    public abstract OfflineMornEveDevotionDao offlineMornEveDevotionDao();

    // Synchronized so that concurrent first calls build only one database, and later calls return
    // the cached instance. allowMainThreadQueries lets DAO calls run on the UI thread without Room
    // rejecting them.
    public static synchronized OfflineDevotionDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.context, OfflineDevotionDatabase.class, DATABASE_NAME)
                    .createFromAsset("databases/offline_devotion.db")
                    .addMigrations(MIGRATION_12_13, MIGRATION_11_12)
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateOfflineDevotionDatabase(database);
        }
    };

    // A version-11 file runs this step and then MIGRATION_12_13, so the shared routine runs twice.
    // Its CREATE TABLE IF NOT EXISTS and its copy-then-rename order let the second pass work on
    // the table the first pass renamed.
    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateOfflineDevotionDatabase(database);
        }
    };

    // Rebuilds each table by creating a copy, copying the data columns across, dropping the old
    // table and renaming the copy, because SQLite cannot change a column's constraints in place.
    // id is left out of each INSERT, so SQLite assigns new ids to the copied rows.
    private static void migrateOfflineDevotionDatabase(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `tbl_offline_word_devotion_2` (`id` INTEGER NOT NULL, `CId` TEXT, `CategoryName` TEXT, `CategoryImage` TEXT, `CatId` TEXT NOT NULL, `NewsHeading` TEXT, `NewsDescription` TEXT, `NewsImage` TEXT, `NewsDate` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO tbl_offline_word_devotion_2(CId, CategoryName, CategoryImage, CatId, NewsHeading, NewsDescription, NewsImage, NewsDate) SELECT CId, CategoryName, CategoryImage, CatId, NewsHeading, NewsDescription, NewsImage, NewsDate FROM tbl_offline_word_devotion");
        database.execSQL("DROP TABLE tbl_offline_word_devotion");
        database.execSQL("ALTER TABLE tbl_offline_word_devotion_2 RENAME TO tbl_offline_word_devotion");
        database.execSQL("CREATE TABLE IF NOT EXISTS `tbl_offline_morning_evening_devotion_2` (`id` INTEGER NOT NULL, `dev_date` TEXT, `dev_description` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO tbl_offline_morning_evening_devotion_2(dev_date, dev_description) SELECT dev_date, dev_description FROM tbl_offline_morning_evening_devotion");
        database.execSQL("DROP TABLE tbl_offline_morning_evening_devotion");
        database.execSQL("ALTER TABLE tbl_offline_morning_evening_devotion_2 RENAME TO tbl_offline_morning_evening_devotion");
    }
}
