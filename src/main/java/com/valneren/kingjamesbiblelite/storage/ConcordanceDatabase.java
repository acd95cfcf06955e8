/*
 * Reads the concordance through its own read-only SQLiteDatabase handle. openDataBase first copies
 * the asset into the app's databases directory when the file is missing, then opens it. The
 * SQLiteOpenHelper base creates no schema, because onCreate and onUpgrade are empty. The two
 * queries use the database field, so openDataBase must run first; before that the field is null
 * and a query throws NullPointerException. close shuts both the directly opened handle and the
 * helper.
 */
package com.valneren.kingjamesbiblelite.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valneren.kingjamesbiblelite.model.LettersBean;
import com.valneren.kingjamesbiblelite.model.WordsBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The concordance of the bundled KJV text, read-only from the asset databases/concordance.db:
 * table alphabet (one row per letter with its word count) and table words (each word with the
 * number of verses it occurs in, num, and those verses' references, nv).
 */
public class ConcordanceDatabase extends SQLiteOpenHelper {

    /**
     * The same name is used for the on-device file and, under databases/, for the asset it is
     * copied from.
     */
    private static final String DATABASE_NAME = "concordance.db";
    private static final int DATABASE_VERSION = 1;
    private final Context mContext;
    /**
     * This stays null until openDataBase. It is separate from any handle the helper itself opens.
     */
    private SQLiteDatabase database;

    public ConcordanceDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Copies the asset into the databases directory on first use, then opens it read-only.
     */
    public void openDataBase() {
        File dbFile = mContext.getDatabasePath(DATABASE_NAME);
        // The asset is copied only when no file exists; an existing file is opened as it is and
        // never refreshed from the asset.
        if (!dbFile.exists()) {
            try {
                copyDataBaseFromAsset(dbFile);
            } catch (IOException e) {
                // The partly written file is deleted so the next call copies again instead of
                // opening a truncated database.
                dbFile.delete();
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // Opened read-only, so any write through this handle throws.
        database = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    private void copyDataBaseFromAsset(File dbFile) throws IOException {
        // This creates the databases directory in case it does not exist yet. The return value is
        // not checked, and a failure surfaces as an IOException when the file is opened for
        // writing.
        dbFile.getParentFile().mkdirs();
        try (InputStream input = mContext.getAssets().open("databases/" + DATABASE_NAME);
             OutputStream output = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[1024];
            int length;
            // The loop stops at the end of the stream, where read returns -1. The 1024-byte buffer
            // only sets the chunk size.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
    }

    @Override
    public synchronized void close() {
        // The directly opened handle is closed before the helper's own. The null check covers
        // close being called without openDataBase.
        if (database != null) {
            database.close();
        }
        super.close();
    }

    public ArrayList<LettersBean> getConcoranceFirstCharacter() {
        ArrayList<LettersBean> data = new ArrayList<>();
        // Rows come back in the table's _order sequence. getString converts numeric columns such
        // as word_count to text, so callers must parse them. A missing column throws
        // IllegalArgumentException on the first row.
        try (Cursor cursor = database.rawQuery("SELECT * FROM alphabet ORDER BY _order", null)) {
            while (cursor.moveToNext()) {
                LettersBean letter = new LettersBean();
                letter._id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                letter.alphabet_id = cursor.getString(cursor.getColumnIndexOrThrow("alphabet_id"));
                letter.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                letter.word_count = cursor.getString(cursor.getColumnIndexOrThrow("word_count"));
                letter.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
                letter._order = cursor.getString(cursor.getColumnIndexOrThrow("_order"));
                data.add(letter);
            }
        }
        return data;
    }

    /**
     * The words whose first_letter is the given (lower-case) letter, in alphabetical order.
     */
    public ArrayList<WordsBean> getLatterListData(String letter) {
        ArrayList<WordsBean> data = new ArrayList<>();
        // SQLite's default BINARY comparison is case-sensitive, so the letter must match the
        // stored case exactly; a non-matching letter gives an empty list. Matching rows are sorted
        // by name_lower.
        try (Cursor cursor = database.rawQuery("SELECT * FROM words WHERE first_letter = ? ORDER BY name_lower", new String[]{letter})) {
            while (cursor.moveToNext()) {
                WordsBean word = new WordsBean();
                word._id = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                word.dict_id = cursor.getString(cursor.getColumnIndexOrThrow("dict_id"));
                word.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                word.first_letter = cursor.getString(cursor.getColumnIndexOrThrow("first_letter"));
                word.name_lower = cursor.getString(cursor.getColumnIndexOrThrow("name_lower"));
                // num and nv are kept as strings, just as they are read.
                word.num = cursor.getString(cursor.getColumnIndexOrThrow("num"));
                word.nv = cursor.getString(cursor.getColumnIndexOrThrow("nv"));
                data.add(word);
            }
        }
        return data;
    }
}
