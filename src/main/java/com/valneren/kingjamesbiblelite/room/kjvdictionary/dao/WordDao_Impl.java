/*
 * Implements WordDao's single query against the RoomDatabase passed in, reading every row of
 * words, ordered by name_lower, into a list of Word objects. The statement runs blocking on a
 * read-only connection outside a transaction, which is what the true and false flags to
 * performBlocking select.
 */
package com.valneren.kingjamesbiblelite.room.kjvdictionary.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.kjvdictionary.entity.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDao_Impl implements WordDao {
  private final RoomDatabase __db;

  public WordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Word> getWords() {
    final String _sql = "SELECT * FROM words ORDER BY name_lower";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column's position is resolved by name once per call, so a column missing from the
        // table throws before any row is read, and the table's own column order does not matter.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfDictionaryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dict_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfNameLower = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_lower");
        final int _columnIndexOfFirstLetter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_letter");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfNameLowerEnc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_lower_enc");
        final List<Word> _result = new ArrayList<Word>();
        // Integer columns are read as long and narrowed to int. A NULL text column becomes a Java
        // null rather than being read as text. An empty table yields an empty list, not null.
        while (_stmt.step()) {
          _result.add(new Word((int) _stmt.getLong(_columnIndexOfId),
              (int) _stmt.getLong(_columnIndexOfDictionaryId),
              _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName),
              _stmt.isNull(_columnIndexOfNameLower) ? null : _stmt.getText(_columnIndexOfNameLower),
              _stmt.isNull(_columnIndexOfFirstLetter) ? null : _stmt.getText(_columnIndexOfFirstLetter),
              _stmt.isNull(_columnIndexOfDescription) ? null : _stmt.getText(_columnIndexOfDescription),
              _stmt.isNull(_columnIndexOfNameLowerEnc) ? null : _stmt.getText(_columnIndexOfNameLowerEnc)));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws partway
        // through.
        _stmt.close();
      }
    });
  }

  // The list is empty because every column maps directly to int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
