package com.valneren.kingjamesbiblelite.room.verse.database;

import com.valneren.kingjamesbiblelite.room.devotion.database.DevotionDatabase;
import com.valneren.kingjamesbiblelite.room.verse.dao.BookDao;
import com.valneren.kingjamesbiblelite.room.verse.dao.BookDao_Impl;
import com.valneren.kingjamesbiblelite.room.verse.dao.TopicalVerseDao;
import com.valneren.kingjamesbiblelite.room.verse.dao.TopicalVerseDao_Impl;

/**
 * The read side of kjvbibledevotion.db: book names (tb_chapter_name) and topical verses
 * (tb_topical_verses). Those tables belong to DevotionDatabase, whose own DAOs only write them, so
 * these queries run on its Room connection rather than opening the file a second time (a second
 * Room database on the same file would clash over its identity hash and version).
 */
public class VerseDatabase {
    /**
     * Guarded by the synchronized getInstance; it holds the DAOs for the rest of the process.
     */
    private static VerseDatabase instance;

    private final BookDao bookDao;

    private final TopicalVerseDao topicalVerseDao;

    /**
     * Both DAOs run on DevotionDatabase's RoomDatabase, so they share its connections and its
     * lifetime.
     */
    private VerseDatabase(DevotionDatabase db) {
        bookDao = new BookDao_Impl(db);
        topicalVerseDao = new TopicalVerseDao_Impl(db);
    }

    public static synchronized VerseDatabase getInstance() {
        if (instance == null) {
            // The first call also builds DevotionDatabase if nothing has yet.
            instance = new VerseDatabase(DevotionDatabase.getInstance());
        }
        return instance;
    }

    public BookDao bookDao() {
        return bookDao;
    }

    public TopicalVerseDao topicalVerseDao() {
        return topicalVerseDao;
    }
}
