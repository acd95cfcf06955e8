/*
 * Reads Bible reference data from an SQLite database that ships as an app asset and is opened
 * through SQLiteAssetHelper. Each query method opens the readable database itself. The list and
 * number lookups read their own cursor, while two methods hand an unread cursor back to the
 * caller. Topical categories lead to verse references for each category, daily verses are fetched
 * by numeric id with the largest id as the upper bound, and book ids map to the short and full
 * names used for audio.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DataBaseHelper extends SQLiteAssetHelper {
    private static final int DATABASE_VERSION = 14;
    private static final String DATABASE_NAME = "kjvbibledb.db";
    private final String TABLE_TOPICAL_VERSES = "tb_topical_verses";
    private final String TABLE_DAILY_BIBLE_VERSES = "tb_daily_bible_verses";
    private final String TABLE_CHAPTER_NAME = "tb_chapter_name";
    public DataBaseHelper(Context context) {
        super(context,DATABASE_NAME, null, DATABASE_VERSION);
        // With a forced upgrade, raising DATABASE_VERSION makes the library replace the copy on
        // the device with the asset database instead of running upgrade scripts.
        setForcedUpgrade();
    }
    public ArrayList<String> getTopicalCategory() {
        ArrayList<String> category = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String TABLE_QUERY = "SELECT DISTINCT topical_category FROM "
                + TABLE_TOPICAL_VERSES;
        Cursor cursor = db.rawQuery(TABLE_QUERY, null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop adds
        // nothing and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            category.add(cursor.getString(cursor
                    .getColumnIndex("topical_category")));
            cursor.moveToNext();
        }
        return category;
    }
    public Cursor getBookDetailsFromCategory(String topicalCategory) {
        SQLiteDatabase db = getReadableDatabase();
        String TABLE_QUERY = "SELECT book_name,book_id,chapter_id,verse_id FROM "
                + TABLE_TOPICAL_VERSES
                + " WHERE topical_category=?";
        // The cursor is returned before its first row, and the caller must move it, read it and
        // close it.
        Cursor cursor = db.rawQuery(TABLE_QUERY, new String[] { String.valueOf(topicalCategory) });
        return cursor;
    }
    public Cursor getDailyBibleVersesFromId(long id) {
        SQLiteDatabase db = getReadableDatabase();
        String TABLE_QUERY = "SELECT * FROM " + TABLE_DAILY_BIBLE_VERSES
                + " WHERE id=" + id;
        Cursor cursor = db.rawQuery(TABLE_QUERY, null);
        return cursor;
    }
    public int getDailyBibleCount() {
        SQLiteDatabase db = getReadableDatabase();
        // This takes the largest id rather than counting rows, so gaps are counted as if filled:
        // ids 1, 2 and 5 give 5.
        String TABLE_QUERY = "SELECT MAX (id) FROM "
                + TABLE_DAILY_BIBLE_VERSES;
        Cursor cursor = db.rawQuery(TABLE_QUERY, null);
        int count = 0;
        if (cursor != null) {
            cursor.moveToFirst();
            count = cursor.getInt(0);
        }
        return count;
    }
    public String getBookIdForAudio(int book_id) {
        SQLiteDatabase db = getReadableDatabase();
        String table_query = "SELECT book_short_name FROM "+TABLE_CHAPTER_NAME+" WHERE book_id="
                + book_id;
        Cursor cursor = null;
        String return_value = "";
        try {
            cursor = db.rawQuery(table_query, null);
            if (cursor != null) {
                // If no row has this book_id, getString on the empty cursor throws, and the catch
                // turns that into an empty string.
                cursor.moveToFirst();
                return_value = cursor.getString(0);
            }
        } catch (Exception e) {
            return_value = "";
        }
        return return_value;
    }
    public String getBookFullNameForAudio(int book_id) {
        SQLiteDatabase db = getReadableDatabase();
        String table_query = "SELECT book_full_name FROM "+TABLE_CHAPTER_NAME+" WHERE book_id="
                + book_id;
        Cursor cursor = null;
        String return_value = "";
        try {
            cursor = db.rawQuery(table_query, null);
            if (cursor != null) {
                cursor.moveToFirst();
                return_value = cursor.getString(0);
            }
        } catch (Exception e) {
            return_value = "";
        }
        return return_value;
    }
}
