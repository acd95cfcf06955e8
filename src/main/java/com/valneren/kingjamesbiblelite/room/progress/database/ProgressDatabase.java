/*
 * Keeps one process-wide Room database of reading-progress rows, seeded from a bundled asset when
 * no database file exists yet and brought to schema version 21 through a set of migrations that
 * all run the same table-rebuild routine. getInstance builds the shared instance on first use;
 * each migration calls migrateProgressDatabase, which asks isExistingColumn whether the old table
 * carries the audio column before copying rows. backup hands the database name to SaveMediaUtil,
 * restore copies a chosen file over the live database file, and reloadDatabase swaps the shared
 * instance for one built from a file.
 */
package com.valneren.kingjamesbiblelite.room.progress.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valneren.kingjamesbiblelite.room.progress.dao.ProgressDao;
import com.valneren.kingjamesbiblelite.room.progress.entity.Progress;
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil;

import java.io.File;

import yuku.afw.App;

@Database(entities = {Progress.class}, version = 21)
public abstract class ProgressDatabase extends RoomDatabase {

    // Shared instance read by getInstance and restore and overwritten by reloadDatabase.
    private static ProgressDatabase instance;
    public abstract ProgressDao progressDao();
    // Used both as the on-device file name and in the asset path, so the asset must sit at
    // databases/myprogress.db.
    private static final String DATABASE_NAME = "myprogress.db";
    private static final String BACKUP_SUFFIX = "-bkp";
    private static final String SQLITE_WALFILE_SUFFIX = "-wal";
    private static final String SQLITE_SHMFILE_SUFFIX = "-shm";


    // Synchronized so that two threads finding instance null at once cannot each build a database;
    // allowMainThreadQueries lets DAO calls run on the UI thread.
    public static synchronized ProgressDatabase getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.context, ProgressDatabase.class, DATABASE_NAME)
                    .createFromAsset("databases/" + DATABASE_NAME)
                    .addMigrations(MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_1_14,
                            MIGRATION_14_15, MIGRATION_1_17, MIGRATION_15_16, MIGRATION_16_17,
                            MIGRATION_17_18, MIGRATION_18_19, MIGRATION_1_19, MIGRATION_19_21, MIGRATION_20_21)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    // Every migration runs the same rebuild, and a run leaves tb_my_progress present and
    // tb_my_progress_2 absent. So whichever registered path Room chains from the stored version to
    // 21, each step starts from the same state.
    static final Migration MIGRATION_1_14 = new Migration(1, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };
    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);

        }
    };

    static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
           migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_1_17 = new Migration(1, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_1_19 = new Migration(1, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_19_21 = new Migration(19, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateProgressDatabase(database);
        }
    };

    // Rebuilds tb_my_progress by creating tb_my_progress_2, copying rows from the old table if
    // there is one, dropping the old table and renaming the new one. The drop must come before the
    // rename or the rename would clash with the existing name. With no old table, the empty new
    // table simply becomes tb_my_progress.
    private static void migrateProgressDatabase(@NonNull SupportSQLiteDatabase db){

        String migration = "CREATE TABLE IF NOT EXISTS `tb_my_progress_2` "
                + "(`id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `book_full_name` "
                + "TEXT NOT NULL, `book_short_name` TEXT NOT NULL, `book_chapter_complete` "
                + "TEXT, `book_chapter_complete_audio` TEXT, "
                + "`book_chapter_size` TEXT, PRIMARY KEY(`id`))";
        // IF NOT EXISTS lets this step succeed even when tb_my_progress_2 is left over from an
        // earlier run.
        db.execSQL(migration);

        String tb_my_progress_check = "SELECT name FROM sqlite_master WHERE type='table' AND name='tb_my_progress'";
        Cursor cursor = db.query(tb_my_progress_check);
        boolean tableExists;
        try {
            // moveToFirst is true only when sqlite_master returned a row, that is, when the old
            // table exists.
            tableExists = cursor.moveToFirst();
        } finally {
            cursor.close();
        }
        if (tableExists) {
            // The id column is not copied, so SQLite assigns new ids to the copied rows through
            // the integer primary key: three old rows become ids 1, 2 and 3 in select order.
            String sql = "INSERT INTO tb_my_progress_2(book_id, book_full_name, book_short_name, book_chapter_complete, book_chapter_size) SELECT book_id, book_full_name, book_short_name, book_chapter_complete, book_chapter_size FROM tb_my_progress";
            // The wider INSERT is used only when the old table has the audio column; otherwise
            // that column is NULL in every copied row.
            if (isExistingColumn(db, "book_chapter_complete_audio")) {
                sql = "INSERT INTO tb_my_progress_2(book_id, book_full_name, book_short_name, book_chapter_complete, book_chapter_complete_audio, book_chapter_size) SELECT book_id, book_full_name, book_short_name, book_chapter_complete, book_chapter_complete_audio, book_chapter_size FROM tb_my_progress";
            }
            db.execSQL(sql);
            db.execSQL("DROP TABLE tb_my_progress");
        }

        db.execSQL("ALTER TABLE tb_my_progress_2 RENAME TO tb_my_progress");
    }

    // Checks that tb_my_progress exists, then reads its column names from a LIMIT 0 query, which
    // returns the header but no rows. getColumnIndex gives -1 for an absent name. Any exception
    // also yields false, so the caller falls back to the narrower copy.
    private static boolean isExistingColumn(@NonNull SupportSQLiteDatabase db, String columnToCheck) {
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type='table' AND name='tb_my_progress'");
        try {
            if (!cursor.moveToFirst()) {
                return false;  // The table does not exist
            }
        } finally {
            if (cursor != null) cursor.close(); // Always close the cursor to prevent resource leaks
        }

        // Retrieve all columns in the table
        try (Cursor columns = db.query("SELECT * FROM tb_my_progress LIMIT 0")) {
            int columnIndex = columns.getColumnIndex(columnToCheck);
            return columnIndex != -1; // Return true if the column is found, otherwise false
        } catch (Exception e) {
            return false;  // Handle unexpected issues by returning false
        }
    }

    public void backup() {
        // Only the file name is passed; SaveMediaUtil locates and saves the file itself.
        SaveMediaUtil.saveRoomDatabase(DATABASE_NAME);
    }

    // Needs instance to be set by getInstance or reloadDatabase first. getReadableDatabase opens
    // the database if needed so that its file path can be read, and that path is then given to
    // SaveMediaUtil as the target for the restored file.
    public void restore(File file){
        File databaseFile = new File(instance.getOpenHelper().getReadableDatabase().getPath());
        SaveMediaUtil.restoreRoomDatabase(databaseFile, file);
    }

    // Registers the same migrations as getInstance so that a file at any registered version can be
    // upgraded to 21. Room copies from the file only when no database file named DATABASE_NAME
    // exists yet.
    public void reloadDatabase(File file){
        instance = Room.databaseBuilder(App.context,  ProgressDatabase.class, DATABASE_NAME)
                .createFromFile(file)
                .addMigrations(MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14,
                        MIGRATION_1_14, MIGRATION_14_15, MIGRATION_1_17, MIGRATION_15_16,
                        MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_1_19,
                        MIGRATION_19_21, MIGRATION_20_21)
                .allowMainThreadQueries()
                .build();
    }
}
