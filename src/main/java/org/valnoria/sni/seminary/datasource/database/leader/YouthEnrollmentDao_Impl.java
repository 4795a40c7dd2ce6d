/*
 * Stores and reads YouthEnrollment rows in a Room-managed SQLite table, mapping each entity's
 * twelve fields to integer columns, with nullable numbers kept as NULL and nullable booleans kept
 * as NULL, 1 or 0. The constructor builds one reusable statement per kind of write: an insert that
 * aborts on conflict, an insert that replaces on conflict, a delete and an update keyed by the
 * cmisId and itemIndex pair, and a delete of all rows for one cmisId. Each Continuation-taking
 * method hands its work to CoroutinesRoom.execute and wraps it in an explicit transaction. Reads
 * go through getEnrollments, whose Flow runs the query again after changes to the table.
 */
package org.valnoria.sni.seminary.datasource.database.leader;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so warnings from later edits
 * here will not be shown either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YouthEnrollmentDao_Impl implements YouthEnrollmentDao {
  // Database that every adapter and shared statement below is built on; each write begins and ends
  // its transaction on this same instance.
  private final RoomDatabase __db;

  // Insert adapter used by insert; its SQL says OR ABORT, so a row that conflicts with a stored
  // one makes the insert throw and the enclosing transaction ends without committing.
  private final EntityInsertionAdapter<YouthEnrollment> __insertionAdapterOfYouthEnrollment;

  // Insert adapter used by save; its SQL says OR REPLACE, so a conflicting stored row is removed
  // and the new row written in its place.
  private final EntityInsertionAdapter<YouthEnrollment> __insertionAdapterOfYouthEnrollment_1;

  // Delete adapter that matches rows only by cmisId and itemIndex; the passed entity's other
  // fields play no part.
  private final EntityDeletionOrUpdateAdapter<YouthEnrollment> __deletionAdapterOfYouthEnrollment;

  // Update adapter that rewrites all twelve columns of the row matched by the entity's own cmisId
  // and itemIndex.
  private final EntityDeletionOrUpdateAdapter<YouthEnrollment> __updateAdapterOfYouthEnrollment;

  // Single delete-by-cmisId statement shared across calls of empty; each use must acquire it and
  // then release it.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public YouthEnrollmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYouthEnrollment = new EntityInsertionAdapter<YouthEnrollment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `YouthEnrollment` (`cmisId`,`itemIndex`,`id`,`examPercent`,`readingsPercent`,`attendancePercent`,`isLowAttendance`,`isBehindOnReading`,`readingsPossible`,`readingsComplete`,`attendancePossible`,`attendanceComplete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YouthEnrollment value) {
        // Positions 1 to 12 follow the column list in createQuery, so changing one without the
        // other writes values into the wrong columns. The first three fields are bound directly,
        // with no NULL branch.
        stmt.bindLong(1, value.getCmisId());
        stmt.bindLong(2, value.getItemIndex());
        stmt.bindLong(3, value.getId());
        // Null becomes SQL NULL and any other value is stored as an integer; for example,
        // examPercent 85 binds 85 at position 4, and null binds NULL there.
        if (value.getExamPercent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExamPercent());
        }
        if (value.getReadingsPercent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReadingsPercent());
        }
        if (value.getAttendancePercent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAttendancePercent());
        }
        final Integer _tmp;
        // Keeps the Boolean three-valued: null stays NULL, true is stored as 1 and false as 0,
        // which getEnrollments reads back as null, true and false.
        _tmp = value.isLowAttendance() == null ? null : (value.isLowAttendance() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        // Same three-way mapping as isLowAttendance, at position 8.
        _tmp_1 = value.isBehindOnReading() == null ? null : (value.isBehindOnReading() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getReadingsPossible() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReadingsPossible());
        }
        if (value.getReadingsComplete() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReadingsComplete());
        }
        if (value.getAttendancePossible() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAttendancePossible());
        }
        if (value.getAttendanceComplete() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAttendanceComplete());
        }
      }
    };
    this.__insertionAdapterOfYouthEnrollment_1 = new EntityInsertionAdapter<YouthEnrollment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `YouthEnrollment` (`cmisId`,`itemIndex`,`id`,`examPercent`,`readingsPercent`,`attendancePercent`,`isLowAttendance`,`isBehindOnReading`,`readingsPossible`,`readingsComplete`,`attendancePossible`,`attendanceComplete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YouthEnrollment value) {
        // Binding is the same as in the abort insert, and only the conflict clause differs, so a
        // change to the column list has to be made in both adapters.
        stmt.bindLong(1, value.getCmisId());
        stmt.bindLong(2, value.getItemIndex());
        stmt.bindLong(3, value.getId());
        if (value.getExamPercent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExamPercent());
        }
        if (value.getReadingsPercent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReadingsPercent());
        }
        if (value.getAttendancePercent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAttendancePercent());
        }
        final Integer _tmp;
        _tmp = value.isLowAttendance() == null ? null : (value.isLowAttendance() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isBehindOnReading() == null ? null : (value.isBehindOnReading() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getReadingsPossible() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReadingsPossible());
        }
        if (value.getReadingsComplete() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReadingsComplete());
        }
        if (value.getAttendancePossible() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAttendancePossible());
        }
        if (value.getAttendanceComplete() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAttendanceComplete());
        }
      }
    };
    this.__deletionAdapterOfYouthEnrollment = new EntityDeletionOrUpdateAdapter<YouthEnrollment>(__db) {
      @Override
      public String createQuery() {
        // The two key placeholders take the entity's cmisId and itemIndex; a delete that matches
        // no row removes nothing.
        return "DELETE FROM `YouthEnrollment` WHERE `cmisId` = ? AND `itemIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YouthEnrollment value) {
        stmt.bindLong(1, value.getCmisId());
        stmt.bindLong(2, value.getItemIndex());
      }
    };
    this.__updateAdapterOfYouthEnrollment = new EntityDeletionOrUpdateAdapter<YouthEnrollment>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: twelve for SET and two for WHERE. The key columns are set as
        // well, but with the same values that the WHERE clause matches on.
        return "UPDATE OR ABORT `YouthEnrollment` SET `cmisId` = ?,`itemIndex` = ?,`id` = ?,`examPercent` = ?,`readingsPercent` = ?,`attendancePercent` = ?,`isLowAttendance` = ?,`isBehindOnReading` = ?,`readingsPossible` = ?,`readingsComplete` = ?,`attendancePossible` = ?,`attendanceComplete` = ? WHERE `cmisId` = ? AND `itemIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YouthEnrollment value) {
        stmt.bindLong(1, value.getCmisId());
        stmt.bindLong(2, value.getItemIndex());
        stmt.bindLong(3, value.getId());
        if (value.getExamPercent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getExamPercent());
        }
        if (value.getReadingsPercent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getReadingsPercent());
        }
        if (value.getAttendancePercent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAttendancePercent());
        }
        final Integer _tmp;
        _tmp = value.isLowAttendance() == null ? null : (value.isLowAttendance() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.isBehindOnReading() == null ? null : (value.isBehindOnReading() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getReadingsPossible() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getReadingsPossible());
        }
        if (value.getReadingsComplete() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReadingsComplete());
        }
        if (value.getAttendancePossible() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAttendancePossible());
        }
        if (value.getAttendanceComplete() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getAttendanceComplete());
        }
        // Positions 13 and 14 fill the WHERE clause from the entity's own key, so an update only
        // changes the row that already carries this cmisId and itemIndex and cannot move a row to
        // another key.
        stmt.bindLong(13, value.getCmisId());
        stmt.bindLong(14, value.getItemIndex());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given cmisId, whatever its itemIndex; for example, rows
        // (7,0), (7,1) and (8,0) with cmisId 7 bound leave only (8,0).
        final String _query = "DELETE FROM YouthEnrollment WHERE cmisId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final YouthEnrollment obj, final Continuation<? super Unit> cont) {
    // The second argument, true, asks CoroutinesRoom to run this as a transactional write; the
    // Callable also begins its own transaction so the steps below commit together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYouthEnrollment.insert(obj);
          // Marked successful only after the insert returns; if the insert throws, this is skipped
          // and endTransaction in the finally block rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Inserts all elements in one transaction, so a conflict on any element throws and none of the
  // array's rows are kept.
  @Override
  public Object insert(final YouthEnrollment[] obj, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYouthEnrollment.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Upsert through the replace adapter. An entity that conflicts with a stored row replaces that
  // row, and one with no conflict is added as a new row.
  @Override
  public Object save(final YouthEnrollment obj, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYouthEnrollment_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Array form of save, with every element written in one transaction; later elements that
  // conflict with earlier ones replace them.
  @Override
  public Object save(final YouthEnrollment[] obj, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYouthEnrollment_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // The row count from handle is not returned to the caller, so deleting an entity that has no
  // stored row completes without error.
  @Override
  public Object delete(final YouthEnrollment obj, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfYouthEnrollment.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object delete(final YouthEnrollment[] obj, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once for each element, and all of those runs happen
          // inside this single transaction.
          __deletionAdapterOfYouthEnrollment.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Uses the update adapter; an entity whose key matches no row leaves the table unchanged and
  // reports nothing.
  @Override
  public Object update(final YouthEnrollment obj, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfYouthEnrollment.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object update(final YouthEnrollment[] obj, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element's row is updated in the same transaction, so an abort on any element
          // rolls back the whole array.
          __updateAdapterOfYouthEnrollment.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  // Deletes all rows whose cmisId equals youthInfoId, using the shared statement built in the
  // constructor.
  @Override
  public Object empty(final long youthInfoId, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction in the finally block,
        // so the shared statement is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
        int _argIndex = 1;
        // Index 1 is the statement's only placeholder, the cmisId in the WHERE clause.
        _stmt.bindLong(_argIndex, youthInfoId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEmpty.release(_stmt);
        }
      }
    }, cont);
  }

  // Flow of the row with the lowest itemIndex for cmisId, or null when there is none. For example,
  // rows with itemIndex 2 and 0 give the row with itemIndex 0. It re-queries after changes to the
  // YouthEnrollment table, including changes to rows for other cmisId values.
  @Override
  public Flow<YouthEnrollment> getEnrollments(final long cmisId) {
    final String _sql = "SELECT * FROM YouthEnrollment WHERE cmisId = ? ORDER BY itemIndex LIMIT 1";
    // The statement is bound once here and reused by every re-query, so the cmisId stays fixed for
    // the life of the returned Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"YouthEnrollment"}, new Callable<YouthEnrollment>() {
      @Override
      public YouthEnrollment call() throws Exception {
        // Runs the query each time the Flow needs a value; the cursor is closed in finally,
        // whether or not mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws, so the column order of
          // SELECT * does not matter.
          final int _cursorIndexOfCmisId = CursorUtil.getColumnIndexOrThrow(_cursor, "cmisId");
          final int _cursorIndexOfItemIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIndex");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExamPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "examPercent");
          final int _cursorIndexOfReadingsPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingsPercent");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfIsLowAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "isLowAttendance");
          final int _cursorIndexOfIsBehindOnReading = CursorUtil.getColumnIndexOrThrow(_cursor, "isBehindOnReading");
          final int _cursorIndexOfReadingsPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "readingsPossible");
          final int _cursorIndexOfReadingsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "readingsComplete");
          final int _cursorIndexOfAttendancePossible = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePossible");
          final int _cursorIndexOfAttendanceComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceComplete");
          final YouthEnrollment _result;
          // moveToFirst is false when no row matches, which leads to a null result; with LIMIT 1,
          // at most one row is read.
          if (_cursor.moveToFirst()) {
            final long _tmpCmisId;
            _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            final int _tmpItemIndex;
            _tmpItemIndex = _cursor.getInt(_cursorIndexOfItemIndex);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpExamPercent;
            // The NULL check comes before getInt so that a stored NULL comes back as null and not
            // as a number; the same pattern repeats for every nullable column below.
            if (_cursor.isNull(_cursorIndexOfExamPercent)) {
              _tmpExamPercent = null;
            } else {
              _tmpExamPercent = _cursor.getInt(_cursorIndexOfExamPercent);
            }
            final Integer _tmpReadingsPercent;
            if (_cursor.isNull(_cursorIndexOfReadingsPercent)) {
              _tmpReadingsPercent = null;
            } else {
              _tmpReadingsPercent = _cursor.getInt(_cursorIndexOfReadingsPercent);
            }
            final Integer _tmpAttendancePercent;
            if (_cursor.isNull(_cursorIndexOfAttendancePercent)) {
              _tmpAttendancePercent = null;
            } else {
              _tmpAttendancePercent = _cursor.getInt(_cursorIndexOfAttendancePercent);
            }
            final Integer _tmpIsLowAttendance;
            if (_cursor.isNull(_cursorIndexOfIsLowAttendance)) {
              _tmpIsLowAttendance = null;
            } else {
              _tmpIsLowAttendance = _cursor.getInt(_cursorIndexOfIsLowAttendance);
            }
            final Boolean _tmpIsLowAttendance_1;
            // Turns the stored integer back into a Boolean: 0 gives false, any other value gives
            // true, and NULL gives null, so a stored 2 would also read as true.
            _tmpIsLowAttendance_1 = _tmpIsLowAttendance == null ? null : _tmpIsLowAttendance != 0;
            final Integer _tmpIsBehindOnReading;
            if (_cursor.isNull(_cursorIndexOfIsBehindOnReading)) {
              _tmpIsBehindOnReading = null;
            } else {
              _tmpIsBehindOnReading = _cursor.getInt(_cursorIndexOfIsBehindOnReading);
            }
            final Boolean _tmpIsBehindOnReading_1;
            _tmpIsBehindOnReading_1 = _tmpIsBehindOnReading == null ? null : _tmpIsBehindOnReading != 0;
            final Integer _tmpReadingsPossible;
            if (_cursor.isNull(_cursorIndexOfReadingsPossible)) {
              _tmpReadingsPossible = null;
            } else {
              _tmpReadingsPossible = _cursor.getInt(_cursorIndexOfReadingsPossible);
            }
            final Integer _tmpReadingsComplete;
            if (_cursor.isNull(_cursorIndexOfReadingsComplete)) {
              _tmpReadingsComplete = null;
            } else {
              _tmpReadingsComplete = _cursor.getInt(_cursorIndexOfReadingsComplete);
            }
            final Integer _tmpAttendancePossible;
            if (_cursor.isNull(_cursorIndexOfAttendancePossible)) {
              _tmpAttendancePossible = null;
            } else {
              _tmpAttendancePossible = _cursor.getInt(_cursorIndexOfAttendancePossible);
            }
            final Integer _tmpAttendanceComplete;
            if (_cursor.isNull(_cursorIndexOfAttendanceComplete)) {
              _tmpAttendanceComplete = null;
            } else {
              _tmpAttendanceComplete = _cursor.getInt(_cursorIndexOfAttendanceComplete);
            }
            // Arguments follow the entity constructor's parameter order, which differs from
            // nothing here but must be kept in step with the column reads above.
            _result = new YouthEnrollment(_tmpCmisId,_tmpItemIndex,_tmpId,_tmpExamPercent,_tmpReadingsPercent,_tmpAttendancePercent,_tmpIsLowAttendance_1,_tmpIsBehindOnReading_1,_tmpReadingsPossible,_tmpReadingsComplete,_tmpAttendancePossible,_tmpAttendanceComplete);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query when this Callable is finalized, not after a single call, because
      // the same statement serves every re-query of the Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, meaning this DAO needs no type converters: every column maps to a long,
  // int or Boolean that is converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
