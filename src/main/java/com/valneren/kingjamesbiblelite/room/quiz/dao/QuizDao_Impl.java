/*
 * Room-generated implementation of QuizDao that writes Quiz objects into tb_score through three
 * prepared-statement adapters built once in the constructor. Each public method hands the database
 * connection to one adapter inside a blocking write transaction. The adapter then binds every
 * object in the array to its SQL in turn. There are no reads here; the class only inserts, deletes
 * and updates.
 */
package com.valneren.kingjamesbiblelite.room.quiz.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.quiz.entity.Quiz;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizDao_Impl implements QuizDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Quiz> __insertAdapterOfQuiz;

  private final EntityDeleteOrUpdateAdapter<Quiz> __deleteAdapterOfQuiz;

  private final EntityDeleteOrUpdateAdapter<Quiz> __updateAdapterOfQuiz;

  public QuizDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuiz = new EntityInsertAdapter<Quiz>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Quiz entity) {
        // The key is bound unchanged, so a Quiz whose id is 0 is stored under key 0, and any
        // existing row with that key is replaced.
        statement.bindLong(1, entity.getId());
        // Each text column binds SQL NULL when its getter returns null, since bindText needs a
        // non-null string; positions 2 to 6 must follow the column order in createQuery.
        if (entity.getScoreDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getScoreDate());
        }
        if (entity.getScore() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getScore());
        }
        if (entity.getBookOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookOrder());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapterId());
        }
        if (entity.getVerseId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVerseId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tb_score` (`id`,`score_date`,`score`,`book_order`,`chapter_id`,`verse_id`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfQuiz = new EntityDeleteOrUpdateAdapter<Quiz>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Quiz entity) {
        // Delete matches on the key alone; the other fields of the passed object are ignored.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tb_score` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfQuiz = new EntityDeleteOrUpdateAdapter<Quiz>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Quiz entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getScoreDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getScoreDate());
        }
        if (entity.getScore() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getScore());
        }
        if (entity.getBookOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookOrder());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapterId());
        }
        if (entity.getVerseId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVerseId());
        }
        // The same id fills both the SET list and the WHERE clause, so an object with id 12
        // rewrites row 12 and keeps its key; an id with no row changes nothing.
        statement.bindLong(7, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `tb_score` SET `id` = ?,`score_date` = ?,`score` = ?,`book_order` = ?,`chapter_id` = ?,`verse_id` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insertQuiz(final Quiz... quiz) {
    // The arguments are read-only false and in-transaction true, so all objects in one call are
    // written together, and a failure partway rolls back the earlier ones.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfQuiz.insert(_connection, quiz);
      return null;
    });
  }

  @Override
  public void deleteQuiz(final Quiz... quiz) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple returns the number of rows affected, which is dropped here.
      __deleteAdapterOfQuiz.handleMultiple(_connection, quiz);
      return null;
    });
  }

  @Override
  public void updateQuiz(final Quiz... quiz) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfQuiz.handleMultiple(_connection, quiz);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // tb_score columns are bound only as integers or text, so no type converters are needed.
    return Collections.emptyList();
  }
}
