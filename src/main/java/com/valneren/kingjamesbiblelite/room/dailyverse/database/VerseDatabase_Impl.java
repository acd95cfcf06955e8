/*
 * Concrete VerseDatabase that Room builds for the daily verse file. The open delegate states the
 * version-6 schema of daily_bible_verse_tbl, creates or drops that table, and checks an existing
 * file against it on open. The invalidation tracker watches the same table, and verseDao hands out
 * one lazily built DAO. The delegate's version and hash, the DDL and the columns in
 * onValidateSchema must all describe one schema, or opening fails.
 */
package com.valneren.kingjamesbiblelite.room.dailyverse.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.valneren.kingjamesbiblelite.room.dailyverse.dao.VerseDao;
import com.valneren.kingjamesbiblelite.room.dailyverse.dao.VerseDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseDatabase_Impl extends VerseDatabase {
  // volatile, so a DAO that one thread publishes in verseDao is seen fully built by the others.
  private volatile VerseDao _verseDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The shipped file has no room_master_table: Room validates its schema on first open and then
    // stores this hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "5996344da40ca71ae20ac0128f327b3f", "5996344da40ca71ae20ac0128f327b3f") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is a plain INTEGER primary key, so rows keep the ids the asset ships with. verse2_id
        // is the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `daily_bible_verse_tbl` (`id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `book_name` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `verse_id` INTEGER NOT NULL, `verse2_id` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row, so running createAllTables again
        // overwrites the hash instead of adding a row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5996344da40ca71ae20ac0128f327b3f')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the verse table. room_master_table stays, and createAllTables overwrites its
        // row afterwards.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `daily_bible_verse_tbl`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts the tracker from createInvalidationTracker on this connection, so writes to
        // daily_bible_verse_tbl can be reported to observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Reads the table's actual layout from the open file and compares it with the expected one.
      // On a mismatch it returns a failure that carries both layouts, and Room then refuses to
      // open the database.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, type, NOT NULL, primary-key position (1 for id, 0 for the rest)
        // and default. For example, an asset whose verse2_id were NOT NULL would differ here and
        // fail validation.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("verse_id", new TableInfo.Column("verse_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("verse2_id", new TableInfo.Column("verse2_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on the table.
        final Set<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("daily_bible_verse_tbl", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(connection, "daily_bible_verse_tbl");
        if (!_info.equals(_existing)) {
          return new RoomOpenDelegate.ValidationResult(false, "daily_bible_verse_tbl(com.valneren.kingjamesbiblelite.room.dailyverse.entity.Verse).\n"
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "daily_bible_verse_tbl");
  }

  @Override
  public void clearAllTables() {
    // false means there are no foreign keys to defer. Only the verse table is emptied.
    super.performClear(false, "daily_bible_verse_tbl");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VerseDao.class, VerseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, and the builder adds no manual ones, so a version change falls
    // to the destructive fallback set in VerseDatabase.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public VerseDao verseDao() {
    // Double-checked: the unsynchronized read serves the usual case, and the second null check
    // under the lock stops two threads from each building a DAO.
    if (_verseDao != null) {
      return _verseDao;
    } else {
      synchronized(this) {
        if(_verseDao == null) {
          _verseDao = new VerseDao_Impl(this);
        }
        return _verseDao;
      }
    }
  }
}
