/*
 * Serves a prebuilt SQLite file of daily Bible verses that ships in the app assets. openDataBase
 * copies the asset into the app's databases directory when no file is there yet, then opens it.
 * The count and lookup methods read the daily verse table through the helper's own readable
 * connection. The constructor stores the context in a static field that the copy and path code
 * share, so an instance must exist before either runs. onCreate and onUpgrade are empty, so the
 * schema comes only from the copied file.
 */
package com.valneren.kingjamesbiblelite.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valneren.kingjamesbiblelite.ac.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "dailyverse_v1.sqlite";
    private static final int DATABASE_VERSION = 6;
    private static final String DB_PATH_SUFFIX = "/databases/";
    private final String TABLE_DAILY_BIBLE_VERSES = "daily_bible_verse_tbl";
    /**
     * Static, so each new instance replaces the context that the copy and path code of every
     * instance use.
     */
    static Context ctx;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        ctx = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * Streams the asset in 1024-byte chunks over any file already at the target path, creating
     * only the last directory level if it is missing.
     */
    public void CopyDataBaseFromAsset() throws IOException {

        Utility.printLog("===== CopyDataBaseFromAsset");

        InputStream myInput = ctx.getAssets().open(DATABASE_NAME);
        String outFileName = getDatabasePath();

        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists()) {
            f.mkdir();
            Utility.printLog("===== CopyDataBaseFromAsset exists : " + f);
        }

        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Builds the copy target as the app data directory plus "/databases/" plus the file name.
     */
    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DATABASE_NAME;
    }

    public SQLiteDatabase openDataBase() throws SQLException {
        File dbFile = ctx.getDatabasePath(DATABASE_NAME);
        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("===== Copying sucess from Assets folder");
            } catch (IOException e) {
                // Removes any partly written file, so the next call finds no file and tries the
                // copy again.
                dbFile.delete();
                throw new RuntimeException("===== Error creating source database", e);
            }
        }
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }


    /**
     * Returns the largest id rather than a row count; ids 1 to 365 give 365, and so do ids 1 to
     * 300 plus 365.
     */
    public int getDailyBibleCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT MAX (id) FROM " + TABLE_DAILY_BIBLE_VERSES, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        } else {
            return 0;
        }

    }

    public Cursor getDailyBibleVersesFromId(long id){
        // The id is a long, so concatenating it into the SQL can only add a number.
        String query = "SELECT * FROM " + TABLE_DAILY_BIBLE_VERSES + " WHERE id="+id;
        System.out.println("===== getDailyBibleVersesFromId: "+query);
        SQLiteDatabase db = this.getReadableDatabase();
        // The caller owns the returned cursor and must close it.
        Cursor cursor = db.rawQuery(query, null);
        return cursor;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Keeps the database in rollback-journal mode on every open.
        db.disableWriteAheadLogging();
    }

}
