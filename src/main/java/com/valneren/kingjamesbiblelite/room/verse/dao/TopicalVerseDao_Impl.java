/*
 * Implements TopicalVerseDao with two blocking read-only queries on the given RoomDatabase. One
 * lists the distinct topical_category values, and the other maps every row of one category to a
 * TopicalVerse. Each method prepares its statement, reads all rows into a new list, and closes the
 * statement in finally, whether it succeeds or throws.
 */
package com.valneren.kingjamesbiblelite.room.verse.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.verse.entity.TopicalVerse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicalVerseDao_Impl implements TopicalVerseDao {
  private final RoomDatabase __db;

  public TopicalVerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getCategories() {
    // There is no ORDER BY, so the categories come back in whatever order SQLite returns them.
    final String _sql = "SELECT DISTINCT topical_category FROM tb_topical_verses";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          // DISTINCT yields each category at most once, and a NULL category shows up as one null
          // entry in the list.
          _result.add(_stmt.isNull(0) ? null : _stmt.getText(0));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<TopicalVerse> getTopicalVersesByCategory(final String category) {
    final String _sql = "SELECT * FROM tb_topical_verses WHERE topical_category = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding NULL makes the condition topical_category = NULL, which SQL never treats as
        // true. A null category therefore returns an empty list, even though getCategories can
        // list a null.
        if (category == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, category);
        }
        // Only these four columns are read; any other columns that SELECT * returns are ignored. A
        // missing one throws before any row is read.
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final List<TopicalVerse> _result = new ArrayList<TopicalVerse>();
        while (_stmt.step()) {
          // The integer columns are narrowed from long to int, and a NULL book_name is kept as
          // null.
          _result.add(new TopicalVerse((int) _stmt.getLong(_columnIndexOfBookId),
              _stmt.isNull(_columnIndexOfBookName) ? null : _stmt.getText(_columnIndexOfBookName),
              (int) _stmt.getLong(_columnIndexOfChapterId), (int) _stmt.getLong(_columnIndexOfVerseId)));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
