/*
 * Room's open-time implementation of KJVDictionaryDatabase. It says how to create and drop the
 * words table, checks that the opened file's words table has exactly the expected columns,
 * registers that table for change tracking, and hands out one shared WordDao. Room calls
 * createOpenDelegate while opening the database. Because the file is copied from an asset,
 * onValidateSchema decides whether the asset's table is accepted or the open fails. The schema is
 * version 1, and no auto-migrations or specs are declared.
 */
package com.valneren.kingjamesbiblelite.room.kjvdictionary.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.valneren.kingjamesbiblelite.room.kjvdictionary.dao.WordDao;
import com.valneren.kingjamesbiblelite.room.kjvdictionary.dao.WordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KJVDictionaryDatabase_Impl extends KJVDictionaryDatabase {
  private volatile WordDao _wordDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The version is 1, and the same hash is passed as both identity hashes. createAllTables
    // writes that hash into room_master_table, where Room compares it on later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "4731f82f270ceb7f2ec8bca636b0159d", "4731f82f270ceb7f2ec8bca636b0159d") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The column names, types and NOT NULL flags here must stay in step with onValidateSchema
        // below, or a freshly created table would fail its own validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `words` (`_id` INTEGER NOT NULL, `dict_id` INTEGER NOT NULL, `name` TEXT, `name_lower` TEXT, `first_letter` TEXT, `description` TEXT, `name_lower_enc` TEXT, PRIMARY KEY(`_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps room_master_table at a single row even if this
        // runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4731f82f270ceb7f2ec8bca636b0159d')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only words is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `words`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starting the invalidation tracker on open is what lets observers of words hear about
        // changes made through this database.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsWords = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, declared type, NOT NULL flag, primary-key position (1 for
        // _id, 0 for every other column) and default value (none).
        _columnsWords.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("dict_id", new TableInfo.Column("dict_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("name_lower", new TableInfo.Column("name_lower", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("first_letter", new TableInfo.Column("first_letter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWords.put("name_lower_enc", new TableInfo.Column("name_lower_enc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an asset table that has an index would not
        // compare equal.
        final TableInfo _infoWords = new TableInfo("words", _columnsWords, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWords = TableInfo.read(connection, "words");
        // TableInfo.equals compares columns, foreign keys and indices. A renamed, retyped or extra
        // column in the file makes the open fail with this message, which lists the expected and
        // found tables.
        if (!_infoWords.equals(_existingWords)) {
          return new RoomOpenDelegate.ValidationResult(false, "words(com.valneren.kingjamesbiblelite.room.kjvdictionary.entity.Word).\n"
                  + " Expected:\n" + _infoWords + "\n"
                  + " Found:\n" + _existingWords);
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
    // Only words is tracked, with no shadow tables or views behind it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "words");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells performClear there are no foreign keys to handle; every row of words is
    // deleted.
    super.performClear(false, "words");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // WordDao_Impl needs no converters, so its entry maps to an empty list.
    _typeConvertersMap.put(WordDao.class, WordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public WordDao wordDao() {
    // This is double-checked creation. The volatile read skips the lock once the DAO exists, and
    // the re-check inside synchronized stops two threads from each building a WordDao_Impl.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }
}
