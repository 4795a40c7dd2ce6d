/*
 * Stores and loads four kinds of seminary records (StudentEnrollment, MissedRecord, SessionRecord
 * and TermSummary) in their SQLite tables through Room. The constructor builds one insertion
 * adapter per entity and four reusable UPDATE/DELETE statements, all tied to the single
 * RoomDatabase it receives. Each write method wraps its one statement in its own transaction.
 * Reads either run once on the caller's thread (fetchAbsenceById and the two findOldest methods)
 * or return LiveData that Room's invalidation tracker recomputes whenever the watched table
 * changes. The two converter fields are shared by every bind and read path, so stored text for
 * dates and absence codes must round-trip through them.
 */
package org.valnoria.sni.seminary.datasource.database.enrollment;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;
import org.valnoria.sni.seminary.datasource.database.converter.AbsenceCodeTypeConverter;

/**
 * Apart from the statement pools inside its shared-statement fields, the class keeps no mutable
 * state of its own. Every query builds fresh entity objects from the cursor, so an object returned
 * by one call is never handed out again by a later call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeminaryEnrollmentDao_Impl implements SeminaryEnrollmentDao {
  // Used by every path that touches a date column: cached on StudentEnrollment and TermSummary,
  // and date on MissedRecord and SessionRecord. Whatever text it produces is what gets stored, and
  // the same text is fed back into fromStringToLocalDateTime on reads. Changing its format
  // therefore affects both directions.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // Converts MissedRecord.absenceCode when rows are inserted and when they are read. It also
  // converts the absenceType argument of updateAbsenceRecord, so the name written by
  // fromAbsenceCodeTypeToName must be one that fromNameToAbsenceCodeType accepts back.
  private final AbsenceCodeTypeConverter __absenceCodeTypeConverter = new AbsenceCodeTypeConverter();

  // The one database that every adapter, shared statement and query here is bound to. Transactions
  // begin and end on it, and its invalidation tracker decides when LiveData results are
  // recomputed.
  private final RoomDatabase __db;

  // Writes whole StudentEnrollment rows with INSERT OR REPLACE. Inserting an enrollment whose key
  // already exists deletes the old row and stores the new one instead of failing with a constraint
  // error.
  private final EntityInsertionAdapter<StudentEnrollment> __insertionAdapterOfStudentEnrollment;

  // Writes MissedRecord rows. Unlike the enrollment adapter, its id passes through nullif, so a
  // record whose id is 0 is inserted with a NULL id rather than a literal 0.
  private final EntityInsertionAdapter<MissedRecord> __insertionAdapterOfMissedRecord;

  // Writes SessionRecord rows with the same nullif handling of a 0 id as the MissedRecord adapter,
  // and REPLACE on key conflicts.
  private final EntityInsertionAdapter<SessionRecord> __insertionAdapterOfSessionRecord;

  // Writes TermSummary rows with INSERT OR REPLACE. The termId is bound exactly as given, with no
  // nullif step.
  private final EntityInsertionAdapter<TermSummary> __insertionAdapterOfTermSummary;

  // Compiled once and reused. acquire hands out the cached statement when it is free, and release
  // must follow every acquire so the next caller can reuse it instead of compiling a new one.
  private final SharedSQLiteStatement __preparedStmtOfRemoveSessionRecordsByEnrollment;

  // Same acquire/release discipline as the session-record delete, but against the MissedRecord
  // table.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMissedRecordsByEnrollment;

  // Shared statement behind updateAbsenceRecord. It has three parameters, bound in the order
  // absenceCode, parentViewed, id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAbsenceRecord;

  // Shared statement behind updateReadingStats. Its parameters follow the SQL order (completed,
  // total, id), not the method's argument order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadingStats;

  // Only creates the adapter and statement objects. Their SQL comes from createQuery and is
  // compiled by Room when a statement is first acquired, so building this DAO runs nothing against
  // the tables.
  public SeminaryEnrollmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentEnrollment = new EntityInsertionAdapter<StudentEnrollment>(__db) {
      @Override
      public String createQuery() {
        // There are 21 columns and 21 placeholders. The position of each column in this list is
        // the bind index used in bind below, so the two must change together.
        return "INSERT OR REPLACE INTO `StudentEnrollment` (`id`,`studentId`,`classId`,`termId`,`belowThreshold`,`isSeminary`,`isCampus`,`attendancePercent`,`daysToMakeUp`,`unexcusedDays`,`attendanceDaysMarked`,`completedReadings`,`totalReadings`,`sectionName`,`attendanceDaysPresent`,`assignmentsBelowThreshold`,`assignmentPercent`,`assignmentsToMakeUp`,`assignmentDaysMarked`,`assignmentDaysCompleted`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentEnrollment value) {
        // Parameter indexes are 1-based and follow the column list in createQuery exactly.
        // Inserting or reordering a column without renumbering every later bind writes values into
        // the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStudentId());
        stmt.bindLong(3, value.getClassId());
        stmt.bindLong(4, value.getTermId());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers below turn any
        // nonzero integer back into true.
        _tmp = value.getBelowThreshold() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSeminary() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCampus() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Percentages are bound as doubles but read back with getFloat, so after a round trip they
        // keep only float precision.
        stmt.bindDouble(8, value.getAttendancePercent());
        stmt.bindLong(9, value.getDaysToMakeUp());
        stmt.bindLong(10, value.getUnexcusedDays());
        stmt.bindLong(11, value.getAttendanceDaysMarked());
        stmt.bindLong(12, value.getCompletedReadings());
        stmt.bindLong(13, value.getTotalReadings());
        // Android's bindString does not accept a null value, so a null section name is routed to
        // bindNull and stored as SQL NULL.
        if (value.getSectionName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSectionName());
        }
        stmt.bindLong(15, value.getAttendanceDaysPresent());
        final int _tmp_3;
        _tmp_3 = value.getAssignmentsBelowThreshold() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindDouble(17, value.getAssignmentPercent());
        stmt.bindLong(18, value.getAssignmentsToMakeUp());
        stmt.bindLong(19, value.getAssignmentDaysMarked());
        stmt.bindLong(20, value.getAssignmentDaysCompleted());
        // The cached timestamp is stored as the text the converter returns. If the converter
        // returns null, the column gets NULL, which findOldestEnrollment later sorts ahead of
        // every real value.
        final String _tmp_4 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfMissedRecord = new EntityInsertionAdapter<MissedRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) yields NULL when the bound id is 0. With id 0 the row is inserted with a
        // NULL id, and SQLite assigns a fresh rowid if id is the integer primary key. With id 42
        // the statement targets key 42 and replaces any existing row 42.
        return "INSERT OR REPLACE INTO `MissedRecord` (`id`,`sessionId`,`studentEnrollmentId`,`studentId`,`classId`,`classEnrollId`,`classSessionId`,`markId`,`isAttendance`,`date`,`type`,`makeUp`,`absenceCode`,`notes`,`isTemp`,`makeUpWorkCompleted`,`parentViewed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MissedRecord value) {
        // The id is bound even when it is 0. The nullif in the SQL, not this code, decides whether
        // the value becomes NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        stmt.bindLong(3, value.getStudentEnrollmentId());
        stmt.bindLong(4, value.getStudentId());
        stmt.bindLong(5, value.getClassId());
        stmt.bindLong(6, value.getClassEnrollId());
        stmt.bindLong(7, value.getClassSessionId());
        stmt.bindLong(8, value.getMarkId());
        // isAttendance separates the two kinds of MissedRecord that the queries below tell apart:
        // value 1 for absences and value 0 for the records read by the incomplete-record queries.
        final int _tmp;
        _tmp = value.isAttendance() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // The date goes through the shared converter. A null result becomes NULL in the column,
        // and readers pass that NULL straight back into the converter.
        final String _tmp_1 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getMakeUp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMakeUp());
        }
        // The absence code is stored by its converted name. A null name leaves the column NULL,
        // and on read that NULL is still passed to fromNameToAbsenceCodeType rather than skipped.
        final String _tmp_2 = __absenceCodeTypeConverter.fromAbsenceCodeTypeToName(value.getAbsenceCode());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
        // The three remaining flags take parameters 15 to 17 as 1 or 0. parentViewed is the same
        // column that updateAbsenceRecord rewrites later.
        final int _tmp_3;
        _tmp_3 = value.isTemp() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getMakeUpWorkCompleted() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getParentViewed() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
      }
    };
    this.__insertionAdapterOfSessionRecord = new EntityInsertionAdapter<SessionRecord>(__db) {
      @Override
      public String createQuery() {
        // There are 10 columns and 10 placeholders, the first wrapped in nullif so that an id of 0
        // lets SQLite assign the key.
        return "INSERT OR REPLACE INTO `SessionRecord` (`id`,`sessionId`,`classEnrollId`,`studentEnrollmentId`,`isAttendance`,`inActiveWeek`,`date`,`mark`,`notes`,`makeup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionRecord value) {
        // Binding follows the column list above. The isAttendance value set here decides which of
        // findAttendanceDaysByEnrollment and findAssignmentDaysByEnrollment returns the row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSessionId());
        stmt.bindLong(3, value.getClassEnrollId());
        stmt.bindLong(4, value.getStudentEnrollmentId());
        final int _tmp;
        _tmp = value.isAttendance() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInActiveWeek() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // Stored as converter text. A null result becomes NULL and is read back through the
        // converter as-is.
        final String _tmp_2 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // mark, notes and makeup are optional text. Each one is bound as NULL when absent, because
        // bindString rejects null.
        if (value.getMark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMark());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getMakeup() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMakeup());
        }
      }
    };
    this.__insertionAdapterOfTermSummary = new EntityInsertionAdapter<TermSummary>(__db) {
      @Override
      public String createQuery() {
        // There are 22 columns and 22 placeholders, with no nullif, so every summary is written
        // with the termId it carries. Which existing row REPLACE overwrites depends on the keys
        // declared for the table.
        return "INSERT OR REPLACE INTO `TermSummary` (`termId`,`readingPercent`,`attendancePercent`,`assignmentPercent`,`readingThreshold`,`attendanceThreshold`,`examThreshold`,`hasClassSessions`,`hasAssignments`,`current`,`examRequired`,`examHasScore`,`examPassed`,`examScore`,`studentId`,`programNumber`,`principal`,`seminaryName`,`teacher`,`termName`,`schoolYear`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TermSummary value) {
        // termId is written as given. Two summaries that collide on the table's key leave only the
        // one inserted last.
        stmt.bindLong(1, value.getTermId());
        stmt.bindDouble(2, value.getReadingPercent());
        stmt.bindDouble(3, value.getAttendancePercent());
        stmt.bindDouble(4, value.getAssignmentPercent());
        stmt.bindDouble(5, value.getReadingThreshold());
        stmt.bindDouble(6, value.getAttendanceThreshold());
        stmt.bindDouble(7, value.getExamThreshold());
        // Flags 8 to 13 are stored as 1 or 0. The current flag (parameter 10) is what
        // findTermSummaryByStudentId filters on, so a summary written with current false is never
        // returned there.
        final int _tmp;
        _tmp = value.getHasClassSessions() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getHasAssignments() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getCurrent() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getExamRequired() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getExamHasScore() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getExamPassed() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // examScore is bound as a double like the other percentages and thresholds, and read back
        // with getFloat.
        stmt.bindDouble(14, value.getExamScore());
        stmt.bindLong(15, value.getStudentId());
        // The six descriptive text fields (parameters 16 to 21) are each optional. A null value is
        // bound as SQL NULL rather than an empty string.
        if (value.getProgramNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProgramNumber());
        }
        if (value.getPrincipal() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPrincipal());
        }
        if (value.getSeminaryName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSeminaryName());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTeacher());
        }
        if (value.getTermName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTermName());
        }
        if (value.getSchoolYear() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSchoolYear());
        }
        // The last parameter, cached, is stored as converter text. findOldestTermSummary orders by
        // this stored text.
        final String _tmp_6 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfRemoveSessionRecordsByEnrollment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every SessionRecord of one enrollment, attendance and assignment days alike,
        // since the filter has no isAttendance condition.
        final String _query = "DELETE FROM SessionRecord WHERE studentEnrollmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveMissedRecordsByEnrollment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every MissedRecord of one enrollment, both absences and the isAttendance 0
        // records, because only studentEnrollmentId is matched.
        final String _query = "DELETE FROM MissedRecord WHERE studentEnrollmentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAbsenceRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with isAttendance equal to 1 are changed. Passing the id of a record with
        // isAttendance 0 updates nothing and raises no error.
        final String _query = "UPDATE MissedRecord SET absenceCode = ?, parentViewed = ? WHERE id = ? AND isAttendance == 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadingStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the two reading counters of one enrollment row. Every other column,
        // including cached, keeps its stored value.
        final String _query = "UPDATE StudentEnrollment SET completedReadings = ?, totalReadings = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs the adapter inside its own transaction. setTransactionSuccessful is reached only when
  // insert does not throw, so endTransaction in finally commits on success and rolls back on
  // failure.
  @Override
  public void insert(final StudentEnrollment enrollment) {
    // Room's guard for blocking calls: it fails fast when a suspending transaction is active on a
    // different thread, instead of letting this call wait on or interleave with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled INSERT, binds the entity, executes it and releases the
      // statement. Any SQLite error propagates out after the rollback in finally.
      __insertionAdapterOfStudentEnrollment.insert(enrollment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the enrollment insert. A MissedRecord with id 0 is added as a new
  // row through the nullif in its SQL, while a nonzero id replaces the row with that key.
  @Override
  public void insert(final MissedRecord missedRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMissedRecord.insert(missedRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the other inserts. The SessionRecord adapter applies the same
  // nullif rule to an id of 0.
  @Override
  public void insert(final SessionRecord attendanceSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionRecord.insert(attendanceSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the other inserts, writing one TermSummary with REPLACE semantics.
  @Override
  public void insert(final TermSummary termSummary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTermSummary.insert(termSummary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the enrollment id before opening the transaction, then runs the DELETE. The shared
  // statement is released in finally even if the delete throws, so it is never left checked out.
  @Override
  public void removeSessionRecordsByEnrollment(final long enrollmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSessionRecordsByEnrollment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting for an enrollment that has no rows
      // succeeds silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction, so the statement goes back to the pool only after the
      // transaction is closed.
      __preparedStmtOfRemoveSessionRecordsByEnrollment.release(_stmt);
    }
  }

  // Same steps as removeSessionRecordsByEnrollment, applied to the MissedRecord table.
  @Override
  public void removeMissedRecordsByEnrollment(final long enrollmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMissedRecordsByEnrollment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      // The row count is ignored here too. An unknown enrollment id simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveMissedRecordsByEnrollment.release(_stmt);
    }
  }

  // Example: recordId 42, absenceType X and sendToParent true run SET absenceCode = (converter
  // name of X), parentViewed = 1 WHERE id = 42 AND isAttendance == 1. Because MissedRecord
  // changes, active findAbsenceById and findAbsenceRecordsByEnrollment LiveData are recomputed.
  @Override
  public void updateAbsenceRecord(final long recordId, final AbsenceCodeType absenceType,
      final boolean sendToParent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAbsenceRecord.acquire();
    int _argIndex = 1;
    // A null from the converter is bound as NULL, which clears the stored absence code rather than
    // leaving the old one.
    final String _tmp = __absenceCodeTypeConverter.fromAbsenceCodeTypeToName(absenceType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The boolean is stored in parentViewed as 1 or 0, the same encoding the insert adapter uses.
    final int _tmp_1 = sendToParent ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // The record id is bound last, at index 3, to match the WHERE clause position in the SQL.
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAbsenceRecord.release(_stmt);
    }
  }

  // Example: enrollmentId 7, completedReadings 12, totalReadings 30 bind 12 at index 1, 30 at 2
  // and 7 at 3, so row 7 ends up with 12 of 30 readings. If no row has id 7, nothing changes and
  // no error is raised.
  @Override
  public void updateReadingStats(final long enrollmentId, final long completedReadings,
      final long totalReadings) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadingStats.acquire();
    int _argIndex = 1;
    // The bind order follows the placeholders in the SET clause, not the order of the method's
    // parameters.
    _stmt.bindLong(_argIndex, completedReadings);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalReadings);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, enrollmentId);
    __db.beginTransaction();
    try {
      // This write to StudentEnrollment also makes any active findEnrollmentByStudentId LiveData
      // recompute.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadingStats.release(_stmt);
    }
  }

  // Returns LiveData instead of a value. The query does not run here but whenever the LiveData is
  // active and MissedRecord changes. It emits null when no row has this id with isAttendance 1.
  @Override
  public LiveData<MissedRecord> findAbsenceById(final long id) {
    final String _sql = "SELECT * FROM MissedRecord WHERE id = ? AND isAttendance == 1 LIMIT 1";
    // The pooled query is bound once and reused for every recomputation. That is why it is
    // released in finalize rather than after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table array is what the invalidation tracker watches, so only writes to MissedRecord
    // refresh this value. false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"MissedRecord"}, false, new Callable<MissedRecord>() {
      @Override
      public MissedRecord call() throws Exception {
        // Reads the cursor directly without copying it and with no cancellation signal. The
        // finally block below always closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query selects *. A column missing from the
          // result throws here rather than yielding a half-filled record.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfStudentEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEnrollmentId");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfClassSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSessionId");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfIsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttendance");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUp");
          final int _cursorIndexOfAbsenceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceCode");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMakeUpWorkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUpWorkCompleted");
          final int _cursorIndexOfParentViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "parentViewed");
          final MissedRecord _result;
          // LIMIT 1 allows at most one row, and moveToFirst returns false on an empty result,
          // which makes the emitted value null.
          if(_cursor.moveToFirst()) {
            _result = new MissedRecord();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setSessionId(_cursor.getLong(_cursorIndexOfSessionId));
            _result.setStudentEnrollmentId(_cursor.getLong(_cursorIndexOfStudentEnrollmentId));
            _result.setStudentId(_cursor.getLong(_cursorIndexOfStudentId));
            _result.setClassId(_cursor.getLong(_cursorIndexOfClassId));
            _result.setClassEnrollId(_cursor.getLong(_cursorIndexOfClassEnrollId));
            _result.setClassSessionId(_cursor.getLong(_cursorIndexOfClassSessionId));
            _result.setMarkId(_cursor.getLong(_cursorIndexOfMarkId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttendance);
            // Any nonzero stored value maps to true, not just 1.
            _result.setAttendance(_tmp != 0);
            final String _tmp_1;
            // The NULL check comes before getString, so a NULL date yields a null string. That
            // null is still passed to the converter, and its result becomes the record's date.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMakeUp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMakeUp);
            }
            _result.setMakeUp(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAbsenceCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAbsenceCode);
            }
            // The stored name is turned back into an AbsenceCodeType by the converter. A NULL
            // column reaches it as null.
            _result.setAbsenceCode(__absenceCodeTypeConverter.fromNameToAbsenceCodeType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemp);
            _result.setTemp(_tmp_6 != 0);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMakeUpWorkCompleted);
            _result.setMakeUpWorkCompleted(_tmp_7 != 0);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfParentViewed);
            _result.setParentViewed(_tmp_8 != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The query itself stays alive for the next
          // recomputation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected, which happens only when
        // nothing can run it again.
        _statement.release();
      }
    });
  }

  // Synchronous twin of findAbsenceById, with the same SQL and mapping. It runs once on the
  // calling thread and returns the record, or null when no attendance record has this id.
  @Override
  public MissedRecord fetchAbsenceById(final long id) {
    final String _sql = "SELECT * FROM MissedRecord WHERE id = ? AND isAttendance == 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The guard comes after binding but before the query touches the database, so a misuse fails
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfStudentEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEnrollmentId");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
      final int _cursorIndexOfClassSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSessionId");
      final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
      final int _cursorIndexOfIsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttendance");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUp");
      final int _cursorIndexOfAbsenceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceCode");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
      final int _cursorIndexOfMakeUpWorkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUpWorkCompleted");
      final int _cursorIndexOfParentViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "parentViewed");
      final MissedRecord _result;
      // The same single-row mapping as the LiveData version. An empty result returns null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        _result = new MissedRecord();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setSessionId(_cursor.getLong(_cursorIndexOfSessionId));
        _result.setStudentEnrollmentId(_cursor.getLong(_cursorIndexOfStudentEnrollmentId));
        _result.setStudentId(_cursor.getLong(_cursorIndexOfStudentId));
        _result.setClassId(_cursor.getLong(_cursorIndexOfClassId));
        _result.setClassEnrollId(_cursor.getLong(_cursorIndexOfClassEnrollId));
        _result.setClassSessionId(_cursor.getLong(_cursorIndexOfClassSessionId));
        _result.setMarkId(_cursor.getLong(_cursorIndexOfMarkId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAttendance);
        _result.setAttendance(_tmp != 0);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMakeUp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMakeUp);
        }
        _result.setMakeUp(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAbsenceCode)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAbsenceCode);
        }
        _result.setAbsenceCode(__absenceCodeTypeConverter.fromNameToAbsenceCodeType(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
        }
        _result.setNotes(_tmp_5);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemp);
        _result.setTemp(_tmp_6 != 0);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfMakeUpWorkCompleted);
        _result.setMakeUpWorkCompleted(_tmp_7 != 0);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfParentViewed);
        _result.setParentViewed(_tmp_8 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, so they are returned
      // even if mapping throws. The query is not reused after this call.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData counterpart for MissedRecord rows with isAttendance 0. An id belonging to an absence
  // record emits null here, just as an isAttendance 0 id emits null from findAbsenceById.
  @Override
  public LiveData<MissedRecord> findIncompleteRecordById(final long id) {
    final String _sql = "SELECT * FROM MissedRecord WHERE id = ? AND isAttendance == 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Like the absence lookup, it watches only MissedRecord. Any insert, delete or absence update
    // there triggers a rerun, even one for another record.
    return __db.getInvalidationTracker().createLiveData(new String[] {"MissedRecord"}, false, new Callable<MissedRecord>() {
      @Override
      public MissedRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfStudentEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEnrollmentId");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfClassSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSessionId");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfIsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttendance");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUp");
          final int _cursorIndexOfAbsenceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceCode");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMakeUpWorkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUpWorkCompleted");
          final int _cursorIndexOfParentViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "parentViewed");
          final MissedRecord _result;
          // With no matching row, the emitted value is null rather than an empty record.
          if(_cursor.moveToFirst()) {
            _result = new MissedRecord();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setSessionId(_cursor.getLong(_cursorIndexOfSessionId));
            _result.setStudentEnrollmentId(_cursor.getLong(_cursorIndexOfStudentEnrollmentId));
            _result.setStudentId(_cursor.getLong(_cursorIndexOfStudentId));
            _result.setClassId(_cursor.getLong(_cursorIndexOfClassId));
            _result.setClassEnrollId(_cursor.getLong(_cursorIndexOfClassEnrollId));
            _result.setClassSessionId(_cursor.getLong(_cursorIndexOfClassSessionId));
            _result.setMarkId(_cursor.getLong(_cursorIndexOfMarkId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttendance);
            _result.setAttendance(_tmp != 0);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMakeUp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMakeUp);
            }
            _result.setMakeUp(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAbsenceCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAbsenceCode);
            }
            _result.setAbsenceCode(__absenceCodeTypeConverter.fromNameToAbsenceCodeType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.setNotes(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemp);
            _result.setTemp(_tmp_6 != 0);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMakeUpWorkCompleted);
            _result.setMakeUpWorkCompleted(_tmp_7 != 0);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfParentViewed);
            _result.setParentViewed(_tmp_8 != 0);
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
        // The query is released only when the callable itself is finalized.
        _statement.release();
      }
    });
  }

  // LiveData of one enrollment for a student, or null when none exists. LIMIT 1 has no ORDER BY,
  // so if a student has several enrollment rows, SQLite decides which one is emitted.
  @Override
  public LiveData<StudentEnrollment> findEnrollmentByStudentId(final long studentId) {
    final String _sql = "SELECT * FROM StudentEnrollment WHERE studentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Watching StudentEnrollment means both inserts and updateReadingStats cause a fresh emission
    // for active observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"StudentEnrollment"}, false, new Callable<StudentEnrollment>() {
      @Override
      public StudentEnrollment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
          final int _cursorIndexOfBelowThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "belowThreshold");
          final int _cursorIndexOfIsSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeminary");
          final int _cursorIndexOfIsCampus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCampus");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfDaysToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToMakeUp");
          final int _cursorIndexOfUnexcusedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "unexcusedDays");
          final int _cursorIndexOfAttendanceDaysMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDaysMarked");
          final int _cursorIndexOfCompletedReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "completedReadings");
          final int _cursorIndexOfTotalReadings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReadings");
          final int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
          final int _cursorIndexOfAttendanceDaysPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDaysPresent");
          final int _cursorIndexOfAssignmentsBelowThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsBelowThreshold");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfAssignmentsToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsToMakeUp");
          final int _cursorIndexOfAssignmentDaysMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDaysMarked");
          final int _cursorIndexOfAssignmentDaysCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentDaysCompleted");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final StudentEnrollment _result;
          // moveToFirst is false when the student has no enrollment, and the LiveData then emits
          // null.
          if(_cursor.moveToFirst()) {
            _result = new StudentEnrollment();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setStudentId(_cursor.getLong(_cursorIndexOfStudentId));
            _result.setClassId(_cursor.getLong(_cursorIndexOfClassId));
            _result.setTermId(_cursor.getLong(_cursorIndexOfTermId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBelowThreshold);
            _result.setBelowThreshold(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSeminary);
            _result.setSeminary(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCampus);
            _result.setCampus(_tmp_2 != 0);
            // Both percentages come back through getFloat, losing any precision beyond float that
            // the double bind stored.
            _result.setAttendancePercent(_cursor.getFloat(_cursorIndexOfAttendancePercent));
            _result.setDaysToMakeUp(_cursor.getInt(_cursorIndexOfDaysToMakeUp));
            _result.setUnexcusedDays(_cursor.getInt(_cursorIndexOfUnexcusedDays));
            _result.setAttendanceDaysMarked(_cursor.getInt(_cursorIndexOfAttendanceDaysMarked));
            _result.setCompletedReadings(_cursor.getInt(_cursorIndexOfCompletedReadings));
            _result.setTotalReadings(_cursor.getInt(_cursorIndexOfTotalReadings));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSectionName)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSectionName);
            }
            _result.setSectionName(_tmp_3);
            _result.setAttendanceDaysPresent(_cursor.getInt(_cursorIndexOfAttendanceDaysPresent));
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAssignmentsBelowThreshold);
            _result.setAssignmentsBelowThreshold(_tmp_4 != 0);
            _result.setAssignmentPercent(_cursor.getFloat(_cursorIndexOfAssignmentPercent));
            _result.setAssignmentsToMakeUp(_cursor.getInt(_cursorIndexOfAssignmentsToMakeUp));
            _result.setAssignmentDaysMarked(_cursor.getInt(_cursorIndexOfAssignmentDaysMarked));
            _result.setAssignmentDaysCompleted(_cursor.getInt(_cursorIndexOfAssignmentDaysCompleted));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCached);
            }
            // cached is rebuilt from its text through the same converter used on insert. A NULL
            // column passes null to it.
            _result.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_5));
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

  // Emits only a summary whose current flag is 1. A student with only non-current summaries gets
  // null, even though findOldestTermSummary still sees those rows.
  @Override
  public LiveData<TermSummary> findTermSummaryByStudentId(final long studentId) {
    final String _sql = "SELECT * FROM TermSummary WHERE studentId = ? AND current == 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Recomputed on any change to TermSummary, including inserts for other students.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TermSummary"}, false, new Callable<TermSummary>() {
      @Override
      public TermSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
          final int _cursorIndexOfReadingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "readingPercent");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfReadingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "readingThreshold");
          final int _cursorIndexOfAttendanceThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceThreshold");
          final int _cursorIndexOfExamThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "examThreshold");
          final int _cursorIndexOfHasClassSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasClassSessions");
          final int _cursorIndexOfHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAssignments");
          final int _cursorIndexOfCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final int _cursorIndexOfExamRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "examRequired");
          final int _cursorIndexOfExamHasScore = CursorUtil.getColumnIndexOrThrow(_cursor, "examHasScore");
          final int _cursorIndexOfExamPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "examPassed");
          final int _cursorIndexOfExamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "examScore");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfProgramNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "programNumber");
          final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "principal");
          final int _cursorIndexOfSeminaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "seminaryName");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
          final int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
          final int _cursorIndexOfSchoolYear = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYear");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final TermSummary _result;
          // An empty result, meaning no current summary for this student, makes the emitted value
          // null.
          if(_cursor.moveToFirst()) {
            _result = new TermSummary();
            _result.setTermId(_cursor.getLong(_cursorIndexOfTermId));
            // All six thresholds and percentages are read with getFloat, in the same column order
            // the insert adapter writes them.
            _result.setReadingPercent(_cursor.getFloat(_cursorIndexOfReadingPercent));
            _result.setAttendancePercent(_cursor.getFloat(_cursorIndexOfAttendancePercent));
            _result.setAssignmentPercent(_cursor.getFloat(_cursorIndexOfAssignmentPercent));
            _result.setReadingThreshold(_cursor.getFloat(_cursorIndexOfReadingThreshold));
            _result.setAttendanceThreshold(_cursor.getFloat(_cursorIndexOfAttendanceThreshold));
            _result.setExamThreshold(_cursor.getFloat(_cursorIndexOfExamThreshold));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasClassSessions);
            _result.setHasClassSessions(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasAssignments);
            _result.setHasAssignments(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCurrent);
            _result.setCurrent(_tmp_2 != 0);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfExamRequired);
            _result.setExamRequired(_tmp_3 != 0);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExamHasScore);
            _result.setExamHasScore(_tmp_4 != 0);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfExamPassed);
            _result.setExamPassed(_tmp_5 != 0);
            // examScore is read as a float whether or not examHasScore is set. A 0 score and a
            // missing score are told apart only by that flag.
            _result.setExamScore(_cursor.getFloat(_cursorIndexOfExamScore));
            _result.setStudentId(_cursor.getLong(_cursorIndexOfStudentId));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfProgramNumber)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfProgramNumber);
            }
            // Each optional text field keeps NULL as null rather than turning it into an empty
            // string.
            _result.setProgramNumber(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPrincipal)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPrincipal);
            }
            _result.setPrincipal(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSeminaryName)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSeminaryName);
            }
            _result.setSeminaryName(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTeacher)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTeacher);
            }
            _result.setTeacher(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTermName)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfTermName);
            }
            _result.setTermName(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfSchoolYear)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfSchoolYear);
            }
            _result.setSchoolYear(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCached);
            }
            // The cached text is converted back to a LocalDateTime. A NULL column reaches the
            // converter as null.
            _result.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_12));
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

  // LiveData list of one enrollment's SessionRecord rows whose isAttendance is 1. Rows come in
  // whatever order SQLite returns them, since there is no ORDER BY.
  @Override
  public LiveData<List<SessionRecord>> findAttendanceDaysByEnrollment(
      final long studentEnrollmentId) {
    final String _sql = "SELECT * FROM SessionRecord WHERE studentEnrollmentId = ? AND isAttendance == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentEnrollmentId);
    // Watches SessionRecord, so removeSessionRecordsByEnrollment or an insert for this enrollment
    // refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"SessionRecord"}, false, new Callable<List<SessionRecord>>() {
      @Override
      public List<SessionRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfStudentEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEnrollmentId");
          final int _cursorIndexOfIsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttendance");
          final int _cursorIndexOfInActiveWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveWeek");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "makeup");
          // The list is sized from getCount up front. When no rows match, the loop never runs and
          // an empty list, not null, is emitted.
          final List<SessionRecord> _result = new ArrayList<SessionRecord>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops at the end.
          while(_cursor.moveToNext()) {
            final SessionRecord _item;
            _item = new SessionRecord();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setSessionId(_cursor.getLong(_cursorIndexOfSessionId));
            _item.setClassEnrollId(_cursor.getLong(_cursorIndexOfClassEnrollId));
            _item.setStudentEnrollmentId(_cursor.getLong(_cursorIndexOfStudentEnrollmentId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttendance);
            _item.setAttendance(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInActiveWeek);
            // inActiveWeek is decoded with the same nonzero-is-true rule as the other flags.
            _item.setInActiveWeek(_tmp_1 != 0);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            // Each row's date goes back through the shared converter, with null passed through for
            // a NULL column.
            _item.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMark);
            }
            _item.setMark(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMakeup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMakeup);
            }
            _item.setMakeup(_tmp_5);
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

  // The isAttendance 0 counterpart of findAttendanceDaysByEnrollment. The two lists split one
  // enrollment's SessionRecord rows with no overlap.
  @Override
  public LiveData<List<SessionRecord>> findAssignmentDaysByEnrollment(
      final long studentEnrollmentId) {
    final String _sql = "SELECT * FROM SessionRecord WHERE studentEnrollmentId = ? AND isAttendance == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentEnrollmentId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SessionRecord"}, false, new Callable<List<SessionRecord>>() {
      @Override
      public List<SessionRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfStudentEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEnrollmentId");
          final int _cursorIndexOfIsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttendance");
          final int _cursorIndexOfInActiveWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "inActiveWeek");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfMakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "makeup");
          // An enrollment without matching rows emits an empty list.
          final List<SessionRecord> _result = new ArrayList<SessionRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionRecord _item;
            _item = new SessionRecord();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setSessionId(_cursor.getLong(_cursorIndexOfSessionId));
            _item.setClassEnrollId(_cursor.getLong(_cursorIndexOfClassEnrollId));
            _item.setStudentEnrollmentId(_cursor.getLong(_cursorIndexOfStudentEnrollmentId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttendance);
            _item.setAttendance(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInActiveWeek);
            _item.setInActiveWeek(_tmp_1 != 0);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMark)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMark);
            }
            _item.setMark(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMakeup)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMakeup);
            }
            _item.setMakeup(_tmp_5);
            _result.add(_item);
          }
          // The finished list is emitted, and the cursor is closed in finally before observers see
          // it.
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

  // LiveData list of one enrollment's MissedRecord rows with isAttendance 1. updateAbsenceRecord
  // changes to any of them trigger a fresh list.
  @Override
  public LiveData<List<MissedRecord>> findAbsenceRecordsByEnrollment(
      final long studentEnrollmentId) {
    final String _sql = "SELECT * FROM MissedRecord WHERE studentEnrollmentId = ? AND isAttendance == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentEnrollmentId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"MissedRecord"}, false, new Callable<List<MissedRecord>>() {
      @Override
      public List<MissedRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfStudentEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEnrollmentId");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfClassSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSessionId");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfIsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttendance");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUp");
          final int _cursorIndexOfAbsenceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceCode");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMakeUpWorkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUpWorkCompleted");
          final int _cursorIndexOfParentViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "parentViewed");
          // Pre-sized from the row count. An empty result yields an empty list.
          final List<MissedRecord> _result = new ArrayList<MissedRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MissedRecord _item;
            _item = new MissedRecord();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setSessionId(_cursor.getLong(_cursorIndexOfSessionId));
            _item.setStudentEnrollmentId(_cursor.getLong(_cursorIndexOfStudentEnrollmentId));
            _item.setStudentId(_cursor.getLong(_cursorIndexOfStudentId));
            _item.setClassId(_cursor.getLong(_cursorIndexOfClassId));
            _item.setClassEnrollId(_cursor.getLong(_cursorIndexOfClassEnrollId));
            _item.setClassSessionId(_cursor.getLong(_cursorIndexOfClassSessionId));
            _item.setMarkId(_cursor.getLong(_cursorIndexOfMarkId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttendance);
            _item.setAttendance(_tmp != 0);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMakeUp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMakeUp);
            }
            _item.setMakeUp(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAbsenceCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAbsenceCode);
            }
            // Each item's absence code is decoded individually, so a NULL column gives that item
            // whatever the converter returns for null.
            _item.setAbsenceCode(__absenceCodeTypeConverter.fromNameToAbsenceCodeType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemp);
            _item.setTemp(_tmp_6 != 0);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMakeUpWorkCompleted);
            _item.setMakeUpWorkCompleted(_tmp_7 != 0);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfParentViewed);
            _item.setParentViewed(_tmp_8 != 0);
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

  // LiveData list of one enrollment's MissedRecord rows with isAttendance 0, the same rows
  // findIncompleteRecordById looks up one at a time.
  @Override
  public LiveData<List<MissedRecord>> findIncompleteRecordsByEnrollment(
      final long studentEnrollmentId) {
    final String _sql = "SELECT * FROM MissedRecord WHERE studentEnrollmentId = ? AND isAttendance == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentEnrollmentId);
    // Shares MissedRecord as its watched table with the absence queries, so a change to either
    // kind of record reruns both.
    return __db.getInvalidationTracker().createLiveData(new String[] {"MissedRecord"}, false, new Callable<List<MissedRecord>>() {
      @Override
      public List<MissedRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfStudentEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentEnrollmentId");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfClassSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "classSessionId");
          final int _cursorIndexOfMarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "markId");
          final int _cursorIndexOfIsAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttendance");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUp");
          final int _cursorIndexOfAbsenceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "absenceCode");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfMakeUpWorkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUpWorkCompleted");
          final int _cursorIndexOfParentViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "parentViewed");
          // When there are no matches, the result is an empty list, not null.
          final List<MissedRecord> _result = new ArrayList<MissedRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MissedRecord _item;
            _item = new MissedRecord();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setSessionId(_cursor.getLong(_cursorIndexOfSessionId));
            _item.setStudentEnrollmentId(_cursor.getLong(_cursorIndexOfStudentEnrollmentId));
            _item.setStudentId(_cursor.getLong(_cursorIndexOfStudentId));
            _item.setClassId(_cursor.getLong(_cursorIndexOfClassId));
            _item.setClassEnrollId(_cursor.getLong(_cursorIndexOfClassEnrollId));
            _item.setClassSessionId(_cursor.getLong(_cursorIndexOfClassSessionId));
            _item.setMarkId(_cursor.getLong(_cursorIndexOfMarkId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAttendance);
            _item.setAttendance(_tmp != 0);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _item.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMakeUp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMakeUp);
            }
            _item.setMakeUp(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAbsenceCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAbsenceCode);
            }
            _item.setAbsenceCode(__absenceCodeTypeConverter.fromNameToAbsenceCodeType(_tmp_4));
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemp);
            _item.setTemp(_tmp_6 != 0);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfMakeUpWorkCompleted);
            _item.setMakeUpWorkCompleted(_tmp_7 != 0);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfParentViewed);
            _item.setParentViewed(_tmp_8 != 0);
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

  // Runs synchronously and returns the earliest cached value among one student's term summaries,
  // current or not. It returns null when the student has none.
  @Override
  public LocalDateTime findOldestTermSummary(final long studentId) {
    // ORDER BY compares the stored text, not parsed dates. SQLite sorts NULL before any value in
    // ascending order, so a summary with NULL cached would be the row returned.
    final String _sql = "SELECT cached FROM TermSummary where studentId = ? ORDER BY cached ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Index 0 is the only selected column, cached, so no lookup by name is needed.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The text is turned back into a LocalDateTime by the shared converter. A NULL cell
        // reaches the converter as null.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
      } else {
        // No summaries for the student means no row, and the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The earliest cached value across all enrollments of all students, since the query has no
  // filter. It returns null when the table is empty.
  @Override
  public LocalDateTime findOldestEnrollment() {
    final String _sql = "SELECT cached FROM StudentEnrollment ORDER BY cached ASC LIMIT 1";
    // The argument count is 0 because the SQL has no placeholders, so nothing is bound before the
    // query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      // An empty table gives no first row and therefore a null result.
      if(_cursor.moveToFirst()) {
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
      // The cursor and the pooled query are both returned in finally, even if conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances have to be provided to the database from
  // outside. Both converters used here are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
