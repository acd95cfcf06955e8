/*
 * Stores, changes, removes and reads rows of the tb_verse_questions SQLite table through Room's
 * connection API, turning each row into a VerseQuestion and back. The constructor builds three
 * statement adapters once, and the insert, delete and update methods pass the caller's varargs to
 * them inside a write transaction. The query methods prepare a SELECT, look up each column's
 * position by name, and copy every column of each row into a new VerseQuestion. Every call goes
 * through DBUtil.performBlocking and holds the caller until the database work is done, and each
 * statement a method prepares itself is closed in a finally block.
 */
package com.valneren.kingjamesbiblelite.wordgame.room;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VerseQuestionDao_Impl implements VerseQuestionDao {
  // Database handle that every method passes to DBUtil.performBlocking; it is the only connection
  // source this class uses.
  private final RoomDatabase __db;

  // Reused for every insertVerseQuestion call; its SQL and binding order are fixed in the
  // constructor.
  private final EntityInsertAdapter<VerseQuestion> __insertAdapterOfVerseQuestion;

  // Deletes by id alone, so only the id of each passed entity matters.
  private final EntityDeleteOrUpdateAdapter<VerseQuestion> __deleteAdapterOfVerseQuestion;

  // Rewrites all ten columns of the row whose id matches the entity's id.
  private final EntityDeleteOrUpdateAdapter<VerseQuestion> __updateAdapterOfVerseQuestion;

  // Builds the three adapters once so each call only binds values and runs them; the given
  // database must own tb_verse_questions.
  public VerseQuestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVerseQuestion = new EntityInsertAdapter<VerseQuestion>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The ten placeholders line up with bind indexes 1 to 10 below, so adding or reordering a
        // column means changing both together. OR REPLACE means an insert that collides with an
        // existing row's key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `tb_verse_questions` (`id`,`book_name`,`book_id`,`book_order`,`chapter_id`,`chapter_title`,`verse_id`,`verse_text`,`current_dy`,`is_selected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VerseQuestion entity) {
        // The int id is widened to a SQLite integer; it fills placeholder 1, the `id` column.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is checked first because bindText takes a non-null string, so a
        // null getter result is stored as SQL NULL instead.
        if (entity.getBookName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookName());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookId());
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
        if (entity.getChapterTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChapterTitle());
        }
        if (entity.getVerseId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVerseId());
        }
        if (entity.getVerseText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getVerseText());
        }
        if (entity.getCurrentDy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrentDy());
        }
        // is_selected is stored as an integer; getAllNonSelectedVerseQuestions treats exactly 0 as
        // not selected.
        statement.bindLong(10, entity.getIsSelected());
      }
    };
    this.__deleteAdapterOfVerseQuestion = new EntityDeleteOrUpdateAdapter<VerseQuestion>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An entity whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `tb_verse_questions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VerseQuestion entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVerseQuestion = new EntityDeleteOrUpdateAdapter<VerseQuestion>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The WHERE id uses placeholder
        // 11, which is bound from the same getter as the SET id, so the row keeps its key and only
        // the other columns change. An entity with no matching row changes nothing.
        return "UPDATE OR ABORT `tb_verse_questions` SET `id` = ?,`book_name` = ?,`book_id` = ?,`book_order` = ?,`chapter_id` = ?,`chapter_title` = ?,`verse_id` = ?,`verse_text` = ?,`current_dy` = ?,`is_selected` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VerseQuestion entity) {
        // Placeholders 1 to 10 carry the new column values in the same order as the insert SQL.
        statement.bindLong(1, entity.getId());
        if (entity.getBookName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookName());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookId());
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
        if (entity.getChapterTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChapterTitle());
        }
        if (entity.getVerseId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVerseId());
        }
        if (entity.getVerseText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getVerseText());
        }
        if (entity.getCurrentDy() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCurrentDy());
        }
        statement.bindLong(10, entity.getIsSelected());
        // Second binding of the id, this time for the WHERE clause that picks which row to update.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  // Inserts every given question in one transaction, so a failure part way through rolls the whole
  // batch back. An empty call inserts nothing.
  @Override
  public void insertVerseQuestion(@NonNull final VerseQuestion... question) {
    // The false flag marks the work as not read-only, and the true flag wraps it in a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVerseQuestion.insert(_connection, question);
      return null;
    });
  }

  @Override
  public void deleteVerseQuestion(@NonNull final VerseQuestion... question) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per entity; the count of deleted rows it produces is
      // dropped, so the caller cannot tell whether any row matched.
      __deleteAdapterOfVerseQuestion.handleMultiple(_connection, question);
      return null;
    });
  }

  @Override
  public void updateVerseQuestion(@NonNull final VerseQuestion... question) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The per-entity update runs inside the same transaction, so all updates commit together or
      // none do.
      __updateAdapterOfVerseQuestion.handleMultiple(_connection, question);
      return null;
    });
  }

  // Returns every row, shuffled. An empty table gives an empty list, never null.
  @Override
  @NonNull
  public List<VerseQuestion> getAllVerseQuestions() {
    // ORDER BY RANDOM() reshuffles on every call, so two calls on the same data usually return
    // different orders.
    final String _sql = "SELECT * FROM tb_verse_questions ORDER BY RANDOM()";
    // A read-only call without a transaction, since it only reads.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if the
        // table lacks a column, so a schema change without matching code fails here, not later
        // with a wrong value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_order");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_title");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final int _columnIndexOfVerseText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_text");
        final int _columnIndexOfCurrentDy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_dy");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        final List<VerseQuestion> _result = new ArrayList<VerseQuestion>();
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final VerseQuestion _item;
          final int _tmpId;
          // SQLite returns integers as long; the value is narrowed to int to fit the VerseQuestion
          // constructor.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBookName;
          // Checking isNull first keeps a SQL NULL as a Java null instead of reading it as text.
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookOrder;
          if (_stmt.isNull(_columnIndexOfBookOrder)) {
            _tmpBookOrder = null;
          } else {
            _tmpBookOrder = _stmt.getText(_columnIndexOfBookOrder);
          }
          final String _tmpChapterId;
          if (_stmt.isNull(_columnIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = _stmt.getText(_columnIndexOfChapterId);
          }
          final String _tmpChapterTitle;
          if (_stmt.isNull(_columnIndexOfChapterTitle)) {
            _tmpChapterTitle = null;
          } else {
            _tmpChapterTitle = _stmt.getText(_columnIndexOfChapterTitle);
          }
          final String _tmpVerseId;
          if (_stmt.isNull(_columnIndexOfVerseId)) {
            _tmpVerseId = null;
          } else {
            _tmpVerseId = _stmt.getText(_columnIndexOfVerseId);
          }
          final String _tmpVerseText;
          if (_stmt.isNull(_columnIndexOfVerseText)) {
            _tmpVerseText = null;
          } else {
            _tmpVerseText = _stmt.getText(_columnIndexOfVerseText);
          }
          final String _tmpCurrentDy;
          if (_stmt.isNull(_columnIndexOfCurrentDy)) {
            _tmpCurrentDy = null;
          } else {
            _tmpCurrentDy = _stmt.getText(_columnIndexOfCurrentDy);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          // Arguments must follow the VerseQuestion constructor's parameter order, which matches
          // the column order used in the insert.
          _item = new VerseQuestion(_tmpId,_tmpBookName,_tmpBookId,_tmpBookOrder,_tmpChapterId,_tmpChapterTitle,_tmpVerseId,_tmpVerseText,_tmpCurrentDy,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when a column lookup or row mapping throws.
        _stmt.close();
      }
    });
  }

  // Looks up one question by id and returns null when no row has that id.
  @Override
  @Nullable
  public VerseQuestion getVerseQuestionById(final int id) {
    final String _sql = "SELECT * FROM tb_verse_questions WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Statement parameters count from 1, so the single placeholder is index 1.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_order");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_title");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final int _columnIndexOfVerseText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_text");
        final int _columnIndexOfCurrentDy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_dy");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        final VerseQuestion _result;
        // A single if instead of a loop reads only the first row; an id lookup is expected to
        // match at most one.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookOrder;
          if (_stmt.isNull(_columnIndexOfBookOrder)) {
            _tmpBookOrder = null;
          } else {
            _tmpBookOrder = _stmt.getText(_columnIndexOfBookOrder);
          }
          final String _tmpChapterId;
          if (_stmt.isNull(_columnIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = _stmt.getText(_columnIndexOfChapterId);
          }
          final String _tmpChapterTitle;
          if (_stmt.isNull(_columnIndexOfChapterTitle)) {
            _tmpChapterTitle = null;
          } else {
            _tmpChapterTitle = _stmt.getText(_columnIndexOfChapterTitle);
          }
          final String _tmpVerseId;
          if (_stmt.isNull(_columnIndexOfVerseId)) {
            _tmpVerseId = null;
          } else {
            _tmpVerseId = _stmt.getText(_columnIndexOfVerseId);
          }
          final String _tmpVerseText;
          if (_stmt.isNull(_columnIndexOfVerseText)) {
            _tmpVerseText = null;
          } else {
            _tmpVerseText = _stmt.getText(_columnIndexOfVerseText);
          }
          final String _tmpCurrentDy;
          if (_stmt.isNull(_columnIndexOfCurrentDy)) {
            _tmpCurrentDy = null;
          } else {
            _tmpCurrentDy = _stmt.getText(_columnIndexOfCurrentDy);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _result = new VerseQuestion(_tmpId,_tmpBookName,_tmpBookId,_tmpBookOrder,_tmpChapterId,_tmpChapterTitle,_tmpVerseId,_tmpVerseText,_tmpCurrentDy,_tmpIsSelected);
        } else {
          // With no matching row the method returns null, which is why it is marked @Nullable.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose is_selected is exactly 0, shuffled; rows holding 1 or any other nonzero
  // value are left out, and the list is empty when none qualify.
  @Override
  @NonNull
  public List<VerseQuestion> getAllNonSelectedVerseQuestions() {
    // The filter runs before the random ordering, so only unselected rows are shuffled.
    final String _sql = "SELECT * FROM tb_verse_questions WHERE is_selected = 0 ORDER BY RANDOM() ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_name");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_id");
        final int _columnIndexOfBookOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_order");
        final int _columnIndexOfChapterId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_id");
        final int _columnIndexOfChapterTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_title");
        final int _columnIndexOfVerseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_id");
        final int _columnIndexOfVerseText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_text");
        final int _columnIndexOfCurrentDy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_dy");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        // A new list is built on each call, so the caller may change it without affecting later
        // calls.
        final List<VerseQuestion> _result = new ArrayList<VerseQuestion>();
        while (_stmt.step()) {
          final VerseQuestion _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookOrder;
          if (_stmt.isNull(_columnIndexOfBookOrder)) {
            _tmpBookOrder = null;
          } else {
            _tmpBookOrder = _stmt.getText(_columnIndexOfBookOrder);
          }
          final String _tmpChapterId;
          if (_stmt.isNull(_columnIndexOfChapterId)) {
            _tmpChapterId = null;
          } else {
            _tmpChapterId = _stmt.getText(_columnIndexOfChapterId);
          }
          final String _tmpChapterTitle;
          if (_stmt.isNull(_columnIndexOfChapterTitle)) {
            _tmpChapterTitle = null;
          } else {
            _tmpChapterTitle = _stmt.getText(_columnIndexOfChapterTitle);
          }
          final String _tmpVerseId;
          if (_stmt.isNull(_columnIndexOfVerseId)) {
            _tmpVerseId = null;
          } else {
            _tmpVerseId = _stmt.getText(_columnIndexOfVerseId);
          }
          final String _tmpVerseText;
          if (_stmt.isNull(_columnIndexOfVerseText)) {
            _tmpVerseText = null;
          } else {
            _tmpVerseText = _stmt.getText(_columnIndexOfVerseText);
          }
          final String _tmpCurrentDy;
          if (_stmt.isNull(_columnIndexOfCurrentDy)) {
            _tmpCurrentDy = null;
          } else {
            _tmpCurrentDy = _stmt.getText(_columnIndexOfCurrentDy);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _item = new VerseQuestion(_tmpId,_tmpBookName,_tmpBookId,_tmpBookOrder,_tmpChapterId,_tmpChapterTitle,_tmpVerseId,_tmpVerseText,_tmpCurrentDy,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the number of rows with a non-null id; for an empty table this is 0.
  @Override
  public int getCount() {
    // COUNT(id) skips NULL ids, so it can differ from COUNT(*) only if a row has no id.
    final String _sql = "SELECT COUNT(id) FROM tb_verse_questions";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // An aggregate query always yields one row, so the else branch is only a fallback that
        // reports 0.
        if (_stmt.step()) {
          // The count is the only column of the result, at index 0.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets is_selected to 0 on every row in one write transaction, after which
  // getAllNonSelectedVerseQuestions returns the whole table again.
  @Override
  public void deselectAllQuestions() {
    // Has no WHERE clause, so it touches every row, including ones that were already 0.
    final String _sql = "UPDATE tb_verse_questions SET is_selected = 0";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the UPDATE; it returns no rows, so the result of step is ignored.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The write returns no value, so the block yields null to satisfy performBlocking's result
      // type.
      return null;
    });
  }

  // Returns an empty list because every column maps directly to int or String, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
