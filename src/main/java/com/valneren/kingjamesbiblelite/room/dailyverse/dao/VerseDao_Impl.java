/*
 * Room's implementation of VerseDao: each method prepares its SQL on a connection lent by
 * DBUtil.performBlocking, steps through the rows, turns columns into ints or text, and closes the
 * statement in a finally block so it is released even when reading throws.
 * VerseDatabase_Impl.verseDao creates one instance per database and shares it.
 */
package com.valneren.kingjamesbiblelite.room.dailyverse.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.dailyverse.entity.Verse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseDao_Impl implements VerseDao {
  private final RoomDatabase __db;

  public VerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM daily_bible_verse_tbl";
    // The query is read-only and runs outside a transaction. The caller's thread waits for the
    // result, and VerseDatabase allows this on the main thread.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // COUNT(*) returns one row even for an empty table, so this branch only guards the case
          // where no row comes back.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Verse> getVerseById(final long id) {
    final String _sql = "SELECT * FROM daily_bible_verse_tbl WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite parameters are numbered from 1, so the id fills the single ? in the query.
        _stmt.bindLong(_argIndex, id);
        // Column positions are looked up by name once, before the loop, and a column missing from
        // the file throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final int _columnIndexOfVerse2Id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse2_id");
        final List<Verse> _result = new ArrayList<Verse>();
        while (_stmt.step()) {
          final Integer _tmpVerse2Id;
          // verse2_id is NULL for a single verse; it holds the last verse of a passage.
          if (_stmt.isNull(_columnIndexOfVerse2Id)) {
            _tmpVerse2Id = null;
          } else {
            _tmpVerse2Id = (int) (_stmt.getLong(_columnIndexOfVerse2Id));
          }
          // id is the primary key, so the list holds one verse, or is empty when no row has that
          // id. The Verse arguments are positional and must keep this column order.
          _result.add(new Verse((int) (_stmt.getLong(_columnIndexOfId)),
              (int) (_stmt.getLong(_columnIndexOfBookId)),
              _stmt.getText(_columnIndexOfBookName),
              (int) (_stmt.getLong(_columnIndexOfChapterId)),
              (int) (_stmt.getLong(_columnIndexOfVerseId)),
              _tmpVerse2Id));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
