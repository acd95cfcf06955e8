/*
 * Maps rows of the SQLite table tb_question to Question objects and back, implementing QuestionDao
 * on top of a RoomDatabase. The constructor builds three statement adapters once, and they turn a
 * Question into bound parameters for insert-or-replace, delete-by-id and update-by-id. The write
 * methods pass their varargs to these adapters inside a transaction. Each read method prepares one
 * SELECT over all ten columns, looks up every column index by name, then steps through the rows
 * and copies each into a new Question. Every call blocks the calling thread until its database
 * work finishes, and the only state kept between calls is the database handle and the three
 * adapters. Selection state lives in the is_selected column: deselectAllQuestions clears it on
 * every row, and getAllNonSelectedQuestions returns the rows where it is still 0.
 */
package com.valneren.kingjamesbiblelite.wordgame.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All members run their SQL synchronously through DBUtil.performBlocking, so callers get the
 * finished result or exception directly and must arrange their own threading. No rows are cached
 * between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  // Database handle received at construction. Every method gets its connection through this
  // object, and the write methods also get their transaction from it.
  private final RoomDatabase __db;

  // Reused by every insertQuestion call. It holds the INSERT OR REPLACE text and the mapping from
  // Question getters to its ten placeholders.
  private final EntityInsertAdapter<Question> __insertAdapterOfQuestion;

  // Deletes match on id alone, so only getId of each passed Question affects this adapter.
  private final EntityDeleteOrUpdateAdapter<Question> __deleteAdapterOfQuestion;

  // Uses the same adapter type as the delete adapter because both bind one entity and run one
  // statement per entity. This one binds eleven parameters instead of one.
  private final EntityDeleteOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  // Builds all three adapters at once. None of them touches the database until a write method
  // hands it a connection.
  public QuestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuestion = new EntityInsertAdapter<Question>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means a Question whose id already exists replaces that row instead of
        // failing, so insertQuestion also serves as an upsert keyed on id. The order of the column
        // list fixes the placeholder positions that bind must follow below.
        return "INSERT OR REPLACE INTO `tb_question` (`id`,`question`,`choice_a`,`choice_b`,`choice_c`,`choice_d`,`type`,`answer`,`trivia`,`is_selected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Question entity) {
        // Parameter indexes start at 1 and follow the column list above: 1 id, 2 question, 3 to 6
        // the four choices, 7 type, 8 answer, 9 trivia, 10 is_selected. Reordering either the list
        // or these binds without the other would store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // Text columns get an explicit bindNull because bindText takes a String value. A null
        // field is stored as SQL NULL and read back as null by the query methods, so null survives
        // a round trip.
        if (entity.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQuestion());
        }
        if (entity.getChoiceA() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChoiceA());
        }
        if (entity.getChoiceB() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChoiceB());
        }
        if (entity.getChoiceC() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChoiceC());
        }
        if (entity.getChoiceD() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChoiceD());
        }
        // type and is_selected come from int getters and are widened to long with no null check,
        // so they are always stored as integers.
        statement.bindLong(7, entity.getType());
        if (entity.getAnswer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAnswer());
        }
        if (entity.getTrivia() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTrivia());
        }
        // Writes the selection flag as given, so inserting a Question that is already marked keeps
        // the mark. getAllNonSelectedQuestions only returns rows whose flag is 0.
        statement.bindLong(10, entity.getIsSelected());
      }
    };
    this.__deleteAdapterOfQuestion = new EntityDeleteOrUpdateAdapter<Question>() {
      @Override
      protected String createQuery() {
        // Matches rows by id. A Question whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `tb_question` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Question entity) {
        // Only the id is bound, so the other fields of the passed Question may differ from the
        // stored row without changing which row is removed.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeleteOrUpdateAdapter<Question>() {
      @Override
      protected String createQuery() {
        // Every column, including id, is overwritten from the entity, and the WHERE clause finds
        // the row by the same id. OR ABORT makes a constraint conflict end the statement with an
        // error instead of skipping or replacing rows. A Question with no matching id updates zero
        // rows.
        return "UPDATE OR ABORT `tb_question` SET `id` = ?,`question` = ?,`choice_a` = ?,`choice_b` = ?,`choice_c` = ?,`choice_d` = ?,`type` = ?,`answer` = ?,`trivia` = ?,`is_selected` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Question entity) {
        // Positions 1 to 10 mirror the insert binding. Position 11, bound at the end, is the WHERE
        // id.
        statement.bindLong(1, entity.getId());
        if (entity.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQuestion());
        }
        if (entity.getChoiceA() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChoiceA());
        }
        if (entity.getChoiceB() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChoiceB());
        }
        if (entity.getChoiceC() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChoiceC());
        }
        if (entity.getChoiceD() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChoiceD());
        }
        statement.bindLong(7, entity.getType());
        if (entity.getAnswer() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getAnswer());
        }
        if (entity.getTrivia() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTrivia());
        }
        statement.bindLong(10, entity.getIsSelected());
        // Both the SET id and the WHERE id come from getId, so an update never moves a row to a
        // new id. Changing an id takes a delete followed by an insert.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  @Override
  public void insertQuestion(@NonNull final Question... question) {
    // The flags ask for a writable connection inside a transaction. When several Questions are
    // passed they are written together, and an exception from any one of them leaves the block and
    // rolls the transaction back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Binds and runs the prepared insert once for each element of the varargs array, so an empty
      // array runs no statement. The lambda returns null because the method has no result.
      __insertAdapterOfQuestion.insert(_connection, question);
      return null;
    });
  }

  @Override
  public void deleteQuestion(@NonNull final Question... question) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handleMultiple runs the delete once per Question in the array. The affected-row count it
      // produces is dropped here, so callers cannot tell whether any row matched.
      __deleteAdapterOfQuestion.handleMultiple(_connection, question);
      return null;
    });
  }

  @Override
  public void updateQuestion(@NonNull final Question... question) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Follows the same per-element flow as deleteQuestion but with the eleven-parameter update.
      // Rows whose id is absent are left alone, so this method never inserts.
      __updateAdapterOfQuestion.handleMultiple(_connection, question);
      return null;
    });
  }

  @Override
  public List<Question> getAllQuestions() {
    // Reads ask for a read-only connection and no transaction, since a single SELECT needs no
    // grouping with other statements.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Sorting by id keeps the list order stable between calls, unlike the RANDOM() queries
      // below.
      final String _sql = "SELECT * FROM tb_question ORDER BY id";
      // This block owns the statement. The finally clause closes it whether the loop finishes, a
      // column lookup throws or a getter fails.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by column name once, before stepping, so SELECT * works whatever
        // order the table's columns are in. A missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfChoiceA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_a");
        final int _columnIndexOfChoiceB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_b");
        final int _columnIndexOfChoiceC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_c");
        final int _columnIndexOfChoiceD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_d");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfTrivia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trivia");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        final List<Question> _result = new ArrayList<Question>();
        // step returns true while a row is available and false after the last one, so an empty
        // table yields an empty list, never null.
        while (_stmt.step()) {
          final Question _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int. A stored value outside the int
          // range keeps only its low 32 bits; for example, 4294967297 comes back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestion;
          // Checking isNull first keeps SQL NULL as Java null rather than turning it into text.
          // The same pattern repeats for each String column.
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpChoiceA;
          if (_stmt.isNull(_columnIndexOfChoiceA)) {
            _tmpChoiceA = null;
          } else {
            _tmpChoiceA = _stmt.getText(_columnIndexOfChoiceA);
          }
          final String _tmpChoiceB;
          if (_stmt.isNull(_columnIndexOfChoiceB)) {
            _tmpChoiceB = null;
          } else {
            _tmpChoiceB = _stmt.getText(_columnIndexOfChoiceB);
          }
          final String _tmpChoiceC;
          if (_stmt.isNull(_columnIndexOfChoiceC)) {
            _tmpChoiceC = null;
          } else {
            _tmpChoiceC = _stmt.getText(_columnIndexOfChoiceC);
          }
          final String _tmpChoiceD;
          if (_stmt.isNull(_columnIndexOfChoiceD)) {
            _tmpChoiceD = null;
          } else {
            _tmpChoiceD = _stmt.getText(_columnIndexOfChoiceD);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAnswer;
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer);
          }
          final String _tmpTrivia;
          if (_stmt.isNull(_columnIndexOfTrivia)) {
            _tmpTrivia = null;
          } else {
            _tmpTrivia = _stmt.getText(_columnIndexOfTrivia);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          // Arguments go to the Question constructor by position, in the table's column order,
          // which is also the order the insert binds them.
          _item = new Question(_tmpId,_tmpQuestion,_tmpChoiceA,_tmpChoiceB,_tmpChoiceC,_tmpChoiceD,_tmpType,_tmpAnswer,_tmpTrivia,_tmpIsSelected);
          _result.add(_item);
        }
        // The list is built new on each call, so callers may change it without affecting later
        // results.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Question> getAllNonSelectedQuestions() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Returns only rows whose is_selected is exactly 0, shuffled by RANDOM() on each call, so
      // two calls over the same data usually give different orders. Rows with any other value,
      // including NULL, are left out.
      final String _sql = "SELECT * FROM tb_question WHERE is_selected = 0 ORDER BY RANDOM()";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfChoiceA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_a");
        final int _columnIndexOfChoiceB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_b");
        final int _columnIndexOfChoiceC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_c");
        final int _columnIndexOfChoiceD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_d");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfTrivia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trivia");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        // The row loop below matches getAllQuestions and only the SQL differs. A change to the
        // column mapping has to be made in every query method.
        final List<Question> _result = new ArrayList<Question>();
        while (_stmt.step()) {
          final Question _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpChoiceA;
          if (_stmt.isNull(_columnIndexOfChoiceA)) {
            _tmpChoiceA = null;
          } else {
            _tmpChoiceA = _stmt.getText(_columnIndexOfChoiceA);
          }
          final String _tmpChoiceB;
          if (_stmt.isNull(_columnIndexOfChoiceB)) {
            _tmpChoiceB = null;
          } else {
            _tmpChoiceB = _stmt.getText(_columnIndexOfChoiceB);
          }
          final String _tmpChoiceC;
          if (_stmt.isNull(_columnIndexOfChoiceC)) {
            _tmpChoiceC = null;
          } else {
            _tmpChoiceC = _stmt.getText(_columnIndexOfChoiceC);
          }
          final String _tmpChoiceD;
          if (_stmt.isNull(_columnIndexOfChoiceD)) {
            _tmpChoiceD = null;
          } else {
            _tmpChoiceD = _stmt.getText(_columnIndexOfChoiceD);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAnswer;
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer);
          }
          final String _tmpTrivia;
          if (_stmt.isNull(_columnIndexOfTrivia)) {
            _tmpTrivia = null;
          } else {
            _tmpTrivia = _stmt.getText(_columnIndexOfTrivia);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _item = new Question(_tmpId,_tmpQuestion,_tmpChoiceA,_tmpChoiceB,_tmpChoiceC,_tmpChoiceD,_tmpType,_tmpAnswer,_tmpTrivia,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Question> getAllQuestionsByType(final int type) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Filters on an exact type match and sorts by id. A type that no row has gives an empty
      // list.
      final String _sql = "SELECT * FROM tb_question WHERE type = ? ORDER BY id";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int argument is bound as a long into the single placeholder, so the SQL text stays
        // constant whatever the value.
        _stmt.bindLong(_argIndex, type);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfChoiceA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_a");
        final int _columnIndexOfChoiceB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_b");
        final int _columnIndexOfChoiceC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_c");
        final int _columnIndexOfChoiceD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_d");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfTrivia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trivia");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        final List<Question> _result = new ArrayList<Question>();
        while (_stmt.step()) {
          final Question _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpChoiceA;
          if (_stmt.isNull(_columnIndexOfChoiceA)) {
            _tmpChoiceA = null;
          } else {
            _tmpChoiceA = _stmt.getText(_columnIndexOfChoiceA);
          }
          final String _tmpChoiceB;
          if (_stmt.isNull(_columnIndexOfChoiceB)) {
            _tmpChoiceB = null;
          } else {
            _tmpChoiceB = _stmt.getText(_columnIndexOfChoiceB);
          }
          final String _tmpChoiceC;
          if (_stmt.isNull(_columnIndexOfChoiceC)) {
            _tmpChoiceC = null;
          } else {
            _tmpChoiceC = _stmt.getText(_columnIndexOfChoiceC);
          }
          final String _tmpChoiceD;
          if (_stmt.isNull(_columnIndexOfChoiceD)) {
            _tmpChoiceD = null;
          } else {
            _tmpChoiceD = _stmt.getText(_columnIndexOfChoiceD);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAnswer;
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer);
          }
          final String _tmpTrivia;
          if (_stmt.isNull(_columnIndexOfTrivia)) {
            _tmpTrivia = null;
          } else {
            _tmpTrivia = _stmt.getText(_columnIndexOfTrivia);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _item = new Question(_tmpId,_tmpQuestion,_tmpChoiceA,_tmpChoiceB,_tmpChoiceC,_tmpChoiceD,_tmpType,_tmpAnswer,_tmpTrivia,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Question> getRandomQuestions(final int limit) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // RANDOM() gives each row a fresh random key, the rows are sorted by it, and the first limit
      // rows are kept. The whole table is therefore shuffled before it is trimmed.
      final String _sql = "SELECT * FROM tb_question ORDER BY RANDOM() LIMIT ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite treats a negative LIMIT as no limit, so -1 returns every row in random order,
        // while 0 returns an empty list. A limit larger than the table also returns every row.
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfChoiceA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_a");
        final int _columnIndexOfChoiceB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_b");
        final int _columnIndexOfChoiceC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_c");
        final int _columnIndexOfChoiceD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_d");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfTrivia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trivia");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        final List<Question> _result = new ArrayList<Question>();
        while (_stmt.step()) {
          final Question _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpChoiceA;
          if (_stmt.isNull(_columnIndexOfChoiceA)) {
            _tmpChoiceA = null;
          } else {
            _tmpChoiceA = _stmt.getText(_columnIndexOfChoiceA);
          }
          final String _tmpChoiceB;
          if (_stmt.isNull(_columnIndexOfChoiceB)) {
            _tmpChoiceB = null;
          } else {
            _tmpChoiceB = _stmt.getText(_columnIndexOfChoiceB);
          }
          final String _tmpChoiceC;
          if (_stmt.isNull(_columnIndexOfChoiceC)) {
            _tmpChoiceC = null;
          } else {
            _tmpChoiceC = _stmt.getText(_columnIndexOfChoiceC);
          }
          final String _tmpChoiceD;
          if (_stmt.isNull(_columnIndexOfChoiceD)) {
            _tmpChoiceD = null;
          } else {
            _tmpChoiceD = _stmt.getText(_columnIndexOfChoiceD);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAnswer;
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer);
          }
          final String _tmpTrivia;
          if (_stmt.isNull(_columnIndexOfTrivia)) {
            _tmpTrivia = null;
          } else {
            _tmpTrivia = _stmt.getText(_columnIndexOfTrivia);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _item = new Question(_tmpId,_tmpQuestion,_tmpChoiceA,_tmpChoiceB,_tmpChoiceC,_tmpChoiceD,_tmpType,_tmpAnswer,_tmpTrivia,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Question> getRandomQuestionsByType(final int type, final int limit) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Combines the type filter with the random shuffle. With type 3 and limit 5 over eight
      // type-3 rows, five of those eight come back in random order; with only two such rows, both
      // come back.
      final String _sql = "SELECT * FROM tb_question WHERE type = ? ORDER BY RANDOM() LIMIT ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are filled left to right as they appear in the SQL: type first, then limit.
        // Swapping the arguments here would filter by the limit value.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfChoiceA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_a");
        final int _columnIndexOfChoiceB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_b");
        final int _columnIndexOfChoiceC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_c");
        final int _columnIndexOfChoiceD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_d");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfTrivia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trivia");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        final List<Question> _result = new ArrayList<Question>();
        while (_stmt.step()) {
          final Question _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpChoiceA;
          if (_stmt.isNull(_columnIndexOfChoiceA)) {
            _tmpChoiceA = null;
          } else {
            _tmpChoiceA = _stmt.getText(_columnIndexOfChoiceA);
          }
          final String _tmpChoiceB;
          if (_stmt.isNull(_columnIndexOfChoiceB)) {
            _tmpChoiceB = null;
          } else {
            _tmpChoiceB = _stmt.getText(_columnIndexOfChoiceB);
          }
          final String _tmpChoiceC;
          if (_stmt.isNull(_columnIndexOfChoiceC)) {
            _tmpChoiceC = null;
          } else {
            _tmpChoiceC = _stmt.getText(_columnIndexOfChoiceC);
          }
          final String _tmpChoiceD;
          if (_stmt.isNull(_columnIndexOfChoiceD)) {
            _tmpChoiceD = null;
          } else {
            _tmpChoiceD = _stmt.getText(_columnIndexOfChoiceD);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAnswer;
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer);
          }
          final String _tmpTrivia;
          if (_stmt.isNull(_columnIndexOfTrivia)) {
            _tmpTrivia = null;
          } else {
            _tmpTrivia = _stmt.getText(_columnIndexOfTrivia);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _item = new Question(_tmpId,_tmpQuestion,_tmpChoiceA,_tmpChoiceB,_tmpChoiceC,_tmpChoiceD,_tmpType,_tmpAnswer,_tmpTrivia,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Question> getRandomQuestionsByTypeFalse(final int type, final int limit) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Adds the fixed condition answer = 2 to the type filter and random pick. The number is
      // written into the SQL text rather than bound, so callers cannot vary it.
      final String _sql = "SELECT * FROM tb_question WHERE type = ? AND answer = 2 ORDER BY RANDOM() LIMIT ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfChoiceA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_a");
        final int _columnIndexOfChoiceB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_b");
        final int _columnIndexOfChoiceC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_c");
        final int _columnIndexOfChoiceD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_d");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfTrivia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trivia");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        final List<Question> _result = new ArrayList<Question>();
        while (_stmt.step()) {
          final Question _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpChoiceA;
          if (_stmt.isNull(_columnIndexOfChoiceA)) {
            _tmpChoiceA = null;
          } else {
            _tmpChoiceA = _stmt.getText(_columnIndexOfChoiceA);
          }
          final String _tmpChoiceB;
          if (_stmt.isNull(_columnIndexOfChoiceB)) {
            _tmpChoiceB = null;
          } else {
            _tmpChoiceB = _stmt.getText(_columnIndexOfChoiceB);
          }
          final String _tmpChoiceC;
          if (_stmt.isNull(_columnIndexOfChoiceC)) {
            _tmpChoiceC = null;
          } else {
            _tmpChoiceC = _stmt.getText(_columnIndexOfChoiceC);
          }
          final String _tmpChoiceD;
          if (_stmt.isNull(_columnIndexOfChoiceD)) {
            _tmpChoiceD = null;
          } else {
            _tmpChoiceD = _stmt.getText(_columnIndexOfChoiceD);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAnswer;
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer);
          }
          final String _tmpTrivia;
          if (_stmt.isNull(_columnIndexOfTrivia)) {
            _tmpTrivia = null;
          } else {
            _tmpTrivia = _stmt.getText(_columnIndexOfTrivia);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _item = new Question(_tmpId,_tmpQuestion,_tmpChoiceA,_tmpChoiceB,_tmpChoiceC,_tmpChoiceD,_tmpType,_tmpAnswer,_tmpTrivia,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Question> getQuestions(final int min, final int max) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Both bounds are inclusive: min 10 and max 12 selects ids 10, 11 and 12 when present, and
      // min greater than max selects nothing. There is no ORDER BY, so the query does not fix the
      // list order.
      final String _sql = "SELECT * FROM tb_question WHERE id >= ? AND id <= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // min fills the lower-bound placeholder and max the upper. Gaps in the ids produce fewer
        // rows than max - min + 1.
        _stmt.bindLong(_argIndex, min);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, max);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfChoiceA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_a");
        final int _columnIndexOfChoiceB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_b");
        final int _columnIndexOfChoiceC = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_c");
        final int _columnIndexOfChoiceD = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "choice_d");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfTrivia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trivia");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_selected");
        final List<Question> _result = new ArrayList<Question>();
        while (_stmt.step()) {
          final Question _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpChoiceA;
          if (_stmt.isNull(_columnIndexOfChoiceA)) {
            _tmpChoiceA = null;
          } else {
            _tmpChoiceA = _stmt.getText(_columnIndexOfChoiceA);
          }
          final String _tmpChoiceB;
          if (_stmt.isNull(_columnIndexOfChoiceB)) {
            _tmpChoiceB = null;
          } else {
            _tmpChoiceB = _stmt.getText(_columnIndexOfChoiceB);
          }
          final String _tmpChoiceC;
          if (_stmt.isNull(_columnIndexOfChoiceC)) {
            _tmpChoiceC = null;
          } else {
            _tmpChoiceC = _stmt.getText(_columnIndexOfChoiceC);
          }
          final String _tmpChoiceD;
          if (_stmt.isNull(_columnIndexOfChoiceD)) {
            _tmpChoiceD = null;
          } else {
            _tmpChoiceD = _stmt.getText(_columnIndexOfChoiceD);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          final String _tmpAnswer;
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer);
          }
          final String _tmpTrivia;
          if (_stmt.isNull(_columnIndexOfTrivia)) {
            _tmpTrivia = null;
          } else {
            _tmpTrivia = _stmt.getText(_columnIndexOfTrivia);
          }
          final int _tmpIsSelected;
          _tmpIsSelected = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _item = new Question(_tmpId,_tmpQuestion,_tmpChoiceA,_tmpChoiceB,_tmpChoiceC,_tmpChoiceD,_tmpType,_tmpAnswer,_tmpTrivia,_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCount() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // COUNT(id) counts rows whose id is not NULL and yields one result row, which holds 0 for an
      // empty table.
      final String _sql = "SELECT COUNT(id) FROM tb_question";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // If step finds no row, this branch returns 0 instead of reading column 0 of a row that
        // does not exist.
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 holds the single COUNT result. The narrowing cast is exact for counts up to
          // Integer.MAX_VALUE.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deselectAllQuestions() {
    // Runs as a write inside a transaction, like the adapter-based writes, so the reset applies to
    // all rows or to none.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Clears the flag on every row because there is no WHERE clause. Afterwards
      // getAllNonSelectedQuestions returns the whole table.
      final String _sql = "UPDATE tb_question SET is_selected = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // An UPDATE produces no result rows, so one step runs it completely, and its return value
        // is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports that no type converters are required, since every column maps to an int or a String
    // that SQLiteStatement binds and reads directly.
    return Collections.emptyList();
  }
}
