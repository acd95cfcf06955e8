/*
 * Implements VerseDao against a RoomDatabase by building one statement adapter per write kind in
 * the constructor and reusing it on every call. Writes go through DBUtil.performBlocking as
 * transactional writes, while getVerses runs read-only and maps each result row into a new Verse.
 * The adapters bind Verse getters to placeholders in the order of the SQL column list, so the
 * column list and the bind indexes must change together.
 */
package com.valneren.kingjamesbiblelite.room.eveningverse.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.eveningverse.entity.Verse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseDao_Impl implements VerseDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Verse> __insertAdapterOfVerse;

  private final EntityDeleteOrUpdateAdapter<Verse> __deleteAdapterOfVerse;

  private final EntityDeleteOrUpdateAdapter<Verse> __updateAdapterOfVerse;

  public VerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVerse = new EntityInsertAdapter<Verse>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE matches OnConflictStrategy.REPLACE: a Verse whose id already exists
        // overwrites that row rather than raising a constraint error.
        return "INSERT OR REPLACE INTO `Archive_tbl` (`id`,`book_id`,`book_name`,`chapter_id`,`verse_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        // A null book name is bound as SQL NULL; any other value is bound as text at placeholder
        // 3.
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        statement.bindLong(4, entity.getChapterId());
        statement.bindLong(5, entity.getVerseId());
      }
    };
    this.__deleteAdapterOfVerse = new EntityDeleteOrUpdateAdapter<Verse>() {
      @Override
      protected @NonNull String createQuery() {
        // Deletion matches on the primary key alone, so the other fields of the passed Verse play
        // no part.
        return "DELETE FROM `Archive_tbl` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVerse = new EntityDeleteOrUpdateAdapter<Verse>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint conflict, such as changing id to one already used, abort the
        // statement.
        return "UPDATE OR ABORT `Archive_tbl` SET `id` = ?,`book_id` = ?,`book_name` = ?,`chapter_id` = ?,`verse_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        statement.bindLong(4, entity.getChapterId());
        statement.bindLong(5, entity.getVerseId());
        // Placeholder 6 is the WHERE id and gets the same value as placeholder 1, so the row is
        // found by the Verse's own id; a Verse with no matching row changes nothing.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertVerses(final Verse... verses) {
    // Arguments are isReadOnly=false and inTransaction=true, so all verses passed in one call are
    // written in a single transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVerse.insert(_connection, verses);
      return null;
    });
  }

  @Override
  public void deleteVerses(final Verse... verses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfVerse.handleMultiple(_connection, verses);
      return null;
    });
  }

  @Override
  public void updateVerses(final Verse... verses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfVerse.handleMultiple(_connection, verses);
      return null;
    });
  }

  @Override
  public List<Verse> getVerses() {
    final String _sql = "SELECT * FROM Archive_tbl";
    // Read-only and outside a transaction; the whole list is built before it is returned.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter, and a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final List<Verse> _result = new ArrayList<Verse>();
        while (_stmt.step()) {
          final Verse _item;
          final int _tmpId;
          // SQLite integers come back as long and are narrowed to int, so values outside int range
          // wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBookId;
          _tmpBookId = (int) (_stmt.getLong(_columnIndexOfBookId));
          final String _tmpBookName;
          // isNull is checked first so a NULL book_name becomes a null field rather than a text
          // read.
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final int _tmpChapterId;
          _tmpChapterId = (int) (_stmt.getLong(_columnIndexOfChapterId));
          final int _tmpVerseId;
          _tmpVerseId = (int) (_stmt.getLong(_columnIndexOfVerseId));
          _item = new Verse(_tmpId,_tmpBookId,_tmpBookName,_tmpChapterId,_tmpVerseId);
          _result.add(_item);
        }
        // An empty table gives an empty list, not null.
        return _result;
      } finally {
        // Closed in finally so the statement is released even when a column lookup or step throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every Verse field is an int or a String.
    return Collections.emptyList();
  }
}
