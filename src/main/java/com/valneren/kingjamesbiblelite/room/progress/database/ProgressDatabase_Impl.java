/*
 * Supplies the concrete ProgressDatabase that Room uses at run time. It has an open delegate that
 * creates, drops and validates tb_my_progress at version 21, an invalidation tracker watching that
 * table, and a lazily created ProgressDao. Room asks for the delegate and the tracker while
 * building the database. onValidateSchema runs after creation or migration and compares the live
 * table with the expected columns, so if a migration leaves a different shape, the open fails
 * instead of going ahead.
 */
package com.valneren.kingjamesbiblelite.room.progress.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.valneren.kingjamesbiblelite.room.progress.dao.ProgressDao;
import com.valneren.kingjamesbiblelite.room.progress.dao.ProgressDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgressDatabase_Impl extends ProgressDatabase {
  // Volatile so that the unlocked read in progressDao sees a fully built DAO published by another
  // thread.
  private volatile ProgressDao _progressDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // 21 must match the version in @Database. The first hash is the same value that
    // createAllTables writes into room_master_table, and Room compares the two when the database
    // opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(21, "1ca3c096ee0ea37d0322e5882038bec3", "e78ee98a217a8d66738a9069645cf4c4") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Only used for a fresh database; here id is declared AUTOINCREMENT, which the migration
        // routine's table does not declare.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_my_progress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `book_full_name` TEXT NOT NULL, `book_short_name` TEXT NOT NULL, `book_chapter_complete` TEXT, `book_chapter_complete_audio` TEXT, `book_chapter_size` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with INSERT OR REPLACE keeps room_master_table at a single row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ca3c096ee0ea37d0322e5882038bec3')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Used when Room drops and recreates tables; only the progress table is removed.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_my_progress`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up change tracking on each open so that observers of tb_my_progress receive
        // updates.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration; with no FTS tables declared here, there are no sync triggers
        // to drop.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 7 matches the seven columns. In each Column, the boolean is NOT NULL and the
        // number is the primary-key position, so id is 1 and every other column is 0.
        final Map<String, TableInfo.Column> _columnsTbMyProgress = new HashMap<String, TableInfo.Column>(7);
        _columnsTbMyProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMyProgress.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMyProgress.put("book_full_name", new TableInfo.Column("book_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMyProgress.put("book_short_name", new TableInfo.Column("book_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMyProgress.put("book_chapter_complete", new TableInfo.Column("book_chapter_complete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMyProgress.put("book_chapter_complete_audio", new TableInfo.Column("book_chapter_complete_audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMyProgress.put("book_chapter_size", new TableInfo.Column("book_chapter_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbMyProgress = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbMyProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbMyProgress = new TableInfo("tb_my_progress", _columnsTbMyProgress, _foreignKeysTbMyProgress, _indicesTbMyProgress);
        // Reads the table as it exists on disk. equals compares columns, foreign keys and indices,
        // and on a mismatch the message shows both forms.
        final TableInfo _existingTbMyProgress = TableInfo.read(connection, "tb_my_progress");
        if (!_infoTbMyProgress.equals(_existingTbMyProgress)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_my_progress(com.valneren.kingjamesbiblelite.room.progress.entity.Progress).\n"
                  + " Expected:\n" + _infoTbMyProgress + "\n"
                  + " Found:\n" + _existingTbMyProgress);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tb_my_progress is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_my_progress");
  }

  @Override
  public void clearAllTables() {
    // false says there are no foreign keys to switch off while deleting rows.
    super.performClear(false, "tb_my_progress");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProgressDao.class, ProgressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both auto-migration collections are empty, so every schema change goes through the manual
    // migrations in ProgressDatabase.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ProgressDao progressDao() {
    // Fast path without a lock; the synchronized recheck ensures that only one ProgressDao_Impl is
    // ever built per database.
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized(this) {
        if(_progressDao == null) {
          _progressDao = new ProgressDao_Impl(this);
        }
        return _progressDao;
      }
    }
  }
}
