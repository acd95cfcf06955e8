/*
 * Room's implementation of QuestionDatabase. Its open delegate creates, drops and validates the
 * two tables at schema version 1. An invalidation tracker watches both tables, and each DAO
 * implementation is created once, on first request. On open, every column of tb_question and
 * tb_verse_questions must match the entity definitions exactly, including the asset-copied
 * database. Otherwise validation fails and the database is not used.
 */
package com.valneren.kingjamesbiblelite.wordgame.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDatabase_Impl extends QuestionDatabase {
  // volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // reading it on the unlocked fast path.
  private volatile QuestionDao _questionDao;

  private volatile VerseQuestionDao _verseQuestionDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Arguments are the schema version and two identity hashes. Room compares the first hash with
    // the one stored in room_master_table to detect a schema that no longer matches.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "8f519ee12a545224c42d135ee4722697", "8ca4d82dadc733647a042dafdad9174e") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // id is the primary key, without AUTOINCREMENT. type and is_selected are NOT NULL
        // integers, and all text columns may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_question` (`id` INTEGER NOT NULL, `question` TEXT, `choice_a` TEXT, `choice_b` TEXT, `choice_c` TEXT, `choice_d` TEXT, `type` INTEGER NOT NULL, `answer` TEXT, `trivia` TEXT, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_verse_questions` (`id` INTEGER NOT NULL, `book_name` TEXT, `book_id` TEXT, `book_order` TEXT, `chapter_id` TEXT, `chapter_title` TEXT, `verse_id` TEXT, `verse_text` TEXT, `current_dy` TEXT, `is_selected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema hash under the fixed row id 42. INSERT OR REPLACE
        // overwrites it rather than adding a second row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f519ee12a545224c42d135ee4722697')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Used when Room discards the schema, for example under the destructive fallback;
        // room_master_table is not dropped here.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_question`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_verse_questions`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Hooks the invalidation tracker to each newly opened connection so that writes to the
        // watched tables notify observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes the full-text-search sync triggers before a migration runs; none of the tables
        // here are FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column takes name, SQL type, NOT NULL, primary-key position (1 for id, 0
        // otherwise), default value and origin. Ten entries match the ten columns created above.
        final Map<String, TableInfo.Column> _columnsTbQuestion = new HashMap<String, TableInfo.Column>(10);
        _columnsTbQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("choice_a", new TableInfo.Column("choice_a", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("choice_b", new TableInfo.Column("choice_b", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("choice_c", new TableInfo.Column("choice_c", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("choice_d", new TableInfo.Column("choice_d", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("trivia", new TableInfo.Column("trivia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbQuestion.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbQuestion = new TableInfo("tb_question", _columnsTbQuestion, _foreignKeysTbQuestion, _indicesTbQuestion);
        // Reads the table's actual columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingTbQuestion = TableInfo.read(connection, "tb_question");
        // Any difference fails validation, for example an asset whose type column lacks NOT NULL.
        // The message lists the expected and the found schema so the mismatch can be located.
        if (!_infoTbQuestion.equals(_existingTbQuestion)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_question(com.valneren.kingjamesbiblelite.wordgame.room.Question).\n"
                  + " Expected:\n" + _infoTbQuestion + "\n"
                  + " Found:\n" + _existingTbQuestion);
        }
        // Same check for tb_verse_questions. It runs only if tb_question already passed, since a
        // failure there returns early.
        final Map<String, TableInfo.Column> _columnsTbVerseQuestions = new HashMap<String, TableInfo.Column>(10);
        _columnsTbVerseQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("book_name", new TableInfo.Column("book_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("book_id", new TableInfo.Column("book_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("book_order", new TableInfo.Column("book_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("chapter_title", new TableInfo.Column("chapter_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("verse_id", new TableInfo.Column("verse_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("verse_text", new TableInfo.Column("verse_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("current_dy", new TableInfo.Column("current_dy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbVerseQuestions.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbVerseQuestions = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbVerseQuestions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbVerseQuestions = new TableInfo("tb_verse_questions", _columnsTbVerseQuestions, _foreignKeysTbVerseQuestions, _indicesTbVerseQuestions);
        final TableInfo _existingTbVerseQuestions = TableInfo.read(connection, "tb_verse_questions");
        if (!_infoTbVerseQuestions.equals(_existingTbVerseQuestions)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_verse_questions(com.valneren.kingjamesbiblelite.wordgame.room.VerseQuestion).\n"
                  + " Expected:\n" + _infoTbVerseQuestions + "\n"
                  + " Found:\n" + _existingTbVerseQuestions);
        }
        // Both tables match, so opening proceeds.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: there are no FTS shadow tables and no views, so only the two real tables are
    // tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_question", "tb_verse_questions");
  }

  @Override
  public void clearAllTables() {
    // false means no foreign keys need handling; every row of both tables is deleted.
    super.performClear(false, "tb_question", "tb_verse_questions");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports the type converters it needs, keyed by its interface.
    _typeConvertersMap.put(QuestionDao.class, QuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerseQuestionDao.class, VerseQuestionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the migration list below stay empty.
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

  // Double-checked locking: the unlocked read returns an existing DAO quickly. The second null
  // check inside the lock stops two threads from each creating one.
  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
        return _questionDao;
      }
    }
  }

  @Override
  public VerseQuestionDao verseQuestionDao() {
    if (_verseQuestionDao != null) {
      return _verseQuestionDao;
    } else {
      synchronized(this) {
        if(_verseQuestionDao == null) {
          _verseQuestionDao = new VerseQuestionDao_Impl(this);
        }
        return _verseQuestionDao;
      }
    }
  }
}
