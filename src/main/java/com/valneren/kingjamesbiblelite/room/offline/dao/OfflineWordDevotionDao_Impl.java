/*
 * Implements the offline word devotion DAO over a Room database, with insert, delete and update
 * adapters built once in the constructor and shared by every call. Each public method runs as one
 * blocking call: writes inside a transaction, reads on a read-only connection. A read prepares a
 * SELECT, copies every row into a new entity and closes the statement in a finally block. Inserts
 * here abort on a key conflict instead of replacing the row. Entity deletes and updates match on
 * id, while the lookup and the bulk delete match on the CId and CatId pair.
 */
package com.valneren.kingjamesbiblelite.room.offline.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineWordDevotionDao_Impl implements OfflineWordDevotionDao {
  // Every method hands this database to DBUtil.performBlocking together with a read-only flag and
  // a transaction flag.
  private final RoomDatabase __db;

  // Used both by the varargs insert and by the single insert that returns a row id.
  private final EntityInsertAdapter<OfflineWordDevotion> __insertAdapterOfOfflineWordDevotion;

  private final EntityDeleteOrUpdateAdapter<OfflineWordDevotion> __deleteAdapterOfOfflineWordDevotion;

  private final EntityDeleteOrUpdateAdapter<OfflineWordDevotion> __updateAdapterOfOfflineWordDevotion;

  public OfflineWordDevotionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOfflineWordDevotion = new EntityInsertAdapter<OfflineWordDevotion>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif maps an id of 0 to NULL so the row goes in without an explicit key, while a
        // non-zero id is written as given. OR ABORT makes a conflict on a unique or primary key
        // throw, unlike the OR REPLACE used for the morning and evening table.
        return "INSERT OR ABORT INTO `tbl_offline_word_devotion` (`id`,`CId`,`CategoryName`,`CategoryImage`,`CatId`,`NewsHeading`,`NewsDescription`,`NewsImage`,`NewsDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final OfflineWordDevotion entity) {
        // The nine indexes follow the INSERT column list, from 1 for id and 2 for CId through 9
        // for NewsDate; each null string is bound as SQL NULL, so any text field may be null.
        statement.bindLong(1, entity.getId());
        if (entity.getCid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCid());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryName());
        }
        if (entity.getCategoryImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryImage());
        }
        if (entity.getCatId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCatId());
        }
        if (entity.getNewsHeading() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getNewsHeading());
        }
        if (entity.getNewsDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNewsDescription());
        }
        if (entity.getNewsImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getNewsImage());
        }
        if (entity.getNewsDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getNewsDate());
        }
      }
    };
    this.__deleteAdapterOfOfflineWordDevotion = new EntityDeleteOrUpdateAdapter<OfflineWordDevotion>() {
      @Override
      protected @NonNull String createQuery() {
        // Only the id is bound, so the row deleted depends on the entity's id and on none of its
        // text fields.
        return "DELETE FROM `tbl_offline_word_devotion` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final OfflineWordDevotion entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfOfflineWordDevotion = new EntityDeleteOrUpdateAdapter<OfflineWordDevotion>() {
      @Override
      protected @NonNull String createQuery() {
        // id appears in both SET and WHERE and is bound from the same getId, so an update rewrites
        // the row that already has that id and never moves it to a new key; an id with no row
        // changes nothing.
        return "UPDATE OR ABORT `tbl_offline_word_devotion` SET `id` = ?,`CId` = ?,`CategoryName` = ?,`CategoryImage` = ?,`CatId` = ?,`NewsHeading` = ?,`NewsDescription` = ?,`NewsImage` = ?,`NewsDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @Nullable final OfflineWordDevotion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCid());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryName());
        }
        if (entity.getCategoryImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryImage());
        }
        if (entity.getCatId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCatId());
        }
        if (entity.getNewsHeading() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getNewsHeading());
        }
        if (entity.getNewsDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNewsDescription());
        }
        if (entity.getNewsImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getNewsImage());
        }
        if (entity.getNewsDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getNewsDate());
        }
        // Fills the WHERE placeholder, after the nine SET values bound in the same order as the
        // insert.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  @Override
  public void insertOfflineWordDevotions(final OfflineWordDevotion... offlineWordDevotions) {
    // All entities go in one transaction. If any insert aborts, the exception leaves the call and
    // the transaction is not committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOfflineWordDevotion.insert(_connection, offlineWordDevotions);
      return null;
    });
  }

  @Override
  public long insertOfflineWordDevotions(final OfflineWordDevotion devotionModel) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the rowid of the inserted row; a key conflict throws because of OR ABORT instead
      // of returning a value.
      return __insertAdapterOfOfflineWordDevotion.insertAndReturnId(_connection, devotionModel);
    });
  }

  @Override
  public void deleteOfflineWordDevotions(final OfflineWordDevotion... offlineWordDevotions) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The affected-row total from handleMultiple is discarded, so callers cannot tell whether
      // any id matched.
      __deleteAdapterOfOfflineWordDevotion.handleMultiple(_connection, offlineWordDevotions);
      return null;
    });
  }

  @Override
  public void updateOfflineWordDevotions(final OfflineWordDevotion... offlineWordDevotions) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Each entity runs its own UPDATE within the shared transaction; entities whose id is not
      // stored are skipped without error.
      __updateAdapterOfOfflineWordDevotion.handleMultiple(_connection, offlineWordDevotions);
      return null;
    });
  }

  @Override
  public List<OfflineWordDevotion> isAvailable(final String cid, final String catid) {
    // Both values must match: for CId "12" and CatId "3", only rows holding exactly those two
    // strings come back, and an empty list means the pair is not stored.
    final String _sql = "SELECT * FROM tbl_offline_word_devotion WHERE CId = ? AND CatId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL, and CId = NULL is never true in SQL, so a null cid or catid
        // always returns an empty list.
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cid);
        }
        // Moves to the second placeholder, the one for CatId.
        _argIndex = 2;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        // Column positions are found by name once, before the loop; a missing column throws rather
        // than letting values land in the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CId");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CategoryName");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CategoryImage");
        final int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CatId");
        final int _columnIndexOfNewsHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NewsHeading");
        final int _columnIndexOfNewsDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NewsDescription");
        final int _columnIndexOfNewsImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NewsImage");
        final int _columnIndexOfNewsDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NewsDate");
        final List<OfflineWordDevotion> _result = new ArrayList<OfflineWordDevotion>();
        while (_stmt.step()) {
          final OfflineWordDevotion _item;
          final String _tmpCid;
          if (_stmt.isNull(_columnIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _stmt.getText(_columnIndexOfCid);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryImage;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategoryImage = null;
          } else {
            _tmpCategoryImage = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_columnIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_columnIndexOfCatId);
          }
          final String _tmpNewsHeading;
          if (_stmt.isNull(_columnIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _stmt.getText(_columnIndexOfNewsHeading);
          }
          final String _tmpNewsDescription;
          if (_stmt.isNull(_columnIndexOfNewsDescription)) {
            _tmpNewsDescription = null;
          } else {
            _tmpNewsDescription = _stmt.getText(_columnIndexOfNewsDescription);
          }
          final String _tmpNewsImage;
          if (_stmt.isNull(_columnIndexOfNewsImage)) {
            _tmpNewsImage = null;
          } else {
            _tmpNewsImage = _stmt.getText(_columnIndexOfNewsImage);
          }
          final String _tmpNewsDate;
          if (_stmt.isNull(_columnIndexOfNewsDate)) {
            _tmpNewsDate = null;
          } else {
            _tmpNewsDate = _stmt.getText(_columnIndexOfNewsDate);
          }
          // The constructor takes the eight text fields in column order without the id, which is
          // set on the next line.
          _item = new OfflineWordDevotion(_tmpCid,_tmpCategoryName,_tmpCategoryImage,_tmpCatId,_tmpNewsHeading,_tmpNewsDescription,_tmpNewsImage,_tmpNewsDate);
          // The stored long id is cast to int, keeping only its low 32 bits, so a value above
          // Integer.MAX_VALUE comes back changed.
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
  public List<OfflineWordDevotion> getAllDevotions() {
    // Lists every stored row with the same column mapping as isAvailable, in the order SQLite
    // returns them, or an empty list for an empty table.
    final String _sql = "SELECT * FROM tbl_offline_word_devotion";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CId");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CategoryName");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CategoryImage");
        final int _columnIndexOfCatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CatId");
        final int _columnIndexOfNewsHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NewsHeading");
        final int _columnIndexOfNewsDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NewsDescription");
        final int _columnIndexOfNewsImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NewsImage");
        final int _columnIndexOfNewsDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "NewsDate");
        final List<OfflineWordDevotion> _result = new ArrayList<OfflineWordDevotion>();
        while (_stmt.step()) {
          final OfflineWordDevotion _item;
          final String _tmpCid;
          if (_stmt.isNull(_columnIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _stmt.getText(_columnIndexOfCid);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryImage;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategoryImage = null;
          } else {
            _tmpCategoryImage = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final String _tmpCatId;
          if (_stmt.isNull(_columnIndexOfCatId)) {
            _tmpCatId = null;
          } else {
            _tmpCatId = _stmt.getText(_columnIndexOfCatId);
          }
          final String _tmpNewsHeading;
          if (_stmt.isNull(_columnIndexOfNewsHeading)) {
            _tmpNewsHeading = null;
          } else {
            _tmpNewsHeading = _stmt.getText(_columnIndexOfNewsHeading);
          }
          final String _tmpNewsDescription;
          if (_stmt.isNull(_columnIndexOfNewsDescription)) {
            _tmpNewsDescription = null;
          } else {
            _tmpNewsDescription = _stmt.getText(_columnIndexOfNewsDescription);
          }
          final String _tmpNewsImage;
          if (_stmt.isNull(_columnIndexOfNewsImage)) {
            _tmpNewsImage = null;
          } else {
            _tmpNewsImage = _stmt.getText(_columnIndexOfNewsImage);
          }
          final String _tmpNewsDate;
          if (_stmt.isNull(_columnIndexOfNewsDate)) {
            _tmpNewsDate = null;
          } else {
            _tmpNewsDate = _stmt.getText(_columnIndexOfNewsDate);
          }
          _item = new OfflineWordDevotion(_tmpCid,_tmpCategoryName,_tmpCategoryImage,_tmpCatId,_tmpNewsHeading,_tmpNewsDescription,_tmpNewsImage,_tmpNewsDate);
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
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM tbl_offline_word_devotion";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          // COUNT(*) always produces one row, so an empty table gives 0 through this branch.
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
  public int deleteOfflineWordDevotion(final String cid, final String catid) {
    // Removes all rows with this CId and CatId pair, not just one. Unlike the morning and evening
    // delete by date, it reports how many rows went.
    final String _sql = "DELETE FROM tbl_offline_word_devotion WHERE CId = ? AND CatId = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cid);
        }
        _argIndex = 2;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        // A DELETE returns no result rows, so one step runs it to completion. The count is then
        // read from the same connection inside the same transaction: two matching rows give 2,
        // while no match or a null argument gives 0.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because every column maps directly to long or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
