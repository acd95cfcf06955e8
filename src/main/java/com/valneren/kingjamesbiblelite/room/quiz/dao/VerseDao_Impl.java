/*
 * Room-generated implementation of VerseDao that maps Verse objects to and from tb_verses. Writes
 * go through three adapters built once in the constructor and run inside blocking write
 * transactions. Each of the four reads prepares its SQL, binds any argument, resolves column
 * positions by name and steps through the rows. For each row it builds one Verse from the eight
 * text fields and then sets its integer id. Every prepared statement is closed in a finally block,
 * and the list reads return an empty list, not null, when nothing matches.
 */
package com.valneren.kingjamesbiblelite.room.quiz.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.quiz.entity.Verse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseDao_Impl implements VerseDao {
  private final RoomDatabase __db;

  // The insert, delete and update adapters are shared by all calls on this instance; each binds
  // one Verse at a time to its own statement text.
  private final EntityInsertAdapter<Verse> __insertAdapterOfVerse;

  private final EntityDeleteOrUpdateAdapter<Verse> __deleteAdapterOfVerse;

  private final EntityDeleteOrUpdateAdapter<Verse> __updateAdapterOfVerse;

  public VerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVerse = new EntityInsertAdapter<Verse>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        // Position 1 feeds nullif(?, 0) in the insert SQL, so the raw id is bound here and the SQL
        // decides whether it becomes a key.
        statement.bindLong(1, entity.getId());
        // Text fields bind SQL NULL when the getter returns null. Positions 2 to 9 follow book_id
        // through current_dy as listed in createQuery, so a change on either side must be matched
        // on the other.
        if (entity.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        if (entity.getBookOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookOrder());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapterId());
        }
        if (entity.getChapterTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChapterTitle());
        }
        if (entity.getVerseId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVerseId());
        }
        if (entity.getVerseText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getVerseText());
        }
        if (entity.getCurrentDy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrentDy());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh Verse gets a new key from the
        // database; a nonzero id such as 5 is kept, and OR REPLACE overwrites any existing row 5.
        return "INSERT OR REPLACE INTO `tb_verses` (`id`,`book_id`,`book_name`,`book_order`,`chapter_id`,`chapter_title`,`verse_id`,`verse_text`,`current_dy`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfVerse = new EntityDeleteOrUpdateAdapter<Verse>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        // Only the key is bound, so deletion ignores all other fields of the passed Verse.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tb_verses` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfVerse = new EntityDeleteOrUpdateAdapter<Verse>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        // Binding starts with the id for the SET list and ends with it again at position 10 for
        // the WHERE clause.
        statement.bindLong(1, entity.getId());
        if (entity.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        if (entity.getBookOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookOrder());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapterId());
        }
        if (entity.getChapterTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChapterTitle());
        }
        if (entity.getVerseId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVerseId());
        }
        if (entity.getVerseText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getVerseText());
        }
        if (entity.getCurrentDy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrentDy());
        }
        // With id 7 the statement becomes SET id = 7 … WHERE id = 7, so the key never changes, and
        // a Verse with no matching row updates nothing.
        statement.bindLong(10, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure end this statement with an error, which propagates
        // out of the transaction opened by updateVerse and rolls it back.
        return "UPDATE OR ABORT `tb_verses` SET `id` = ?,`book_id` = ?,`book_name` = ?,`book_order` = ?,`chapter_id` = ?,`chapter_title` = ?,`verse_id` = ?,`verse_text` = ?,`current_dy` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insertVerse(final Verse... verses) {
    // Read-only false and in-transaction true: all Verses in one call are inserted together, and
    // an exception on any of them rolls back the whole batch.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVerse.insert(_connection, verses);
      return null;
    });
  }

  @Override
  public void deleteVerse(final Verse... verses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The affected-row count from handleMultiple is not returned to the caller.
      __deleteAdapterOfVerse.handleMultiple(_connection, verses);
      return null;
    });
  }

  @Override
  public void updateVerse(final Verse... verses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same transaction settings as insertVerse, so a partially applied batch update cannot
      // remain.
      __updateAdapterOfVerse.handleMultiple(_connection, verses);
      return null;
    });
  }

  @Override
  @NonNull
  public List<Verse> getVerseByRowId(final long rowid) {
    // Selects rowid alongside every column; the loop below reads only the named columns, so the
    // extra rowid column is not copied into the Verse.
    final String _sql = "SELECT rowid, * FROM tb_verses WHERE rowid = ?";
    // Read-only true and no transaction: the lambda only prepares, steps and closes one query.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // The try/finally closes the statement whether mapping succeeds or throws, so a missing
      // column does not leave it open.
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rowid);
        // Column positions are looked up by name once, before stepping; getColumnIndexOrThrow
        // fails here if the result lacks a column, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfBookOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_order");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_title");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final int _columnIndexOfVerseText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_text");
        final int _columnIndexOfCurrentDy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_dy");
        final List<Verse> _result = new ArrayList<Verse>();
        // step returns false after the last row, so no match gives an empty list; a rowid is
        // unique within a table, so the list holds at most one Verse.
        while (_stmt.step()) {
          final String _tmpBookId;
          // Each column is checked for NULL first, because the Verse fields are strings and a NULL
          // column must map to a null field rather than be read as text.
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookOrder;
          if (_stmt.isNull(_columnIndexOfBookOrder)) {
            _tmpBookOrder = null;
          } else {
            _tmpBookOrder = _stmt.getText(_columnIndexOfBookOrder);
          }
          final String _tmpChapterId;
          if (_stmt.isNull(_columnIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = _stmt.getText(_columnIndexOfChapterId);
          }
          final String _tmpChapterTitle;
          if (_stmt.isNull(_columnIndexOfChapterTitle)) {
            _tmpChapterTitle = null;
          } else {
            _tmpChapterTitle = _stmt.getText(_columnIndexOfChapterTitle);
          }
          final String _tmpVerseId;
          if (_stmt.isNull(_columnIndexOfVerseId)) {
            _tmpVerseId = null;
          } else {
            _tmpVerseId = _stmt.getText(_columnIndexOfVerseId);
          }
          final String _tmpVerseText;
          if (_stmt.isNull(_columnIndexOfVerseText)) {
            _tmpVerseText = null;
          } else {
            _tmpVerseText = _stmt.getText(_columnIndexOfVerseText);
          }
          final String _tmpCurrentDy;
          if (_stmt.isNull(_columnIndexOfCurrentDy)) {
            _tmpCurrentDy = null;
          } else {
            _tmpCurrentDy = _stmt.getText(_columnIndexOfCurrentDy);
          }
          // The constructor takes only the eight text fields; the key is set afterwards through
          // setId.
          final Verse _item = new Verse(_tmpBookId,_tmpBookName,_tmpBookOrder,_tmpChapterId,_tmpChapterTitle,_tmpVerseId,_tmpVerseText,_tmpCurrentDy);
          final int _tmpId;
          // The key is read as a 64-bit value and narrowed to int, so a key above 2147483647 would
          // wrap to a negative number.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM tb_verses WHERE verse_text != ''";
    // Read-only, non-transactional query with no arguments to bind.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) without GROUP BY yields exactly one row even on an empty table, so the first
        // branch is the one taken. The else branch maps a missing row to 0.
        if (_stmt.step()) {
          final int _tmp;
          // The count is the only column, index 0, read as a long and narrowed to int.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        // Closed in finally, so a failure in step still releases the statement.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<Verse> getRandomVerse() {
    // ORDER BY RANDOM() sorts all rows by a fresh random key before LIMIT 1, so calls can return
    // different rows, and rows with empty text are not excluded.
    final String _sql = "SELECT * FROM tb_verses ORDER BY RANDOM() LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Unlike getVerseByRowId, this query selects * without rowid; the same name lookups apply.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfBookOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_order");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_title");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final int _columnIndexOfVerseText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_text");
        final int _columnIndexOfCurrentDy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_dy");
        final List<Verse> _result = new ArrayList<Verse>();
        // With LIMIT 1 the loop runs at most once; an empty table returns an empty list instead of
        // null.
        while (_stmt.step()) {
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookOrder;
          if (_stmt.isNull(_columnIndexOfBookOrder)) {
            _tmpBookOrder = null;
          } else {
            _tmpBookOrder = _stmt.getText(_columnIndexOfBookOrder);
          }
          final String _tmpChapterId;
          if (_stmt.isNull(_columnIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = _stmt.getText(_columnIndexOfChapterId);
          }
          final String _tmpChapterTitle;
          if (_stmt.isNull(_columnIndexOfChapterTitle)) {
            _tmpChapterTitle = null;
          } else {
            _tmpChapterTitle = _stmt.getText(_columnIndexOfChapterTitle);
          }
          final String _tmpVerseId;
          if (_stmt.isNull(_columnIndexOfVerseId)) {
            _tmpVerseId = null;
          } else {
            _tmpVerseId = _stmt.getText(_columnIndexOfVerseId);
          }
          final String _tmpVerseText;
          if (_stmt.isNull(_columnIndexOfVerseText)) {
            _tmpVerseText = null;
          } else {
            _tmpVerseText = _stmt.getText(_columnIndexOfVerseText);
          }
          final String _tmpCurrentDy;
          if (_stmt.isNull(_columnIndexOfCurrentDy)) {
            _tmpCurrentDy = null;
          } else {
            _tmpCurrentDy = _stmt.getText(_columnIndexOfCurrentDy);
          }
          final Verse _item = new Verse(_tmpBookId,_tmpBookName,_tmpBookOrder,_tmpChapterId,_tmpChapterTitle,_tmpVerseId,_tmpVerseText,_tmpCurrentDy);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          // The id is set after construction here too, matching the mapping used by the other
          // reads.
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<Verse> getTodayVerses(final String currentDy) {
    final String _sql = "SELECT * FROM tb_verses WHERE current_dy = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null currentDy binds SQL NULL, and current_dy = NULL is never true, so the list comes
        // back empty even for rows whose current_dy is NULL.
        if (currentDy == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentDy);
        }
        // Column lookups follow the bind, as in the other reads; the positions depend only on the
        // SELECT list, not on the bound value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfBookOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_order");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_title");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final int _columnIndexOfVerseText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_text");
        final int _columnIndexOfCurrentDy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_dy");
        final List<Verse> _result = new ArrayList<Verse>();
        // One Verse is added per row whose current_dy equals the argument exactly, in whatever
        // order SQLite returns them, since this SQL has no ORDER BY.
        while (_stmt.step()) {
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookOrder;
          if (_stmt.isNull(_columnIndexOfBookOrder)) {
            _tmpBookOrder = null;
          } else {
            _tmpBookOrder = _stmt.getText(_columnIndexOfBookOrder);
          }
          final String _tmpChapterId;
          if (_stmt.isNull(_columnIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = _stmt.getText(_columnIndexOfChapterId);
          }
          final String _tmpChapterTitle;
          if (_stmt.isNull(_columnIndexOfChapterTitle)) {
            _tmpChapterTitle = null;
          } else {
            _tmpChapterTitle = _stmt.getText(_columnIndexOfChapterTitle);
          }
          final String _tmpVerseId;
          if (_stmt.isNull(_columnIndexOfVerseId)) {
            _tmpVerseId = null;
          } else {
            _tmpVerseId = _stmt.getText(_columnIndexOfVerseId);
          }
          final String _tmpVerseText;
          if (_stmt.isNull(_columnIndexOfVerseText)) {
            _tmpVerseText = null;
          } else {
            _tmpVerseText = _stmt.getText(_columnIndexOfVerseText);
          }
          final String _tmpCurrentDy;
          if (_stmt.isNull(_columnIndexOfCurrentDy)) {
            _tmpCurrentDy = null;
          } else {
            _tmpCurrentDy = _stmt.getText(_columnIndexOfCurrentDy);
          }
          final Verse _item = new Verse(_tmpBookId,_tmpBookName,_tmpBookOrder,_tmpChapterId,_tmpChapterTitle,_tmpVerseId,_tmpVerseText,_tmpCurrentDy);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally as in every read, so an exception from getText or the Verse
        // constructor still releases the statement.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // tb_verses is bound and read only as text and integer columns, so no type converters are
    // listed.
    return Collections.emptyList();
  }
}
