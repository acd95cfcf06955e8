/*
 * Implements BookDao: both name lookups run through one helper that binds the book id, reads the
 * single column of the first matching row, and returns null when no row matches or that column is
 * NULL.
 */
package com.valneren.kingjamesbiblelite.room.verse.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  public BookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public String getShortNameByBookId(final int bookId) {
    return queryName("SELECT book_short_name FROM tb_chapter_name WHERE book_id = ?", bookId);
  }

  @Override
  public String getFullNameByBookId(final int bookId) {
    return queryName("SELECT book_full_name FROM tb_chapter_name WHERE book_id = ?", bookId);
  }

  private String queryName(final String _sql, final int bookId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter positions start at 1.
        _stmt.bindLong(1, bookId);
        // Only the first row is read; any further rows with the same book_id are ignored.
        if (_stmt.step() && !_stmt.isNull(0)) {
          return _stmt.getText(0);
        }
        return null;
      } finally {
        _stmt.close();
      }
    });
  }
}
