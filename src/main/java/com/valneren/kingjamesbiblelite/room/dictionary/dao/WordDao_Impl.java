/*
 * Room's implementation of WordDao. getWords runs its query through DBUtil.performBlocking, turns
 * each row into a Word, and closes the statement in finally even when reading throws.
 */
package com.valneren.kingjamesbiblelite.room.dictionary.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.dictionary.entity.Word;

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
    final String _sql = "SELECT * FROM word ORDER BY en_word";
    // The query is read-only and blocks the caller. DictionaryDatabase does not allow main-thread
    // queries, so calling this from the main thread throws.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are looked up by name once, before the loop, and a column missing from the
        // file throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEnWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "en_word");
        final int _columnIndexOfBnWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bn_word");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfUserCreated = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_created");
        final List<Word> _result = new ArrayList<Word>();
        while (_stmt.step()) {
          // id is NOT NULL and is read directly. The four text columns may be NULL and come back
          // as Java null. An empty table gives an empty list, and SQLite sorts rows whose en_word
          // is NULL first.
          _result.add(new Word((int) _stmt.getLong(_columnIndexOfId),
              _stmt.isNull(_columnIndexOfEnWord) ? null : _stmt.getText(_columnIndexOfEnWord),
              _stmt.isNull(_columnIndexOfBnWord) ? null : _stmt.getText(_columnIndexOfBnWord),
              _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus),
              _stmt.isNull(_columnIndexOfUserCreated) ? null : _stmt.getText(_columnIndexOfUserCreated)));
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
