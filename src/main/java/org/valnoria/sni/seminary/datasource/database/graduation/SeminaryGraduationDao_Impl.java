/*
 * Maps graduation progress rows, and the graduation terms that point to them through
 * graduationProgressId, onto SQLite tables through Room. Converter objects held in fields turn
 * curriculum, status, time-status and timestamp values into text. Writes go through reusable
 * insert adapters and shared delete statements, and each runs in its own transaction that commits
 * only when setTransactionSuccessful is reached. Reads take three forms: LiveData that re-runs its
 * query when the watched table changes, suspend-style calls run by CoroutinesRoom with a
 * cancellation signal, and one blocking query. Reads copy cursor columns into fresh objects by
 * column name.
 */
package org.valnoria.sni.seminary.datasource.database.graduation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;
import org.valnoria.sni.seminary.datasource.database.converter.CourseStatusTypeConverter;
import org.valnoria.sni.seminary.datasource.database.converter.CurriculumTypeConverter;
import org.valnoria.sni.seminary.datasource.database.converter.TimeStatusTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeminaryGraduationDao_Impl implements SeminaryGraduationDao {
  // Database that every adapter, shared statement and query in this class is built on; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Builds and binds the insert statement for progress rows; it is created once in the constructor
  // and reused for every insert call.
  private final EntityInsertionAdapter<GraduationProgress> __insertionAdapterOfGraduationProgress;

  // These converters are constructed here rather than supplied from outside, which is why
  // getRequiredConverters returns an empty list. They turn values into the strings written to text
  // columns, and turn those strings back into values on read.
  private final CurriculumTypeConverter __curriculumTypeConverter = new CurriculumTypeConverter();

  private final CourseStatusTypeConverter __courseStatusTypeConverter = new CourseStatusTypeConverter();

  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  private final EntityInsertionAdapter<GraduationTerm> __insertionAdapterOfGraduationTerm;

  private final TimeStatusTypeConverter __timeStatusTypeConverter = new TimeStatusTypeConverter();

  // Each shared statement hands out its DELETE through acquire and release, so the delete methods
  // must release whatever they acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProgressForStudent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTermsForStudent;

  // Builds the two insert adapters and the two shared delete statements that every later call
  // reuses.
  public SeminaryGraduationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGraduationProgress = new EntityInsertionAdapter<GraduationProgress>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key is
        // removed and the new row takes its place, so insert also acts as update. nullif turns a
        // bound id of 0 into NULL; for an integer primary key SQLite then assigns a new rowid,
        // while a nonzero id overwrites the row with that key.
        return "INSERT OR REPLACE INTO `GraduationProgress` (`id`,`studentId`,`curriculum`,`yearName`,`statusReason`,`yearComplete`,`cached`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GraduationProgress value) {
        // Bind indexes 1 to 7 must follow the column list in createQuery exactly; adding a column
        // means adding it in both places and shifting every later index.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStudentId());
        // A null result from the converter is bound as SQL NULL instead of being passed to
        // bindString.
        final String _tmp = __curriculumTypeConverter.fromCurriculumTypeToName(value.getCurriculum());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getYearName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYearName());
        }
        final String _tmp_1 = __courseStatusTypeConverter.fromCourseStatusTypeToName(value.getStatusReason());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Booleans are stored as 1 or 0, and the read paths treat any nonzero value as true.
        final int _tmp_2 = value.getYearComplete() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // cached is stored in the converter's text form, and this text is what the oldest-date
        // queries sort on.
        final String _tmp_3 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfGraduationTerm = new EntityInsertionAdapter<GraduationTerm>(__db) {
      @Override
      public String createQuery() {
        // The replace and nullif rules are the same as in the progress insert, here over 17
        // columns. The term's graduationProgressId links it to a progress row, and
        // findAllTermsForProgress filters on it.
        return "INSERT OR REPLACE INTO `GraduationTerm` (`id`,`studentId`,`graduationProgressId`,`timeStatus`,`complete`,`readingRequired`,`reading`,`testRequired`,`test`,`courseHasAttendance`,`attendance`,`courseHasAssignments`,`assignments`,`termNumber`,`attendancePercent`,`assignmentPercent`,`cached`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GraduationTerm value) {
        // Bind indexes 1 to 17 follow the column list above one to one.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStudentId());
        stmt.bindLong(3, value.getGraduationProgressId());
        final String _tmp = __timeStatusTypeConverter.fromTimeStatusTypeToName(value.getTimeStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The nine flags at indexes 5 to 13 each go in as 1 or 0. For example, complete true and
        // reading false bind 1 at index 5 and 0 at index 7.
        final int _tmp_1 = value.getComplete() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.getReadingRequired() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3 = value.getReading() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.getTestRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5 = value.getTest() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6 = value.getCourseHasAttendance() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7 = value.getAttendance() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        final int _tmp_8 = value.getCourseHasAssignments() ? 1 : 0;
        stmt.bindLong(12, _tmp_8);
        final int _tmp_9 = value.getAssignments() ? 1 : 0;
        stmt.bindLong(13, _tmp_9);
        stmt.bindLong(14, value.getTermNumber());
        // The percent values are bound as doubles but read back with getFloat, so they round-trip
        // at float precision.
        stmt.bindDouble(15, value.getAttendancePercent());
        stmt.bindDouble(16, value.getAssignmentPercent());
        final String _tmp_10 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_10 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_10);
        }
      }
    };
    // Removes every progress row of one student; the bound studentId fills the single placeholder.
    this.__preparedStmtOfDeleteAllProgressForStudent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GraduationProgress WHERE studentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTermsForStudent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GraduationTerm WHERE studentId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GraduationProgress graduationProgress) {
    // Runs on the caller's thread, and the assert rejects a call made while a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. For an object with id 0, this is the key SQLite just
      // assigned, so it can serve as graduationProgressId for that progress row's terms.
      long _result = __insertionAdapterOfGraduationProgress.insertAndReturnId(graduationProgress);
      // This is reached only when the insert did not throw. Otherwise endTransaction in finally
      // rolls the insert back and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final GraduationTerm graduationTerm) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the progress insert, no id is returned here, so a caller that needs the new key has
      // to read the term back.
      __insertionAdapterOfGraduationTerm.insert(graduationTerm);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllProgressForStudent(final long studentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and the student id is bound to it before the transaction
    // begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProgressForStudent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, studentId);
    __db.beginTransaction();
    try {
      // Deletes every matching row; zero matches is not an error, and the transaction still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the shared statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteAllProgressForStudent.release(_stmt);
    }
  }

  @Override
  public void deleteAllTermsForStudent(final long studentId) {
    // Same acquire, bind, transaction and release order as the progress delete, applied to the
    // terms table. It is a separate transaction, so clearing progress and terms through both
    // methods commits twice, and a failure in the second leaves the first done.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTermsForStudent.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, studentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTermsForStudent.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GraduationProgress>> findAllProgressForStudentLive(final long studentId) {
    // Rows come ordered by yearName from highest to lowest. If the column holds text, comparison
    // is character by character, so 9 sorts above 10. Rows with a NULL yearName come last, because
    // SQLite ranks NULL below every value.
    final String _sql = "SELECT * FROM GraduationProgress WHERE studentId = ? ORDER BY yearName DESC";
    // This query object holds one bound argument and lives as long as the LiveData, because call
    // re-runs it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Watching GraduationProgress means any insert or delete on that table re-runs call and pushes
    // a new list. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GraduationProgress"}, false, new Callable<List<GraduationProgress>>() {
      @Override
      public List<GraduationProgress> call() throws Exception {
        // No cancellation signal is passed, so a refresh runs to completion once it starts.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so SELECT * column order does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
          final int _cursorIndexOfYearName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearName");
          final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, "statusReason");
          final int _cursorIndexOfYearComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "yearComplete");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // The list is sized to the row count up front; with no matching rows it is empty, never
          // null.
          final List<GraduationProgress> _result = new ArrayList<GraduationProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GraduationProgress _item;
            _item = new GraduationProgress();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final String _tmpCurriculum;
            // Nullable text columns are checked with isNull first, so a NULL reaches the converter
            // or setter as null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfCurriculum)) {
              _tmpCurriculum = null;
            } else {
              _tmpCurriculum = _cursor.getString(_cursorIndexOfCurriculum);
            }
            _item.setCurriculum(__curriculumTypeConverter.fromNameToCurriculumType(_tmpCurriculum));
            final String _tmpYearName;
            if (_cursor.isNull(_cursorIndexOfYearName)) {
              _tmpYearName = null;
            } else {
              _tmpYearName = _cursor.getString(_cursorIndexOfYearName);
            }
            _item.setYearName(_tmpYearName);
            final String _tmpStatusReason;
            if (_cursor.isNull(_cursorIndexOfStatusReason)) {
              _tmpStatusReason = null;
            } else {
              _tmpStatusReason = _cursor.getString(_cursorIndexOfStatusReason);
            }
            _item.setStatusReason(__courseStatusTypeConverter.fromNameToCourseStatusType(_tmpStatusReason));
            final boolean _tmpYearComplete;
            final int _tmp;
            // Any nonzero stored value reads back as true, so both 1 and 2 give yearComplete true.
            _tmp = _cursor.getInt(_cursorIndexOfYearComplete);
            _tmpYearComplete = _tmp != 0;
            _item.setYearComplete(_tmpYearComplete);
            final String _tmpCached;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmpCached = null;
            } else {
              _tmpCached = _cursor.getString(_cursorIndexOfCached);
            }
            _item.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmpCached));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object cannot be released after each run, because refreshes reuse it. It is
      // released only when this callable is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findAllProgressForStudent(final long studentId,
      final Continuation<? super List<GraduationProgress>> $completion) {
    // Same query and row mapping as findAllProgressForStudentLive, but it runs once, so the
    // statement is released in finally straight after use.
    final String _sql = "SELECT * FROM GraduationProgress WHERE studentId = ? ORDER BY yearName DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // The signal lets cancellation of the calling coroutine abort the running query; it is passed
    // to DBUtil.query below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction wraps the read. The list is delivered through the
    // continuation, as a suspend function does.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GraduationProgress>>() {
      @Override
      public List<GraduationProgress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfCurriculum = CursorUtil.getColumnIndexOrThrow(_cursor, "curriculum");
          final int _cursorIndexOfYearName = CursorUtil.getColumnIndexOrThrow(_cursor, "yearName");
          final int _cursorIndexOfStatusReason = CursorUtil.getColumnIndexOrThrow(_cursor, "statusReason");
          final int _cursorIndexOfYearComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "yearComplete");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final List<GraduationProgress> _result = new ArrayList<GraduationProgress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GraduationProgress _item;
            _item = new GraduationProgress();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final String _tmpCurriculum;
            if (_cursor.isNull(_cursorIndexOfCurriculum)) {
              _tmpCurriculum = null;
            } else {
              _tmpCurriculum = _cursor.getString(_cursorIndexOfCurriculum);
            }
            _item.setCurriculum(__curriculumTypeConverter.fromNameToCurriculumType(_tmpCurriculum));
            final String _tmpYearName;
            if (_cursor.isNull(_cursorIndexOfYearName)) {
              _tmpYearName = null;
            } else {
              _tmpYearName = _cursor.getString(_cursorIndexOfYearName);
            }
            _item.setYearName(_tmpYearName);
            final String _tmpStatusReason;
            if (_cursor.isNull(_cursorIndexOfStatusReason)) {
              _tmpStatusReason = null;
            } else {
              _tmpStatusReason = _cursor.getString(_cursorIndexOfStatusReason);
            }
            _item.setStatusReason(__courseStatusTypeConverter.fromNameToCourseStatusType(_tmpStatusReason));
            final boolean _tmpYearComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfYearComplete);
            _tmpYearComplete = _tmp != 0;
            _item.setYearComplete(_tmpYearComplete);
            final String _tmpCached;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmpCached = null;
            } else {
              _tmpCached = _cursor.getString(_cursorIndexOfCached);
            }
            _item.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmpCached));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor closes, because this statement serves only this one
          // run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<GraduationTerm>> findAllTermsForProgress(
      final long graduationProgressId) {
    // There is no ORDER BY, so terms arrive in whatever order SQLite returns them; sort by
    // termNumber if order matters.
    final String _sql = "SELECT * FROM GraduationTerm WHERE graduationProgressId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, graduationProgressId);
    // The watch is per table, so this re-runs whenever any GraduationTerm row changes, including
    // terms of other progress rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GraduationTerm"}, false, new Callable<List<GraduationTerm>>() {
      @Override
      public List<GraduationTerm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfGraduationProgressId = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationProgressId");
          final int _cursorIndexOfTimeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStatus");
          final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
          final int _cursorIndexOfReadingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "readingRequired");
          final int _cursorIndexOfReading = CursorUtil.getColumnIndexOrThrow(_cursor, "reading");
          final int _cursorIndexOfTestRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "testRequired");
          final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
          final int _cursorIndexOfCourseHasAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "courseHasAttendance");
          final int _cursorIndexOfAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "attendance");
          final int _cursorIndexOfCourseHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "courseHasAssignments");
          final int _cursorIndexOfAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "assignments");
          final int _cursorIndexOfTermNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "termNumber");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // The list is empty, not null, when the progress id has no terms.
          final List<GraduationTerm> _result = new ArrayList<GraduationTerm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GraduationTerm _item;
            _item = new GraduationTerm();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final long _tmpGraduationProgressId;
            _tmpGraduationProgressId = _cursor.getLong(_cursorIndexOfGraduationProgressId);
            _item.setGraduationProgressId(_tmpGraduationProgressId);
            final String _tmpTimeStatus;
            if (_cursor.isNull(_cursorIndexOfTimeStatus)) {
              _tmpTimeStatus = null;
            } else {
              _tmpTimeStatus = _cursor.getString(_cursorIndexOfTimeStatus);
            }
            // The timeStatus text, possibly null, goes through the converter before it is set.
            _item.setTimeStatus(__timeStatusTypeConverter.fromNameToTimeStatusType(_tmpTimeStatus));
            final boolean _tmpComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfComplete);
            _tmpComplete = _tmp != 0;
            _item.setComplete(_tmpComplete);
            final boolean _tmpReadingRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadingRequired);
            _tmpReadingRequired = _tmp_1 != 0;
            _item.setReadingRequired(_tmpReadingRequired);
            final boolean _tmpReading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReading);
            _tmpReading = _tmp_2 != 0;
            _item.setReading(_tmpReading);
            final boolean _tmpTestRequired;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfTestRequired);
            _tmpTestRequired = _tmp_3 != 0;
            _item.setTestRequired(_tmpTestRequired);
            final boolean _tmpTest;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTest);
            _tmpTest = _tmp_4 != 0;
            _item.setTest(_tmpTest);
            final boolean _tmpCourseHasAttendance;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCourseHasAttendance);
            _tmpCourseHasAttendance = _tmp_5 != 0;
            _item.setCourseHasAttendance(_tmpCourseHasAttendance);
            final boolean _tmpAttendance;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAttendance);
            _tmpAttendance = _tmp_6 != 0;
            _item.setAttendance(_tmpAttendance);
            final boolean _tmpCourseHasAssignments;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCourseHasAssignments);
            _tmpCourseHasAssignments = _tmp_7 != 0;
            _item.setCourseHasAssignments(_tmpCourseHasAssignments);
            final boolean _tmpAssignments;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAssignments);
            _tmpAssignments = _tmp_8 != 0;
            _item.setAssignments(_tmpAssignments);
            final int _tmpTermNumber;
            _tmpTermNumber = _cursor.getInt(_cursorIndexOfTermNumber);
            _item.setTermNumber(_tmpTermNumber);
            // The percent read back here is the value that was bound as a double, narrowed to
            // float.
            final float _tmpAttendancePercent;
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _item.setAttendancePercent(_tmpAttendancePercent);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _item.setAssignmentPercent(_tmpAssignmentPercent);
            final String _tmpCached;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmpCached = null;
            } else {
              _tmpCached = _cursor.getString(_cursorIndexOfCached);
            }
            _item.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmpCached));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the progress live query, the statement is released only when this callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object findOldestProgressDate(final long studentId,
      final Continuation<? super LocalDateTime> $completion) {
    // This takes the row whose cached text sorts lowest for this student. SQLite sorts NULL below
    // every string, so a NULL cached is picked whenever any row has one. With no rows for the
    // student the result is null.
    final String _sql = "SELECT cached FROM GraduationProgress WHERE studentId = ? ORDER BY cached ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Cancelling the calling coroutine aborts the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalDateTime>() {
      @Override
      public LocalDateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final LocalDateTime _result;
          // moveToFirst is false only when the student has no rows. Otherwise the single row's
          // cached text, or null for a NULL value, goes through the converter.
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally after its single use, whether the read succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LocalDateTime findOldestTermDate() {
    // There is no student filter here, so this looks at every term in the table. The row with the
    // lowest cached text wins, and an empty table yields null.
    final String _sql = "SELECT cached FROM GraduationTerm ORDER BY cached ASC LIMIT 1";
    // Zero bound arguments, because this query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking call on the caller's thread, and the assert rejects it while a suspending
    // transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      // An empty table leaves moveToFirst false, so conversion is skipped.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that must be supplied when the database is built; every converter used
  // here is constructed in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
