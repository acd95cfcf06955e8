/*
 * Implements TopicalVerseDao's batch writes on the tb_topical_verses table. The constructor builds
 * three adapters, one each for insert, delete and update. Each adapter holds its SQL and copies a
 * TopicalVerse's fields into the numbered placeholders. Each public method passes its varargs
 * array to one adapter inside a blocking write transaction on the shared RoomDatabase.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.devotion.entity.TopicalVerse;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicalVerseDao_Impl implements TopicalVerseDao {
  // Every operation runs against this database; the adapters hold only SQL and binding logic, not
  // a connection.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TopicalVerse> __insertAdapterOfTopicalVerse;

  private final EntityDeleteOrUpdateAdapter<TopicalVerse> __deleteAdapterOfTopicalVerse;

  private final EntityDeleteOrUpdateAdapter<TopicalVerse> __updateAdapterOfTopicalVerse;

  public TopicalVerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTopicalVerse = new EntityInsertAdapter<TopicalVerse>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next rowid. A verse with id 0
        // becomes a new row, while one with id 5 replaces any existing row 5 because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `tb_topical_verses` (`id`,`topical_category`,`book_id`,`book_name`,`chapter_id`,`verse_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TopicalVerse entity) {
        statement.bindLong(1, entity.getId());
        // Category and book name are the only nullable text bindings here, so a null getter value
        // is bound as SQL NULL rather than passed to bindText.
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategory());
        }
        statement.bindLong(3, entity.getBookId());
        if (entity.getBookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookName());
        }
        statement.bindLong(5, entity.getChapterId());
        statement.bindLong(6, entity.getVerseId());
      }
    };
    this.__deleteAdapterOfTopicalVerse = new EntityDeleteOrUpdateAdapter<TopicalVerse>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `tb_topical_verses` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TopicalVerse entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTopicalVerse = new EntityDeleteOrUpdateAdapter<TopicalVerse>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement instead of replacing rows.
        return "UPDATE OR ABORT `tb_topical_verses` SET `id` = ?,`topical_category` = ?,`book_id` = ?,`book_name` = ?,`chapter_id` = ?,`verse_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TopicalVerse entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategory());
        }
        statement.bindLong(3, entity.getBookId());
        if (entity.getBookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookName());
        }
        statement.bindLong(5, entity.getChapterId());
        statement.bindLong(6, entity.getVerseId());
        // Placeholder 7 is the WHERE key, so rows are matched by id, and SET id = ? at position 1
        // writes the same value back.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public void insertTopicalVerses(final TopicalVerse... topicalVerses) {
    // false means not read-only and true means inside a transaction, so the whole batch commits
    // together or is rolled back if any row throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTopicalVerse.insert(_connection, topicalVerses);
      return null;
    });
  }

  @Override
  public void deleteTopicalVerses(final TopicalVerse... topicalVerse) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the DELETE once per entity; an id with no matching row changes nothing and raises no
      // error.
      __deleteAdapterOfTopicalVerse.handleMultiple(_connection, topicalVerse);
      return null;
    });
  }

  @Override
  public void updateTopicalVerses(final TopicalVerse... topicalVerse) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfTopicalVerse.handleMultiple(_connection, topicalVerse);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
