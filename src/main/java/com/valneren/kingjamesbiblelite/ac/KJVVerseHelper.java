/*
 * Holds a prebuilt SQLite database of topical verses and book names, which is copied from the
 * app's assets into the app's databases directory, and runs lookups against it. openDataBase
 * copies the asset only when no file exists yet, and then removes an older kjvbibledb.db file from
 * the same directory. The query methods use the helper's own connection, which is opened under the
 * same database name. onCreate and onUpgrade are empty, so every table comes from the asset, and
 * openDataBase needs to run before the queries for them to see those tables. The constructor
 * stores its context in a static field, which the path and copy methods read.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valneren.kingjamesbiblelite.model.TopicalBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class KJVVerseHelper extends SQLiteOpenHelper {

	private final String TABLE_TOPICAL_VERSES = "tbl_verse_topical";
	private final String TABLE_CHAPTER_NAME = "tbl_chapter_name";
	/**
	 * Static, so it is shared by every instance, and the most recently constructed helper's
	 * context is the one used. The static getDatabasePath depends on this field being set first.
	 */
	private static Context mContext;
	private static final String DB_PATH_SUFFIX = "/databases/";
	private static final String DATABASE_NAME = "kjvversedb.db";
	/**
	 * onUpgrade is empty, so raising this number records the new version without changing any
	 * table.
	 */
	private static final int DATABASE_VERSION = 2;

	public KJVVerseHelper(Context context) {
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
	 * Streams the asset into the app's databases directory in 1024-byte chunks. Any failure removes
	 * the partial file and is passed to the caller as an IOException.
	 */
	public void CopyDataBaseFromAsset() throws IOException {

		try {

			InputStream myInput = mContext.getAssets().open(
					"databases/" + DATABASE_NAME);
			String outputFileName = getDatabasePath();

			File f = new File(mContext.getApplicationInfo().dataDir
					+ DB_PATH_SUFFIX);
			// mkdir creates only the last directory level, which is enough because dataDir itself
			// already exists.
			if (!f.exists())
				f.mkdir();

			OutputStream myOutput = new FileOutputStream(outputFileName);

			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at the end of the asset, and the loop also stops on a 0 return.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
			myOutput.close();
			myInput.close();

		} catch (Exception e) {
			// Removing the partial file means the next openDataBase call finds no file and tries
			// the copy again.
			new File(getDatabasePath()).delete();
			throw new IOException(e);
		}
	}

	private static String getDatabasePath() {
		return mContext.getApplicationInfo().dataDir + DB_PATH_SUFFIX
				+ DATABASE_NAME;
	}

	public SQLiteDatabase openDataBase() throws SQLException {
		File dbFile = new File(getDatabasePath());

		if (!dbFile.exists()) {
			try {
				CopyDataBaseFromAsset();
				System.out.println("Copying sucess from Assets folder");
				try {

					// Runs only after a successful copy. A failure here is printed and does not
					// stop the database from opening.
					String DeletekJVDatabasePath = mContext
							.getApplicationInfo().dataDir
							+ DB_PATH_SUFFIX+ "kjvbibledb.db";
					File file = new File(DeletekJVDatabasePath);
					if (file.exists()) {
						file.delete();
						System.out
								.println("====== > delete kjvbibledb database file.");
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			} catch (IOException e) {
				throw new RuntimeException("Error creating source database", e);
			}
		}

		// The returned connection is separate from the helper's own connection, so the caller is
		// responsible for closing it. CREATE_IF_NECESSARY creates an empty file if none is present
		// at this point.
		return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS
						| SQLiteDatabase.CREATE_IF_NECESSARY);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// Turns off write-ahead logging on each connection the helper opens.
		db.disableWriteAheadLogging();
	}

	/**
	 * Returns one entry per distinct category, in the order the database returns them. If the
	 * table has no rows, the list is empty.
	 */
	public ArrayList<String> getTopicalCategory() {

		ArrayList<String> data = new ArrayList<String>();

		SQLiteDatabase mydatabase = this.getWritableDatabase();
		String sqlQuery = "SELECT DISTINCT topical_category FROM "
				+ TABLE_TOPICAL_VERSES;

		Cursor cursor = mydatabase.rawQuery(sqlQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();

			// The loop is bounded by getCount, so an empty cursor never reads a row.
			for (int i = 0; i < cursor.getCount(); i++) {

				String categoryName = cursor.getString(cursor.getColumnIndexOrThrow("topical_category"));
				data.add(categoryName);

				cursor.moveToNext();
			}

			cursor.close();
		}

		return data;
	}

	/**
	 * The category is bound as a parameter. String.valueOf turns a null category into the text
	 * "null", so only rows stored with that exact text would match.
	 */
	public ArrayList<TopicalBean> getBookDetailsFromCategory(String categoryName) {

		ArrayList<TopicalBean> data = new ArrayList<TopicalBean>();

		SQLiteDatabase mydatabase = this.getWritableDatabase();
		String sqlQuery = "SELECT * from " + TABLE_TOPICAL_VERSES
				+ " where topical_category = ?";

		Utility.printLog("==== getBookDetailsFromCategory : " + sqlQuery);

		Cursor cursor = mydatabase.rawQuery(sqlQuery,
				new String[] { String.valueOf(categoryName) });

		if (cursor != null) {
			cursor.moveToFirst();

			for (int i = 0; i < cursor.getCount(); i++) {

				TopicalBean topicalObj = new TopicalBean();

				topicalObj.bookName = cursor.getString(cursor
						.getColumnIndexOrThrow("book_name"));
				topicalObj.chapterID = cursor.getInt(cursor
						.getColumnIndexOrThrow("chapter_id"));
				topicalObj.verseID = cursor.getInt(cursor
						.getColumnIndexOrThrow("verse_id"));
				topicalObj.bookId = cursor.getInt(cursor
						.getColumnIndexOrThrow("book_id"));

				data.add(topicalObj);

				cursor.moveToNext();
			}

			cursor.close();
		}

		return data;
	}

	/**
	 * Returns book_short_name for the given book id. If no row exists, getString on the empty
	 * cursor throws, the exception is caught and printed, and the method returns an empty string.
	 */
	public String getBookIdForAudio(int bookId) {

		String query = "SELECT book_short_name FROM " + TABLE_CHAPTER_NAME
				+ " WHERE book_id=" + bookId;

		String shortBookName = "";
		try {
			SQLiteDatabase db = getWritableDatabase();
			Cursor audioCursor = db.rawQuery(query, null);

			if (audioCursor != null) {
				audioCursor.moveToFirst();
				shortBookName = audioCursor.getString(0);
				audioCursor.close();
			}
		} catch (Exception e) {
			System.out.println("=== bookShortName  : " + shortBookName);
		}

		return shortBookName;

	}

	/**
	 * Returns book_full_name for the given book id. Any failure, including a missing row, gives an
	 * empty string.
	 */
	public String getBookFullNameForAudio(int bookId) {

		String query = "SELECT book_full_name FROM " + TABLE_CHAPTER_NAME
				+ " WHERE book_id=" + bookId;

		String shortBookName = "";
		try {
			SQLiteDatabase db = getWritableDatabase();
			Cursor audioCursor = db.rawQuery(query, null);

			if (audioCursor != null) {
				audioCursor.moveToFirst();
				shortBookName = audioCursor.getString(0);
				audioCursor.close();
			}
		} catch (Exception e) {

		}

		return shortBookName;

	}

}
