/*
 * Tracks per-book progress in a SQLite database that starts as a copy of an asset. Each row of
 * tb_my_progress holds a book id, the book's full and short names, completed-chapter text for
 * reading and for audio, and a chapter count. openDataBase copies the asset when the file is
 * missing, while reads and updates go through SQLiteOpenHelper's own connection. onUpgrade patches
 * chapter counts, adds the audio column when it is absent, and for some old versions rebuilds the
 * table. The count methods sum book_chapter_size, and the reset methods set the completed fields
 * to 0. The constructor stores its context in a static field, which the copy and path methods
 * read.
 */
package com.valneren.kingjamesbiblelite.ac;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valneren.kingjamesbiblelite.model.MyProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class MyProgressDB extends SQLiteOpenHelper {

	private final String TABLE_MY_PROGRESS = "tb_my_progress";
	private static final String DB_PATH_SUFFIX = "/databases/";
	private static final String DATABASE_NAME = "myprogress.db";
	/**
	 * A file stored with a lower version triggers onUpgrade when the helper opens it.
	 */
	private static final int DATABASE_VERSION = 20;
	private static Context mContext;

	public MyProgressDB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		mContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// This has to run before the rebuild below. The INSERT selects
		// book_chapter_complete_audio, and this call adds that column when a five-column table
		// lacks it.
		afterUpgradeDatabaseChanges(db);

		// Only these three old versions are rebuilt; every other old version gets just the patches
		// above. The rebuilt table keeps the same six columns in the same order and marks the id
		// and the two names as NOT NULL.
		if (oldVersion == 15 || oldVersion == 17 || oldVersion == 19) {

			// Create temporary table
			db.execSQL("CREATE TABLE IF NOT EXISTS `tb_my_progress_2` (`book_id` INTEGER NOT NULL, `book_full_name` TEXT NOT NULL, `book_short_name` TEXT NOT NULL, `book_chapter_complete` TEXT, `book_chapter_size` TEXT, `book_chapter_complete_audio` TEXT)");

			// Copy the data
			db.execSQL("INSERT INTO tb_my_progress_2(book_id, book_full_name, book_short_name, book_chapter_complete, book_chapter_size, book_chapter_complete_audio) SELECT book_id, book_full_name, book_short_name, book_chapter_complete, book_chapter_size, book_chapter_complete_audio FROM tb_my_progress");

			// remove old table
			db.execSQL("DROP TABLE tb_my_progress");

			// Change table name:
			db.execSQL("ALTER TABLE tb_my_progress_2 RENAME TO tb_my_progress");


		}

	}

	/**
	 * Leaves cleanup to the caller: openDataBase deletes the file if this method throws.
	 */
	public void CopyDataBaseFromAsset() throws IOException {

		InputStream myInput = mContext.getAssets().open(
				"databases/" + DATABASE_NAME);
		String outputFileName = getDatabasePath();

		File f = new File(mContext.getApplicationInfo().dataDir
				+ DB_PATH_SUFFIX);
		if (!f.exists())
			f.mkdir();

		OutputStream myOutput = new FileOutputStream(outputFileName);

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

	public SQLiteDatabase openDataBase() throws SQLException {
		File dbFile = mContext.getDatabasePath(DATABASE_NAME);

		if (!dbFile.exists()) {
			try {
				CopyDataBaseFromAsset();
				System.out.println("Copying sucess from Assets folder");
			} catch (IOException e) {
				// Removing the incomplete file makes the next call attempt the copy again.
				dbFile.delete();
				throw new RuntimeException("Error creating source database", e);
			}
		}
		return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
				SQLiteDatabase.NO_LOCALIZED_COLLATORS
						| SQLiteDatabase.CREATE_IF_NECESSARY);
	}


	/**
	 * Reads columns by position, 0 through 5, so it relies on the table keeping the column order
	 * that the rebuild creates. The integer id is stored as text. If the book has no row, the list
	 * is empty, and any error returns the rows collected so far.
	 */
	public ArrayList<MyProgress> getBookInfo(int bookId) {

		ArrayList<MyProgress> progressList = new ArrayList<>();
		String query = "SELECT * FROM " + TABLE_MY_PROGRESS + " WHERE book_id="+ bookId;
		try {

			SQLiteDatabase db = getReadableDatabase();
			Cursor c = db.rawQuery(query, null);
			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++) {

				MyProgress progressBeen = new MyProgress();
				progressBeen.book_id = ""+c.getInt(0);
				progressBeen.book_full_name = c.getString(1);
				progressBeen.book_short_name = c.getString(2);
				progressBeen.book_chapter_complete = c.getString(3);
				progressBeen.book_chapter_size = c.getString(4);
				progressBeen.book_chapter_complete_audio = c.getString(5);

				progressList.add(progressBeen);

				c.moveToNext();
			}
		} catch (Exception e) {

		}

		return progressList;
	}

	/**
	 * Uses the same positional mapping as getBookInfo, applied to every row.
	 */
	public ArrayList<MyProgress> getAllBookInfo() {

		ArrayList<MyProgress> progressList = new ArrayList<>();
		String query = "SELECT * FROM " + TABLE_MY_PROGRESS;
		try {

			SQLiteDatabase db = getReadableDatabase();
			Cursor c = db.rawQuery(query, null);
			c.moveToFirst();
			for (int i = 0; i < c.getCount(); i++) {

				MyProgress progressBeen = new MyProgress();
				progressBeen.book_id = ""+c.getInt(0);
				progressBeen.book_full_name = c.getString(1);
				progressBeen.book_short_name = c.getString(2);
				progressBeen.book_chapter_complete = c.getString(3);
				progressBeen.book_chapter_size = c.getString(4);
				progressBeen.book_chapter_complete_audio = c.getString(5);

				progressList.add(progressBeen);

				c.moveToNext();
			}
		} catch (Exception e) {

		}

		return progressList;
	}

	/**
	 * Replaces the stored completed-chapter text with the given string. If no row has this id,
	 * nothing changes.
	 */
	public void addCompletedChapter(int currentBookID, String chapterCompleted) {

		String query = "UPDATE " + TABLE_MY_PROGRESS
				+ " SET  book_chapter_complete = ?"
				+ " WHERE book_id=" + currentBookID;

		SQLiteDatabase db = getWritableDatabase();
		db.execSQL(query, new Object[] { String.valueOf(chapterCompleted) });

	}

	public void addCompletedChapterAudio(int currentBookID, String chapterCompleted) {

		String query = "UPDATE " + TABLE_MY_PROGRESS
				+ " SET  book_chapter_complete_audio = ?"
				+ " WHERE book_id=" + currentBookID;

		SQLiteDatabase db = getWritableDatabase();
		db.execSQL(query, new Object[] { String.valueOf(chapterCompleted) });

	}

	public void afterUpgradeDatabaseChanges(SQLiteDatabase db){

		boolean columnExist = false;
		Cursor c = db.rawQuery("PRAGMA table_info(tb_my_progress)", null);
		if (c != null) {
			c.moveToFirst();

			for (int i = 0; i < c.getCount(); i++) {

				if(c.getString(1).matches("book_chapter_complete_audio")){
					columnExist = true;
					break;
				}

				c.moveToNext();
			}
		}

		db.execSQL("Update tb_my_progress set book_chapter_size = 5 where book_id = 24");
		db.execSQL("Update tb_my_progress set book_chapter_size = 12 where book_id = 26");
		db.execSQL("Update tb_my_progress set book_chapter_size = 1 where book_id = 30");
		db.execSQL("Update tb_my_progress set book_chapter_size = 1 where book_id = 56");

		// c.getCount() is the number of columns in tb_my_progress at the point of the scan.
		if(c.getCount() == 5 && columnExist == false) {
			db.execSQL("ALTER TABLE tb_my_progress ADD COLUMN book_chapter_complete_audio TEXT DEFAULT 0;");
		}

		Cursor cur_after = db.rawQuery("PRAGMA table_info(tb_my_progress)", null);
		if (cur_after != null) {
			cur_after.moveToFirst();
		}

		c.close();
		cur_after.close();

	}

	/**
	 * Sums the chapter count of every book. Any error returns 0.
	 */
	public int getAllchaptersCount() {

		int smallcount = 0;
		String query = "select sum(book_chapter_size) from tb_my_progress";

		try {
			Cursor c = getReadableDatabase().rawQuery(query, null);
			if (c != null) {
				c.moveToFirst();
				smallcount = c.getInt(0);
			}
		} catch (Exception e) {

		}

		return smallcount;

	}

	/**
	 * For book 38, it sums the ids up to and including 38. For any other id, it sums that id and
	 * every id above it; for example, bookID 40 adds the rows with ids 40 and higher.
	 */
	public int getChaptersCountByLimit(int bookID) {

		String query = "";

		if (bookID == 38) {

			query = "select sum(book_chapter_size) from tb_my_progress where book_id <= " + bookID;

		} else {

			query = "select sum(book_chapter_size) from tb_my_progress where book_id >= " + bookID;

		}

		int smallcount = 0;
		try {
			Cursor c = getReadableDatabase().rawQuery(query, null);
			if (c != null) {
				c.moveToFirst();
				smallcount = c.getInt(0);
			}
		} catch (Exception e) {

		}

		return smallcount;

	}

	public void resetProgress() {

		// The condition book_id >= 0 covers every row with a non-negative id.
		String query = "update tb_my_progress set book_chapter_complete = 0 where book_id >= 0";
		SQLiteDatabase db = getReadableDatabase();
		db.execSQL(query);

	}

	public void resetProgressAudio() {

		// Like resetProgress, but it clears only the audio completion field.
		String query = "update tb_my_progress set book_chapter_complete_audio = 0 where book_id >= 0";
		SQLiteDatabase db = getReadableDatabase();
		db.execSQL(query);

	}

}
