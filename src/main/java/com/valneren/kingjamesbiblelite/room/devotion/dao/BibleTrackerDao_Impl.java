/*
 * Carries out BibleTrackerDao against the tb_tracking_read_bible table through the RoomDatabase
 * passed in. The constructor builds three statement adapters once, and each pairs an SQL string
 * with a bind step that copies a BibleTracker's fields into numbered parameters. The batch methods
 * hand their arrays to these adapters. The query methods prepare their SQL on each call, bind the
 * tracking action, step through the rows and close the statement in a finally block. Every call
 * blocks the calling thread: writes run inside a transaction and reads run read-only.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.devotion.entity.BibleTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BibleTrackerDao_Impl implements BibleTrackerDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BibleTracker> __insertAdapterOfBibleTracker;

  private final EntityDeleteOrUpdateAdapter<BibleTracker> __deleteAdapterOfBibleTracker;

  private final EntityDeleteOrUpdateAdapter<BibleTracker> __updateAdapterOfBibleTracker;

  public BibleTrackerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBibleTracker = new EntityInsertAdapter<BibleTracker>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns the key and such a
        // tracker is added as a new row, while a nonzero id replaces the row holding that id.
        return "INSERT OR REPLACE INTO `tb_tracking_read_bible` (`id`,`topic_name`,`reading_date`,`reading_time`,`tracking_action`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BibleTracker entity) {
        statement.bindLong(1, entity.getId());
        // Each text field binds NULL when absent, so a null topic, date, time or action is stored
        // as SQL NULL rather than failing.
        if (entity.getTopicName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTopicName());
        }
        if (entity.getReadingDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getReadingDate());
        }
        if (entity.getReadingTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getReadingTime());
        }
        if (entity.getTrackingAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTrackingAction());
        }
      }
    };
    this.__deleteAdapterOfBibleTracker = new EntityDeleteOrUpdateAdapter<BibleTracker>() {
      @Override
      protected String createQuery() {
        // Only the id identifies the row, so the entity's other fields are ignored, and an id with
        // no row deletes nothing.
        return "DELETE FROM `tb_tracking_read_bible` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BibleTracker entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBibleTracker = new EntityDeleteOrUpdateAdapter<BibleTracker>() {
      @Override
      protected String createQuery() {
        // The id is both set and matched with the same value, so this never moves a row to a new
        // key; an entity whose id has no row changes nothing, and a constraint failure aborts with
        // an exception.
        return "UPDATE OR ABORT `tb_tracking_read_bible` SET `id` = ?,`topic_name` = ?,`reading_date` = ?,`reading_time` = ?,`tracking_action` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BibleTracker entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTopicName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTopicName());
        }
        if (entity.getReadingDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getReadingDate());
        }
        if (entity.getReadingTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getReadingTime());
        }
        if (entity.getTrackingAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTrackingAction());
        }
        // Parameter 6 feeds the WHERE clause and comes after the five SET values.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertBibleTrackers(final BibleTracker... bibleTrackers) {
    // The flags are read-only false and in-transaction true, so all entities in the array are
    // written in one transaction, and a failure on any of them undoes the ones before it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBibleTracker.insert(_connection, bibleTrackers);
      return null;
    });
  }

  @Override
  public void deleteBibleTrackers(final BibleTracker... bibleTrackers) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete statement once for each entity in the array.
      __deleteAdapterOfBibleTracker.handleMultiple(_connection, bibleTrackers);
      return null;
    });
  }

  @Override
  public void updateBibleTrackers(final BibleTracker... bibleTrackers) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfBibleTracker.handleMultiple(_connection, bibleTrackers);
      return null;
    });
  }

  @Override
  public List<BibleTracker> getUserTrackingList(final String trackingAction) {
    // NULL never equals anything in SQL, so a null trackingAction is bound as NULL and the query
    // returns an empty list.
    final String _sql = "SELECT * FROM tb_tracking_read_bible WHERE tracking_action = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (trackingAction == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, trackingAction);
        }
        // Columns are found by name and a missing one throws, so the mapping does not depend on
        // the column order of SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTopicName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "topic_name");
        final int _columnIndexOfReadingDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reading_date");
        final int _columnIndexOfReadingTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reading_time");
        final int _columnIndexOfTrackingAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tracking_action");
        final List<BibleTracker> _result = new ArrayList<BibleTracker>();
        while (_stmt.step()) {
          final BibleTracker _item;
          final String _tmpTopicName;
          if (_stmt.isNull(_columnIndexOfTopicName)) {
            _tmpTopicName = null;
          } else {
            _tmpTopicName = _stmt.getText(_columnIndexOfTopicName);
          }
          final String _tmpReadingDate;
          if (_stmt.isNull(_columnIndexOfReadingDate)) {
            _tmpReadingDate = null;
          } else {
            _tmpReadingDate = _stmt.getText(_columnIndexOfReadingDate);
          }
          final String _tmpReadingTime;
          if (_stmt.isNull(_columnIndexOfReadingTime)) {
            _tmpReadingTime = null;
          } else {
            _tmpReadingTime = _stmt.getText(_columnIndexOfReadingTime);
          }
          final String _tmpTrackingAction;
          if (_stmt.isNull(_columnIndexOfTrackingAction)) {
            _tmpTrackingAction = null;
          } else {
            _tmpTrackingAction = _stmt.getText(_columnIndexOfTrackingAction);
          }
          // The constructor takes no id, so the key is set afterwards, narrowed from the stored
          // 64-bit value to int.
          _item = new BibleTracker(_tmpTopicName,_tmpReadingDate,_tmpReadingTime,_tmpTrackingAction);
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
  public int getTrackCount(final String trackingAction) {
    // COUNT of a column skips NULLs, but the WHERE already excludes them, so this equals the
    // number of matching rows: three rows with action X, queried with X, give 3.
    final String _sql = "SELECT COUNT(tracking_action) FROM tb_tracking_read_bible WHERE tracking_action = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (trackingAction == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, trackingAction);
        }
        final int _result;
        // An aggregate without GROUP BY yields one row, and its column 0 holds the count.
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
  public void deleteByTrackingAction(final String trackingAction) {
    // Removes every row with this action in one statement; a null action matches nothing and
    // deletes no rows.
    final String _sql = "DELETE FROM tb_tracking_read_bible WHERE tracking_action = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (trackingAction == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, trackingAction);
        }
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        return null;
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
