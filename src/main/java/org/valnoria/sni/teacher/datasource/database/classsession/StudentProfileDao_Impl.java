/*
 * Stores and loads StudentProfile rows in a Room database for the StudentProfileDao interface. One
 * insertion adapter writes whole rows with INSERT OR REPLACE. Three shared prepared statements
 * either update a student's attendance or assignment counters or delete every row of a class.
 * Three observable queries map cursor rows back into StudentProfile objects. Every write runs
 * inside a transaction on the RoomDatabase held in __db, and every read is LiveData that runs its
 * bound query again whenever the StudentProfile table is invalidated. Birthday is the only column
 * that passes through DateTimeTextConverter, both when writing and when reading.
 */
package org.valnoria.sni.teacher.datasource.database.classsession;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/**
 * These unchecked and deprecation warnings are silenced for the whole class, so code added
 * anywhere below will not show those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentProfileDao_Impl implements StudentProfileDao {
  // Every statement, transaction, cursor query and invalidation tracker in this class comes from
  // this one database. The begin/end transaction pairs in the write methods and the createLiveData
  // calls in the readers all rely on it being the same instance.
  private final RoomDatabase __db;

  // Owns the full-row INSERT OR REPLACE statement and the binding of a StudentProfile into it.
  // insert() is its only caller here, so a new column must be added both to the column list in
  // createQuery and, at the matching position, to bind.
  private final EntityInsertionAdapter<StudentProfile> __insertionAdapterOfStudentProfile;

  // A single converter instance serves both directions for birthday. fromLocalDateTimeToString is
  // used when binding placeholder 19, and fromStringToLocalDateTime is used when reading rows
  // back. A birthday only survives a save-and-load round trip if those two methods are inverses of
  // each other.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // Reusable compiled UPDATE for the three attendance columns. Each call acquires it and must
  // release it, which updateStudentAttendanceInfo does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceInfo;

  // Reusable compiled UPDATE for the three assignment columns. It follows the same acquire/release
  // discipline as the attendance statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAssignmentInfo;

  // Reusable compiled DELETE keyed on classId alone. deleteStudentsForClass returns its
  // affected-row count.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStudentsForClass;

  // Only wires up the adapter and the three shared statements against the given database. None of
  // the SQL here runs until one of the DAO methods is called.
  public StudentProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two things: the SQL text, and the mapping from a
    // StudentProfile to the 54 positional placeholders.
    this.__insertionAdapterOfStudentProfile = new EntityInsertionAdapter<StudentProfile>(__db) {
      // Returns the statement the adapter compiles and then reuses for each insert call.
      @Override
      public String createQuery() {
        // In SQLite, INSERT OR REPLACE deletes any existing row that conflicts on a uniqueness
        // constraint and then writes the new one, so saving a profile twice replaces it rather
        // than failing. There are 54 column names and 54 question marks, and bind must fill them
        // in exactly this left-to-right order.
        return "INSERT OR REPLACE INTO `StudentProfile` (`id`,`classId`,`address1`,`address2`,`address3`,`countryId`,`addressQualityCode`,`textCountryId`,`cellPhone`,`textPhone`,`email`,`prefContact`,`prefContactString`,`doNotContact`,`firstName`,`lastName`,`preferredName`,`displayFirst`,`birthday`,`preferredLanguageId`,`isDeceased`,`gender`,`genderString`,`age`,`personId`,`nativeLangName`,`schoolYearKey`,`hasDirectEmail`,`schoolYear`,`seminaryCouncil`,`hasDirectText`,`isTemp`,`enrollmentLocked`,`classHasAssignments`,`classHasAttendance`,`presentDays`,`unexcusedDays`,`totalDays`,`totalAssignments`,`attendancePercent`,`completedAssignments`,`classEnrollId`,`assignmentPercent`,`dayMarksUrl`,`assignmentMarksUrl`,`leaderIsBishop`,`leaderUnitTypeCode`,`leaderFirstName`,`leaderLastName`,`leaderHomePhone`,`leaderCellPhone`,`leaderWorkPhone`,`leaderEmail`,`leaderUnitNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list: id is 1, classId is 2, birthday is
      // 19, and leaderUnitNumber is 54. Primitive getters are bound directly, and each nullable
      // String goes through an explicit null branch. Booleans are written as the integers 0 or 1,
      // because SQLite has no boolean type.
      @Override
      public void bind(SupportSQLiteStatement stmt, StudentProfile value) {
        // id and classId are primitives, so they are always bound as integers and never as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getClassId());
        // SQL NULL is written through bindNull instead of passing a null String to bindString. A
        // profile with no address1 therefore stores NULL in placeholder 3, and the readers turn
        // that back into null.
        if (value.getAddress1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress3());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountryId());
        }
        // addressQualityCode is an int widened to long for binding. The readers narrow it back
        // with getInt.
        stmt.bindLong(7, value.getAddressQualityCode());
        // textCountryId is numeric, while countryId in placeholder 6 is text. Both are stored side
        // by side and are never derived from each other here.
        stmt.bindLong(8, value.getTextCountryId());
        if (value.getCellPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCellPhone());
        }
        if (value.getTextPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTextPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmail());
        }
        // prefContact is stored as a number in placeholder 12. Its text form, prefContactString,
        // is stored separately in placeholder 13 and is not computed from it.
        stmt.bindLong(12, value.getPrefContact());
        if (value.getPrefContactString() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrefContactString());
        }
        // doNotContact true becomes 1 and false becomes 0 in placeholder 14. The readers treat any
        // non-zero value as true.
        final int _tmp;
        _tmp = value.getDoNotContact() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getFirstName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLastName());
        }
        if (value.getPreferredName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPreferredName());
        }
        if (value.getDisplayFirst() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDisplayFirst());
        }
        // Birthday is converted to text before binding. If the converter returns null for any
        // reason, placeholder 19 gets SQL NULL instead of a string.
        final String _tmp_1;
        _tmp_1 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getBirthday());
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1);
        }
        // preferredLanguageId is written as a long in placeholder 20. The readers load it back
        // with getLong.
        stmt.bindLong(20, value.getPreferredLanguageId());
        final int _tmp_2;
        // isDeceased is written to placeholder 21 as 1 or 0. On the way back the readers hand it
        // to setDeceased.
        _tmp_2 = value.isDeceased() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        // gender is stored as its numeric code in placeholder 22, and genderString separately in
        // placeholder 23. Neither is derived from the other in this class.
        stmt.bindLong(22, value.getGender());
        if (value.getGenderString() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGenderString());
        }
        // age is stored as given. Nothing here recomputes it from birthday, so the two columns can
        // disagree if a caller sets them inconsistently.
        stmt.bindLong(24, value.getAge());
        stmt.bindLong(25, value.getPersonId());
        if (value.getNativeLangName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNativeLangName());
        }
        if (value.getSchoolYearKey() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSchoolYearKey());
        }
        // hasDirectEmail goes into placeholder 28 as 1 or 0. It sits between schoolYearKey (text,
        // placeholder 27) and schoolYear (number, placeholder 29).
        final int _tmp_3;
        _tmp_3 = value.getHasDirectEmail() ? 1 : 0;
        stmt.bindLong(28, _tmp_3);
        stmt.bindLong(29, value.getSchoolYear());
        final int _tmp_4;
        // Placeholders 30 to 35 are six boolean flags in a row, each written as 1 for true and 0
        // for false: seminaryCouncil, hasDirectText, isTemp, enrollmentLocked, classHasAssignments
        // and classHasAttendance.
        _tmp_4 = value.getSeminaryCouncil() ? 1 : 0;
        stmt.bindLong(30, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getHasDirectText() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isTemp() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getEnrollmentLocked() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getClassHasAssignments() ? 1 : 0;
        stmt.bindLong(34, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getClassHasAttendance() ? 1 : 0;
        stmt.bindLong(35, _tmp_9);
        // presentDays, unexcusedDays, totalDays and totalAssignments are plain integers. Only
        // presentDays and totalDays are later changed in place by updateStudentAttendanceInfo, and
        // only totalAssignments by updateStudentAssignmentInfo.
        stmt.bindLong(36, value.getPresentDays());
        stmt.bindLong(37, value.getUnexcusedDays());
        stmt.bindLong(38, value.getTotalDays());
        stmt.bindLong(39, value.getTotalAssignments());
        // The float percent is widened to double for bindDouble. For example, 87.5f is stored as
        // exactly 87.5, while 0.1f is stored as 0.10000000149011612. Reading it back with getFloat
        // narrows it to 0.1f again.
        stmt.bindDouble(40, value.getAttendancePercent());
        stmt.bindLong(41, value.getCompletedAssignments());
        // classEnrollId in placeholder 42 is, together with classId, the key the two UPDATE
        // statements use to find this row. A value stored here that differs from what callers
        // later pass means those updates match nothing.
        stmt.bindLong(42, value.getClassEnrollId());
        // assignmentPercent is widened from float to double in the same way as attendancePercent.
        stmt.bindDouble(43, value.getAssignmentPercent());
        // Both marks URL columns are nullable text and are stored exactly as given, with null
        // becoming SQL NULL.
        if (value.getDayMarksUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDayMarksUrl());
        }
        if (value.getAssignmentMarksUrl() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAssignmentMarksUrl());
        }
        final int _tmp_10;
        // leaderIsBishop is written as 1 or 0 in placeholder 46. The leader fields that follow
        // (placeholders 47 to 54) describe the leader data stored with this student row.
        _tmp_10 = value.getLeaderIsBishop() ? 1 : 0;
        stmt.bindLong(46, _tmp_10);
        // leaderUnitTypeCode is a long and is never NULL. The leader name, phone and email columns
        // after it are nullable text.
        stmt.bindLong(47, value.getLeaderUnitTypeCode());
        if (value.getLeaderFirstName() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getLeaderFirstName());
        }
        if (value.getLeaderLastName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLeaderLastName());
        }
        if (value.getLeaderHomePhone() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getLeaderHomePhone());
        }
        if (value.getLeaderCellPhone() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getLeaderCellPhone());
        }
        if (value.getLeaderWorkPhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getLeaderWorkPhone());
        }
        if (value.getLeaderEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getLeaderEmail());
        }
        // Placeholder 54 is the last one. If the number of bind calls and the placeholder count
        // ever differ, the insert either leaves a column unbound or fails on an out-of-range
        // index.
        stmt.bindLong(54, value.getLeaderUnitNumber());
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement per acquire. Each caller must
    // release it afterwards so the next call can reuse it.
    this.__preparedStmtOfUpdateStudentAttendanceInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only presentDays, totalDays and attendancePercent change. unexcusedDays and every other
        // column keep their stored values. A row is chosen only when both classId and
        // classEnrollId match, and when none does the statement changes nothing without raising an
        // error.
        final String _query = "UPDATE StudentProfile SET presentDays=?, totalDays=?, attendancePercent=?  WHERE classId = ? AND classEnrollId = ?";
        return _query;
      }
    };
    // Shares the acquire/release pattern of the attendance statement, but targets the assignment
    // counters.
    this.__preparedStmtOfUpdateStudentAssignmentInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets completedAssignments, totalAssignments and assignmentPercent for the row that
        // matches both classId and classEnrollId. No other column is touched.
        final String _query = "UPDATE StudentProfile SET completedAssignments=?, totalAssignments=?, assignmentPercent=?  WHERE classId = ? AND classEnrollId = ?";
        return _query;
      }
    };
    // Keyed on classId only, so one execution removes every student row of that class at once.
    this.__preparedStmtOfDeleteStudentsForClass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes all rows whose classId matches. A class with no rows deletes nothing, and the
        // count returned is 0.
        final String _query = "DELETE FROM StudentProfile WHERE classId = ?";
        return _query;
      }
    };
  }

  // Saves a whole profile through the adapter inside a transaction. The write is committed only if
  // setTransactionSuccessful is reached; if binding or inserting throws, endTransaction rolls back
  // and the exception propagates to the caller.
  @Override
  public void insert(final StudentProfile session) {
    // This is Room's check that this blocking call is not made from inside a suspending
    // transaction, and it throws in that case. The check comes before beginTransaction, so a
    // rejected call never opens a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When the profile conflicts with an existing row, INSERT OR REPLACE swaps it out. This
      // makes insert double as a full-row update.
      __insertionAdapterOfStudentProfile.insert(session);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, so a failed insert cannot leave the transaction open for the
      // next caller on this thread.
      __db.endTransaction();
    }
  }

  // The method takes classId and classEnrollId first, but the SQL binds them last, as placeholders
  // 4 and 5. Placeholders 1 to 3 are the three new values. Passing arguments in the wrong order
  // would silently update the wrong columns or no row at all.
  @Override
  public void updateStudentAttendanceInfo(final long classId, final long classEnrollId,
      final int presentDays, final int totalDays, final float attendancePercent) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding. From here on, every path must reach the
    // release call in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAttendanceInfo.acquire();
    int _argIndex = 1;
    // Example: presentDays 18, totalDays 20 and attendancePercent 90.0f bind as 18, 20 and 90.0.
    // The percent is stored as passed and is not recomputed from the two counts here.
    _stmt.bindLong(_argIndex, presentDays);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalDays);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, attendancePercent);
    _argIndex = 4;
    // The WHERE values come last, matching the order of the question marks in the SQL text:
    // classId, then classEnrollId.
    _stmt.bindLong(_argIndex, classId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, classEnrollId);
    // The transaction starts only after all five values are bound. A binding failure therefore
    // leaves no transaction to close, but the acquired statement is then not released, because the
    // try block has not been entered.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed, but the method returns void. A caller
      // therefore cannot tell from this method whether any student matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release. The statement goes back to the shared pool on both the
      // success path and the exception path.
      __db.endTransaction();
      __preparedStmtOfUpdateStudentAttendanceInfo.release(_stmt);
    }
  }

  // Mirrors updateStudentAttendanceInfo for the assignment columns. The same reordering applies:
  // the two key parameters come first in the signature and last in the SQL.
  @Override
  public void updateStudentAssignmentInfo(final long classId, final long classEnrollId,
      final int completedAssignments, final int totalAssignments, final float assignmentPercent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAssignmentInfo.acquire();
    int _argIndex = 1;
    // Example: completedAssignments 7, totalAssignments 10 and assignmentPercent 70.0f bind as 7,
    // 10 and 70.0 into placeholders 1 to 3. classId and classEnrollId then fill placeholders 4 and
    // 5.
    _stmt.bindLong(_argIndex, completedAssignments);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, totalAssignments);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, assignmentPercent);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, classId);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, classEnrollId);
    // As in the attendance update, binding happens before the transaction, and the row count from
    // execution is not returned.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally keeps the shared assignment statement reusable even when the update
      // throws.
      __preparedStmtOfUpdateStudentAssignmentInfo.release(_stmt);
    }
  }

  // Removes every profile of a class and returns the number of rows deleted. The result is 0 when
  // the class has none stored.
  @Override
  public int deleteStudentsForClass(final long classId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStudentsForClass.acquire();
    int _argIndex = 1;
    // classId is the only placeholder. A classId that matches no row is not an error.
    _stmt.bindLong(_argIndex, classId);
    __db.beginTransaction();
    try {
      // The count is captured and setTransactionSuccessful runs before the return. The finally
      // block still ends the transaction and releases the statement after the value is produced.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStudentsForClass.release(_stmt);
    }
  }

  // Returns an observable list of every profile in a class. The query is bound once, here. After
  // that, each invalidation of the StudentProfile table (for example by insert, either update, or
  // deleteStudentsForClass in this class) makes Room run the same bound query again on its query
  // executor and emit a new list.
  @Override
  public LiveData<List<StudentProfile>> findStudentsForClass(final long classId) {
    // SELECT * is mapped by column name below, not by position, so the column order of the table
    // does not matter to the mapping.
    final String _sql = "SELECT * FROM StudentProfile WHERE classId = ?";
    // Takes a pooled query object sized for one argument. It stays bound and is reused for every
    // re-run until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    // Only StudentProfile is observed, so changes to other tables do not trigger a re-query. The
    // false argument means the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StudentProfile"}, false, new Callable<List<StudentProfile>>() {
      @Override
      public List<StudentProfile> call() throws Exception {
        // Runs the bound query. false asks for the cursor to be used directly rather than copied,
        // and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 54 column indexes are resolved by name once per run, before any row is read. A
          // column that is missing from the result makes getColumnIndexOrThrow throw before
          // anything is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfAddressQualityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressQualityCode");
          final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
          final int _cursorIndexOfTextPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "textPhone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPrefContact = CursorUtil.getColumnIndexOrThrow(_cursor, "prefContact");
          final int _cursorIndexOfPrefContactString = CursorUtil.getColumnIndexOrThrow(_cursor, "prefContactString");
          final int _cursorIndexOfDoNotContact = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContact");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
          final int _cursorIndexOfDisplayFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFirst");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
          final int _cursorIndexOfIsDeceased = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeceased");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGenderString = CursorUtil.getColumnIndexOrThrow(_cursor, "genderString");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfNativeLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLangName");
          final int _cursorIndexOfSchoolYearKey = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYearKey");
          final int _cursorIndexOfHasDirectEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDirectEmail");
          final int _cursorIndexOfSchoolYear = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYear");
          final int _cursorIndexOfSeminaryCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "seminaryCouncil");
          final int _cursorIndexOfHasDirectText = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDirectText");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfEnrollmentLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentLocked");
          final int _cursorIndexOfClassHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAssignments");
          final int _cursorIndexOfClassHasAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAttendance");
          final int _cursorIndexOfPresentDays = CursorUtil.getColumnIndexOrThrow(_cursor, "presentDays");
          final int _cursorIndexOfUnexcusedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "unexcusedDays");
          final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDays");
          final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfDayMarksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dayMarksUrl");
          final int _cursorIndexOfAssignmentMarksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentMarksUrl");
          final int _cursorIndexOfLeaderIsBishop = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderIsBishop");
          final int _cursorIndexOfLeaderUnitTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderUnitTypeCode");
          final int _cursorIndexOfLeaderFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderFirstName");
          final int _cursorIndexOfLeaderLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderLastName");
          final int _cursorIndexOfLeaderHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderHomePhone");
          final int _cursorIndexOfLeaderCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderCellPhone");
          final int _cursorIndexOfLeaderWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderWorkPhone");
          final int _cursorIndexOfLeaderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderEmail");
          final int _cursorIndexOfLeaderUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderUnitNumber");
          // The list is presized to the cursor's row count. A class with no rows yields an empty
          // list rather than null.
          final List<StudentProfile> _result = new ArrayList<StudentProfile>(_cursor.getCount());
          // Each row becomes one new StudentProfile, filled through setters in the same column
          // order used by bind.
          while (_cursor.moveToNext()) {
            final StudentProfile _item;
            _item = new StudentProfile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            final String _tmpAddress1;
            // A NULL column comes back as a null String, instead of whatever getString would
            // return for NULL.
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            _item.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            _item.setAddress2(_tmpAddress2);
            final String _tmpAddress3;
            if (_cursor.isNull(_cursorIndexOfAddress3)) {
              _tmpAddress3 = null;
            } else {
              _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
            }
            _item.setAddress3(_tmpAddress3);
            final String _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            _item.setCountryId(_tmpCountryId);
            final int _tmpAddressQualityCode;
            // addressQualityCode is read with getInt, which pairs with the int getter that was
            // widened when it was bound.
            _tmpAddressQualityCode = _cursor.getInt(_cursorIndexOfAddressQualityCode);
            _item.setAddressQualityCode(_tmpAddressQualityCode);
            final long _tmpTextCountryId;
            _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
            _item.setTextCountryId(_tmpTextCountryId);
            final String _tmpCellPhone;
            if (_cursor.isNull(_cursorIndexOfCellPhone)) {
              _tmpCellPhone = null;
            } else {
              _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            }
            _item.setCellPhone(_tmpCellPhone);
            final String _tmpTextPhone;
            if (_cursor.isNull(_cursorIndexOfTextPhone)) {
              _tmpTextPhone = null;
            } else {
              _tmpTextPhone = _cursor.getString(_cursorIndexOfTextPhone);
            }
            _item.setTextPhone(_tmpTextPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final int _tmpPrefContact;
            _tmpPrefContact = _cursor.getInt(_cursorIndexOfPrefContact);
            _item.setPrefContact(_tmpPrefContact);
            final String _tmpPrefContactString;
            if (_cursor.isNull(_cursorIndexOfPrefContactString)) {
              _tmpPrefContactString = null;
            } else {
              _tmpPrefContactString = _cursor.getString(_cursorIndexOfPrefContactString);
            }
            _item.setPrefContactString(_tmpPrefContactString);
            final boolean _tmpDoNotContact;
            // 0 maps to false and any other integer to true. A stored 1 or 2 both read back as
            // true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoNotContact);
            _tmpDoNotContact = _tmp != 0;
            _item.setDoNotContact(_tmpDoNotContact);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpPreferredName;
            if (_cursor.isNull(_cursorIndexOfPreferredName)) {
              _tmpPreferredName = null;
            } else {
              _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
            }
            _item.setPreferredName(_tmpPreferredName);
            final String _tmpDisplayFirst;
            if (_cursor.isNull(_cursorIndexOfDisplayFirst)) {
              _tmpDisplayFirst = null;
            } else {
              _tmpDisplayFirst = _cursor.getString(_cursorIndexOfDisplayFirst);
            }
            _item.setDisplayFirst(_tmpDisplayFirst);
            // The raw birthday text, or null for NULL, is handed to the converter. What the
            // profile receives for a missing birthday is whatever fromStringToLocalDateTime
            // returns for null.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBirthday);
            }
            _item.setBirthday(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1));
            final long _tmpPreferredLanguageId;
            _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
            _item.setPreferredLanguageId(_tmpPreferredLanguageId);
            final boolean _tmpIsDeceased;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeceased);
            _tmpIsDeceased = _tmp_2 != 0;
            // The isDeceased column is written with setDeceased, matching the isDeceased getter
            // used in bind.
            _item.setDeceased(_tmpIsDeceased);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpGenderString;
            if (_cursor.isNull(_cursorIndexOfGenderString)) {
              _tmpGenderString = null;
            } else {
              _tmpGenderString = _cursor.getString(_cursorIndexOfGenderString);
            }
            _item.setGenderString(_tmpGenderString);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _item.setPersonId(_tmpPersonId);
            final String _tmpNativeLangName;
            if (_cursor.isNull(_cursorIndexOfNativeLangName)) {
              _tmpNativeLangName = null;
            } else {
              _tmpNativeLangName = _cursor.getString(_cursorIndexOfNativeLangName);
            }
            _item.setNativeLangName(_tmpNativeLangName);
            final String _tmpSchoolYearKey;
            if (_cursor.isNull(_cursorIndexOfSchoolYearKey)) {
              _tmpSchoolYearKey = null;
            } else {
              _tmpSchoolYearKey = _cursor.getString(_cursorIndexOfSchoolYearKey);
            }
            _item.setSchoolYearKey(_tmpSchoolYearKey);
            final boolean _tmpHasDirectEmail;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasDirectEmail);
            _tmpHasDirectEmail = _tmp_3 != 0;
            _item.setHasDirectEmail(_tmpHasDirectEmail);
            final int _tmpSchoolYear;
            _tmpSchoolYear = _cursor.getInt(_cursorIndexOfSchoolYear);
            _item.setSchoolYear(_tmpSchoolYear);
            final boolean _tmpSeminaryCouncil;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSeminaryCouncil);
            _tmpSeminaryCouncil = _tmp_4 != 0;
            _item.setSeminaryCouncil(_tmpSeminaryCouncil);
            final boolean _tmpHasDirectText;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasDirectText);
            _tmpHasDirectText = _tmp_5 != 0;
            _item.setHasDirectText(_tmpHasDirectText);
            final boolean _tmpIsTemp;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_6 != 0;
            // The isTemp column is written with setTemp, matching the isTemp getter used in bind.
            _item.setTemp(_tmpIsTemp);
            final boolean _tmpEnrollmentLocked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnrollmentLocked);
            _tmpEnrollmentLocked = _tmp_7 != 0;
            _item.setEnrollmentLocked(_tmpEnrollmentLocked);
            final boolean _tmpClassHasAssignments;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfClassHasAssignments);
            _tmpClassHasAssignments = _tmp_8 != 0;
            _item.setClassHasAssignments(_tmpClassHasAssignments);
            final boolean _tmpClassHasAttendance;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfClassHasAttendance);
            _tmpClassHasAttendance = _tmp_9 != 0;
            _item.setClassHasAttendance(_tmpClassHasAttendance);
            final int _tmpPresentDays;
            _tmpPresentDays = _cursor.getInt(_cursorIndexOfPresentDays);
            _item.setPresentDays(_tmpPresentDays);
            final int _tmpUnexcusedDays;
            _tmpUnexcusedDays = _cursor.getInt(_cursorIndexOfUnexcusedDays);
            _item.setUnexcusedDays(_tmpUnexcusedDays);
            final int _tmpTotalDays;
            _tmpTotalDays = _cursor.getInt(_cursorIndexOfTotalDays);
            _item.setTotalDays(_tmpTotalDays);
            final int _tmpTotalAssignments;
            _tmpTotalAssignments = _cursor.getInt(_cursorIndexOfTotalAssignments);
            _item.setTotalAssignments(_tmpTotalAssignments);
            final float _tmpAttendancePercent;
            // getFloat narrows the stored double. For example, 0.10000000149011612 written from
            // 0.1f reads back as 0.1f.
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _item.setAttendancePercent(_tmpAttendancePercent);
            final int _tmpCompletedAssignments;
            _tmpCompletedAssignments = _cursor.getInt(_cursorIndexOfCompletedAssignments);
            _item.setCompletedAssignments(_tmpCompletedAssignments);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            // classEnrollId is read back so callers can pass it, together with classId, to the two
            // update methods.
            _item.setClassEnrollId(_tmpClassEnrollId);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _item.setAssignmentPercent(_tmpAssignmentPercent);
            final String _tmpDayMarksUrl;
            if (_cursor.isNull(_cursorIndexOfDayMarksUrl)) {
              _tmpDayMarksUrl = null;
            } else {
              _tmpDayMarksUrl = _cursor.getString(_cursorIndexOfDayMarksUrl);
            }
            _item.setDayMarksUrl(_tmpDayMarksUrl);
            final String _tmpAssignmentMarksUrl;
            if (_cursor.isNull(_cursorIndexOfAssignmentMarksUrl)) {
              _tmpAssignmentMarksUrl = null;
            } else {
              _tmpAssignmentMarksUrl = _cursor.getString(_cursorIndexOfAssignmentMarksUrl);
            }
            _item.setAssignmentMarksUrl(_tmpAssignmentMarksUrl);
            final boolean _tmpLeaderIsBishop;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfLeaderIsBishop);
            _tmpLeaderIsBishop = _tmp_10 != 0;
            _item.setLeaderIsBishop(_tmpLeaderIsBishop);
            final long _tmpLeaderUnitTypeCode;
            _tmpLeaderUnitTypeCode = _cursor.getLong(_cursorIndexOfLeaderUnitTypeCode);
            _item.setLeaderUnitTypeCode(_tmpLeaderUnitTypeCode);
            final String _tmpLeaderFirstName;
            if (_cursor.isNull(_cursorIndexOfLeaderFirstName)) {
              _tmpLeaderFirstName = null;
            } else {
              _tmpLeaderFirstName = _cursor.getString(_cursorIndexOfLeaderFirstName);
            }
            _item.setLeaderFirstName(_tmpLeaderFirstName);
            final String _tmpLeaderLastName;
            if (_cursor.isNull(_cursorIndexOfLeaderLastName)) {
              _tmpLeaderLastName = null;
            } else {
              _tmpLeaderLastName = _cursor.getString(_cursorIndexOfLeaderLastName);
            }
            _item.setLeaderLastName(_tmpLeaderLastName);
            final String _tmpLeaderHomePhone;
            if (_cursor.isNull(_cursorIndexOfLeaderHomePhone)) {
              _tmpLeaderHomePhone = null;
            } else {
              _tmpLeaderHomePhone = _cursor.getString(_cursorIndexOfLeaderHomePhone);
            }
            _item.setLeaderHomePhone(_tmpLeaderHomePhone);
            final String _tmpLeaderCellPhone;
            if (_cursor.isNull(_cursorIndexOfLeaderCellPhone)) {
              _tmpLeaderCellPhone = null;
            } else {
              _tmpLeaderCellPhone = _cursor.getString(_cursorIndexOfLeaderCellPhone);
            }
            _item.setLeaderCellPhone(_tmpLeaderCellPhone);
            final String _tmpLeaderWorkPhone;
            if (_cursor.isNull(_cursorIndexOfLeaderWorkPhone)) {
              _tmpLeaderWorkPhone = null;
            } else {
              _tmpLeaderWorkPhone = _cursor.getString(_cursorIndexOfLeaderWorkPhone);
            }
            _item.setLeaderWorkPhone(_tmpLeaderWorkPhone);
            final String _tmpLeaderEmail;
            if (_cursor.isNull(_cursorIndexOfLeaderEmail)) {
              _tmpLeaderEmail = null;
            } else {
              _tmpLeaderEmail = _cursor.getString(_cursorIndexOfLeaderEmail);
            }
            _item.setLeaderEmail(_tmpLeaderEmail);
            final long _tmpLeaderUnitNumber;
            _tmpLeaderUnitNumber = _cursor.getLong(_cursorIndexOfLeaderUnitNumber);
            _item.setLeaderUnitNumber(_tmpLeaderUnitNumber);
            // The item is added only after all 54 columns are set, so the list never holds a
            // partly filled profile.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws. A missing column or a
          // converter failure therefore does not leak it.
          _cursor.close();
        }
      }

      // Runs when the LiveData's callable is garbage-collected. Only then is the pooled query
      // returned, because every re-run needs it to stay bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one student identified by both classId and classEnrollId. It emits null while no row
  // matches, and emits again when the table changes.
  @Override
  public LiveData<StudentProfile> findStudentForClass(final long classId, final long classEnrollId) {
    final String _sql = "SELECT * FROM StudentProfile WHERE classId = ? AND classEnrollId = ?";
    // Two arguments are bound here, in the order of the question marks: classId first, then
    // classEnrollId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, classEnrollId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"StudentProfile"}, false, new Callable<StudentProfile>() {
      @Override
      public StudentProfile call() throws Exception {
        // Each emission re-executes the same two-argument query on the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name-based index lookup as in the list query. A schema change that drops a
          // column makes this throw on every emission.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfAddressQualityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressQualityCode");
          final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
          final int _cursorIndexOfTextPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "textPhone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPrefContact = CursorUtil.getColumnIndexOrThrow(_cursor, "prefContact");
          final int _cursorIndexOfPrefContactString = CursorUtil.getColumnIndexOrThrow(_cursor, "prefContactString");
          final int _cursorIndexOfDoNotContact = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContact");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
          final int _cursorIndexOfDisplayFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFirst");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
          final int _cursorIndexOfIsDeceased = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeceased");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGenderString = CursorUtil.getColumnIndexOrThrow(_cursor, "genderString");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfNativeLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLangName");
          final int _cursorIndexOfSchoolYearKey = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYearKey");
          final int _cursorIndexOfHasDirectEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDirectEmail");
          final int _cursorIndexOfSchoolYear = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYear");
          final int _cursorIndexOfSeminaryCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "seminaryCouncil");
          final int _cursorIndexOfHasDirectText = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDirectText");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfEnrollmentLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentLocked");
          final int _cursorIndexOfClassHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAssignments");
          final int _cursorIndexOfClassHasAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAttendance");
          final int _cursorIndexOfPresentDays = CursorUtil.getColumnIndexOrThrow(_cursor, "presentDays");
          final int _cursorIndexOfUnexcusedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "unexcusedDays");
          final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDays");
          final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfDayMarksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dayMarksUrl");
          final int _cursorIndexOfAssignmentMarksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentMarksUrl");
          final int _cursorIndexOfLeaderIsBishop = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderIsBishop");
          final int _cursorIndexOfLeaderUnitTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderUnitTypeCode");
          final int _cursorIndexOfLeaderFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderFirstName");
          final int _cursorIndexOfLeaderLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderLastName");
          final int _cursorIndexOfLeaderHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderHomePhone");
          final int _cursorIndexOfLeaderCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderCellPhone");
          final int _cursorIndexOfLeaderWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderWorkPhone");
          final int _cursorIndexOfLeaderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderEmail");
          final int _cursorIndexOfLeaderUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderUnitNumber");
          final StudentProfile _result;
          // moveToFirst returns false for an empty result, which leads to the null branch below.
          // If several rows match, only the first row the cursor returns is mapped.
          if(_cursor.moveToFirst()) {
            _result = new StudentProfile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setClassId(_tmpClassId);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            _result.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            _result.setAddress2(_tmpAddress2);
            final String _tmpAddress3;
            if (_cursor.isNull(_cursorIndexOfAddress3)) {
              _tmpAddress3 = null;
            } else {
              _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
            }
            _result.setAddress3(_tmpAddress3);
            final String _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final int _tmpAddressQualityCode;
            _tmpAddressQualityCode = _cursor.getInt(_cursorIndexOfAddressQualityCode);
            _result.setAddressQualityCode(_tmpAddressQualityCode);
            final long _tmpTextCountryId;
            _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
            _result.setTextCountryId(_tmpTextCountryId);
            final String _tmpCellPhone;
            if (_cursor.isNull(_cursorIndexOfCellPhone)) {
              _tmpCellPhone = null;
            } else {
              _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            }
            _result.setCellPhone(_tmpCellPhone);
            final String _tmpTextPhone;
            if (_cursor.isNull(_cursorIndexOfTextPhone)) {
              _tmpTextPhone = null;
            } else {
              _tmpTextPhone = _cursor.getString(_cursorIndexOfTextPhone);
            }
            _result.setTextPhone(_tmpTextPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final int _tmpPrefContact;
            _tmpPrefContact = _cursor.getInt(_cursorIndexOfPrefContact);
            _result.setPrefContact(_tmpPrefContact);
            final String _tmpPrefContactString;
            if (_cursor.isNull(_cursorIndexOfPrefContactString)) {
              _tmpPrefContactString = null;
            } else {
              _tmpPrefContactString = _cursor.getString(_cursorIndexOfPrefContactString);
            }
            _result.setPrefContactString(_tmpPrefContactString);
            final boolean _tmpDoNotContact;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDoNotContact);
            // Any non-zero doNotContact value reads back as true, the same rule the list query
            // applies.
            _tmpDoNotContact = _tmp != 0;
            _result.setDoNotContact(_tmpDoNotContact);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpPreferredName;
            if (_cursor.isNull(_cursorIndexOfPreferredName)) {
              _tmpPreferredName = null;
            } else {
              _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
            }
            _result.setPreferredName(_tmpPreferredName);
            final String _tmpDisplayFirst;
            if (_cursor.isNull(_cursorIndexOfDisplayFirst)) {
              _tmpDisplayFirst = null;
            } else {
              _tmpDisplayFirst = _cursor.getString(_cursorIndexOfDisplayFirst);
            }
            _result.setDisplayFirst(_tmpDisplayFirst);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBirthday);
            }
            // Birthday goes through the same converter instance as in the list query, so both
            // readers agree on how its text is parsed.
            _result.setBirthday(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1));
            final long _tmpPreferredLanguageId;
            _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
            _result.setPreferredLanguageId(_tmpPreferredLanguageId);
            final boolean _tmpIsDeceased;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeceased);
            _tmpIsDeceased = _tmp_2 != 0;
            _result.setDeceased(_tmpIsDeceased);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpGenderString;
            if (_cursor.isNull(_cursorIndexOfGenderString)) {
              _tmpGenderString = null;
            } else {
              _tmpGenderString = _cursor.getString(_cursorIndexOfGenderString);
            }
            _result.setGenderString(_tmpGenderString);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _result.setAge(_tmpAge);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _result.setPersonId(_tmpPersonId);
            final String _tmpNativeLangName;
            if (_cursor.isNull(_cursorIndexOfNativeLangName)) {
              _tmpNativeLangName = null;
            } else {
              _tmpNativeLangName = _cursor.getString(_cursorIndexOfNativeLangName);
            }
            _result.setNativeLangName(_tmpNativeLangName);
            final String _tmpSchoolYearKey;
            if (_cursor.isNull(_cursorIndexOfSchoolYearKey)) {
              _tmpSchoolYearKey = null;
            } else {
              _tmpSchoolYearKey = _cursor.getString(_cursorIndexOfSchoolYearKey);
            }
            _result.setSchoolYearKey(_tmpSchoolYearKey);
            final boolean _tmpHasDirectEmail;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasDirectEmail);
            _tmpHasDirectEmail = _tmp_3 != 0;
            _result.setHasDirectEmail(_tmpHasDirectEmail);
            final int _tmpSchoolYear;
            _tmpSchoolYear = _cursor.getInt(_cursorIndexOfSchoolYear);
            _result.setSchoolYear(_tmpSchoolYear);
            final boolean _tmpSeminaryCouncil;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSeminaryCouncil);
            _tmpSeminaryCouncil = _tmp_4 != 0;
            _result.setSeminaryCouncil(_tmpSeminaryCouncil);
            final boolean _tmpHasDirectText;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasDirectText);
            _tmpHasDirectText = _tmp_5 != 0;
            _result.setHasDirectText(_tmpHasDirectText);
            final boolean _tmpIsTemp;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_6 != 0;
            _result.setTemp(_tmpIsTemp);
            final boolean _tmpEnrollmentLocked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnrollmentLocked);
            _tmpEnrollmentLocked = _tmp_7 != 0;
            _result.setEnrollmentLocked(_tmpEnrollmentLocked);
            final boolean _tmpClassHasAssignments;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfClassHasAssignments);
            _tmpClassHasAssignments = _tmp_8 != 0;
            _result.setClassHasAssignments(_tmpClassHasAssignments);
            final boolean _tmpClassHasAttendance;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfClassHasAttendance);
            _tmpClassHasAttendance = _tmp_9 != 0;
            _result.setClassHasAttendance(_tmpClassHasAttendance);
            final int _tmpPresentDays;
            _tmpPresentDays = _cursor.getInt(_cursorIndexOfPresentDays);
            _result.setPresentDays(_tmpPresentDays);
            final int _tmpUnexcusedDays;
            _tmpUnexcusedDays = _cursor.getInt(_cursorIndexOfUnexcusedDays);
            _result.setUnexcusedDays(_tmpUnexcusedDays);
            final int _tmpTotalDays;
            _tmpTotalDays = _cursor.getInt(_cursorIndexOfTotalDays);
            _result.setTotalDays(_tmpTotalDays);
            final int _tmpTotalAssignments;
            _tmpTotalAssignments = _cursor.getInt(_cursorIndexOfTotalAssignments);
            _result.setTotalAssignments(_tmpTotalAssignments);
            final float _tmpAttendancePercent;
            // The attendance percent is narrowed from the stored double to a float, just as in the
            // list mapping.
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _result.setAttendancePercent(_tmpAttendancePercent);
            final int _tmpCompletedAssignments;
            _tmpCompletedAssignments = _cursor.getInt(_cursorIndexOfCompletedAssignments);
            _result.setCompletedAssignments(_tmpCompletedAssignments);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            _result.setClassEnrollId(_tmpClassEnrollId);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _result.setAssignmentPercent(_tmpAssignmentPercent);
            final String _tmpDayMarksUrl;
            if (_cursor.isNull(_cursorIndexOfDayMarksUrl)) {
              _tmpDayMarksUrl = null;
            } else {
              _tmpDayMarksUrl = _cursor.getString(_cursorIndexOfDayMarksUrl);
            }
            _result.setDayMarksUrl(_tmpDayMarksUrl);
            final String _tmpAssignmentMarksUrl;
            if (_cursor.isNull(_cursorIndexOfAssignmentMarksUrl)) {
              _tmpAssignmentMarksUrl = null;
            } else {
              _tmpAssignmentMarksUrl = _cursor.getString(_cursorIndexOfAssignmentMarksUrl);
            }
            _result.setAssignmentMarksUrl(_tmpAssignmentMarksUrl);
            final boolean _tmpLeaderIsBishop;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfLeaderIsBishop);
            _tmpLeaderIsBishop = _tmp_10 != 0;
            _result.setLeaderIsBishop(_tmpLeaderIsBishop);
            final long _tmpLeaderUnitTypeCode;
            _tmpLeaderUnitTypeCode = _cursor.getLong(_cursorIndexOfLeaderUnitTypeCode);
            _result.setLeaderUnitTypeCode(_tmpLeaderUnitTypeCode);
            final String _tmpLeaderFirstName;
            if (_cursor.isNull(_cursorIndexOfLeaderFirstName)) {
              _tmpLeaderFirstName = null;
            } else {
              _tmpLeaderFirstName = _cursor.getString(_cursorIndexOfLeaderFirstName);
            }
            _result.setLeaderFirstName(_tmpLeaderFirstName);
            final String _tmpLeaderLastName;
            if (_cursor.isNull(_cursorIndexOfLeaderLastName)) {
              _tmpLeaderLastName = null;
            } else {
              _tmpLeaderLastName = _cursor.getString(_cursorIndexOfLeaderLastName);
            }
            _result.setLeaderLastName(_tmpLeaderLastName);
            final String _tmpLeaderHomePhone;
            if (_cursor.isNull(_cursorIndexOfLeaderHomePhone)) {
              _tmpLeaderHomePhone = null;
            } else {
              _tmpLeaderHomePhone = _cursor.getString(_cursorIndexOfLeaderHomePhone);
            }
            _result.setLeaderHomePhone(_tmpLeaderHomePhone);
            final String _tmpLeaderCellPhone;
            if (_cursor.isNull(_cursorIndexOfLeaderCellPhone)) {
              _tmpLeaderCellPhone = null;
            } else {
              _tmpLeaderCellPhone = _cursor.getString(_cursorIndexOfLeaderCellPhone);
            }
            _result.setLeaderCellPhone(_tmpLeaderCellPhone);
            final String _tmpLeaderWorkPhone;
            if (_cursor.isNull(_cursorIndexOfLeaderWorkPhone)) {
              _tmpLeaderWorkPhone = null;
            } else {
              _tmpLeaderWorkPhone = _cursor.getString(_cursorIndexOfLeaderWorkPhone);
            }
            _result.setLeaderWorkPhone(_tmpLeaderWorkPhone);
            final String _tmpLeaderEmail;
            if (_cursor.isNull(_cursorIndexOfLeaderEmail)) {
              _tmpLeaderEmail = null;
            } else {
              _tmpLeaderEmail = _cursor.getString(_cursorIndexOfLeaderEmail);
            }
            _result.setLeaderEmail(_tmpLeaderEmail);
            final long _tmpLeaderUnitNumber;
            _tmpLeaderUnitNumber = _cursor.getLong(_cursorIndexOfLeaderUnitNumber);
            _result.setLeaderUnitNumber(_tmpLeaderUnitNumber);
          } else {
            // No matching row produces null, which LiveData observers receive as the current
            // value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the null result.
          _cursor.close();
        }
      }

      // Returns the two-argument pooled query once this LiveData's callable is no longer
      // referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Overload that looks a student up by classEnrollId alone, across all classes. Like the two-key
  // version, it emits one profile or null.
  @Override
  public LiveData<StudentProfile> findStudentForClass(final long classEnrollId) {
    // classId is not filtered here. When several rows share a classEnrollId, the profile emitted
    // is whichever row the cursor returns first.
    final String _sql = "SELECT * FROM StudentProfile WHERE classEnrollId = ?";
    // A pool slot for one argument, released only in this callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classEnrollId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"StudentProfile"}, false, new Callable<StudentProfile>() {
      @Override
      public StudentProfile call() throws Exception {
        // The bound query runs again each time StudentProfile is invalidated, and each run
        // produces a fresh object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfAddressQualityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "addressQualityCode");
          final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
          final int _cursorIndexOfTextPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "textPhone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPrefContact = CursorUtil.getColumnIndexOrThrow(_cursor, "prefContact");
          final int _cursorIndexOfPrefContactString = CursorUtil.getColumnIndexOrThrow(_cursor, "prefContactString");
          final int _cursorIndexOfDoNotContact = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContact");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
          final int _cursorIndexOfDisplayFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "displayFirst");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
          final int _cursorIndexOfIsDeceased = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeceased");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGenderString = CursorUtil.getColumnIndexOrThrow(_cursor, "genderString");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfNativeLangName = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLangName");
          final int _cursorIndexOfSchoolYearKey = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYearKey");
          final int _cursorIndexOfHasDirectEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDirectEmail");
          final int _cursorIndexOfSchoolYear = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYear");
          final int _cursorIndexOfSeminaryCouncil = CursorUtil.getColumnIndexOrThrow(_cursor, "seminaryCouncil");
          final int _cursorIndexOfHasDirectText = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDirectText");
          final int _cursorIndexOfIsTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemp");
          final int _cursorIndexOfEnrollmentLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentLocked");
          final int _cursorIndexOfClassHasAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAssignments");
          final int _cursorIndexOfClassHasAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "classHasAttendance");
          final int _cursorIndexOfPresentDays = CursorUtil.getColumnIndexOrThrow(_cursor, "presentDays");
          final int _cursorIndexOfUnexcusedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "unexcusedDays");
          final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDays");
          final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
          final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfDayMarksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dayMarksUrl");
          final int _cursorIndexOfAssignmentMarksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentMarksUrl");
          final int _cursorIndexOfLeaderIsBishop = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderIsBishop");
          final int _cursorIndexOfLeaderUnitTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderUnitTypeCode");
          final int _cursorIndexOfLeaderFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderFirstName");
          final int _cursorIndexOfLeaderLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderLastName");
          final int _cursorIndexOfLeaderHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderHomePhone");
          final int _cursorIndexOfLeaderCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderCellPhone");
          final int _cursorIndexOfLeaderWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderWorkPhone");
          final int _cursorIndexOfLeaderEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderEmail");
          final int _cursorIndexOfLeaderUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderUnitNumber");
          final StudentProfile _result;
          // The same first-row-or-null rule as the two-key lookup applies.
          if(_cursor.moveToFirst()) {
            _result = new StudentProfile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setClassId(_tmpClassId);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            _result.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            _result.setAddress2(_tmpAddress2);
            final String _tmpAddress3;
            if (_cursor.isNull(_cursorIndexOfAddress3)) {
              _tmpAddress3 = null;
            } else {
              _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
            }
            _result.setAddress3(_tmpAddress3);
            final String _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            _result.setCountryId(_tmpCountryId);
            final int _tmpAddressQualityCode;
            _tmpAddressQualityCode = _cursor.getInt(_cursorIndexOfAddressQualityCode);
            _result.setAddressQualityCode(_tmpAddressQualityCode);
            final long _tmpTextCountryId;
            _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
            _result.setTextCountryId(_tmpTextCountryId);
            final String _tmpCellPhone;
            if (_cursor.isNull(_cursorIndexOfCellPhone)) {
              _tmpCellPhone = null;
            } else {
              _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            }
            _result.setCellPhone(_tmpCellPhone);
            final String _tmpTextPhone;
            if (_cursor.isNull(_cursorIndexOfTextPhone)) {
              _tmpTextPhone = null;
            } else {
              _tmpTextPhone = _cursor.getString(_cursorIndexOfTextPhone);
            }
            _result.setTextPhone(_tmpTextPhone);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final int _tmpPrefContact;
            _tmpPrefContact = _cursor.getInt(_cursorIndexOfPrefContact);
            _result.setPrefContact(_tmpPrefContact);
            final String _tmpPrefContactString;
            if (_cursor.isNull(_cursorIndexOfPrefContactString)) {
              _tmpPrefContactString = null;
            } else {
              _tmpPrefContactString = _cursor.getString(_cursorIndexOfPrefContactString);
            }
            _result.setPrefContactString(_tmpPrefContactString);
            final boolean _tmpDoNotContact;
            final int _tmp;
            // doNotContact is decoded with the same zero-means-false rule as the other readers.
            _tmp = _cursor.getInt(_cursorIndexOfDoNotContact);
            _tmpDoNotContact = _tmp != 0;
            _result.setDoNotContact(_tmpDoNotContact);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final String _tmpPreferredName;
            if (_cursor.isNull(_cursorIndexOfPreferredName)) {
              _tmpPreferredName = null;
            } else {
              _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
            }
            _result.setPreferredName(_tmpPreferredName);
            final String _tmpDisplayFirst;
            if (_cursor.isNull(_cursorIndexOfDisplayFirst)) {
              _tmpDisplayFirst = null;
            } else {
              _tmpDisplayFirst = _cursor.getString(_cursorIndexOfDisplayFirst);
            }
            _result.setDisplayFirst(_tmpDisplayFirst);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBirthday);
            }
            // The converter receives null for a NULL birthday column and decides what the profile
            // gets.
            _result.setBirthday(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1));
            final long _tmpPreferredLanguageId;
            _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
            _result.setPreferredLanguageId(_tmpPreferredLanguageId);
            final boolean _tmpIsDeceased;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeceased);
            _tmpIsDeceased = _tmp_2 != 0;
            _result.setDeceased(_tmpIsDeceased);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpGenderString;
            if (_cursor.isNull(_cursorIndexOfGenderString)) {
              _tmpGenderString = null;
            } else {
              _tmpGenderString = _cursor.getString(_cursorIndexOfGenderString);
            }
            _result.setGenderString(_tmpGenderString);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _result.setAge(_tmpAge);
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            _result.setPersonId(_tmpPersonId);
            final String _tmpNativeLangName;
            if (_cursor.isNull(_cursorIndexOfNativeLangName)) {
              _tmpNativeLangName = null;
            } else {
              _tmpNativeLangName = _cursor.getString(_cursorIndexOfNativeLangName);
            }
            _result.setNativeLangName(_tmpNativeLangName);
            final String _tmpSchoolYearKey;
            if (_cursor.isNull(_cursorIndexOfSchoolYearKey)) {
              _tmpSchoolYearKey = null;
            } else {
              _tmpSchoolYearKey = _cursor.getString(_cursorIndexOfSchoolYearKey);
            }
            _result.setSchoolYearKey(_tmpSchoolYearKey);
            final boolean _tmpHasDirectEmail;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasDirectEmail);
            _tmpHasDirectEmail = _tmp_3 != 0;
            _result.setHasDirectEmail(_tmpHasDirectEmail);
            final int _tmpSchoolYear;
            _tmpSchoolYear = _cursor.getInt(_cursorIndexOfSchoolYear);
            _result.setSchoolYear(_tmpSchoolYear);
            final boolean _tmpSeminaryCouncil;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSeminaryCouncil);
            _tmpSeminaryCouncil = _tmp_4 != 0;
            _result.setSeminaryCouncil(_tmpSeminaryCouncil);
            final boolean _tmpHasDirectText;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasDirectText);
            _tmpHasDirectText = _tmp_5 != 0;
            _result.setHasDirectText(_tmpHasDirectText);
            final boolean _tmpIsTemp;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsTemp);
            _tmpIsTemp = _tmp_6 != 0;
            _result.setTemp(_tmpIsTemp);
            final boolean _tmpEnrollmentLocked;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfEnrollmentLocked);
            _tmpEnrollmentLocked = _tmp_7 != 0;
            _result.setEnrollmentLocked(_tmpEnrollmentLocked);
            final boolean _tmpClassHasAssignments;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfClassHasAssignments);
            _tmpClassHasAssignments = _tmp_8 != 0;
            _result.setClassHasAssignments(_tmpClassHasAssignments);
            final boolean _tmpClassHasAttendance;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfClassHasAttendance);
            _tmpClassHasAttendance = _tmp_9 != 0;
            _result.setClassHasAttendance(_tmpClassHasAttendance);
            final int _tmpPresentDays;
            _tmpPresentDays = _cursor.getInt(_cursorIndexOfPresentDays);
            _result.setPresentDays(_tmpPresentDays);
            final int _tmpUnexcusedDays;
            _tmpUnexcusedDays = _cursor.getInt(_cursorIndexOfUnexcusedDays);
            _result.setUnexcusedDays(_tmpUnexcusedDays);
            final int _tmpTotalDays;
            _tmpTotalDays = _cursor.getInt(_cursorIndexOfTotalDays);
            _result.setTotalDays(_tmpTotalDays);
            final int _tmpTotalAssignments;
            _tmpTotalAssignments = _cursor.getInt(_cursorIndexOfTotalAssignments);
            _result.setTotalAssignments(_tmpTotalAssignments);
            final float _tmpAttendancePercent;
            // attendancePercent is read with getFloat, the narrowing counterpart of the bindDouble
            // used on insert and update.
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _result.setAttendancePercent(_tmpAttendancePercent);
            final int _tmpCompletedAssignments;
            _tmpCompletedAssignments = _cursor.getInt(_cursorIndexOfCompletedAssignments);
            _result.setCompletedAssignments(_tmpCompletedAssignments);
            final long _tmpClassEnrollId;
            _tmpClassEnrollId = _cursor.getLong(_cursorIndexOfClassEnrollId);
            _result.setClassEnrollId(_tmpClassEnrollId);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _result.setAssignmentPercent(_tmpAssignmentPercent);
            final String _tmpDayMarksUrl;
            if (_cursor.isNull(_cursorIndexOfDayMarksUrl)) {
              _tmpDayMarksUrl = null;
            } else {
              _tmpDayMarksUrl = _cursor.getString(_cursorIndexOfDayMarksUrl);
            }
            _result.setDayMarksUrl(_tmpDayMarksUrl);
            final String _tmpAssignmentMarksUrl;
            if (_cursor.isNull(_cursorIndexOfAssignmentMarksUrl)) {
              _tmpAssignmentMarksUrl = null;
            } else {
              _tmpAssignmentMarksUrl = _cursor.getString(_cursorIndexOfAssignmentMarksUrl);
            }
            _result.setAssignmentMarksUrl(_tmpAssignmentMarksUrl);
            final boolean _tmpLeaderIsBishop;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfLeaderIsBishop);
            _tmpLeaderIsBishop = _tmp_10 != 0;
            _result.setLeaderIsBishop(_tmpLeaderIsBishop);
            final long _tmpLeaderUnitTypeCode;
            _tmpLeaderUnitTypeCode = _cursor.getLong(_cursorIndexOfLeaderUnitTypeCode);
            _result.setLeaderUnitTypeCode(_tmpLeaderUnitTypeCode);
            final String _tmpLeaderFirstName;
            if (_cursor.isNull(_cursorIndexOfLeaderFirstName)) {
              _tmpLeaderFirstName = null;
            } else {
              _tmpLeaderFirstName = _cursor.getString(_cursorIndexOfLeaderFirstName);
            }
            _result.setLeaderFirstName(_tmpLeaderFirstName);
            final String _tmpLeaderLastName;
            if (_cursor.isNull(_cursorIndexOfLeaderLastName)) {
              _tmpLeaderLastName = null;
            } else {
              _tmpLeaderLastName = _cursor.getString(_cursorIndexOfLeaderLastName);
            }
            _result.setLeaderLastName(_tmpLeaderLastName);
            final String _tmpLeaderHomePhone;
            if (_cursor.isNull(_cursorIndexOfLeaderHomePhone)) {
              _tmpLeaderHomePhone = null;
            } else {
              _tmpLeaderHomePhone = _cursor.getString(_cursorIndexOfLeaderHomePhone);
            }
            _result.setLeaderHomePhone(_tmpLeaderHomePhone);
            final String _tmpLeaderCellPhone;
            if (_cursor.isNull(_cursorIndexOfLeaderCellPhone)) {
              _tmpLeaderCellPhone = null;
            } else {
              _tmpLeaderCellPhone = _cursor.getString(_cursorIndexOfLeaderCellPhone);
            }
            _result.setLeaderCellPhone(_tmpLeaderCellPhone);
            final String _tmpLeaderWorkPhone;
            if (_cursor.isNull(_cursorIndexOfLeaderWorkPhone)) {
              _tmpLeaderWorkPhone = null;
            } else {
              _tmpLeaderWorkPhone = _cursor.getString(_cursorIndexOfLeaderWorkPhone);
            }
            _result.setLeaderWorkPhone(_tmpLeaderWorkPhone);
            final String _tmpLeaderEmail;
            if (_cursor.isNull(_cursorIndexOfLeaderEmail)) {
              _tmpLeaderEmail = null;
            } else {
              _tmpLeaderEmail = _cursor.getString(_cursorIndexOfLeaderEmail);
            }
            _result.setLeaderEmail(_tmpLeaderEmail);
            final long _tmpLeaderUnitNumber;
            _tmpLeaderUnitNumber = _cursor.getLong(_cursorIndexOfLeaderUnitNumber);
            _result.setLeaderUnitNumber(_tmpLeaderUnitNumber);
          } else {
            // An unmatched classEnrollId yields null rather than an empty profile.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases this overload's pooled query once its callable is collected.
        _statement.release();
      }
    });
  }

  // Reports that no type converters have to be supplied from outside. The only converter this
  // class uses is the one created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
