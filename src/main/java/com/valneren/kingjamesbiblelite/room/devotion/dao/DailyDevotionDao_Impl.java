/*
 * Carries out DailyDevotionDao on the tb_daily_devotion table. The constructor builds insert,
 * delete and update adapters that bind a DailyDevotion's seven fields in a fixed order: id, book
 * id, book name, chapter, verse, description (stored in the describe column) and title. The batch
 * methods run those adapters inside a blocking write transaction. The two queries prepare their
 * SQL on each call, read rows read-only and close the statement in a finally block.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.devotion.entity.DailyDevotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public final class DailyDevotionDao_Impl implements DailyDevotionDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DailyDevotion> __insertAdapterOfDailyDevotion;

  private final EntityDeleteOrUpdateAdapter<DailyDevotion> __deleteAdapterOfDailyDevotion;

  private final EntityDeleteOrUpdateAdapter<DailyDevotion> __updateAdapterOfDailyDevotion;

  public DailyDevotionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDailyDevotion = new EntityInsertAdapter<DailyDevotion>() {
      @Override
      protected String createQuery() {
        // The id is bound directly, with no nullif, so the entity's own id decides which row is
        // added or replaced, and an existing row with that id is overwritten whole.
        return "INSERT OR REPLACE INTO `tb_daily_devotion` (`id`,`book_id`,`book_name`,`chapter_id`,`verse_id`,`describe`,`devotion_title`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyDevotion entity) {
        statement.bindLong(1, entity.getId());
        // Book, chapter and verse ids are bound with no null check, while the three text fields
        // bind NULL when absent.
        statement.bindLong(2, entity.getBookId());
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        statement.bindLong(4, entity.getChapterId());
        statement.bindLong(5, entity.getVerseId());
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDescription());
        }
        if (entity.getDevotionTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDevotionTitle());
        }
      }
    };
    this.__deleteAdapterOfDailyDevotion = new EntityDeleteOrUpdateAdapter<DailyDevotion>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tb_daily_devotion` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyDevotion entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfDailyDevotion = new EntityDeleteOrUpdateAdapter<DailyDevotion>() {
      @Override
      protected String createQuery() {
        // id is set to the value it is matched on, so an update never changes a row's key. An
        // unmatched id changes nothing, and a constraint failure throws and rolls back the batch.
        return "UPDATE OR ABORT `tb_daily_devotion` SET `id` = ?,`book_id` = ?,`book_name` = ?,`chapter_id` = ?,`verse_id` = ?,`describe` = ?,`devotion_title` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyDevotion entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        statement.bindLong(4, entity.getChapterId());
        statement.bindLong(5, entity.getVerseId());
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDescription());
        }
        if (entity.getDevotionTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDevotionTitle());
        }
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public void insertDailyDevotions(final DailyDevotion... dailyDevotions) {
    // With read-only false and in-transaction true, the whole array is inserted in one
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDailyDevotion.insert(_connection, dailyDevotions);
      return null;
    });
  }

  @Override
  public void deleteDailyDevotions(final DailyDevotion... dailyDevotions) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfDailyDevotion.handleMultiple(_connection, dailyDevotions);
      return null;
    });
  }

  @Override
  public void updateDailyDevotions(final DailyDevotion... dailyDevotions) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfDailyDevotion.handleMultiple(_connection, dailyDevotions);
      return null;
    });
  }

  @Override
  public List<DailyDevotion> getDailyDevotionById(final int dailyId) {
    // LIKE with a bound integer and no wildcard compares text forms, so it matches only the same
    // digits: dailyId 7 finds id 7 but not 17 or 70.
    final String _sql = "SELECT * FROM tb_daily_devotion WHERE id LIKE ? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dailyId);
        // Each column index is looked up by name and throws if absent, so a table without one of
        // these columns fails here rather than reading the wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "describe");
        final int _columnIndexOfDevotionTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "devotion_title");
        final List<DailyDevotion> _result = new ArrayList<DailyDevotion>();
        while (_stmt.step()) {
          final DailyDevotion _item;
          final int _tmpId;
          // Integers are read as 64-bit values and narrowed to int, so a stored value beyond int
          // range wraps.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBookId;
          _tmpBookId = (int) (_stmt.getLong(_columnIndexOfBookId));
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final int _tmpChapterId;
          _tmpChapterId = (int) (_stmt.getLong(_columnIndexOfChapterId));
          final int _tmpVerseId;
          _tmpVerseId = (int) (_stmt.getLong(_columnIndexOfVerseId));
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpDevotionTitle;
          if (_stmt.isNull(_columnIndexOfDevotionTitle)) {
            _tmpDevotionTitle = null;
          } else {
            _tmpDevotionTitle = _stmt.getText(_columnIndexOfDevotionTitle);
          }
          // Unlike the tracker mapping, the id goes through the constructor, so no setter call is
          // needed.
          _item = new DailyDevotion(_tmpId,_tmpBookId,_tmpBookName,_tmpChapterId,_tmpVerseId,_tmpDescription,_tmpDevotionTitle);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getDailyDevotionCount() {
    // An aggregate without GROUP BY returns one row, so the step yields that row and column 0
    // carries the maximum id.
    final String _sql = "SELECT MAX (id) FROM tb_daily_devotion";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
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
