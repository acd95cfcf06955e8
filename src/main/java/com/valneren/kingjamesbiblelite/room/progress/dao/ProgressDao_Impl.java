/*
 * Carries out ProgressDao against tb_my_progress by binding SQLite statements field by field.
 * Three entity adapters hold the SQL and binding for insert, delete and update; they are built
 * once in the constructor and kept in fields, while the other methods prepare their SQL on each
 * call. Each overridden method goes through DBUtil.performBlocking on the shared database, with
 * writes inside a transaction and reads as read-only. Statements prepared here are closed in
 * finally blocks. Query methods map each row to a Progress by column name, building it with the
 * constructor and then setting the id.
 */
package com.valneren.kingjamesbiblelite.room.progress.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.progress.entity.Progress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgressDao_Impl implements ProgressDao {
  // Database shared by all operations; each call receives its connection from it through
  // performBlocking.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Progress> __insertAdapterOfProgress;

  private final EntityDeleteOrUpdateAdapter<Progress> __deleteAdapterOfProgress;

  private final EntityDeleteOrUpdateAdapter<Progress> __updateAdapterOfProgress;

  // Builds the three adapters once so their SQL and binding logic are reused across calls; nothing
  // is run against the database here.
  public ProgressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProgress = new EntityInsertAdapter<Progress>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity not yet saved gets a key from the
        // table instead of being stored with id 0. OR REPLACE means a row that clashes on a unique
        // key, such as an existing id, is deleted and the new row written in its place.
        return "INSERT OR REPLACE INTO `tb_my_progress` (`id`,`book_id`,`book_full_name`,`book_short_name`,`book_chapter_complete`,`book_chapter_complete_audio`,`book_chapter_size`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Progress entity) {
        // Parameter positions follow the column list above: id, book_id, then the five text
        // columns, each bound as NULL when its getter returns null.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        if (entity.getBookFullName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookFullName());
        }
        if (entity.getBookShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookShortName());
        }
        if (entity.getIsComplete() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIsComplete());
        }
        if (entity.getIsAudioComplete() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIsAudioComplete());
        }
        if (entity.getChapterSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChapterSize());
        }
      }
    };
    this.__deleteAdapterOfProgress = new EntityDeleteOrUpdateAdapter<Progress>() {
      @Override
      protected String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed Progress have no effect
        // on which row is deleted.
        return "DELETE FROM `tb_my_progress` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Progress entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfProgress = new EntityDeleteOrUpdateAdapter<Progress>() {
      @Override
      protected String createQuery() {
        // Every column is overwritten from the entity and the row is found by its id; OR ABORT
        // makes a constraint violation fail the statement, and an entity whose id matches no row
        // changes nothing.
        return "UPDATE OR ABORT `tb_my_progress` SET `id` = ?,`book_id` = ?,`book_full_name` = ?,`book_short_name` = ?,`book_chapter_complete` = ?,`book_chapter_complete_audio` = ?,`book_chapter_size` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Progress entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        if (entity.getBookFullName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookFullName());
        }
        if (entity.getBookShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookShortName());
        }
        if (entity.getIsComplete() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIsComplete());
        }
        if (entity.getIsAudioComplete() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getIsAudioComplete());
        }
        if (entity.getChapterSize() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChapterSize());
        }
        // The id is bound a second time for the WHERE clause, so parameters 1 and 8 both carry the
        // entity's id and the id column keeps its value.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public void insertProgresses(final Progress... progress) {
    // The flags ask for a writable connection inside a transaction, so the whole batch is
    // committed together or rolled back if any row fails.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfProgress.insert(_connection, progress);
      return null;
    });
  }

  @Override
  public void deleteProgresses(final Progress... progress) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfProgress.handleMultiple(_connection, progress);
      return null;
    });
  }

  @Override
  public void updateProgresses(final Progress... progress) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Same transactional batch as insert; an OR ABORT failure on one entity rolls back the
      // updates already made in this call.
      __updateAdapterOfProgress.handleMultiple(_connection, progress);
      return null;
    });
  }

  @Override
  public List<Progress> getProgressesByBookId(final int bookId) {
    final String _sql = "SELECT * FROM tb_my_progress WHERE book_id = ?";
    // Read-only connection without a transaction; the list is fully built before the statement
    // closes, and an empty list comes back when no row has this book_id.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        // Column positions are looked up by name once, before stepping, so the mapping does not
        // depend on the column order of SELECT *; a missing column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_full_name");
        final int _columnIndexOfBookShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_short_name");
        final int _columnIndexOfIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_chapter_complete");
        final int _columnIndexOfIsAudioComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_chapter_complete_audio");
        final int _columnIndexOfChapterSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_chapter_size");
        final List<Progress> _result = new ArrayList<Progress>();
        while (_stmt.step()) {
          final Progress _item;
          final int _tmpBookId;
          // Integer columns are read as long and narrowed to int, which keeps only the low 32 bits
          // of larger stored values.
          _tmpBookId = (int) (_stmt.getLong(_columnIndexOfBookId));
          final String _tmpBookFullName;
          // Each text column is checked for NULL first so the Progress receives null for an empty
          // column.
          if (_stmt.isNull(_columnIndexOfBookFullName)) {
            _tmpBookFullName = null;
          } else {
            _tmpBookFullName = _stmt.getText(_columnIndexOfBookFullName);
          }
          final String _tmpBookShortName;
          if (_stmt.isNull(_columnIndexOfBookShortName)) {
            _tmpBookShortName = null;
          } else {
            _tmpBookShortName = _stmt.getText(_columnIndexOfBookShortName);
          }
          final String _tmpIsComplete;
          if (_stmt.isNull(_columnIndexOfIsComplete)) {
            _tmpIsComplete = null;
          } else {
            _tmpIsComplete = _stmt.getText(_columnIndexOfIsComplete);
          }
          final String _tmpIsAudioComplete;
          if (_stmt.isNull(_columnIndexOfIsAudioComplete)) {
            _tmpIsAudioComplete = null;
          } else {
            _tmpIsAudioComplete = _stmt.getText(_columnIndexOfIsAudioComplete);
          }
          final String _tmpChapterSize;
          if (_stmt.isNull(_columnIndexOfChapterSize)) {
            _tmpChapterSize = null;
          } else {
            _tmpChapterSize = _stmt.getText(_columnIndexOfChapterSize);
          }
          // The constructor takes every column except id, which is assigned afterwards through
          // setId.
          _item = new Progress(_tmpBookId,_tmpBookFullName,_tmpBookShortName,_tmpIsComplete,_tmpIsAudioComplete,_tmpChapterSize);
          final int _tmpId;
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
  public List<Progress> getAllProgresses() {
    final String _sql = "SELECT * FROM tb_my_progress";
    // Same row mapping as getProgressesByBookId but without a filter; with no ORDER BY, row order
    // is whatever SQLite returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_full_name");
        final int _columnIndexOfBookShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_short_name");
        final int _columnIndexOfIsComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_chapter_complete");
        final int _columnIndexOfIsAudioComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_chapter_complete_audio");
        final int _columnIndexOfChapterSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_chapter_size");
        final List<Progress> _result = new ArrayList<Progress>();
        while (_stmt.step()) {
          final Progress _item;
          final int _tmpBookId;
          _tmpBookId = (int) (_stmt.getLong(_columnIndexOfBookId));
          final String _tmpBookFullName;
          if (_stmt.isNull(_columnIndexOfBookFullName)) {
            _tmpBookFullName = null;
          } else {
            _tmpBookFullName = _stmt.getText(_columnIndexOfBookFullName);
          }
          final String _tmpBookShortName;
          if (_stmt.isNull(_columnIndexOfBookShortName)) {
            _tmpBookShortName = null;
          } else {
            _tmpBookShortName = _stmt.getText(_columnIndexOfBookShortName);
          }
          final String _tmpIsComplete;
          if (_stmt.isNull(_columnIndexOfIsComplete)) {
            _tmpIsComplete = null;
          } else {
            _tmpIsComplete = _stmt.getText(_columnIndexOfIsComplete);
          }
          final String _tmpIsAudioComplete;
          if (_stmt.isNull(_columnIndexOfIsAudioComplete)) {
            _tmpIsAudioComplete = null;
          } else {
            _tmpIsAudioComplete = _stmt.getText(_columnIndexOfIsAudioComplete);
          }
          final String _tmpChapterSize;
          if (_stmt.isNull(_columnIndexOfChapterSize)) {
            _tmpChapterSize = null;
          } else {
            _tmpChapterSize = _stmt.getText(_columnIndexOfChapterSize);
          }
          _item = new Progress(_tmpBookId,_tmpBookFullName,_tmpBookShortName,_tmpIsComplete,_tmpIsAudioComplete,_tmpChapterSize);
          final int _tmpId;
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
  public int getChapterCount() {
    final String _sql = "SELECT SUM(book_chapter_size) FROM tb_my_progress";
    // SUM over book_chapter_size, a column the adapters bind as text; SQLite converts
    // numeric-looking text when adding, so sizes "50" and "40" give 90.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate without GROUP BY yields one row; on an empty table SUM is NULL and reading
        // NULL as an integer gives 0, so the method returns 0. The sum is narrowed to int.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getChapterCountByUnderLimit(final int limit) {
    // book_id <= ? includes the limit itself: with limit 39, rows with book_id 39 and below are
    // summed, and getChapterCountByOverLimit(39) also counts book 39.
    final String _sql = "SELECT SUM(book_chapter_size) FROM tb_my_progress WHERE book_id <= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        final int _result;
        // No matching rows make SUM NULL, which reads back as 0 as in getChapterCount.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getChapterCountByOverLimit(final int limit) {
    // Inclusive lower bound: limit 40 sums rows with book_id 40 and above.
    final String _sql = "SELECT SUM(book_chapter_size) FROM tb_my_progress WHERE book_id >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, limit);
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateChapter(final int bookId, final String chapter) {
    // The SQL binds the new value first and the book id second, the reverse of the method's
    // argument order; every row with the given book_id is changed, and none if no row matches.
    final String _sql = "UPDATE tb_my_progress SET book_chapter_complete = ? WHERE book_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null chapter is stored as SQL NULL rather than as text.
        if (chapter == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapter);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bookId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateAudioChapter(final int bookId, final String audio) {
    final String _sql = "UPDATE tb_my_progress SET book_chapter_complete_audio = ? WHERE book_id = ?";
    // Writes only the audio completion column, leaving book_chapter_complete untouched; binding
    // mirrors updateChapter.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (audio == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, audio);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bookId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateChapterSize(final String chapterSize, final int bookId) {
    // Changes the size that the SUM queries add up, so it shifts getChapterCount and both limit
    // sums for that book.
    final String _sql = "UPDATE tb_my_progress SET book_chapter_size = ? WHERE book_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (chapterSize == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapterSize);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bookId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void resetProgress() {
    // Writes the integer literal 0, while the other writers bind text; the book_id >= 0 filter
    // leaves any row with a negative book_id unchanged.
    final String _sql = "UPDATE tb_my_progress SET book_chapter_complete = 0 WHERE book_id >= 0";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void resetAudioProgress() {
    // Same reset for the audio column only; book_chapter_complete keeps its values.
    final String _sql = "UPDATE tb_my_progress SET book_chapter_complete_audio = 0 WHERE book_id >= 0";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every mapped field is an int or a String bound
    // directly.
    return Collections.emptyList();
  }
}
