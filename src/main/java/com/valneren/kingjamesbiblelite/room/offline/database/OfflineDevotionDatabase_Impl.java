/*
 * Implements OfflineDevotionDatabase for Room by supplying the SQL and the checks Room runs when
 * the database file is created, opened or migrated. It also sets up change tracking for the two
 * devotion tables and hands out lazily built DAO instances. Room calls createOpenDelegate to get
 * the open delegate: its createAllTables builds a fresh schema, and its onValidateSchema compares
 * the tables on disk to the expected entity layout. Each DAO is created once, bound to this
 * database object, and reused afterwards.
 */
package com.valneren.kingjamesbiblelite.room.offline.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.valneren.kingjamesbiblelite.room.offline.dao.OfflineMornEveDevotionDao;
import com.valneren.kingjamesbiblelite.room.offline.dao.OfflineMornEveDevotionDao_Impl;
import com.valneren.kingjamesbiblelite.room.offline.dao.OfflineWordDevotionDao;
import com.valneren.kingjamesbiblelite.room.offline.dao.OfflineWordDevotionDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDevotionDatabase_Impl extends OfflineDevotionDatabase {
  // volatile so that the double-checked locking in the DAO accessors sees a fully built DAO from
  // another thread without taking the lock.
  private volatile OfflineMornEveDevotionDao _offlineMornEveDevotionDao;

  private volatile OfflineWordDevotionDao _offlineWordDevotionDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // 13 is the schema version. The first hash is the one createAllTables records in
    // room_master_table, and Room compares it on later opens to detect a schema that differs from
    // this code.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(13, "094de4a453f6b6174773bf0d55421011", "cc0a5b696a518b602ba20ff1f2647bd3") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tbl_offline_morning_evening_devotion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dev_date` TEXT, `dev_description` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tbl_offline_word_devotion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CId` TEXT, `CategoryName` TEXT, `CategoryImage` TEXT, `CatId` TEXT NOT NULL, `NewsHeading` TEXT, `NewsDescription` TEXT, `NewsImage` TEXT, `NewsDate` TEXT)");
        // room_master_table holds a single row under a fixed id, and INSERT OR REPLACE overwrites
        // that row instead of failing when it already exists.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '094de4a453f6b6174773bf0d55421011')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity tables are dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tbl_offline_morning_evening_devotion`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tbl_offline_word_devotion`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Registers the tables with the invalidation tracker on each open, so that observers hear
        // about writes to them.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears FTS sync triggers before any migration runs; createAllTables declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives the name, the SQL type, whether the column is NOT NULL, its position
        // in the primary key (0 for none) and its default value. id is NOT NULL and the only key
        // column, at position 1; both data columns are nullable.
        final Map<String, TableInfo.Column> _columnsTblOfflineMorningEveningDevotion = new HashMap<String, TableInfo.Column>(3);
        _columnsTblOfflineMorningEveningDevotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineMorningEveningDevotion.put("dev_date", new TableInfo.Column("dev_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineMorningEveningDevotion.put("dev_description", new TableInfo.Column("dev_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblOfflineMorningEveningDevotion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblOfflineMorningEveningDevotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblOfflineMorningEveningDevotion = new TableInfo("tbl_offline_morning_evening_devotion", _columnsTblOfflineMorningEveningDevotion, _foreignKeysTblOfflineMorningEveningDevotion, _indicesTblOfflineMorningEveningDevotion);
        // Reads the live layout from the file, and equals compares it with the expected one, so a
        // table built by a migration must match column by column.
        final TableInfo _existingTblOfflineMorningEveningDevotion = TableInfo.read(connection, "tbl_offline_morning_evening_devotion");
        // Returns at the first mismatch, so the word table is not checked when this table already
        // fails. The message holds both layouts for diagnosis.
        if (!_infoTblOfflineMorningEveningDevotion.equals(_existingTblOfflineMorningEveningDevotion)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_offline_morning_evening_devotion(com.valneren.kingjamesbiblelite.room.offline.entity.OfflineMornEveDevotion).\n"
                  + " Expected:\n" + _infoTblOfflineMorningEveningDevotion + "\n"
                  + " Found:\n" + _existingTblOfflineMorningEveningDevotion);
        }
        final Map<String, TableInfo.Column> _columnsTblOfflineWordDevotion = new HashMap<String, TableInfo.Column>(9);
        _columnsTblOfflineWordDevotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineWordDevotion.put("CId", new TableInfo.Column("CId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineWordDevotion.put("CategoryName", new TableInfo.Column("CategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineWordDevotion.put("CategoryImage", new TableInfo.Column("CategoryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // CatId is the only non-key NOT NULL column, matching the non-null catId of
        // OfflineWordDevotion; a table whose CatId allowed NULL would fail this check.
        _columnsTblOfflineWordDevotion.put("CatId", new TableInfo.Column("CatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineWordDevotion.put("NewsHeading", new TableInfo.Column("NewsHeading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineWordDevotion.put("NewsDescription", new TableInfo.Column("NewsDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineWordDevotion.put("NewsImage", new TableInfo.Column("NewsImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblOfflineWordDevotion.put("NewsDate", new TableInfo.Column("NewsDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTblOfflineWordDevotion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTblOfflineWordDevotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblOfflineWordDevotion = new TableInfo("tbl_offline_word_devotion", _columnsTblOfflineWordDevotion, _foreignKeysTblOfflineWordDevotion, _indicesTblOfflineWordDevotion);
        final TableInfo _existingTblOfflineWordDevotion = TableInfo.read(connection, "tbl_offline_word_devotion");
        if (!_infoTblOfflineWordDevotion.equals(_existingTblOfflineWordDevotion)) {
          return new RoomOpenDelegate.ValidationResult(false, "tbl_offline_word_devotion(com.valneren.kingjamesbiblelite.room.offline.entity.OfflineWordDevotion).\n"
                  + " Expected:\n" + _infoTblOfflineWordDevotion + "\n"
                  + " Found:\n" + _existingTblOfflineWordDevotion);
        }
        // Reached only when both tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @SuppressWarnings("deprecation")
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_offline_morning_evening_devotion","tbl_offline_word_devotion");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row from the two tables. The false flag matches the absence of foreign keys in
    // both tables, as the empty foreign-key sets in onValidateSchema show.
    super.performClear(false, "tbl_offline_morning_evening_devotion","tbl_offline_word_devotion");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; each value is the converter list that the DAO's implementation
    // reports.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineMornEveDevotionDao.class, OfflineMornEveDevotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineWordDevotionDao.class, OfflineWordDevotionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so both this set and the list from getAutoMigrations are
    // empty, and upgrades rely on the manual migrations.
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
  public OfflineMornEveDevotionDao offlineMornEveDevotionDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock keeps two threads from each creating a DAO.
    if (_offlineMornEveDevotionDao != null) {
      return _offlineMornEveDevotionDao;
    } else {
      synchronized(this) {
        if(_offlineMornEveDevotionDao == null) {
          _offlineMornEveDevotionDao = new OfflineMornEveDevotionDao_Impl(this);
        }
        return _offlineMornEveDevotionDao;
      }
    }
  }

  @Override
  public OfflineWordDevotionDao offlineWordDevotionDao() {
    // Follows the same scheme as offlineMornEveDevotionDao, with its own field but the same lock
    // on this.
    if (_offlineWordDevotionDao != null) {
      return _offlineWordDevotionDao;
    } else {
      synchronized(this) {
        if(_offlineWordDevotionDao == null) {
          _offlineWordDevotionDao = new OfflineWordDevotionDao_Impl(this);
        }
        return _offlineWordDevotionDao;
      }
    }
  }
}
