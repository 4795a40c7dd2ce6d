/*
 * Reads students joined with their registration rows from the local Room database and turns each
 * row into a StudentRegistrationInfo. findAll does this once on the caller's thread, and
 * findAllFlow returns a Flow that queries again whenever the StudentAlert or registration table
 * changes. Both paths use the same SQL, the same fixed column positions and the one
 * DateTimeTextConverter field, which turns the stored cached text back into a LocalDateTime. Rows
 * are mapped in cursor order into a list sized to the row count.
 */
package org.valnoria.sni.seminary.datasource.database.student;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

public final class SeminaryStudentRegistrationDao_Impl implements SeminaryStudentRegistrationDao {
  /**
   * Database handle given at construction; every query in this class runs against it.
   */
  private final RoomDatabase db;

  /**
   * One converter instance shared by both query paths, including each re-run of the Flow's
   * callable.
   */
  private final DateTimeTextConverter dateTimeTextConverter = new DateTimeTextConverter();

  public SeminaryStudentRegistrationDao_Impl(RoomDatabase __db) {
    this.db = __db;
  }

  @Override
  public List<StudentRegistrationInfo> findAll() {
    // The inner join keeps only students that have a registration row, so a StudentAlert with id 7
    // and no registration row with studentId 7 is left out. SQLite's two-argument min returns the
    // smaller of the two cached values, or NULL if either is NULL, under the name cachedTime.
    final String _sql = "SELECT studentId, firstName, lastName, preferredName, min(sa.cached,r.cached) cachedTime, registerNeedsAttention, planningToAttend FROM StudentAlert sa JOIN registration r ON sa.id = r.studentId";
    // There are no bind arguments, so the pooled statement is acquired with zero slots; it is
    // released in the finally block so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when the calling thread is inside a suspending transaction; this blocking read is
    // meant to run outside one.
    db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one; no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Positions follow the order of the select list, so reordering the SQL columns means
      // renumbering these constants.
      final int _cursorIndexOfStudentId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfPreferredName = 3;
      final int _cursorIndexOfCachedTime = 4;
      final int _cursorIndexOfRegisterNeedsAttention = 5;
      final int _cursorIndexOfPlanningToAttend = 6;
      // The list is presized to the row count; an empty result gives an empty list, never null.
      final List<StudentRegistrationInfo> _result = new ArrayList<StudentRegistrationInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StudentRegistrationInfo _item;
        final long _tmpStudentId;
        _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
        final String _tmpFirstName;
        // Name columns may be NULL and are carried into the model as null rather than as an empty
        // string.
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpPreferredName;
        if (_cursor.isNull(_cursorIndexOfPreferredName)) {
          _tmpPreferredName = null;
        } else {
          _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCachedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCachedTime);
        }
        final LocalDateTime _tmpCached;
        // The text is handed over as read, including null when either cached value was NULL.
        _tmpCached = dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
        final boolean _tmpRegisterNeedsAttention;
        final int _tmp_1;
        // Booleans are stored as integers: any non-zero value, such as 1, becomes true, and 0
        // becomes false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfRegisterNeedsAttention);
        _tmpRegisterNeedsAttention = _tmp_1 != 0;
        final boolean _tmpPlanningToAttend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlanningToAttend);
        _tmpPlanningToAttend = _tmp_2 != 0;
        _item = new StudentRegistrationInfo(_tmpStudentId,_tmpFirstName,_tmpLastName,_tmpPreferredName,_tmpCached,_tmpRegisterNeedsAttention,_tmpPlanningToAttend);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are freed even if mapping throws, for example when the converter
      // rejects a value.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<StudentRegistrationInfo>> findAllFlow() {
    final String _sql = "SELECT studentId, firstName, lastName, preferredName, min(sa.cached,r.cached) cachedTime, registerNeedsAttention, planningToAttend FROM StudentAlert sa JOIN registration r ON sa.id = r.studentId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable again and emits a new list whenever either listed table is
    // invalidated; the names must match the tables in the SQL, or changes to an unlisted table
    // will not trigger a new emission.
    return CoroutinesRoom.createFlow(db, false, new String[] {"StudentAlert", "registration"}, new Callable<List<StudentRegistrationInfo>>() {
      @Override
      public List<StudentRegistrationInfo> call() throws Exception {
        // Each run opens a fresh cursor over the same statement, so the statement outlives any
        // single query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStudentId = 0;
          final int _cursorIndexOfFirstName = 1;
          final int _cursorIndexOfLastName = 2;
          final int _cursorIndexOfPreferredName = 3;
          final int _cursorIndexOfCachedTime = 4;
          final int _cursorIndexOfRegisterNeedsAttention = 5;
          final int _cursorIndexOfPlanningToAttend = 6;
          final List<StudentRegistrationInfo> _result = new ArrayList<StudentRegistrationInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StudentRegistrationInfo _item;
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPreferredName;
            if (_cursor.isNull(_cursorIndexOfPreferredName)) {
              _tmpPreferredName = null;
            } else {
              _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCachedTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCachedTime);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            final boolean _tmpRegisterNeedsAttention;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRegisterNeedsAttention);
            _tmpRegisterNeedsAttention = _tmp_1 != 0;
            final boolean _tmpPlanningToAttend;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPlanningToAttend);
            _tmpPlanningToAttend = _tmp_2 != 0;
            _item = new StudentRegistrationInfo(_tmpStudentId,_tmpFirstName,_tmpLastName,_tmpPreferredName,_tmpCached,_tmpRegisterNeedsAttention,_tmpPlanningToAttend);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because later runs reuse the statement.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable itself is finalized, since every
        // emission reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns no classes: the one converter this DAO uses is created in its own field rather than
    // supplied from outside.
    return Collections.emptyList();
  }
}
