/*
 * Room's open-time implementation of ReadingPlanDatabase. It creates, drops, validates and tracks
 * tbl_reading_plan, and lazily creates the one ReadingPlanDao. Room calls createOpenDelegate while
 * opening ReadingPlan.sqlite. onValidateSchema then compares only tbl_reading_plan against the
 * ReadingPlan entity's columns and fails the open on any difference. Other tables in the file,
 * such as tbl_reading_plan_day read by getDayReadings, are neither created, validated, tracked nor
 * cleared here.
 */
package com.valneren.kingjamesbiblelite.room.readingplan.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.valneren.kingjamesbiblelite.room.readingplan.dao.ReadingPlanDao;
import com.valneren.kingjamesbiblelite.room.readingplan.dao.ReadingPlanDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingPlanDatabase_Impl extends ReadingPlanDatabase {
  private volatile ReadingPlanDao _readingPlanDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The version is 1, matching the @Database annotation. The same hash is stored by
    // createAllTables in room_master_table and compared by Room on later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "6a3f964f275c495ca388df613f1844ab", "6a3f964f275c495ca388df613f1844ab") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is the only NOT NULL column and the primary key. The other five TEXT columns accept
        // NULL, matching the nullable String fields of ReadingPlan.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tbl_reading_plan` (`id` TEXT NOT NULL, `link_plan` TEXT, `title` TEXT, `name` TEXT, `plan_desc` TEXT, `plan_days` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single master row when this runs more than
        // once.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a3f964f275c495ca388df613f1844ab')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only tbl_reading_plan is dropped. Any other table in the file, including
        // tbl_reading_plan_day, is left untouched.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tbl_reading_plan`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starting the invalidation tracker on open lets observers of tbl_reading_plan be told
        // when it changes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Room's FTS sync triggers are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, type, NOT NULL flag, primary-key position (1 for id only) and no
        // default value.
        _columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("link_plan", new TableInfo.Column("link_plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("plan_desc", new TableInfo.Column("plan_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("plan_days", new TableInfo.Column("plan_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so the file's table must have none to pass.
        final Set<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("tbl_reading_plan", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(connection, "tbl_reading_plan");
        // A missing, extra or retyped column makes the open fail, and the message shows both the
        // expected and the found table.
        if (!_info.equals(_existing)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_reading_plan(com.valneren.kingjamesbiblelite.room.readingplan.entity.ReadingPlan).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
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
    // Only tbl_reading_plan is observed. Changes to tbl_reading_plan_day made through raw queries
    // notify no one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_reading_plan");
  }

  @Override
  public void clearAllTables() {
    // This deletes every row of tbl_reading_plan; false means there are no foreign keys to handle.
    super.performClear(false, "tbl_reading_plan");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ReadingPlanDao_Impl reports its own converter list, keyed by the DAO interface.
    _typeConvertersMap.put(ReadingPlanDao.class, ReadingPlanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both auto-migration collections are empty because the schema has only one version.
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
  public ReadingPlanDao readingPlanDao() {
    // Double-checked creation: the volatile field is read without the lock once set, and the
    // second check under the lock builds one ReadingPlanDao_Impl even when threads race.
    if (_readingPlanDao != null) {
      return _readingPlanDao;
    } else {
      synchronized(this) {
        if(_readingPlanDao == null) {
          _readingPlanDao = new ReadingPlanDao_Impl(this);
        }
        return _readingPlanDao;
      }
    }
  }
}
