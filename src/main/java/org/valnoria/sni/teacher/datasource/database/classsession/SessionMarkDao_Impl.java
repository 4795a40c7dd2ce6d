/*
 * Stores per-student session marks, and the times that a student's marks were cached, in a Room
 * SQLite database, and reads them back. The constructor builds two insertion adapters, and each
 * turns a SessionMark or StudentMarksCache into an INSERT OR REPLACE statement that its insert
 * method runs inside its own transaction. The six SessionMark lookups return LiveData that reruns
 * its query whenever the SessionMark table is invalidated, and each cursor row is mapped back to a
 * SessionMark through the mark-type converter. The cache-date lookup runs once, on the caller's
 * thread, and returns the top cached value decoded to a LocalDateTime.
 */
package org.valnoria.sni.teacher.datasource.database.classsession;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/**
 * Implements SessionMarkDao over one RoomDatabase. Every query and insert goes through __db, so
 * the database's transactions and invalidation tracking cover all of them.
 */
public final class SessionMarkDao_Impl implements SessionMarkDao {
  /**
   * Database that every statement, transaction and LiveData invalidation tracker in this class is
   * taken from.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every SessionMark insert. It holds the SQL and knows how to bind a
   * SessionMark's nine fields to it.
   */
  private final EntityInsertionAdapter<SessionMark> __insertionAdapterOfSessionMark;

  /**
   * Same idea as the SessionMark adapter, but for the three-column StudentMarksCache table.
   */
  private final EntityInsertionAdapter<StudentMarksCache> __insertionAdapterOfStudentMarksCache;

  /**
   * Converts the mark column between SessionMarkType and its stored text. The bind code and all
   * six SessionMark readers share this one instance.
   */
  private final SessionMarkTypeConverter __sessionMarkTypeConverter = new SessionMarkTypeConverter();

  /**
   * Converts the cached column between LocalDateTime and text. The StudentMarksCache writer and
   * findStudentMarksCacheDate both use it, so the two sides see the same format.
   */
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  /**
   * Only stores the database and sets up the two adapters. No SQL runs until an insert or query
   * method is called.
   */
  public SessionMarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionMark = new EntityInsertionAdapter<SessionMark>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a primary key or unique constraint is deleted and the
        // new row is written, so an insert can overwrite an existing mark instead of failing. The
        // nine placeholders are filled in the column order listed here.
        return "INSERT OR REPLACE INTO `SessionMark` (`sessionId`,`classId`,`isAssignment`,`isTemp`,`markId`,`classEnrollId`,`mark`,`notes`,`viewedByParent`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionMark value) {
        // Statement indices are 1-based and must match the column list in createQuery. Reordering
        // either one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getClassId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // non-zero value back into true.
        _tmp = value.isAssignment() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTemp() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, value.getMarkId());
        stmt.bindLong(6, value.getClassEnrollId());
        // The mark travels as text. When the converter returns null, the column is bound to SQL
        // NULL, because bindString cannot take a null value.
        final String _tmp_2 = __sessionMarkTypeConverter.fromSessionMarkTypeToString(value.getMark());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // Notes are optional, so a null note becomes SQL NULL rather than an empty string.
        if (value.getNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotes());
        }
        final int _tmp_3;
        // viewedByParent is stored as 0 or 1, the same way as the other two flags.
        _tmp_3 = value.getViewedByParent() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
      }
    };
    this.__insertionAdapterOfStudentMarksCache = new EntityInsertionAdapter<StudentMarksCache>(__db) {
      @Override
      public String createQuery() {
        // Three placeholders, filled as enrollId, assignment flag, cached text. OR REPLACE lets a
        // repeated save for the same key overwrite the earlier cache entry instead of raising a
        // constraint error.
        return "INSERT OR REPLACE INTO `StudentMarksCache` (`enrollId`,`assignment`,`cached`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentMarksCache value) {
        stmt.bindLong(1, value.getEnrollId());
        final int _tmp;
        // The assignment flag is stored as 1 or 0. findStudentMarksCacheDate binds its argument
        // the same way, so the two values can match.
        _tmp = value.getAssignment() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // The cache time is stored as converter text. If the converter gives null, the column is
        // written as NULL.
        final String _tmp_1 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(final SessionMark session) {
    // Room check that rejects this blocking call when it is made inside a coroutine-style
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // An explicit transaction wraps the single insert, so the write is committed as one unit, or
    // rolled back if insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionMark.insert(session);
      // Only marks the transaction for commit. The commit itself happens in endTransaction. If the
      // insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is never left open on the
      // database.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final StudentMarksCache marksCache) {
    // Same begin, insert, mark-successful, end pattern as the SessionMark insert, applied to the
    // cache table.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentMarksCache.insert(marksCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<SessionMark>> findAttendanceMarksForSession(final long sessionId) {
    // Attendance marks are the rows whose isAssignment flag is 0. Every student's mark for the
    // session is returned, in whatever order SQLite reads them.
    final String _sql = "SELECT * FROM SessionMark WHERE sessionId = ? AND isAssignment = 0";
    // Takes a pooled query object with room for one argument. It has to stay alive as long as the
    // LiveData does, because the same bound query is rerun on each invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    // The LiveData watches only the SessionMark table, and false means the query does not run
    // inside a transaction. The callable runs when the LiveData is active, and again after any
    // write to SessionMark, including the inserts above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionMark"}, false, new Callable<List<SessionMark>>() {
      @Override
      public List<SessionMark> call() throws Exception {
        // Runs the bound statement with no cancellation signal. The cursor is closed in the
        // finally block below, even when the mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, not once per row. If a named column is
          // missing from the result, the lookup throws instead of reading the wrong column.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfViewedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedByParent");
          // Sized to the row count, so adding the rows never grows the list. No matching rows
          // gives an empty list, not null.
          final List<SessionMark> _result = new ArrayList<SessionMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionMark _item;
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final boolean _tmpIsAssignment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAssignment);
            // Reverses the 0/1 encoding: any non-zero integer becomes true. For example, a stored
            // 1 gives true and a stored 0 gives false.
            _tmpIsAssignment = _tmp != 0;
            final boolean _tmpIsTemp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_1 != 0;
            final long _tmpMarkId;
            _tmpMarkId = _cursor.getLong(_cursorIndexOfMarkId);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            final SessionMarkType _tmpMark;
            final String _tmp_2;
            // getString is only called on a non-null column. A NULL mark is passed to the
            // converter as a Java null.
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMark);
            }
            // The stored text is turned back into a SessionMarkType by the same converter instance
            // the insert adapter uses, so both directions agree on the format.
            _tmpMark = __sessionMarkTypeConverter.fromStringToSessionMarkType(_tmp_2);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpViewedByParent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfViewedByParent);
            _tmpViewedByParent = _tmp_3 != 0;
            // The constructor arguments follow the table's column order. A SessionMark constructor
            // with a different parameter order would put values in the wrong fields.
            _item = new SessionMark(_tmpSessionId,_tmpClassId,_tmpIsAssignment,_tmpIsTemp,_tmpMarkId,_tmpClassEnrollId,_tmpMark,_tmpNotes,_tmpViewedByParent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here frees it after every run. The statement stays open for later
          // reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is handed back only when the callable is garbage-collected. This
        // ties its lifetime to the LiveData that keeps rerunning it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SessionMark>> findAttendanceMarksForStudent(final long classId,
      final long enrollId) {
    // Narrows to one student's enrollment within one class, across all sessions, and keeps only
    // attendance rows with isAssignment = 0.
    final String _sql = "SELECT * FROM SessionMark WHERE classId = ? AND classEnrollId = ? AND isAssignment = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // classId goes to the first placeholder and enrollId to the second, matching their order in
    // the WHERE clause.
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, enrollId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionMark"}, false, new Callable<List<SessionMark>>() {
      @Override
      public List<SessionMark> call() throws Exception {
        // Runs again on every invalidation of SessionMark, so the list reflects new or replaced
        // marks for this student.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfViewedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedByParent");
          final List<SessionMark> _result = new ArrayList<SessionMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionMark _item;
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final boolean _tmpIsAssignment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAssignment);
            _tmpIsAssignment = _tmp != 0;
            final boolean _tmpIsTemp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_1 != 0;
            final long _tmpMarkId;
            _tmpMarkId = _cursor.getLong(_cursorIndexOfMarkId);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            final SessionMarkType _tmpMark;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMark);
            }
            _tmpMark = __sessionMarkTypeConverter.fromStringToSessionMarkType(_tmp_2);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpViewedByParent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfViewedByParent);
            _tmpViewedByParent = _tmp_3 != 0;
            _item = new SessionMark(_tmpSessionId,_tmpClassId,_tmpIsAssignment,_tmpIsTemp,_tmpMarkId,_tmpClassEnrollId,_tmpMark,_tmpNotes,_tmpViewedByParent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SessionMark>> findAssignmentMarksForStudent(final long classId,
      final long enrollId) {
    // Mirror of the attendance query for the same class and enrollment. Only rows with
    // isAssignment = 1 are kept.
    final String _sql = "SELECT * FROM SessionMark WHERE classId = ? AND classEnrollId = ? AND isAssignment = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, enrollId);
    // Like the other list lookups, this observes only the SessionMark table. Writes to
    // StudentMarksCache do not trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionMark"}, false, new Callable<List<SessionMark>>() {
      @Override
      public List<SessionMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfViewedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedByParent");
          final List<SessionMark> _result = new ArrayList<SessionMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionMark _item;
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final boolean _tmpIsAssignment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAssignment);
            _tmpIsAssignment = _tmp != 0;
            final boolean _tmpIsTemp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_1 != 0;
            final long _tmpMarkId;
            _tmpMarkId = _cursor.getLong(_cursorIndexOfMarkId);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            final SessionMarkType _tmpMark;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMark);
            }
            _tmpMark = __sessionMarkTypeConverter.fromStringToSessionMarkType(_tmp_2);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpViewedByParent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfViewedByParent);
            _tmpViewedByParent = _tmp_3 != 0;
            _item = new SessionMark(_tmpSessionId,_tmpClassId,_tmpIsAssignment,_tmpIsTemp,_tmpMarkId,_tmpClassEnrollId,_tmpMark,_tmpNotes,_tmpViewedByParent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SessionMark>> findAssignmentMarksForSession(final long sessionId) {
    // Every assignment mark recorded for one session, across all enrollments. It is the assignment
    // counterpart of findAttendanceMarksForSession.
    final String _sql = "SELECT * FROM SessionMark WHERE sessionId = ? AND isAssignment = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionMark"}, false, new Callable<List<SessionMark>>() {
      @Override
      public List<SessionMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfViewedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedByParent");
          final List<SessionMark> _result = new ArrayList<SessionMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionMark _item;
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final boolean _tmpIsAssignment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAssignment);
            _tmpIsAssignment = _tmp != 0;
            final boolean _tmpIsTemp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_1 != 0;
            final long _tmpMarkId;
            _tmpMarkId = _cursor.getLong(_cursorIndexOfMarkId);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            final SessionMarkType _tmpMark;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMark);
            }
            _tmpMark = __sessionMarkTypeConverter.fromStringToSessionMarkType(_tmp_2);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpViewedByParent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfViewedByParent);
            _tmpViewedByParent = _tmp_3 != 0;
            _item = new SessionMark(_tmpSessionId,_tmpClassId,_tmpIsAssignment,_tmpIsTemp,_tmpMarkId,_tmpClassEnrollId,_tmpMark,_tmpNotes,_tmpViewedByParent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SessionMark> findAttendanceMarkForSession(final long sessionId,
      final long classEnrollId) {
    // Looks up one student's attendance mark in one session. The result is a single SessionMark,
    // or null when there is none.
    final String _sql = "SELECT * FROM SessionMark WHERE sessionId = ? AND classEnrollId = ? AND isAssignment = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, classEnrollId);
    // Observes SessionMark, so the value updates after an insert stores or replaces this student's
    // mark.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionMark"}, false, new Callable<SessionMark>() {
      @Override
      public SessionMark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfViewedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedByParent");
          final SessionMark _result;
          // Only the first row is read. If the filters match several rows, the one SQLite returns
          // first is used, because the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final boolean _tmpIsAssignment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAssignment);
            _tmpIsAssignment = _tmp != 0;
            final boolean _tmpIsTemp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_1 != 0;
            final long _tmpMarkId;
            _tmpMarkId = _cursor.getLong(_cursorIndexOfMarkId);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            final SessionMarkType _tmpMark;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMark);
            }
            _tmpMark = __sessionMarkTypeConverter.fromStringToSessionMarkType(_tmp_2);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpViewedByParent;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfViewedByParent);
            _tmpViewedByParent = _tmp_3 != 0;
            _result = new SessionMark(_tmpSessionId,_tmpClassId,_tmpIsAssignment,_tmpIsTemp,_tmpMarkId,_tmpClassEnrollId,_tmpMark,_tmpNotes,_tmpViewedByParent);
          } else {
            // With no matching row, the LiveData delivers null, so observers must handle a missing
            // mark.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<SessionMark> findSessionMark(final long sessionId, final long classEnrollmentId,
      final boolean isAssignment) {
    // Generalizes the single-row lookup. The caller chooses between the attendance row and the
    // assignment row for one session and enrollment.
    final String _sql = "SELECT * FROM SessionMark WHERE sessionId = ? AND classEnrollId = ? AND isAssignment = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, classEnrollmentId);
    _argIndex = 3;
    final int _tmp;
    // The flag is encoded as 1 or 0 before binding, the same way the insert adapter stores it. For
    // example, isAssignment true binds 1 and matches rows written with isAssignment true.
    _tmp = isAssignment ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionMark"}, false, new Callable<SessionMark>() {
      @Override
      public SessionMark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfViewedByParent = CursorUtil.getColumnIndexOrThrow(_cursor, "viewedByParent");
          final SessionMark _result;
          // Same rule as the attendance lookup: the first matching row or null, with no defined
          // order among duplicates.
          if (_cursor.moveToFirst()) {
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final boolean _tmpIsAssignment;
            final int _tmp_1;
            // The temporaries are numbered from _tmp_1 here because _tmp already holds the bound
            // argument. The mapping is otherwise identical to the other readers.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAssignment);
            _tmpIsAssignment = _tmp_1 != 0;
            final boolean _tmpIsTemp;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_2 != 0;
            final long _tmpMarkId;
            _tmpMarkId = _cursor.getLong(_cursorIndexOfMarkId);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            final SessionMarkType _tmpMark;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMark);
            }
            _tmpMark = __sessionMarkTypeConverter.fromStringToSessionMarkType(_tmp_3);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpViewedByParent;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfViewedByParent);
            _tmpViewedByParent = _tmp_4 != 0;
            _result = new SessionMark(_tmpSessionId,_tmpClassId,_tmpIsAssignment,_tmpIsTemp,_tmpMarkId,_tmpClassEnrollId,_tmpMark,_tmpNotes,_tmpViewedByParent);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LocalDateTime findStudentMarksCacheDate(final long enrollId, final boolean assignment) {
    // Only the cached column is selected. Rows are sorted by the stored text in descending order,
    // and LIMIT 1 keeps the top one, so "latest" follows the string order the date converter
    // writes.
    final String _sql = "SELECT cached FROM StudentMarksCache WHERE enrollId = ? AND assignment = ? ORDER BY cached DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollId);
    _argIndex = 2;
    final int _tmp;
    _tmp = assignment ? 1 : 0;
    // The boolean becomes 1 or 0, matching how the StudentMarksCache adapter stores the assignment
    // column.
    _statement.bindLong(_argIndex, _tmp);
    // This is a direct blocking query, not LiveData, so it runs on the caller's thread and must
    // not be called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      // No row for this enrollment and flag means nothing has been cached yet, and the method
      // returns null without calling the converter.
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
        // Index 0 is used because the select list has exactly one column, cached.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        // The stored text is decoded with the same converter that wrote it. A NULL column is
        // passed to it as null.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement is used once, so it goes back to the pool
      // right after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Reports that no converters need to be provided from outside. Both converters used here are
   * created directly as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
