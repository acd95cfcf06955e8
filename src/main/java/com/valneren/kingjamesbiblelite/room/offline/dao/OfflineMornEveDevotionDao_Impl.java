/*
 * Implements the morning and evening devotion DAO over a Room database, using three prepared-SQL
 * adapters built once in the constructor and reused by every call. Writes pass the caller's
 * entities to an adapter inside a blocking transactional call. Reads prepare their own SELECT on a
 * read-only connection, copy each row into a new entity and close the statement in a finally
 * block. Inserts overwrite any conflicting row, while entity deletes and updates match on the id
 * column alone, so the id an entity carries decides which row it touches.
 */
package com.valneren.kingjamesbiblelite.room.offline.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineMornEveDevotionDao_Impl implements OfflineMornEveDevotionDao {
  // Every method passes this database to DBUtil.performBlocking; the second argument asks for a
  // read-only connection and the third for a transaction.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<OfflineMornEveDevotion> __insertAdapterOfOfflineMornEveDevotion;

  // Only the id is bound, so two entities with equal ids delete the same row whatever their other
  // fields hold.
  private final EntityDeleteOrUpdateAdapter<OfflineMornEveDevotion> __deleteAdapterOfOfflineMornEveDevotion;

  private final EntityDeleteOrUpdateAdapter<OfflineMornEveDevotion> __updateAdapterOfOfflineMornEveDevotion;

  public OfflineMornEveDevotionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOfflineMornEveDevotion = new EntityInsertAdapter<OfflineMornEveDevotion>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit key, while id 7 is written as 7. OR REPLACE removes any row that breaks a
        // uniqueness constraint and inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `tbl_offline_morning_evening_devotion` (`id`,`dev_date`,`dev_description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final OfflineMornEveDevotion entity) {
        // Parameter indexes are 1-based and follow the column list of the INSERT; a null string is
        // bound as SQL NULL rather than handed to bindText.
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
      }
    };
    this.__deleteAdapterOfOfflineMornEveDevotion = new EntityDeleteOrUpdateAdapter<OfflineMornEveDevotion>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `tbl_offline_morning_evening_devotion` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final OfflineMornEveDevotion entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfOfflineMornEveDevotion = new EntityDeleteOrUpdateAdapter<OfflineMornEveDevotion>() {
      @Override
      protected @NonNull String createQuery() {
        // id is both set and matched from the same value, so an update only rewrites the row that
        // already has this entity's id; an id with no row changes nothing, and OR ABORT makes a
        // constraint conflict throw.
        return "UPDATE OR ABORT `tbl_offline_morning_evening_devotion` SET `id` = ?,`dev_date` = ?,`dev_description` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final OfflineMornEveDevotion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        // Index 4 fills the WHERE placeholder; left unbound it would be NULL and the update would
        // match no row.
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public void insertOfflineMorningEveningDevotions(
      final OfflineMornEveDevotion... offlineMorningEveningDevotions) {
    // Every entity in the array is inserted within one transaction, so an exception partway out of
    // the call leaves the transaction uncommitted; an empty array inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOfflineMornEveDevotion.insert(_connection, offlineMorningEveningDevotions);
      return null;
    });
  }

  @Override
  public void deleteOfflineMorningEveningDevotions(
      final OfflineMornEveDevotion... offlineMorningEveningDevotions) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple also counts affected rows, but this method returns void and drops the
      // count; an entity whose id matches no row is skipped without error.
      __deleteAdapterOfOfflineMornEveDevotion.handleMultiple(_connection, offlineMorningEveningDevotions);
      return null;
    });
  }

  @Override
  public void updateOfflineMorningEveningDevotions(
      final OfflineMornEveDevotion... offlineMorningEveningDevotions) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfOfflineMornEveDevotion.handleMultiple(_connection, offlineMorningEveningDevotions);
      return null;
    });
  }

  @Override
  public int getCount() {
    // COUNT(*) yields exactly one row even on an empty table, so an empty table gives 0 through
    // the first branch.
    final String _sql = "SELECT COUNT(*) FROM tbl_offline_morning_evening_devotion";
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

  @Override
  public List<OfflineMornEveDevotion> isAvailable(final String date) {
    // Returns every row whose date string matches exactly, or an empty list when none do, so
    // callers can test for presence by the list size.
    final String _sql = "SELECT * FROM tbl_offline_morning_evening_devotion WHERE dev_date = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null date binds NULL, and dev_date = NULL is never true in SQL, so a null argument
        // always yields an empty list, even when rows have a null date.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        // Columns are located by name once, before the loop, and a result missing any of them
        // throws rather than reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_date");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_description");
        final List<OfflineMornEveDevotion> _result = new ArrayList<OfflineMornEveDevotion>();
        while (_stmt.step()) {
          final OfflineMornEveDevotion _item;
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          // The constructor takes only date and description, so the id is set afterwards; the
          // stored long is cast to int, which keeps only its low 32 bits.
          _item = new OfflineMornEveDevotion(_tmpDate,_tmpDescription);
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<OfflineMornEveDevotion> getAllOfflineMorningEveningDevotion() {
    final String _sql = "SELECT * FROM tbl_offline_morning_evening_devotion";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_date");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dev_description");
        final List<OfflineMornEveDevotion> _result = new ArrayList<OfflineMornEveDevotion>();
        while (_stmt.step()) {
          final OfflineMornEveDevotion _item;
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          _item = new OfflineMornEveDevotion(_tmpDate,_tmpDescription);
          _item.setId((int) (_stmt.getLong(_columnIndexOfId)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteOfflineMorningEveningDevotion(final String devdate) {
    // Removes every row with this date, however many there are, without reporting a count; a null
    // date removes nothing, for the same NULL comparison reason as in isAvailable.
    final String _sql = "DELETE FROM tbl_offline_morning_evening_devotion WHERE dev_date = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (devdate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, devdate);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty because every column is bound and read as plain long or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
