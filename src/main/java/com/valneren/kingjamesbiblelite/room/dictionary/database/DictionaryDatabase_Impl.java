/*
 * Concrete DictionaryDatabase that Room builds for the word file. The open delegate states the
 * version-1 schema of table word, creates or drops that table, and checks a copied file against it
 * on open. The invalidation tracker watches word, and wordDao lazily builds one shared DAO. The
 * delegate's version and hash, the DDL and the columns checked in onValidateSchema must describe
 * the same schema.
 */
package com.valneren.kingjamesbiblelite.room.dictionary.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.valneren.kingjamesbiblelite.room.dictionary.dao.WordDao;
import com.valneren.kingjamesbiblelite.room.dictionary.dao.WordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DictionaryDatabase_Impl extends DictionaryDatabase {
  // volatile, so a DAO that one thread builds in wordDao is seen fully built by the others.
  private volatile WordDao _wordDao;

  // Room compares the delegate's hash with the one in room_master_table when the file has that
  // table. Otherwise it falls back to onValidateSchema and then stores the hash.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "a6e48dfe8e5e2c589fa1697b8241f91c", "a6e48dfe8e5e2c589fa1697b8241f91c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column except id allows NULL. id is a plain INTEGER primary key, so rows keep the
        // ids they were inserted with.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `word` (`id` INTEGER NOT NULL, `en_word` TEXT, `bn_word` TEXT, `status` TEXT, `user_created` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps one row, so repeating this overwrites the stored
        // hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6e48dfe8e5e2c589fa1697b8241f91c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `word`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts the tracker from createInvalidationTracker on this connection, so changes to word
        // can be reported to observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Reads the file's actual layout of word and compares it with the expected one. On a
      // mismatch, the result carries both layouts and Room refuses to open the database.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsWord = new HashMap<String, TableInfo.Column>(5);
        // The column arguments are name, type, NOT NULL, primary-key position and default. For
        // example, a file whose en_word were NOT NULL would give true where false is expected and
        // fail.
        _columnsWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("en_word", new TableInfo.Column("en_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("bn_word", new TableInfo.Column("bn_word", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("user_created", new TableInfo.Column("user_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on word.
        final TableInfo _infoWord = new TableInfo("word", _columnsWord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWord = TableInfo.read(connection, "word");
        if (!_infoWord.equals(_existingWord)) {
          return new RoomOpenDelegate.ValidationResult(false, "word(com.valneren.kingjamesbiblelite.room.dictionary.entity.Word).\n"
                  + " Expected:\n" + _infoWord + "\n"
                  + " Found:\n" + _existingWord);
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "word");
  }

  @Override
  public void clearAllTables() {
    // false because word has no foreign keys to defer. Only word is emptied.
    super.performClear(false, "word");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    // There are no auto-migrations, and DictionaryDatabase adds no manual ones or fallback, so
    // opening a file with another version fails.
    return new ArrayList<Migration>();
  }

  @Override
  public WordDao wordDao() {
    // Double-checked: the unsynchronized read handles the usual case, and the check under the lock
    // stops two threads from each building a DAO.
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
