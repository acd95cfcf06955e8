/*
 * Implements the concrete database for the devotion data on top of Room. It supplies the SQL that
 * creates and drops five tables, and a schema check that compares each table on disk with its
 * expected columns. It also builds an invalidation tracker over those tables and lazily created
 * DAO objects. Room calls createOpenDelegate when it opens the file: createAllTables runs for a
 * new file, onValidateSchema stops at the first table that does not match, and onOpen hooks up the
 * invalidation tracker. The five DAO getters lock on this database and cache each DAO in a
 * volatile field, so every caller gets the same instance.
 */
package com.valneren.kingjamesbiblelite.room.devotion.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.valneren.kingjamesbiblelite.room.devotion.dao.BibleTrackerDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.BibleTrackerDao_Impl;
import com.valneren.kingjamesbiblelite.room.devotion.dao.BookDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.BookDao_Impl;
import com.valneren.kingjamesbiblelite.room.devotion.dao.DailyDevotionDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.DailyDevotionDao_Impl;
import com.valneren.kingjamesbiblelite.room.devotion.dao.TopicalVerseDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.TopicalVerseDao_Impl;
import com.valneren.kingjamesbiblelite.room.devotion.dao.VerseDao;
import com.valneren.kingjamesbiblelite.room.devotion.dao.VerseDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field below stays null until its getter first runs; this database is passed to every
 * DAO constructor, so all DAOs share its connections and tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DevotionDatabase_Impl extends DevotionDatabase {
  // Volatile so the unlocked null check in the getter sees an instance fully built by another
  // thread inside the synchronized block; the other four DAO fields follow the same rule.
  private volatile BibleTrackerDao _bibleTrackerDao;

  private volatile BookDao _bookDao;

  private volatile DailyDevotionDao _dailyDevotionDao;

  private volatile TopicalVerseDao _topicalVerseDao;

  private volatile VerseDao _verseDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is schema version 12; the first hash string is the same one written into
    // room_master_table on creation, and Room compares the stored value with the hashes here to
    // detect a schema that changed without a version bump.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(12, "025debcae429c7ae4a96c5e80e1207f6", "5fa7b59f913a44e14d3cd03534b93b9f") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets the statement run on a file that already has the table; AUTOINCREMENT
        // means SQLite never reuses an id from a deleted row, and every column besides id may hold
        // null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_tracking_read_bible` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_name` TEXT, `reading_date` TEXT, `reading_time` TEXT, `tracking_action` TEXT)");
        // book_id is the key and has no AUTOINCREMENT; both name columns are NOT NULL, which the
        // schema check below expects as notNull true.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_chapter_name` (`book_id` INTEGER NOT NULL, `book_full_name` TEXT NOT NULL, `book_short_name` TEXT NOT NULL, PRIMARY KEY(`book_id`))");
        // Same key style as tb_chapter_name; devotion_title is the only nullable column, so
        // inserts must supply describe and the reference columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_daily_devotion` (`id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `book_name` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `verse_id` INTEGER NOT NULL, `describe` TEXT NOT NULL, `devotion_title` TEXT, PRIMARY KEY(`id`))");
        // Rows here get ids from AUTOINCREMENT, while tb_daily_bible_verses below takes its id
        // from the inserted row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_topical_verses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topical_category` TEXT NOT NULL, `book_id` INTEGER NOT NULL, `book_name` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `verse_id` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tb_daily_bible_verses` (`id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `book_name` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `verse_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 keeps a single row; INSERT OR REPLACE overwrites any older hash so
        // the stored value always matches this delegate.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '025debcae429c7ae4a96c5e80e1207f6')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // This list must name the same five tables as createAllTables; room_master_table is left
        // in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_tracking_read_bible`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_chapter_name`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_daily_devotion`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_topical_verses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tb_daily_bible_verses`");
      }

      // No data rows are inserted when the file is first created; the five tables start empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open so that changes to the five tracked tables reach observers of the
        // InvalidationTracker built in createInvalidationTracker.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration, removing the triggers Room keeps in sync with FTS tables so
        // migration SQL does not fire them.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // For each table, builds the expected TableInfo, reads the live one from the connection, and
      // compares them with equals; the checks run in table order and the first mismatch returns a
      // failed result, so later tables are not checked.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsTbTrackingReadBible = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, notNull, primary key position and default; here id is notNull
        // true and key position 1, while topic_name is nullable and position 0, meaning not part
        // of the key.
        _columnsTbTrackingReadBible.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTrackingReadBible.put("topic_name", new TableInfo.Column("topic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTrackingReadBible.put("reading_date", new TableInfo.Column("reading_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTrackingReadBible.put("reading_time", new TableInfo.Column("reading_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTrackingReadBible.put("tracking_action", new TableInfo.Column("tracking_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected table carries no foreign keys and no indices.
        final Set<TableInfo.ForeignKey> _foreignKeysTbTrackingReadBible = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbTrackingReadBible = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbTrackingReadBible = new TableInfo("tb_tracking_read_bible", _columnsTbTrackingReadBible, _foreignKeysTbTrackingReadBible, _indicesTbTrackingReadBible);
        // Reads the actual columns, keys and indices of the table as it exists in the opened file.
        final TableInfo _existingTbTrackingReadBible = TableInfo.read(connection, "tb_tracking_read_bible");
        // A single difference fails the check, for example if reading_date were NOT NULL on disk,
        // because notNull false is expected here.
        if (!_infoTbTrackingReadBible.equals(_existingTbTrackingReadBible)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // failure shows which column differs.
          return new RoomOpenDelegate.ValidationResult(false, "tb_tracking_read_bible(com.valneren.kingjamesbiblelite.room.devotion.entity.BibleTracker).\n"
                  + " Expected:\n" + _infoTbTrackingReadBible + "\n"
                  + " Found:\n" + _existingTbTrackingReadBible);
        }
        // book_id alone is the key at position 1; editing the NOT NULL rules in createAllTables
        // without changing these flags makes validation fail on new files.
        final Map<String, TableInfo.Column> _columnsTbChapterName = new HashMap<String, TableInfo.Column>(3);
        _columnsTbChapterName.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChapterName.put("book_full_name", new TableInfo.Column("book_full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChapterName.put("book_short_name", new TableInfo.Column("book_short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbChapterName = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbChapterName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChapterName = new TableInfo("tb_chapter_name", _columnsTbChapterName, _foreignKeysTbChapterName, _indicesTbChapterName);
        final TableInfo _existingTbChapterName = TableInfo.read(connection, "tb_chapter_name");
        if (!_infoTbChapterName.equals(_existingTbChapterName)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_chapter_name(com.valneren.kingjamesbiblelite.room.devotion.entity.Book).\n"
                  + " Expected:\n" + _infoTbChapterName + "\n"
                  + " Found:\n" + _existingTbChapterName);
        }
        // Seven columns are expected; devotion_title is the only one with notNull false, matching
        // its CREATE statement.
        final Map<String, TableInfo.Column> _columnsTbDailyDevotion = new HashMap<String, TableInfo.Column>(7);
        _columnsTbDailyDevotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyDevotion.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyDevotion.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyDevotion.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyDevotion.put("verse_id", new TableInfo.Column("verse_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyDevotion.put("describe", new TableInfo.Column("describe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyDevotion.put("devotion_title", new TableInfo.Column("devotion_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbDailyDevotion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbDailyDevotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDailyDevotion = new TableInfo("tb_daily_devotion", _columnsTbDailyDevotion, _foreignKeysTbDailyDevotion, _indicesTbDailyDevotion);
        final TableInfo _existingTbDailyDevotion = TableInfo.read(connection, "tb_daily_devotion");
        if (!_infoTbDailyDevotion.equals(_existingTbDailyDevotion)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_daily_devotion(com.valneren.kingjamesbiblelite.room.devotion.entity.DailyDevotion).\n"
                  + " Expected:\n" + _infoTbDailyDevotion + "\n"
                  + " Found:\n" + _existingTbDailyDevotion);
        }
        // The column description holds name, type, nullability, default and key position only;
        // AUTOINCREMENT from the CREATE statement is not part of what is compared.
        final Map<String, TableInfo.Column> _columnsTbTopicalVerses = new HashMap<String, TableInfo.Column>(6);
        _columnsTbTopicalVerses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTopicalVerses.put("topical_category", new TableInfo.Column("topical_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTopicalVerses.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTopicalVerses.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTopicalVerses.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbTopicalVerses.put("verse_id", new TableInfo.Column("verse_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbTopicalVerses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbTopicalVerses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbTopicalVerses = new TableInfo("tb_topical_verses", _columnsTbTopicalVerses, _foreignKeysTbTopicalVerses, _indicesTbTopicalVerses);
        final TableInfo _existingTbTopicalVerses = TableInfo.read(connection, "tb_topical_verses");
        if (!_infoTbTopicalVerses.equals(_existingTbTopicalVerses)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_topical_verses(com.valneren.kingjamesbiblelite.room.devotion.entity.TopicalVerse).\n"
                  + " Expected:\n" + _infoTbTopicalVerses + "\n"
                  + " Found:\n" + _existingTbTopicalVerses);
        }
        // This table is checked against the Verse entity and has the same reference columns as
        // tb_daily_devotion, without describe or devotion_title.
        final Map<String, TableInfo.Column> _columnsTbDailyBibleVerses = new HashMap<String, TableInfo.Column>(5);
        _columnsTbDailyBibleVerses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyBibleVerses.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyBibleVerses.put("book_name", new TableInfo.Column("book_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyBibleVerses.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbDailyBibleVerses.put("verse_id", new TableInfo.Column("verse_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTbDailyBibleVerses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTbDailyBibleVerses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbDailyBibleVerses = new TableInfo("tb_daily_bible_verses", _columnsTbDailyBibleVerses, _foreignKeysTbDailyBibleVerses, _indicesTbDailyBibleVerses);
        final TableInfo _existingTbDailyBibleVerses = TableInfo.read(connection, "tb_daily_bible_verses");
        if (!_infoTbDailyBibleVerses.equals(_existingTbDailyBibleVerses)) {
          return new RoomOpenDelegate.ValidationResult(false, "tb_daily_bible_verses(com.valneren.kingjamesbiblelite.room.devotion.entity.Verse).\n"
                  + " Expected:\n" + _infoTbDailyBibleVerses + "\n"
                  + " Found:\n" + _existingTbDailyBibleVerses);
        }
        // Reached only when all five tables match; a valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared, so only the five
    // plain table names below are tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names here must match the ones created above; a table left out would change
    // without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_tracking_read_bible","tb_chapter_name","tb_daily_devotion","tb_topical_verses","tb_daily_bible_verses");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear these tables have no foreign keys, which matches the empty
    // foreign-key sets in the schema check; it deletes rows, not tables.
    super.performClear(false, "tb_tracking_read_bible", "tb_chapter_name", "tb_daily_devotion", "tb_topical_verses", "tb_daily_bible_verses");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that the builder was given them.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BibleTrackerDao.class, BibleTrackerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyDevotionDao.class, DailyDevotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TopicalVerseDao.class, TopicalVerseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerseDao.class, VerseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migrations are declared; a version bump from 12 needs manual migrations
    // passed to the builder, or the database is destructively rebuilt if the builder allows it.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Always returns an empty list, in line with the empty spec set above, so no step is created
    // automatically from the specs map.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the first read skips the lock once the DAO exists, and the second
  // check inside the lock makes sure that two threads racing on the first call create only one
  // BibleTrackerDao_Impl.
  @Override
  public BibleTrackerDao bibleTrackerDao() {
    if (_bibleTrackerDao != null) {
      return _bibleTrackerDao;
    } else {
      synchronized(this) {
        if(_bibleTrackerDao == null) {
          _bibleTrackerDao = new BibleTrackerDao_Impl(this);
        }
        return _bibleTrackerDao;
      }
    }
  }

  // Same double-checked locking as bibleTrackerDao, guarding _bookDao with the lock on this
  // database.
  @Override
  public BookDao bookDao() {
    if (_bookDao != null) {
      return _bookDao;
    } else {
      synchronized(this) {
        if(_bookDao == null) {
          _bookDao = new BookDao_Impl(this);
        }
        return _bookDao;
      }
    }
  }

  // Same double-checked locking pattern, so repeated calls return one shared
  // DailyDevotionDao_Impl.
  @Override
  public DailyDevotionDao dailyDevotionDao() {
    if (_dailyDevotionDao != null) {
      return _dailyDevotionDao;
    } else {
      synchronized(this) {
        if(_dailyDevotionDao == null) {
          _dailyDevotionDao = new DailyDevotionDao_Impl(this);
        }
        return _dailyDevotionDao;
      }
    }
  }

  // Same pattern; the lock on this database is shared with the other getters, so first calls to
  // different DAOs briefly wait on each other.
  @Override
  public TopicalVerseDao topicalVerseDao() {
    if (_topicalVerseDao != null) {
      return _topicalVerseDao;
    } else {
      synchronized(this) {
        if(_topicalVerseDao == null) {
          _topicalVerseDao = new TopicalVerseDao_Impl(this);
        }
        return _topicalVerseDao;
      }
    }
  }

  // Same pattern for VerseDao, the DAO whose entity the schema check ties to
  // tb_daily_bible_verses.
  @Override
  public VerseDao verseDao() {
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
