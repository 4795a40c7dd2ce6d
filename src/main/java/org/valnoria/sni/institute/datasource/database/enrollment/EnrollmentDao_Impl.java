/*
 * Stores and reads Enrollment rows in a Room-managed SQLite database. It also joins them to class,
 * term, building and teacher tables to list enrolled classes. Writes go through one insertion
 * adapter, one update adapter and three reusable prepared statements, each wrapped in its own
 * transaction so a failure leaves the table unchanged. Reads either run once and return a value,
 * or are wrapped in LiveData or a Flow that re-runs the query whenever Room reports a change in
 * the tables it names. One DateTimeTextConverter instance turns LocalDateTime values into text on
 * the way in and back into LocalDateTime values on the way out.
 */
package org.valnoria.sni.institute.datasource.database.enrollment;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo;

/**
 * Implements EnrollmentDao on one RoomDatabase. The constructor creates every adapter and
 * statement once, bound to that database, so a single instance can serve every call for as long as
 * the database is open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EnrollmentDao_Impl implements EnrollmentDao {
  // Database that every query and transaction runs against; it also supplies the invalidation
  // tracker behind the LiveData results.
  private final RoomDatabase __db;

  // Writes whole Enrollment objects with INSERT OR REPLACE; both insert and insertAll use it.
  private final EntityInsertionAdapter<Enrollment> __insertionAdapterOfEnrollment;

  // Converter for the cached and startDate columns. Both binding adapters and every read mapper
  // share it, so changing its text format changes what is written and also how existing rows are
  // parsed.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // Rewrites every column of the row whose id matches the object's id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<Enrollment> __updateAdapterOfEnrollment;

  // Each shared statement is acquired, bound, run and released per call, so its compiled SQL is
  // kept rather than rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes by enrollmentId, not by the id column, so every row sharing that enrollmentId is
  // removed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Changes only the two reading counters and leaves the rest of the row as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadingStats;

  // Builds every adapter and shared statement against the given database. Nothing is queried here;
  // each createQuery only supplies the SQL text used when its statement is compiled.
  public EnrollmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnrollment = new EntityInsertionAdapter<Enrollment>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique key is deleted and the new one is
        // written in its place. nullif(?, 0) turns an id of 0 into NULL, which SQLite fills with a
        // new rowid when id is the table's integer primary key. For example, id 0 gets a fresh
        // key, while id 42 is kept and replaces an existing row 42. The 23 placeholders follow the
        // column list order, which bind below must match.
        return "INSERT OR REPLACE INTO `Enrollment` (`id`,`enrollmentId`,`termId`,`closed`,`enrollmentLocked`,`classHasAssignments`,`presentDays`,`totalDays`,`attendancePercent`,`daysToMakeUp`,`completedAssignments`,`totalAssignments`,`assignmentPercent`,`assignmentsToMakeUp`,`recognitionThreshold`,`readingThreshold`,`examScore`,`completedReadings`,`totalReadings`,`eleCompleted`,`notes`,`classId`,`cached`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enrollment value) {
        // Placeholders are 1-based and follow the column list in the INSERT text; adding a column
        // means adding it in both places at the same position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnrollmentId());
        stmt.bindLong(3, value.getTermId());
        // Booleans are stored as integers, with true bound as 1 and false as 0. The readers turn
        // any non-zero value back into true.
        final int _tmp = value.getClosed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getEnrollmentLocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.getClassHasAssignments() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getPresentDays());
        stmt.bindLong(8, value.getTotalDays());
        // Percent, threshold and score values are bound as doubles; every reader takes them back
        // with getFloat.
        stmt.bindDouble(9, value.getAttendancePercent());
        stmt.bindLong(10, value.getDaysToMakeUp());
        stmt.bindLong(11, value.getCompletedAssignments());
        stmt.bindLong(12, value.getTotalAssignments());
        stmt.bindDouble(13, value.getAssignmentPercent());
        stmt.bindLong(14, value.getAssignmentsToMakeUp());
        stmt.bindDouble(15, value.getRecognitionThreshold());
        stmt.bindDouble(16, value.getReadingThreshold());
        stmt.bindDouble(17, value.getExamScore());
        stmt.bindLong(18, value.getCompletedReadings());
        stmt.bindLong(19, value.getTotalReadings());
        final int _tmp_3 = value.getEleCompleted() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        // A null note is bound explicitly as SQL NULL instead of being passed to bindString.
        if (value.getNotes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotes());
        }
        stmt.bindLong(22, value.getClassId());
        // The date is first turned into text by the shared converter, and a null from the
        // converter is stored as NULL in column 23.
        final String _tmp_4 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfEnrollment = new EntityDeletionOrUpdateAdapter<Enrollment>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes this statement's changes and raises an error on a constraint
        // clash, such as a duplicate unique key. Placeholders 1 to 23 set the columns in list
        // order, and placeholder 24 picks the row by id. An id that matches no row changes nothing
        // and raises no error.
        return "UPDATE OR ABORT `Enrollment` SET `id` = ?,`enrollmentId` = ?,`termId` = ?,`closed` = ?,`enrollmentLocked` = ?,`classHasAssignments` = ?,`presentDays` = ?,`totalDays` = ?,`attendancePercent` = ?,`daysToMakeUp` = ?,`completedAssignments` = ?,`totalAssignments` = ?,`assignmentPercent` = ?,`assignmentsToMakeUp` = ?,`recognitionThreshold` = ?,`readingThreshold` = ?,`examScore` = ?,`completedReadings` = ?,`totalReadings` = ?,`eleCompleted` = ?,`notes` = ?,`classId` = ?,`cached` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Enrollment value) {
        // Same binding order as the insert adapter, so both stay in step with the column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnrollmentId());
        stmt.bindLong(3, value.getTermId());
        final int _tmp = value.getClosed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getEnrollmentLocked() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.getClassHasAssignments() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getPresentDays());
        stmt.bindLong(8, value.getTotalDays());
        stmt.bindDouble(9, value.getAttendancePercent());
        stmt.bindLong(10, value.getDaysToMakeUp());
        stmt.bindLong(11, value.getCompletedAssignments());
        stmt.bindLong(12, value.getTotalAssignments());
        stmt.bindDouble(13, value.getAssignmentPercent());
        stmt.bindLong(14, value.getAssignmentsToMakeUp());
        stmt.bindDouble(15, value.getRecognitionThreshold());
        stmt.bindDouble(16, value.getReadingThreshold());
        stmt.bindDouble(17, value.getExamScore());
        stmt.bindLong(18, value.getCompletedReadings());
        stmt.bindLong(19, value.getTotalReadings());
        final int _tmp_3 = value.getEleCompleted() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getNotes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNotes());
        }
        stmt.bindLong(22, value.getClassId());
        final String _tmp_4 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        // The WHERE value is the object's own id, so the id column is set to the value it already
        // has and only the other columns really change.
        stmt.bindLong(24, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every Enrollment row is removed.
        final String _query = "DELETE FROM Enrollment";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on enrollmentId; a value that matches no row deletes nothing.
        final String _query = "DELETE FROM Enrollment WHERE enrollmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadingStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is completedReadings, then totalReadings, then enrollmentId, which
        // updateReadingStats binds as 1, 2 and 3.
        final String _query = "UPDATE Enrollment SET completedReadings = ?, totalReadings = ? WHERE enrollmentId = ?";
        return _query;
      }
    };
  }

  // Suspending insert: CoroutinesRoom runs the callable with its transaction flag set. The Object
  // returned is either the finished Long or Kotlin's suspension marker.
  @Override
  public Object insert(final Enrollment enrollment, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room's transactions nest, so this explicit begin and end sit inside the transaction
        // CoroutinesRoom opens.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid of the written row, for example a newly assigned key
          // when the object's id was 0.
          long _result = __insertionAdapterOfEnrollment.insertAndReturnId(enrollment);
          // Marks the work for commit. If the insert throws, this line is skipped and
          // endTransaction rolls the work back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, so a failure on any element also rolls back the
  // elements written before it. Each element still goes through INSERT OR REPLACE, so when two
  // elements clash on a unique key only the later one remains.
  @Override
  public void insertAll(final List<Enrollment> enrollments) {
    // Room's guard against running this blocking call during a suspending transaction; it throws
    // rather than block.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnrollment.insert(enrollments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the update for this one object inside its own transaction. Its count of changed
  // rows is dropped, so the caller cannot tell whether a row matched.
  @Override
  public void update(final Enrollment enrollment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEnrollment.handle(enrollment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction begins and released in finally after it ends,
  // so a failed delete still hands the statement back for reuse.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not passed on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back only once its work is
      // committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Binds the single placeholder before the transaction opens, so the statement is ready when the
  // delete runs.
  @Override
  public void deleteById(final long enrollmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // For example, updateReadingStats(7, 3, 10) runs UPDATE Enrollment SET completedReadings = 3,
  // totalReadings = 10 WHERE enrollmentId = 7. That changes every row with enrollmentId 7, and
  // none if no such row exists.
  @Override
  public void updateReadingStats(final long enrollmentId, final long completedReadings,
      final long totalReadings) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadingStats.acquire();
    int _argIndex = 1;
    // The method's argument order differs from the SQL: enrollmentId comes first in the signature
    // but is bound last.
    _stmt.bindLong(_argIndex, completedReadings);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalReadings);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadingStats.release(_stmt);
    }
  }

  // Returns a Flow of every enrolled class with its display details, emitting again whenever any
  // of the seven joined tables changes.
  @Override
  public Flow<List<InstituteClassInfo>> findEnrolledInstituteClassesFlow() {
    // LEFT JOIN Enrollment followed by WHERE enrollmentId IS NOT NULL keeps only classes with at
    // least one Enrollment row; a class with none gets NULL there and is dropped. Term and Program
    // use inner joins, so a class whose term or program row is missing is also dropped, even
    // though no Program column is selected. Room, Building and Employee are left joins, so a
    // missing row only leaves those names NULL. DISTINCT cannot merge rows that differ in
    // enrollmentId, so a class with two enrollments appears twice.
    final String _sql = "\n"
            + "            SELECT DISTINCT\n"
            + "                InstituteClass.id, InstituteClass.title, InstituteClass.customTitle, Term.name AS termName, InstituteClass.languageId AS languageId,\n"
            + "                InstituteClass.mon, InstituteClass.tue, InstituteClass.wed, InstituteClass.thu, InstituteClass.fri, InstituteClass.sat,\n"
            + "                InstituteClass.startHour, InstituteClass.startMinute, InstituteClass.startDate, InstituteClass.imgUrl, InstituteClass.courseNumber,\n"
            + "                Building.name AS buildingName, Employee.firstName AS teacherFirstName, Employee.lastName AS teacherLastName, Employee.id AS teacherId,\n"
            + "                Enrollment.enrollmentId as enrollmentId, InstituteClass.isIndependentStudy \n"
            + "            FROM InstituteClass\n"
            + "                LEFT JOIN Room ON Room.id = InstituteClass.roomId \n"
            + "                LEFT JOIN Building ON Building.id = Room.buildingId \n"
            + "                JOIN Term ON Term.id = InstituteClass.termId \n"
            + "                JOIN Program on Program.id = InstituteClass.programId \n"
            + "                LEFT JOIN Employee ON Employee.id = InstituteClass.primaryTeacherId \n"
            + "                LEFT JOIN Enrollment ON Enrollment.classId = InstituteClass.id \n"
            + "         WHERE enrollmentId IS NOT NULL ORDER BY InstituteClass.title, InstituteClass.courseNumber";
    // The query takes no bind arguments. The statement lives as long as the Flow's callable and is
    // released in its finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which tables to watch; a query change that
    // adds a table must add it here too, or edits to that table will not cause a new emission. The
    // false flag runs each query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"InstituteClass",
        "Room", "Building", "Term", "Program", "Employee", "Enrollment"}, new Callable<List<InstituteClassInfo>>() {
      @Override
      public List<InstituteClassInfo> call() throws Exception {
        // Each emission opens a new cursor on the same statement and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position, 0 to 21 in SELECT order, not by name. Reordering or
          // inserting a selected column shifts every later index.
          final List<InstituteClassInfo> _result = new ArrayList<InstituteClassInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstituteClassInfo _item;
            _item = new InstituteClassInfo();
            final long _tmpId;
            // id, languageId and enrollmentId are read as plain numbers with no null check;
            // enrollmentId cannot be NULL here because of the WHERE clause.
            _tmpId = _cursor.getLong(0);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // Text columns keep SQL NULL as Java null rather than an empty string.
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCustomTitle;
            if (_cursor.isNull(2)) {
              _tmpCustomTitle = null;
            } else {
              _tmpCustomTitle = _cursor.getString(2);
            }
            _item.setCustomTitle(_tmpCustomTitle);
            final String _tmpTermName;
            if (_cursor.isNull(3)) {
              _tmpTermName = null;
            } else {
              _tmpTermName = _cursor.getString(3);
            }
            _item.setTermName(_tmpTermName);
            final long _tmpLanguageId;
            _tmpLanguageId = _cursor.getLong(4);
            _item.setLanguageId(_tmpLanguageId);
            final boolean _tmpMon;
            final int _tmp;
            // Weekday flags use the same non-zero test, so a stored 1 or 2 both read as true and
            // only 0 reads as false.
            _tmp = _cursor.getInt(5);
            _tmpMon = _tmp != 0;
            _item.setMon(_tmpMon);
            final boolean _tmpTue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(6);
            _tmpTue = _tmp_1 != 0;
            _item.setTue(_tmpTue);
            final boolean _tmpWed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _tmpWed = _tmp_2 != 0;
            _item.setWed(_tmpWed);
            final boolean _tmpThu;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _tmpThu = _tmp_3 != 0;
            _item.setThu(_tmpThu);
            final boolean _tmpFri;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(9);
            _tmpFri = _tmp_4 != 0;
            _item.setFri(_tmpFri);
            final boolean _tmpSat;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(10);
            _tmpSat = _tmp_5 != 0;
            _item.setSat(_tmpSat);
            final int _tmpStartHour;
            // Start hour and minute are copied as ints with no range check.
            _tmpStartHour = _cursor.getInt(11);
            _item.setStartHour(_tmpStartHour);
            final int _tmpStartMinute;
            _tmpStartMinute = _cursor.getInt(12);
            _item.setStartMinute(_tmpStartMinute);
            final LocalDateTime _tmpStartDate;
            final String _tmp_6;
            if (_cursor.isNull(13)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(13);
            }
            // The start date text, or null, goes through the same converter used for cached.
            _tmpStartDate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
            _item.setStartDate(_tmpStartDate);
            final String _tmpImgUrl;
            if (_cursor.isNull(14)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(14);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpCourseNumber;
            if (_cursor.isNull(15)) {
              _tmpCourseNumber = null;
            } else {
              _tmpCourseNumber = _cursor.getString(15);
            }
            _item.setCourseNumber(_tmpCourseNumber);
            final String _tmpBuildingName;
            if (_cursor.isNull(16)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(16);
            }
            _item.setBuildingName(_tmpBuildingName);
            final String _tmpTeacherFirstName;
            if (_cursor.isNull(17)) {
              _tmpTeacherFirstName = null;
            } else {
              _tmpTeacherFirstName = _cursor.getString(17);
            }
            _item.setTeacherFirstName(_tmpTeacherFirstName);
            final String _tmpTeacherLastName;
            if (_cursor.isNull(18)) {
              _tmpTeacherLastName = null;
            } else {
              _tmpTeacherLastName = _cursor.getString(18);
            }
            _item.setTeacherLastName(_tmpTeacherLastName);
            final String _tmpTeacherId;
            if (_cursor.isNull(19)) {
              _tmpTeacherId = null;
            } else {
              // Employee.id is read with getString, so a numeric id comes back in its text form. A
              // class with no teacher row from the left join gives null.
              _tmpTeacherId = _cursor.getString(19);
            }
            _item.setTeacherId(_tmpTeacherId);
            final long _tmpEnrollmentId;
            _tmpEnrollmentId = _cursor.getLong(20);
            _item.setEnrollmentId(_tmpEnrollmentId);
            final boolean _tmpIndependentStudy;
            final int _tmp_7;
            // isIndependentStudy is selected last and mapped to the independentStudy flag with the
            // same non-zero test.
            _tmp_7 = _cursor.getInt(21);
            _tmpIndependentStudy = _tmp_7 != 0;
            _item.setIndependentStudy(_tmpIndependentStudy);
            // Rows keep the query's order: by title, then by course number.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool only when the callable is garbage collected, because
      // the Flow may run the query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LocalDateTime findOldestCacheDate(final long enrollmentId) {
    // Takes the least cached text among rows with this enrollmentId. SQLite sorts NULL below
    // every other value, so NULL comes first whenever any matching row has a NULL cached. With
    // no matching row the result is null.
    final String _sql = "SELECT cached FROM Enrollment WHERE enrollmentId = ? ORDER BY cached ASC LIMIT 1";
    // Sorting the text gives the oldest date only if the converter's strings sort in the same
    // order as the dates they stand for.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, enrollmentId);
    // The guard runs after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // A NULL cached value reaches the converter as null, and whatever it returns is passed
        // back unchanged.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so the statement goes back to the pool right after the cursor is
      // closed.
      _statement.release();
    }
  }

  // Suspending variant that looks across the whole table rather than one enrollment. The
  // cancellation signal lets a cancelled coroutine abort the running query.
  @Override
  public Object findOldestCacheDate(final Continuation<? super LocalDateTime> continuation) {
    // Same ordering rule as the one-enrollment variant. A NULL cached value in any row sorts first
    // and yields whatever the converter makes of null, and an empty table yields null.
    final String _sql = "SELECT cached FROM Enrollment ORDER BY cached ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalDateTime>() {
      @Override
      public LocalDateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final LocalDateTime _result;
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
          // Released in the callable's finally, since the callable runs once per call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // count(1) always yields exactly one row, so an empty table gives 0 through the first branch and
  // the else branch is only a guard.
  @Override
  public long findCount() {
    final String _sql = "SELECT count(1) FROM Enrollment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Enrollment> findAll() {
    // Column indexes are looked up by name once per query, so the mapping does not depend on the
    // table's column order. getColumnIndexOrThrow throws if a column the mapper needs is missing.
    final String _sql = "SELECT * FROM Enrollment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfEnrollmentLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentLocked");
      final int _cursorIndexOfClassHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAssignments");
      final int _cursorIndexOfPresentDays = CursorUtil.getColumnIndexOrThrow(_cursor, "presentDays");
      final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDays");
      final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
      final int _cursorIndexOfDaysToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToMakeUp");
      final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
      final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
      final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
      final int _cursorIndexOfAssignmentsToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsToMakeUp");
      final int _cursorIndexOfRecognitionThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionThreshold");
      final int _cursorIndexOfReadingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "readingThreshold");
      final int _cursorIndexOfExamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "examScore");
      final int _cursorIndexOfCompletedReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "completedReadings");
      final int _cursorIndexOfTotalReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReadings");
      final int _cursorIndexOfEleCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "eleCompleted");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      // The list is presized to the row count; an empty table returns an empty list, not null.
      final List<Enrollment> _result = new ArrayList<Enrollment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Enrollment _item;
        _item = new Enrollment();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getLong(_cursorIndexOfEnrollmentId);
        _item.setEnrollmentId(_tmpEnrollmentId);
        final long _tmpTermId;
        _tmpTermId = _cursor.getLong(_cursorIndexOfTermId);
        _item.setTermId(_tmpTermId);
        final boolean _tmpClosed;
        final int _tmp;
        // Same non-zero test as the other readers, so a stored 1 reads back as true.
        _tmp = _cursor.getInt(_cursorIndexOfClosed);
        _tmpClosed = _tmp != 0;
        _item.setClosed(_tmpClosed);
        final boolean _tmpEnrollmentLocked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfEnrollmentLocked);
        _tmpEnrollmentLocked = _tmp_1 != 0;
        _item.setEnrollmentLocked(_tmpEnrollmentLocked);
        final boolean _tmpClassHasAssignments;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfClassHasAssignments);
        _tmpClassHasAssignments = _tmp_2 != 0;
        _item.setClassHasAssignments(_tmpClassHasAssignments);
        final int _tmpPresentDays;
        _tmpPresentDays = _cursor.getInt(_cursorIndexOfPresentDays);
        _item.setPresentDays(_tmpPresentDays);
        final int _tmpTotalDays;
        _tmpTotalDays = _cursor.getInt(_cursorIndexOfTotalDays);
        _item.setTotalDays(_tmpTotalDays);
        final float _tmpAttendancePercent;
        // Percent, threshold and score values are read with getFloat, so they keep only float
        // precision whatever the stored REAL held.
        _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
        _item.setAttendancePercent(_tmpAttendancePercent);
        final int _tmpDaysToMakeUp;
        _tmpDaysToMakeUp = _cursor.getInt(_cursorIndexOfDaysToMakeUp);
        _item.setDaysToMakeUp(_tmpDaysToMakeUp);
        final int _tmpCompletedAssignments;
        _tmpCompletedAssignments = _cursor.getInt(_cursorIndexOfCompletedAssignments);
        _item.setCompletedAssignments(_tmpCompletedAssignments);
        final int _tmpTotalAssignments;
        _tmpTotalAssignments = _cursor.getInt(_cursorIndexOfTotalAssignments);
        _item.setTotalAssignments(_tmpTotalAssignments);
        final float _tmpAssignmentPercent;
        _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
        _item.setAssignmentPercent(_tmpAssignmentPercent);
        final int _tmpAssignmentsToMakeUp;
        _tmpAssignmentsToMakeUp = _cursor.getInt(_cursorIndexOfAssignmentsToMakeUp);
        _item.setAssignmentsToMakeUp(_tmpAssignmentsToMakeUp);
        final float _tmpRecognitionThreshold;
        _tmpRecognitionThreshold = _cursor.getFloat(_cursorIndexOfRecognitionThreshold);
        _item.setRecognitionThreshold(_tmpRecognitionThreshold);
        final float _tmpReadingThreshold;
        _tmpReadingThreshold = _cursor.getFloat(_cursorIndexOfReadingThreshold);
        _item.setReadingThreshold(_tmpReadingThreshold);
        final float _tmpExamScore;
        _tmpExamScore = _cursor.getFloat(_cursorIndexOfExamScore);
        _item.setExamScore(_tmpExamScore);
        final int _tmpCompletedReadings;
        _tmpCompletedReadings = _cursor.getInt(_cursorIndexOfCompletedReadings);
        _item.setCompletedReadings(_tmpCompletedReadings);
        final int _tmpTotalReadings;
        _tmpTotalReadings = _cursor.getInt(_cursorIndexOfTotalReadings);
        _item.setTotalReadings(_tmpTotalReadings);
        final boolean _tmpEleCompleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEleCompleted);
        _tmpEleCompleted = _tmp_3 != 0;
        _item.setEleCompleted(_tmpEleCompleted);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        final long _tmpClassId;
        _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final LocalDateTime _tmpCached;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCached);
        }
        // The converter decides how the text, or null, becomes a LocalDateTime.
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_4);
        _item.setCached(_tmpCached);
        // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData version of findAll. The tracker re-runs the callable when the Enrollment table is
  // marked as changed and the LiveData has active observers.
  @Override
  public LiveData<List<Enrollment>> findAllLive() {
    final String _sql = "SELECT * FROM Enrollment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only Enrollment is watched, matching the single table this query reads.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Enrollment"}, false, new Callable<List<Enrollment>>() {
      @Override
      public List<Enrollment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfEnrollmentLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentLocked");
          final int _cursorIndexOfClassHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAssignments");
          final int _cursorIndexOfPresentDays = CursorUtil.getColumnIndexOrThrow(_cursor, "presentDays");
          final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDays");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfDaysToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToMakeUp");
          final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
          final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfAssignmentsToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsToMakeUp");
          final int _cursorIndexOfRecognitionThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionThreshold");
          final int _cursorIndexOfReadingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "readingThreshold");
          final int _cursorIndexOfExamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "examScore");
          final int _cursorIndexOfCompletedReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "completedReadings");
          final int _cursorIndexOfTotalReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReadings");
          final int _cursorIndexOfEleCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "eleCompleted");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // Same mapping as findAll; each run builds new objects rather than updating earlier
          // ones.
          final List<Enrollment> _result = new ArrayList<Enrollment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Enrollment _item;
            _item = new Enrollment();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpEnrollmentId;
            _tmpEnrollmentId = _cursor.getLong(_cursorIndexOfEnrollmentId);
            _item.setEnrollmentId(_tmpEnrollmentId);
            final long _tmpTermId;
            _tmpTermId = _cursor.getLong(_cursorIndexOfTermId);
            _item.setTermId(_tmpTermId);
            final boolean _tmpClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp != 0;
            _item.setClosed(_tmpClosed);
            final boolean _tmpEnrollmentLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnrollmentLocked);
            _tmpEnrollmentLocked = _tmp_1 != 0;
            _item.setEnrollmentLocked(_tmpEnrollmentLocked);
            final boolean _tmpClassHasAssignments;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfClassHasAssignments);
            _tmpClassHasAssignments = _tmp_2 != 0;
            _item.setClassHasAssignments(_tmpClassHasAssignments);
            final int _tmpPresentDays;
            _tmpPresentDays = _cursor.getInt(_cursorIndexOfPresentDays);
            _item.setPresentDays(_tmpPresentDays);
            final int _tmpTotalDays;
            _tmpTotalDays = _cursor.getInt(_cursorIndexOfTotalDays);
            _item.setTotalDays(_tmpTotalDays);
            final float _tmpAttendancePercent;
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _item.setAttendancePercent(_tmpAttendancePercent);
            final int _tmpDaysToMakeUp;
            _tmpDaysToMakeUp = _cursor.getInt(_cursorIndexOfDaysToMakeUp);
            _item.setDaysToMakeUp(_tmpDaysToMakeUp);
            final int _tmpCompletedAssignments;
            _tmpCompletedAssignments = _cursor.getInt(_cursorIndexOfCompletedAssignments);
            _item.setCompletedAssignments(_tmpCompletedAssignments);
            final int _tmpTotalAssignments;
            _tmpTotalAssignments = _cursor.getInt(_cursorIndexOfTotalAssignments);
            _item.setTotalAssignments(_tmpTotalAssignments);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _item.setAssignmentPercent(_tmpAssignmentPercent);
            final int _tmpAssignmentsToMakeUp;
            _tmpAssignmentsToMakeUp = _cursor.getInt(_cursorIndexOfAssignmentsToMakeUp);
            _item.setAssignmentsToMakeUp(_tmpAssignmentsToMakeUp);
            final float _tmpRecognitionThreshold;
            _tmpRecognitionThreshold = _cursor.getFloat(_cursorIndexOfRecognitionThreshold);
            _item.setRecognitionThreshold(_tmpRecognitionThreshold);
            final float _tmpReadingThreshold;
            _tmpReadingThreshold = _cursor.getFloat(_cursorIndexOfReadingThreshold);
            _item.setReadingThreshold(_tmpReadingThreshold);
            final float _tmpExamScore;
            _tmpExamScore = _cursor.getFloat(_cursorIndexOfExamScore);
            _item.setExamScore(_tmpExamScore);
            final int _tmpCompletedReadings;
            _tmpCompletedReadings = _cursor.getInt(_cursorIndexOfCompletedReadings);
            _item.setCompletedReadings(_tmpCompletedReadings);
            final int _tmpTotalReadings;
            _tmpTotalReadings = _cursor.getInt(_cursorIndexOfTotalReadings);
            _item.setTotalReadings(_tmpTotalReadings);
            final boolean _tmpEleCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEleCompleted);
            _tmpEleCompleted = _tmp_3 != 0;
            _item.setEleCompleted(_tmpEleCompleted);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            final LocalDateTime _tmpCached;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCached);
            }
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_4);
            _item.setCached(_tmpCached);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as the Flow query, since the LiveData may re-run the callable many
      // times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the rows for one class. With no matching row the count is 0, so the else branch is only
  // a guard.
  @Override
  public long findEnrollmentCount(final long classId) {
    final String _sql = "SELECT COUNT(1) FROM Enrollment WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the first row for this classId, or null when there is none. When several rows share the
  // class, which one comes first is not fixed, since the query has no ORDER BY.
  @Override
  public LiveData<Enrollment> findEnrollmentByClassId(final long classId) {
    final String _sql = "SELECT * FROM Enrollment WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    // classId is bound once when the LiveData is built, and every re-run reuses that value.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Enrollment"}, false, new Callable<Enrollment>() {
      @Override
      public Enrollment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfEnrollmentLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentLocked");
          final int _cursorIndexOfClassHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAssignments");
          final int _cursorIndexOfPresentDays = CursorUtil.getColumnIndexOrThrow(_cursor, "presentDays");
          final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDays");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfDaysToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToMakeUp");
          final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
          final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfAssignmentsToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsToMakeUp");
          final int _cursorIndexOfRecognitionThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionThreshold");
          final int _cursorIndexOfReadingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "readingThreshold");
          final int _cursorIndexOfExamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "examScore");
          final int _cursorIndexOfCompletedReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "completedReadings");
          final int _cursorIndexOfTotalReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReadings");
          final int _cursorIndexOfEleCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "eleCompleted");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // Only moveToFirst is used, so any later matching rows are ignored.
          final Enrollment _result;
          if (_cursor.moveToFirst()) {
            _result = new Enrollment();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpEnrollmentId;
            _tmpEnrollmentId = _cursor.getLong(_cursorIndexOfEnrollmentId);
            _result.setEnrollmentId(_tmpEnrollmentId);
            final long _tmpTermId;
            _tmpTermId = _cursor.getLong(_cursorIndexOfTermId);
            _result.setTermId(_tmpTermId);
            final boolean _tmpClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp != 0;
            _result.setClosed(_tmpClosed);
            final boolean _tmpEnrollmentLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnrollmentLocked);
            _tmpEnrollmentLocked = _tmp_1 != 0;
            _result.setEnrollmentLocked(_tmpEnrollmentLocked);
            final boolean _tmpClassHasAssignments;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfClassHasAssignments);
            _tmpClassHasAssignments = _tmp_2 != 0;
            _result.setClassHasAssignments(_tmpClassHasAssignments);
            final int _tmpPresentDays;
            _tmpPresentDays = _cursor.getInt(_cursorIndexOfPresentDays);
            _result.setPresentDays(_tmpPresentDays);
            final int _tmpTotalDays;
            _tmpTotalDays = _cursor.getInt(_cursorIndexOfTotalDays);
            _result.setTotalDays(_tmpTotalDays);
            final float _tmpAttendancePercent;
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _result.setAttendancePercent(_tmpAttendancePercent);
            final int _tmpDaysToMakeUp;
            _tmpDaysToMakeUp = _cursor.getInt(_cursorIndexOfDaysToMakeUp);
            _result.setDaysToMakeUp(_tmpDaysToMakeUp);
            final int _tmpCompletedAssignments;
            _tmpCompletedAssignments = _cursor.getInt(_cursorIndexOfCompletedAssignments);
            _result.setCompletedAssignments(_tmpCompletedAssignments);
            final int _tmpTotalAssignments;
            _tmpTotalAssignments = _cursor.getInt(_cursorIndexOfTotalAssignments);
            _result.setTotalAssignments(_tmpTotalAssignments);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _result.setAssignmentPercent(_tmpAssignmentPercent);
            final int _tmpAssignmentsToMakeUp;
            _tmpAssignmentsToMakeUp = _cursor.getInt(_cursorIndexOfAssignmentsToMakeUp);
            _result.setAssignmentsToMakeUp(_tmpAssignmentsToMakeUp);
            final float _tmpRecognitionThreshold;
            _tmpRecognitionThreshold = _cursor.getFloat(_cursorIndexOfRecognitionThreshold);
            _result.setRecognitionThreshold(_tmpRecognitionThreshold);
            final float _tmpReadingThreshold;
            _tmpReadingThreshold = _cursor.getFloat(_cursorIndexOfReadingThreshold);
            _result.setReadingThreshold(_tmpReadingThreshold);
            final float _tmpExamScore;
            _tmpExamScore = _cursor.getFloat(_cursorIndexOfExamScore);
            _result.setExamScore(_tmpExamScore);
            final int _tmpCompletedReadings;
            _tmpCompletedReadings = _cursor.getInt(_cursorIndexOfCompletedReadings);
            _result.setCompletedReadings(_tmpCompletedReadings);
            final int _tmpTotalReadings;
            _tmpTotalReadings = _cursor.getInt(_cursorIndexOfTotalReadings);
            _result.setTotalReadings(_tmpTotalReadings);
            final boolean _tmpEleCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEleCompleted);
            _tmpEleCompleted = _tmp_3 != 0;
            _result.setEleCompleted(_tmpEleCompleted);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmpNotes);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setClassId(_tmpClassId);
            final LocalDateTime _tmpCached;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCached);
            }
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_4);
            _result.setCached(_tmpCached);
          } else {
            // Null is emitted as the value, so observers must handle a missing enrollment.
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

  // Same shape as findEnrollmentByClassId, but keyed on enrollmentId; again only the first
  // matching row is mapped.
  @Override
  public LiveData<Enrollment> findEnrollmentById(final long enrollmentId) {
    final String _sql = "SELECT * FROM Enrollment WHERE enrollmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // enrollmentId is fixed at build time, so a different enrollment needs a new LiveData.
    _statement.bindLong(_argIndex, enrollmentId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Enrollment"}, false, new Callable<Enrollment>() {
      @Override
      public Enrollment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
          final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
          final int _cursorIndexOfEnrollmentLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentLocked");
          final int _cursorIndexOfClassHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAssignments");
          final int _cursorIndexOfPresentDays = CursorUtil.getColumnIndexOrThrow(_cursor, "presentDays");
          final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDays");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfDaysToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToMakeUp");
          final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
          final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfAssignmentsToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsToMakeUp");
          final int _cursorIndexOfRecognitionThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionThreshold");
          final int _cursorIndexOfReadingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "readingThreshold");
          final int _cursorIndexOfExamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "examScore");
          final int _cursorIndexOfCompletedReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "completedReadings");
          final int _cursorIndexOfTotalReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReadings");
          final int _cursorIndexOfEleCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "eleCompleted");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final Enrollment _result;
          if (_cursor.moveToFirst()) {
            _result = new Enrollment();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpEnrollmentId;
            _tmpEnrollmentId = _cursor.getLong(_cursorIndexOfEnrollmentId);
            _result.setEnrollmentId(_tmpEnrollmentId);
            final long _tmpTermId;
            _tmpTermId = _cursor.getLong(_cursorIndexOfTermId);
            _result.setTermId(_tmpTermId);
            final boolean _tmpClosed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfClosed);
            _tmpClosed = _tmp != 0;
            _result.setClosed(_tmpClosed);
            final boolean _tmpEnrollmentLocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnrollmentLocked);
            _tmpEnrollmentLocked = _tmp_1 != 0;
            _result.setEnrollmentLocked(_tmpEnrollmentLocked);
            final boolean _tmpClassHasAssignments;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfClassHasAssignments);
            _tmpClassHasAssignments = _tmp_2 != 0;
            _result.setClassHasAssignments(_tmpClassHasAssignments);
            final int _tmpPresentDays;
            _tmpPresentDays = _cursor.getInt(_cursorIndexOfPresentDays);
            _result.setPresentDays(_tmpPresentDays);
            final int _tmpTotalDays;
            _tmpTotalDays = _cursor.getInt(_cursorIndexOfTotalDays);
            _result.setTotalDays(_tmpTotalDays);
            final float _tmpAttendancePercent;
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _result.setAttendancePercent(_tmpAttendancePercent);
            final int _tmpDaysToMakeUp;
            _tmpDaysToMakeUp = _cursor.getInt(_cursorIndexOfDaysToMakeUp);
            _result.setDaysToMakeUp(_tmpDaysToMakeUp);
            final int _tmpCompletedAssignments;
            _tmpCompletedAssignments = _cursor.getInt(_cursorIndexOfCompletedAssignments);
            _result.setCompletedAssignments(_tmpCompletedAssignments);
            final int _tmpTotalAssignments;
            _tmpTotalAssignments = _cursor.getInt(_cursorIndexOfTotalAssignments);
            _result.setTotalAssignments(_tmpTotalAssignments);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _result.setAssignmentPercent(_tmpAssignmentPercent);
            final int _tmpAssignmentsToMakeUp;
            _tmpAssignmentsToMakeUp = _cursor.getInt(_cursorIndexOfAssignmentsToMakeUp);
            _result.setAssignmentsToMakeUp(_tmpAssignmentsToMakeUp);
            final float _tmpRecognitionThreshold;
            _tmpRecognitionThreshold = _cursor.getFloat(_cursorIndexOfRecognitionThreshold);
            _result.setRecognitionThreshold(_tmpRecognitionThreshold);
            final float _tmpReadingThreshold;
            _tmpReadingThreshold = _cursor.getFloat(_cursorIndexOfReadingThreshold);
            _result.setReadingThreshold(_tmpReadingThreshold);
            final float _tmpExamScore;
            _tmpExamScore = _cursor.getFloat(_cursorIndexOfExamScore);
            _result.setExamScore(_tmpExamScore);
            final int _tmpCompletedReadings;
            _tmpCompletedReadings = _cursor.getInt(_cursorIndexOfCompletedReadings);
            _result.setCompletedReadings(_tmpCompletedReadings);
            final int _tmpTotalReadings;
            _tmpTotalReadings = _cursor.getInt(_cursorIndexOfTotalReadings);
            _result.setTotalReadings(_tmpTotalReadings);
            final boolean _tmpEleCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEleCompleted);
            _tmpEleCompleted = _tmp_3 != 0;
            _result.setEleCompleted(_tmpEleCompleted);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmpNotes);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setClassId(_tmpClassId);
            final LocalDateTime _tmpCached;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCached);
            }
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_4);
            _result.setCached(_tmpCached);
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

  // Deletes every row whose enrollmentId is not in ids, inside a suspending call that
  // CoroutinesRoom runs with its transaction flag set.
  @Override
  public Object deleteAllNotIn(final Long[] ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is rebuilt on each call because the number of placeholders follows the array
        // length. For example, two ids give DELETE FROM Enrollment WHERE enrollmentId NOT IN
        // (?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Enrollment WHERE enrollmentId NOT IN (");
        // An empty array leaves the list with no placeholders; SQLite accepts an empty list, and
        // NOT IN () is true for every row, so every row is deleted. SQLite's limit on host
        // parameters bounds how many ids one call can take.
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on each call rather than taken from a shared one, since
        // its text varies with the array length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // For example, ids {5, 9} bind 5 to placeholder 1 and 9 to placeholder 2.
        for (Long _item : ids) {
          // A null element is bound as NULL. By SQL rules, enrollmentId NOT IN a list that holds
          // NULL is never true, so in that case no row is deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The transaction opens after binding; a failed delete skips setTransactionSuccessful and
        // is rolled back.
        __db.beginTransaction();
        try {
          // The count of removed rows is discarded, and the call completes with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No converter has to be supplied from outside, because the one this class uses is created in
  // its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
