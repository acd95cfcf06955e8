/*
 * Keeps offline copies of two kinds of devotion content in a SQLite file that starts as a copy of
 * a bundled asset. openDataBase copies "databases/offline_devotion.db" from the assets into the
 * app's databases directory when no file is there, then opens it. The other methods read and write
 * the word-devotion and morning/evening tables through the helper's own connections. The static
 * context set by the constructor is shared by the copy and path code. Read methods catch every
 * exception and fall back to an empty list, zero or false, so a missing table looks the same as an
 * empty one. onCreate and onUpgrade are empty, so the tables must already exist in the copied
 * file.
 */
package com.valneren.kingjamesbiblelite.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valneren.kingjamesbiblelite.model.OfflineMorEveningBean;
import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class OfflineDevotionDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "offline_devotion.db";
    private final String TABLE_OFFLINE_DEVOTION = "tbl_offline_word_devotion";
    private final String TABLE_OFFLINE_MORNING_EVENING = "tbl_offline_morning_evening_devotion";
    private static final int DATABASE_VERSION = 12;
    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * Static, so the most recently built instance supplies the context for all instances.
     */
    private static Context mContext;

    public OfflineDevotionDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }



    /**
     * Reads the asset from the "databases/" folder of the assets and writes it in 1024-byte chunks
     * over any existing file, creating only the last directory level if it is missing.
     */
    public void CopyDataBaseFromAsset() throws IOException {
        InputStream myInput = mContext.getAssets()
                .open("databases/" + DATABASE_NAME);
        String outFileName = getDatabasePath();

        File f = new File(mContext.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();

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

    private static String getDatabasePath() {
        return mContext.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DATABASE_NAME;
    }

    /**
     * The copy happens only when no file exists, so a file already created by getReadableDatabase
     * or getWritableDatabase, which run the empty onCreate, is opened as it is; call this first to
     * get the bundled tables.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        File dbFile = mContext.getDatabasePath(DATABASE_NAME);

        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                // Wraps the IOException in an unchecked exception so callers need not declare it;
                // the cause is kept.
                throw new RuntimeException("Error creating source database", e);
            }
        }

        return SQLiteDatabase.openDatabase(dbFile.getPath(),
                null,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    /**
     * Maps each row by column position, so the table must hold an integer id followed by seven
     * text columns in the order passed to the OfflineWordDevotion constructor; the id becomes a
     * string.
     */
    public ArrayList<OfflineWordDevotion> getAllDownloadWordDevotion() {
        ArrayList<OfflineWordDevotion> itemRecentArrayList = new ArrayList<OfflineWordDevotion>();
        // Any failure inside returns the rows built so far, possibly none.
        try {
            String queryDevotion = "SELECT * FROM " + TABLE_OFFLINE_DEVOTION;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(queryDevotion, null);
            // On an empty result getCount is 0, so the loop never reads a column and an empty list
            // comes back.
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                OfflineWordDevotion itemRecent = new OfflineWordDevotion("" + cursor.getInt(0),
                        cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),
                        cursor.getString(5), cursor.getString(6), cursor.getString(7));
                itemRecentArrayList.add(itemRecent);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return itemRecentArrayList;
    }


    /**
     * Reads only the first three columns by position, an integer id, the date and the description;
     * later columns are ignored.
     */
    public ArrayList<OfflineMorEveningBean> getOfflineMorEcenDevotiondata() {
        ArrayList<OfflineMorEveningBean> morElist = new ArrayList<>();
        try {
            String queryMorEvenDev = "SELECT * FROM " + TABLE_OFFLINE_MORNING_EVENING;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(queryMorEvenDev, null);
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                OfflineMorEveningBean morEvenbean = new OfflineMorEveningBean();
                morEvenbean.setId(cursor.getInt(0));
                morEvenbean.setDev_date(cursor.getString(1));
                morEvenbean.setDev_descriptiom(cursor.getString(2));
                morElist.add(morEvenbean);
                cursor.moveToNext();
            }
        } catch (Exception e) {
        }
        return morElist;
    }


    /**
     * Both values are bound as parameters rather than spliced into the SQL; returns true when at
     * least one row matches both, and false on no match or on any error.
     */
    public boolean isAvailable(String CId, String CatId) {
        String query = "SELECT * FROM " + TABLE_OFFLINE_DEVOTION + " where CId =? AND CatId=?";
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{CId, CatId});
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Runs the DELETE through rawQuery and reports true only if the returned cursor holds rows;
     * any failure yields false.
     */
    public boolean deleteOfflineWordDevotion(String CId, String CatId) {
        String query = "Delete FROM " + TABLE_OFFLINE_DEVOTION + " where CId =? AND CatId=?";
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{CId, CatId});
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same pattern keyed by dev_date alone, so it targets every row with that date.
     */
    public boolean deleteOfflineMorEvenDevotion(String dev_date) {
        String query = "Delete FROM " + TABLE_OFFLINE_MORNING_EVENING + " where dev_date =?";
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{dev_date});
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Keys must match the table's column names; insert returns the new row id, or -1 on failure,
     * and only a positive id counts as success.
     */
    public boolean addOfflineWordData(OfflineWordDevotion itemRecentArrayList) {
        ContentValues values = new ContentValues();
        values.put("CId", itemRecentArrayList.getCid());
        values.put("CategoryName", itemRecentArrayList.getCategoryName());
        values.put("CategoryImage", itemRecentArrayList.getCategoryImage());
        values.put("CatId", itemRecentArrayList.getCatId());
        values.put("NewsHeading", itemRecentArrayList.getNewsHeading());
        values.put("NewsDescription", itemRecentArrayList.getNewsDescription());
        values.put("NewsImage", itemRecentArrayList.getNewsImage());
        values.put("NewsDate", itemRecentArrayList.getNewsDate());
        SQLiteDatabase db = this.getWritableDatabase();
        long rowId = db.insert(TABLE_OFFLINE_DEVOTION, null, values);
        if (rowId > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes the column dev_description, while getOfflineMorEcenDevotiondata reads by position, so
     * that column must be the third in the table.
     */
    public boolean addMorEvenOfflineData(String dev_date, String dev_description) {
        ContentValues values = new ContentValues();
        values.put("dev_date", dev_date);
        values.put("dev_description", dev_description);
        SQLiteDatabase db = this.getWritableDatabase();
        long rowId = db.insert(TABLE_OFFLINE_MORNING_EVENING, null, values);
        if (rowId > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts rows by fetching them all; 30 stored rows give 30, and an empty table or any error
     * gives 0.
     */
    public int getOfflineMorEvenCount() {
        try {
            String query = "SELECT * FROM " + TABLE_OFFLINE_MORNING_EVENING;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                return cursor.getCount();
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * The date must match the stored text exactly, since it is compared as a string with no date
     * parsing.
     */
    public boolean isMorEvenDevotionAvailable(String dev_date) {
        String query = "SELECT * FROM " + TABLE_OFFLINE_MORNING_EVENING + " where dev_date=?";
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{dev_date});
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Empty, so raising DATABASE_VERSION leaves every table as the copied or existing file has it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
