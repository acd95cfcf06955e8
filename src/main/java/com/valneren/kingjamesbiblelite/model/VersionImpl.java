/*
 * Serves the King James text from a read-only SQLite database that is copied out of the app's
 * assets the first time it is opened. getInternalVersion hands out one shared instance, db() opens
 * the file lazily, and loadBooks reads the book table once into a dense array and an array indexed
 * by book id. Each text lookup then runs a single query against the verse, footnote or xref table.
 * The lazy steps are synchronized, so concurrent first calls open the database and load the books
 * only once.
 */
package com.valneren.kingjamesbiblelite.model;

import com.valneren.kingjamesbiblelite.U;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import yuku.afw.App;
import yuku.alkitab.model.Book;
import yuku.alkitab.model.FootnoteEntry;
import yuku.alkitab.util.Ari;

/**
 * The built-in King James text, read from the asset database databases/kjv_text.db, which is
 * copied to the app's database folder on first use.
 */
public class VersionImpl extends Version {

    private static final String DATABASE_NAME = "kjv_text.db";
    private static VersionImpl internalVersion;

    private SQLiteDatabase db;
    /** Index is the book id; null where there is no such book. */
    private Book[] booksById;
    private Book[] consecutiveBooks;

    /**
     * Synchronized on the class, so callers on several threads still share one instance.
     */
    public static synchronized Version getInternalVersion() {
        if (internalVersion == null) {
            internalVersion = new VersionImpl();
        }
        return internalVersion;
    }

    private synchronized SQLiteDatabase db() {
        if (db == null) {
            File file = App.context.getDatabasePath(DATABASE_NAME);
            if (!file.exists()) {
                copyAsset(file);
            }
            // The copy is never written to after this, so it is opened read-only.
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return db;
    }

    private static void copyAsset(File file) {
        file.getParentFile().mkdirs();
        // The asset goes to a .tmp file first and is renamed at the end, so an interrupted copy
        // never leaves a partial database under the real name, which the exists() check in db()
        // would take as complete.
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = App.context.getAssets().open("databases/" + DATABASE_NAME); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // The partial file is removed and the error is rethrown unchecked, so db() fails with
            // db still null and the next call tries the copy again.
            tmp.delete();
            throw new RuntimeException(e);
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new RuntimeException("Cannot rename " + tmp + " to " + file);
        }
    }

    private synchronized void loadBooks() {
        if (consecutiveBooks != null) return;
        List<Book> list = new ArrayList<>();
        try (Cursor c = db().rawQuery("select book_id, short_name, chapter_count, verse_counts from book order by book_id", null)) {
            while (c.moveToNext()) {
                Book book = new Book();
                book.bookId = c.getInt(0);
                book.shortName = c.getString(1);
                book.chapter_count = c.getInt(2);
                // verse_counts is comma-separated text, e.g. "31,25,24" becomes [31, 25, 24].
                // Spaces around entries are trimmed, and an entry that is not a number throws
                // NumberFormatException.
                String[] counts = c.getString(3).split(",");
                book.verse_counts = new int[counts.length];
                for (int i = 0; i < counts.length; i++) {
                    book.verse_counts[i] = Integer.parseInt(counts[i].trim());
                }
                list.add(book);
            }
        }
        // The rows come ordered by book_id, so the last id is the largest. For ids 1, 2 and 5 the
        // array has length 6, and slots 0, 3 and 4 stay null. An empty table gives length 0.
        booksById = new Book[list.isEmpty() ? 0 : list.get(list.size() - 1).bookId + 1];
        for (Book book : list) {
            booksById[book.bookId] = book;
        }
        // consecutiveBooks is assigned last because it is the guard checked at the top, so the
        // guard passes only after booksById is filled. If the query throws, it stays null and the
        // next call loads again.
        consecutiveBooks = list.toArray(new Book[0]);
    }

    @Override
    public Book[] getConsecutiveBooks() {
        loadBooks();
        return consecutiveBooks;
    }

    @Override
    public Book getBook(int bookId) {
        loadBooks();
        // Negative ids and ids past the end give null, the same as a gap.
        return bookId >= 0 && bookId < booksById.length ? booksById[bookId] : null;
    }

    @Override
    public int getMaxBookIdPlusOne() {
        loadBooks();
        return booksById.length;
    }

    @Override
    public String loadVerseText(int ari) {
        // plain text: the footnote and cross-reference marks are the reader's (loadChapterText)
        try (Cursor c = db().rawQuery("select text from verse where ari = ?", new String[]{String.valueOf(ari)})) {
            return c.moveToNext() ? U.removeSpecialCodes(c.getString(0)) : null;
        }
    }

    @Override
    public String[] loadChapterText(Book book, int chapter_1) {
        // Selects the rows whose ari lies between the encodings of verse 1 and verse 255 of the
        // chapter, both ends included, in ari order. The texts are returned as stored, with none
        // of the cleaning that loadVerseText applies. A chapter with no rows gives an empty array.
        String[] args = {String.valueOf(Ari.encode(book.bookId, chapter_1, 1)), String.valueOf(Ari.encode(book.bookId, chapter_1, 255))};
        List<String> res = new ArrayList<>();
        try (Cursor c = db().rawQuery("select text from verse where ari between ? and ? order by ari", args)) {
            while (c.moveToNext()) {
                res.add(c.getString(0));
            }
        }
        return res.toArray(new String[0]);
    }

    @Override
    public FootnoteEntry getFootnoteEntry(int arif) {
        try (Cursor c = db().rawQuery("select content from footnote where arif = ?", new String[]{String.valueOf(arif)})) {
            // No row for this arif means there is no footnote, so null is returned.
            if (!c.moveToNext()) return null;
            FootnoteEntry res = new FootnoteEntry();
            res.content = c.getString(0);
            return res;
        }
    }

    @Override
    public String getXrefEntry(int arif) {
        try (Cursor c = db().rawQuery("select content from xref where arif = ?", new String[]{String.valueOf(arif)})) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }
}
