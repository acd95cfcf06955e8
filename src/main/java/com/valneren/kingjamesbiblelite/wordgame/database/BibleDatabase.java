/*
 * Gives access to a prebuilt SQLite file, quiz.db, shipped in the app's assets, holding the verse
 * table and the score table. openDataBase copies the asset into the app's databases folder when no
 * file exists there and records the first-open flag through Utils. Because onCreate and onUpgrade
 * do nothing, the schema and rows come only from that asset, so openDataBase must run before any
 * query or the helper would open an empty new file. Read methods query through
 * getReadableDatabase, walk the cursor and map columns by position into DailyVerseBean or
 * ScoreBean; write methods stamp verses with today's date from Utils and add or update score rows.
 */
package com.valneren.kingjamesbiblelite.wordgame.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valneren.kingjamesbiblelite.wordgame.CommanUtils.Utils;
import com.valneren.kingjamesbiblelite.wordgame.bean.DailyVerseBean;
import com.valneren.kingjamesbiblelite.wordgame.bean.ScoreBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class BibleDatabase extends SQLiteOpenHelper {
    /**
     * Static, so every instance shares the context of the most recently constructed one; the
     * static getDatabasePath reads it, so a BibleDatabase must be constructed before the copy
     * runs.
     */
    static Context ctx;

    private static final String DATABASE_NAME = "quiz.db";
    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * onUpgrade is empty and the asset is copied only when the file is missing, so raising this
     * number leaves an installed database's rows as they are.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String Tbl_Name_Verse = "tb_verses";
    private static final String Tbl_Name_score = "tb_score";
    /**
     * Column names used in ContentValues and where clauses; they must match the columns in the
     * bundled schema.
     */
    private String Tbl_FIELD_BOOK_NAME = "book_name";
    private String Tbl_FIELD_BOOK_ID = "book_id";
    private String Tbl_FIELD_BOOK_ORDER = "book_order";
    private String Tbl_FIELD_CHAPTER_ID = "chapter_id";
    private String Tbl_FIELD_CHAPTER_TITLE = "chapter_title";
    private String Tbl_FIELD_VERSE_ID = "verse_id";
    private String Tbl_FIELD_VERSE_TITLE = "verse_text";
    private String Tbl_FIELD_CURRENT_DATE = "current_dy";
    private String Tbl_FIELD_DATE = "score_date";
    private String Tbl_FIELD_SCORE = "score";


    public BibleDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = context;
    }

    /**
     * Streams the asset into the target path in 1024-byte chunks until read returns no more bytes;
     * FileOutputStream truncates any file already at that path. mkdir creates only the last folder
     * level, under the app's data directory.
     */
    public void CopyDataBaseFromAsset() throws IOException {

        InputStream myInput = ctx.getAssets().open(DATABASE_NAME);

        // Path to the just created empty db
        String outFileName = getDatabasePath();

        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DATABASE_NAME;
    }

    /**
     * Returns a separate connection to the file, opened with CREATE_IF_NECESSARY and
     * NO_LOCALIZED_COLLATORS; the two flags are distinct bits, so adding them equals OR-ing them.
     * The first-open flag is written before the copy starts, so it reads true even when the copy
     * then fails.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        File dbFile = ctx.getDatabasePath(DATABASE_NAME);

        if (!dbFile.exists()) {
            Utils.setFirstOpen(ctx, true);
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {

                // A failed copy is removed and rethrown unchecked, so callers get no partial
                // database silently.
                dbFile.delete();
                throw new RuntimeException("Error creating source database", e);
            }
        } else {
            Utils.setFirstOpen(ctx, false);
        }
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS
                        + SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    /**
     * When the helper opens a file with no version recorded, it calls this and then records
     * DATABASE_VERSION; the tables themselves come from the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Picks a window of ids ending at lastCount: below 8 it takes ids 0 through lastCount,
     * otherwise the seven ids lastCount - 6 through lastCount, so lastCount 20 gives ids 14 to 20
     * and lastCount 5 gives 0 to 5. The first seven columns are read by position, so the table's
     * column order must stay book_name, book_id, book_order, chapter_id, chapter_title, verse_id,
     * verse_text.
     */
    public ArrayList<DailyVerseBean> get7DailyVerseList(int lastCount) {
        ArrayList<DailyVerseBean> listVerse = new ArrayList<DailyVerseBean>();
        SQLiteDatabase mDb = this.getReadableDatabase();
        Cursor cursor;
        if (lastCount < 8) {
            cursor = mDb.rawQuery("select * from " + "tb_verses"
                            + " WHERE id BETWEEN '" + 0 + "'AND'" + lastCount + "'",
                    null);
        } else {
            cursor = mDb.rawQuery("select * from " + "tb_verses"
                            + " WHERE id BETWEEN '" + (lastCount - 6) + "'AND'" + lastCount + "'",
                    null);
        }
        cursor.moveToFirst();
        // Stepping count times from moveToFirst visits each row once; on an empty cursor the loop
        // body never runs.
        for (int i = 0; i < cursor.getCount(); i++) {
            DailyVerseBean mBean = new DailyVerseBean();
            mBean.setBook_name(cursor.getString(0));
            mBean.setBook_id(cursor.getString(1));
            mBean.setBook_order(cursor.getString(2));
            mBean.setChapter_id(cursor.getString(3));
            mBean.setChapter_title(cursor.getString(4));
            mBean.setVerse_id(cursor.getString(5));
            mBean.setVerse_text(cursor.getString(6));

            listVerse.add(mBean);
            cursor.moveToNext();
        }
        cursor.close();
        return listVerse;
    }

    public ArrayList<DailyVerseBean> getAllDailyVerseList() {
        ArrayList<DailyVerseBean> listVerse = new ArrayList<DailyVerseBean>();
        SQLiteDatabase mDb = this.getReadableDatabase();
        // Rows whose verse_text is NULL are left out too, since NULL != '' is not true in SQL.
        String selectQuery = "select * from tb_verses where " + Tbl_FIELD_VERSE_TITLE + " != ''";
        Cursor cursor = mDb.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            DailyVerseBean mBean = new DailyVerseBean();

            mBean.setBook_name(cursor.getString(0));
            mBean.setBook_id(cursor.getString(1));
            mBean.setBook_order(cursor.getString(2));
            mBean.setChapter_id(cursor.getString(3));
            mBean.setChapter_title(cursor.getString(4));
            mBean.setVerse_id(cursor.getString(5));
            mBean.setVerse_text(cursor.getString(6));
            listVerse.add(mBean);

            cursor.moveToNext();
        }
        cursor.close();

        return listVerse;
    }

    public ArrayList<DailyVerseBean> getQuizByRowId(long id) {
        ArrayList<DailyVerseBean> listVerse = new ArrayList<DailyVerseBean>();
        SQLiteDatabase mDb = this.getReadableDatabase();
        // Putting rowid first shifts each field one column right of the other read methods; a
        // rowid matches at most one row, so the list has zero or one element.
        String selectQuery = "select rowid,* from tb_verses where rowid = " + id;
        Cursor cursor = mDb.rawQuery(selectQuery, null);

        if (cursor != null) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                DailyVerseBean mBean = new DailyVerseBean();
                // 0 is rowid column default
                cursor.getString(0);
                mBean.setBook_name(cursor.getString(1));
                mBean.setBook_id(cursor.getString(2));
                mBean.setBook_order(cursor.getString(3));
                mBean.setChapter_id(cursor.getString(4));
                mBean.setChapter_title(cursor.getString(5));
                mBean.setVerse_id(cursor.getString(6));
                mBean.setVerse_text(cursor.getString(7));
                listVerse.add(mBean);

                cursor.moveToNext();
            }
            cursor.close();
        }
        return listVerse;
    }

    public int getQuizCount() {
        SQLiteDatabase mDb = this.getReadableDatabase();
        // Uses the same filter as getAllDailyVerseList, so the count equals that list's size.
        String selectQuery = "select * from tb_verses where " + Tbl_FIELD_VERSE_TITLE + " != ''";
        Cursor cursor = mDb.rawQuery(selectQuery, null);
        return cursor.getCount();
    }

    public ArrayList<DailyVerseBean> getRandomTodayVerses() {
        ArrayList<DailyVerseBean> listVerse = new ArrayList<DailyVerseBean>();
        SQLiteDatabase mDb = this.getReadableDatabase();
        // Unlike getAllDailyVerseList, this has no verse_text filter, so the random row can have
        // empty text.
        String selectQuery = "select * from tb_verses order by  RANDOM() limit 1";
        Cursor cursor = mDb.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            DailyVerseBean mBean = new DailyVerseBean();

            mBean.setBook_name(cursor.getString(0));
            mBean.setBook_id(cursor.getString(1));
            mBean.setBook_order(cursor.getString(2));
            mBean.setChapter_id(cursor.getString(3));
            mBean.setChapter_title(cursor.getString(4));
            mBean.setVerse_id(cursor.getString(5));
            mBean.setVerse_text(cursor.getString(6));
            listVerse.add(mBean);

            cursor.moveToNext();
        }

        cursor.close();
        return listVerse;
    }

    public ArrayList<DailyVerseBean> getDailyVerseFavList() {
        ArrayList<DailyVerseBean> listVerse = new ArrayList<DailyVerseBean>();
        SQLiteDatabase mDb = this.getReadableDatabase();
        // Only rows with isfav equal to 1 are returned; isDailyVerseFev writes that column.
        String selectQuery = "select * from " + "tb_verses" + " where isfav = 1";
        Cursor cursor = mDb.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            DailyVerseBean mBean = new DailyVerseBean();

            mBean.setBook_name(cursor.getString(0));
            mBean.setBook_id(cursor.getString(1));
            mBean.setBook_order(cursor.getString(2));
            mBean.setChapter_id(cursor.getString(3));
            mBean.setChapter_title(cursor.getString(4));
            mBean.setVerse_id(cursor.getString(5));
            mBean.setVerse_text(cursor.getString(6));
            listVerse.add(mBean);

            cursor.moveToNext();
        }

        cursor.close();
        return listVerse;
    }

    /**
     * Sets isfav to fev on every row whose id matches; no value is returned to the caller.
     */
    public void isDailyVerseFev(int id, int fev) {


        SQLiteDatabase mDb = this.getReadableDatabase();

        String query = "UPDATE tb_verses SET isfav = '" + fev + "' where id ='" + id + "'";
        mDb.execSQL(query);
        Cursor cursor = mDb.rawQuery("select * from " + "tb_verses" + " where " + "id" + "='" + id + "'", null);

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToNext();
        }


    }

    /**
     * Returns 1 when no row has this id; otherwise it reads the isfav column.
     */
    public int CheckDailyVerseFev(int id) {
        int fev = 1;
        SQLiteDatabase mDb = this.getReadableDatabase();

        Cursor cursor = mDb.rawQuery("select * from " + "tb_verses" + " where " + "id" + "='" + id + "'", null);

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            // When several rows share the id, each pass overwrites fev, so the last row's value is
            // returned.
            fev = cursor.getInt(cursor.getColumnIndex("isfav"));

            cursor.moveToNext();
        }
        cursor.close();
        return fev;
    }

    /**
     * Writes today's date string into current_dy of the rows matching the bean's book order,
     * chapter and verse; the three values go into the where clause unquoted, so they must be
     * numeric text. Other rows keep whatever date they had, and several rows can carry the same
     * day, so getTodateDateVerses may return more than one.
     */
    public void addDateinVerses(DailyVerseBean mBean) {

        SQLiteDatabase mDb = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        String bookdate = Utils.getCurrentDate();

        values.put(Tbl_FIELD_CURRENT_DATE, bookdate);
        mDb.update(Tbl_Name_Verse,
                values,
                Tbl_FIELD_BOOK_ORDER + " = " + mBean.book_order
                        + " and " + Tbl_FIELD_CHAPTER_ID + " = " + mBean.chapter_id
                        + " and " + Tbl_FIELD_VERSE_ID + " = " + mBean.verse_id,
                null);
    }

    /**
     * The score, the verse keys and today's date from Utils.getCurrentDate go into both the update
     * and the insert, so a new row gets all five columns; mOrder, mChaperid and mVerseId are also
     * put unquoted into the where clause, so they must be numeric text.
     */
    public void updateScore(String mOrder, String mChaperid, String mVerseId, String mScore) {

        String bookdate = Utils.getCurrentDate();
        SQLiteDatabase mDb = this.getReadableDatabase();

        ContentValues values = new ContentValues();

        values.put(Tbl_FIELD_BOOK_ORDER, mOrder);
        values.put(Tbl_FIELD_CHAPTER_ID, mChaperid);
        values.put(Tbl_FIELD_VERSE_ID, mVerseId);
        values.put(Tbl_FIELD_SCORE, mScore);
        values.put(Tbl_FIELD_DATE, bookdate);
        // Updates the row with the same book, chapter and verse to the latest score and date, and
        // inserts a new score row only when no such row exists yet.
        int rows = mDb.update(Tbl_Name_score, values, Tbl_FIELD_BOOK_ORDER + " = " + mOrder + " and " + Tbl_FIELD_CHAPTER_ID + " = " + mChaperid + " and " + Tbl_FIELD_VERSE_ID + " = " + mVerseId, null);
        if (rows == 0) {
            mDb.insert(Tbl_Name_score, null, values);
        }

    }

    public ArrayList<DailyVerseBean> getTodateDateVerses(String mDate) {
        ArrayList<DailyVerseBean> listVerse = new ArrayList<DailyVerseBean>();
        SQLiteDatabase mDb = this.getReadableDatabase();
        // The date is compared as text, so mDate must be formatted exactly as Utils.getCurrentDate
        // formatted it when addDateinVerses stamped the row.
        String selectQuery = "select * from " + Tbl_Name_Verse + " where " + Tbl_FIELD_CURRENT_DATE + " = '" + mDate + "'";
        Cursor cursor = mDb.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            DailyVerseBean mBean = new DailyVerseBean();

            mBean.setBook_name(cursor.getString(0));
            mBean.setBook_id(cursor.getString(1));
            mBean.setBook_order(cursor.getString(2));
            mBean.setChapter_id(cursor.getString(3));
            mBean.setChapter_title(cursor.getString(4));
            mBean.setVerse_id(cursor.getString(5));
            mBean.setVerse_text(cursor.getString(6));
            listVerse.add(mBean);

            cursor.moveToNext();
        }

        cursor.close();
        return listVerse;
    }


    /**
     * Reads every score row and maps columns by position: 0 date, 1 score, 2 book order, 3
     * chapter, 4 verse. updateScore writes by column name, so this order depends only on the
     * bundled table's column order.
     */
    public ArrayList<ScoreBean> getQuizScore() {

        ArrayList<ScoreBean> listVerse = new ArrayList<ScoreBean>();
        SQLiteDatabase mDb = this.getReadableDatabase();


        String selectQuery = "select * from " + Tbl_Name_score;
        Cursor cursor = mDb.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            ScoreBean mBean = new ScoreBean();

            mBean.setScore_date(cursor.getString(0));

            mBean.setScore(cursor.getString(1));

            mBean.setBook_order(cursor.getString(2));
            mBean.setChapter_id(cursor.getString(3));
            mBean.setVerse_id(cursor.getString(4));

            listVerse.add(mBean);

            cursor.moveToNext();
        }

        cursor.close();
        return listVerse;
    }
}
