/*
 * Implements the reading-plan DAO on a Room database. The constructor builds three statement
 * adapters once, each pairing an SQL string with a bind step. That step copies a plan's six text
 * fields into numbered parameters and binds NULL for any null field. Every write runs blocking
 * inside a write transaction, and the list query runs blocking as a read, turning each result row
 * back into a ReadingPlan.
 */
package com.valneren.kingjamesbiblelite.room.readingplan.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.valneren.kingjamesbiblelite.room.readingplan.entity.ReadingPlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingPlanDao_Impl implements ReadingPlanDao {
  // Every method runs its work on a connection taken from this database.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ReadingPlan> __insertAdapterOfReadingPlan;

  private final EntityDeleteOrUpdateAdapter<ReadingPlan> __deleteAdapterOfReadingPlan;

  private final EntityDeleteOrUpdateAdapter<ReadingPlan> __updateAdapterOfReadingPlan;

  public ReadingPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 6 follow the column list in the INSERT, so binding must keep id, link_plan,
    // title, name, plan_desc, plan_days in that order.
    this.__insertAdapterOfReadingPlan = new EntityInsertAdapter<ReadingPlan>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_reading_plan` (`id`,`link_plan`,`title`,`name`,`plan_desc`,`plan_days`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReadingPlan entity) {
        // Every field is a String, so each nullable getter gets its own null check and bindText is
        // never given null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getLinkPlan() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLinkPlan());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getPlanDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlanDescription());
        }
        if (entity.getPlanDays() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlanDays());
        }
      }
    };
    this.__deleteAdapterOfReadingPlan = new EntityDeleteOrUpdateAdapter<ReadingPlan>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches by id alone; the passed plan's other fields are ignored.
        return "DELETE FROM `tbl_reading_plan` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReadingPlan entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfReadingPlan = new EntityDeleteOrUpdateAdapter<ReadingPlan>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven parameters: six for SET and a seventh for the WHERE key. OR ABORT undoes this
        // statement if the new values break a constraint, for example a clash on the primary key.
        return "UPDATE OR ABORT `tbl_reading_plan` SET `id` = ?,`link_plan` = ?,`title` = ?,`name` = ?,`plan_desc` = ?,`plan_days` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ReadingPlan entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getLinkPlan() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLinkPlan());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getPlanDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlanDescription());
        }
        if (entity.getPlanDays() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlanDays());
        }
        // Binds the plan's current id again as the WHERE key, so the row is found by the same id
        // written in SET and the key never moves. A plan with a null id matches no row, because id
        // = NULL is never true in SQL.
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertReadingPlan(final ReadingPlan... readingPlan) {
    // The arguments mean not read-only and inside a transaction, so all the plans passed are
    // inserted together or, on failure, none are.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfReadingPlan.insert(_connection, readingPlan);
      return null;
    });
  }

  @Override
  public void deleteReadingPlan(final ReadingPlan... readingPlan) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Runs the delete once per plan; a plan whose id has no row deletes nothing, and the
      // affected-row count is dropped.
      __deleteAdapterOfReadingPlan.handleMultiple(_connection, readingPlan);
      return null;
    });
  }

  @Override
  public void updateReadingPlan(final ReadingPlan... readingPlan) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Same transaction wrapping as delete; a plan whose id is not in the table updates nothing.
      __updateAdapterOfReadingPlan.handleMultiple(_connection, readingPlan);
      return null;
    });
  }

  @Override
  public List<ReadingPlan> getAllReadingPlans() {
    final String _sql = "SELECT * FROM tbl_reading_plan WHERE id != 3 AND id != 8 AND id != 12";
    // Read-only and without a transaction, since it only runs one SELECT.
    return DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop; a missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLinkPlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link_plan");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_desc");
        final int _columnIndexOfPlanDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_days");
        final List<ReadingPlan> _result = new ArrayList<ReadingPlan>();
        // step returns false after the last row, so an empty table gives an empty list, never
        // null.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLinkPlan;
          if (_stmt.isNull(_columnIndexOfLinkPlan)) {
            _tmpLinkPlan = null;
          } else {
            _tmpLinkPlan = _stmt.getText(_columnIndexOfLinkPlan);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanDays;
          if (_stmt.isNull(_columnIndexOfPlanDays)) {
            _tmpPlanDays = null;
          } else {
            _tmpPlanDays = _stmt.getText(_columnIndexOfPlanDays);
          }
          // Each row becomes one new ReadingPlan; NULL columns arrive as null fields.
          _result.add(new ReadingPlan(_tmpId,_tmpLinkPlan,_tmpTitle,_tmpName,_tmpPlanDescription,_tmpPlanDays));
        }
        return _result;
      } finally {
        // Closes the statement even if reading a row throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps straight to String.
    return Collections.emptyList();
  }
}
