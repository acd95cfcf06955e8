/*
 * Implements VerseDao's batch writes against tb_daily_bible_verses. Three adapters built in the
 * constructor each own one SQL statement and bind a Verse's fields to its placeholders in column
 * order. The public methods pass their varargs array to the matching adapter within one blocking
 * write transaction on the shared database.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.devotion.entity.Verse;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseDao_Impl implements VerseDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Verse> __insertAdapterOfVerse;

  private final EntityDeleteOrUpdateAdapter<Verse> __deleteAdapterOfVerse;

  private final EntityDeleteOrUpdateAdapter<Verse> __updateAdapterOfVerse;

  public VerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVerse = new EntityInsertAdapter<Verse>() {
      @Override
      protected @NonNull String createQuery() {
        // Unlike the topical verse insert, the id is bound as given. A Verse with id 0 is stored
        // with id 0, and OR REPLACE overwrites whatever row already has that id.
        return "INSERT OR REPLACE INTO `tb_daily_bible_verses` (`id`,`book_id`,`book_name`,`chapter_id`,`verse_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        // Book name is the only nullable value among these bindings; null is bound as SQL NULL.
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        statement.bindLong(4, entity.getChapterId());
        statement.bindLong(5, entity.getVerseId());
      }
    };
    this.__deleteAdapterOfVerse = new EntityDeleteOrUpdateAdapter<Verse>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `tb_daily_bible_verses` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVerse = new EntityDeleteOrUpdateAdapter<Verse>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `tb_daily_bible_verses` SET `id` = ?,`book_id` = ?,`book_name` = ?,`chapter_id` = ?,`verse_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Verse entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBookId());
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        statement.bindLong(4, entity.getChapterId());
        statement.bindLong(5, entity.getVerseId());
        // The id is bound twice, as the new value and as the WHERE key, so updates find the row by
        // id and leave the id unchanged.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertVerses(final Verse... verse) {
    // Not read-only and in a transaction: all verses in the array are written together, or none
    // are if an exception escapes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVerse.insert(_connection, verse);
      return null;
    });
  }

  @Override
  public void deleteVerses(final Verse... verse) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Executes the bound DELETE for each verse in turn; the affected-row count it returns is
      // discarded.
      __deleteAdapterOfVerse.handleMultiple(_connection, verse);
      return null;
    });
  }

  @Override
  public void updateVerses(final Verse... verse) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfVerse.handleMultiple(_connection, verse);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every bound value is a long or text.
    return Collections.emptyList();
  }
}
