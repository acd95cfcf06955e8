/*
 * Concrete Room database for the quiz store, tying schema version 4 to two tables, tb_score and
 * tb_verses. Room calls createOpenDelegate when it opens the file. A fresh file gets both tables
 * plus the master-table hash row, and an existing one is compared column by column against the
 * expected layout in onValidateSchema. The invalidation tracker and clearAllTables name the same
 * two tables. The DAO getters each lazily build one DAO that shares this database.
 */
package com.valneren.kingjamesbiblelite.room.quiz.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.valneren.kingjamesbiblelite.room.quiz.dao.QuizDao;
import com.valneren.kingjamesbiblelite.room.quiz.dao.QuizDao_Impl;
import com.valneren.kingjamesbiblelite.room.quiz.dao.VerseDao;
import com.valneren.kingjamesbiblelite.room.quiz.dao.VerseDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDatabase_Impl extends QuizDatabase {
  // Volatile so the unsynchronized fast-path read in quizDao sees a fully built DAO published by
  // another thread.
  private volatile QuizDao _quizDao;

  private volatile VerseDao _verseDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The version matches the @Database version, and the first hash must equal the one written
    // into room_master_table in createAllTables.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "687afbe25b7af2da39be0389e521f854", "405796eef2802691af2671e7ce44bbd6") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id has no AUTOINCREMENT here, so each score row's key comes from the caller's Quiz
        // object.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_score` (`id` INTEGER NOT NULL, `score_date` TEXT, `score` TEXT, `book_order` TEXT, `chapter_id` TEXT, `verse_id` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_verses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` TEXT, `book_name` TEXT, `book_order` TEXT, `chapter_id` TEXT, `chapter_title` TEXT, `verse_id` TEXT, `verse_text` TEXT, `current_dy` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row, which is
        // overwritten rather than duplicated when this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '687afbe25b7af2da39be0389e521f854')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table stays, so its hash row is
        // replaced when createAllTables runs again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_score`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_verses`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up change tracking for the two tables on every open, before any DAO query runs.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before migration steps to clear full-text sync triggers; no full-text table is
        // declared in this schema.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected tb_score layout: every column is nullable TEXT except id, which is a NOT NULL
        // INTEGER at primary-key position 1.
        final Map<String, TableInfo.Column> _columnsTbScore = new HashMap<String, TableInfo.Column>(6);
        _columnsTbScore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbScore.put("score_date", new TableInfo.Column("score_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbScore.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbScore.put("book_order", new TableInfo.Column("book_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbScore.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbScore.put("verse_id", new TableInfo.Column("verse_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbScore = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbScore = new TableInfo("tb_score", _columnsTbScore, _foreignKeysTbScore, _indicesTbScore);
        // Reads the live table's columns, foreign keys and indices from the open file. Any
        // difference, such as a column typed INTEGER instead of TEXT in a replaced file, fails
        // validation with both layouts in the message.
        final TableInfo _existingTbScore = TableInfo.read(connection, "tb_score");
        if (!_infoTbScore.equals(_existingTbScore)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_score(com.valneren.kingjamesbiblelite.room.quiz.entity.Quiz).\n"
                  + " Expected:\n" + _infoTbScore + "\n"
                  + " Found:\n" + _existingTbScore);
        }
        // Same check for tb_verses with nine columns; it runs only if tb_score already matched, so
        // the first mismatch found is the one reported.
        final Map<String, TableInfo.Column> _columnsTbVerses = new HashMap<String, TableInfo.Column>(9);
        _columnsTbVerses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerses.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerses.put("book_name", new TableInfo.Column("book_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerses.put("book_order", new TableInfo.Column("book_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerses.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerses.put("chapter_title", new TableInfo.Column("chapter_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerses.put("verse_id", new TableInfo.Column("verse_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerses.put("verse_text", new TableInfo.Column("verse_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerses.put("current_dy", new TableInfo.Column("current_dy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbVerses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbVerses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbVerses = new TableInfo("tb_verses", _columnsTbVerses, _foreignKeysTbVerses, _indicesTbVerses);
        final TableInfo _existingTbVerses = TableInfo.read(connection, "tb_verses");
        if (!_infoTbVerses.equals(_existingTbVerses)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_verses(com.valneren.kingjamesbiblelite.room.quiz.entity.Verse).\n"
                  + " Expected:\n" + _infoTbVerses + "\n"
                  + " Found:\n" + _existingTbVerses);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; only these two tables are watched for changes.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "tb_score", "tb_verses");
  }

  @Override
  public void clearAllTables() {
    // false because no foreign keys are declared, so foreign-key handling is not requested while
    // clearing.
    super.performClear(false, "tb_score", "tb_verses");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the type converters its implementation needs, so Room can check
    // they were supplied.
    _typeConvertersMap.put(QuizDao.class, QuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerseDao.class, VerseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty because no auto-migrations are declared, so version changes fall back to the
    // destructive rebuild set in QuizDatabase.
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
  public QuizDao quizDao() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the second
    // check inside it stops two threads from both constructing one.
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new QuizDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  @Override
  public VerseDao verseDao() {
    // Same lazy single-instance pattern as quizDao.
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
