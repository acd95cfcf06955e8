/*
 * Carries out BookDao on the tb_chapter_name table, mapping each Book's id, full name and short
 * name to book_id, book_full_name and book_short_name. The constructor builds the insert, delete
 * and update adapters once. Each public method passes its array to one of them inside a blocking
 * write transaction, so a batch is written as a whole or not at all.
 */
package com.valneren.kingjamesbiblelite.room.devotion.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.devotion.entity.Book;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public final class BookDao_Impl implements BookDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Book> __insertAdapterOfBook;

  private final EntityDeleteOrUpdateAdapter<Book> __deleteAdapterOfBook;

  private final EntityDeleteOrUpdateAdapter<Book> __updateAdapterOfBook;

  public BookDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBook = new EntityInsertAdapter<Book>() {
      @Override
      protected String createQuery() {
        // Unlike the tracker insert, the id is bound as it is, so a Book with id 0 is stored or
        // replaced under book_id 0 rather than being given a new key.
        return "INSERT OR REPLACE INTO `tb_chapter_name` (`book_id`,`book_full_name`,`book_short_name`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Book entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFullName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFullName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortName());
        }
      }
    };
    this.__deleteAdapterOfBook = new EntityDeleteOrUpdateAdapter<Book>() {
      @Override
      protected String createQuery() {
        // Rows are matched on book_id alone, and the names on the passed Book play no part.
        return "DELETE FROM `tb_chapter_name` WHERE `book_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Book entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfBook = new EntityDeleteOrUpdateAdapter<Book>() {
      @Override
      protected String createQuery() {
        // book_id is set to the same value it is matched on, so the key never changes, and a Book
        // whose id has no row updates nothing.
        return "UPDATE OR ABORT `tb_chapter_name` SET `book_id` = ?,`book_full_name` = ?,`book_short_name` = ? WHERE `book_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Book entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFullName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFullName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortName());
        }
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public void insertBooks(final Book... books) {
    // Writes all the books in one transaction, replacing any row with a matching book_id.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBook.insert(_connection, books);
      return null;
    });
  }

  @Override
  public void deleteBooks(final Book... books) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBook.handleMultiple(_connection, books);
      return null;
    });
  }

  @Override
  public void updateBooks(final Book... books) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfBook.handleMultiple(_connection, books);
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
