/*
 * Caches four tables, StudentAlert, SemesterInfo, GuardianContact and StudentContact, and moves
 * their rows to and from Java objects through Room's support classes. Writes go through one
 * insertion adapter per table, which binds an object's fields to the numbered arguments of an
 * INSERT OR REPLACE, plus one shared DELETE for StudentAlert. Reads come in two forms: blocking
 * methods run a pooled query once and release it in a finally block, while LiveData methods hand a
 * Callable to the invalidation tracker, which reruns it when the named table changes. Enum,
 * boolean and date-time fields pass through the converter fields in both directions, so what a
 * bind writes must be what the matching read converts back.
 */
package org.valnoria.sni.seminary.datasource.database.student;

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
import org.valnoria.sni.core.datasource.database.converter.GenderTypeConverter;
import org.valnoria.sni.seminary.datasource.database.converter.PreferredContactTypeConverter;
import org.valnoria.sni.seminary.datasource.database.converter.TermConverter;

/**
 * This applies to every member of the class, so code added here will not report unchecked or
 * deprecation warnings either, even where a warning would be useful.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeminaryStudentDao_Impl implements SeminaryStudentDao {
  // This is the single database handle behind every operation. Writes use it to begin, mark and
  // end transactions. Reads pass it to DBUtil.query and to its invalidation tracker. The
  // constructor hands the same object to each adapter and to the shared delete statement, so every
  // statement this class runs targets one database.
  private final RoomDatabase __db;

  // Writes StudentAlert objects. Its SQL names 33 columns, and its bind method fills the 33
  // placeholders in that same order. If a column is added to one, the other must change with it,
  // or values land in the wrong columns.
  private final EntityInsertionAdapter<StudentAlert> __insertionAdapterOfStudentAlert;

  // Writes SemesterInfo objects. It covers 14 columns, and all but id and cached are nullable
  // strings.
  private final EntityInsertionAdapter<SemesterInfo> __insertionAdapterOfSemesterInfo;

  // Writes GuardianContact objects. It covers 18 columns, including both the contact's own
  // contactId and the owning studentId that the lookups below filter on.
  private final EntityInsertionAdapter<GuardianContact> __insertionAdapterOfGuardianContact;

  // Writes StudentContact objects. It covers 8 columns, and cached sits sixth in the list rather
  // than last, so its bind index differs from the other adapters.
  private final EntityInsertionAdapter<StudentContact> __insertionAdapterOfStudentContact;

  // Holds the one compiled DELETE used by deleteAll. acquire hands out the shared statement, and
  // release must follow every use so the next call can reuse it instead of compiling a fresh one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each DAO instance has one converter instance, shared by the StudentAlert bind method and every
  // StudentAlert read path. A gender written through fromGenderToOrdinal is therefore read back
  // through fromOrdinalToGender on the same object.
  private final GenderTypeConverter __genderTypeConverter = new GenderTypeConverter();

  // Turns LocalDateTime into text for dateOfBirth and every cached column, and back again. Because
  // cached is stored as this text, each ORDER BY cached query below compares strings character by
  // character, not instants. Their results match date order only if the text format sorts
  // chronologically.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // Used only for StudentAlert.startsOn. It writes that field as a name string, and the read paths
  // turn the string back into the field's type.
  private final TermConverter __termConverter = new TermConverter();

  // Shared by GuardianContact and StudentContact, whose preferredContactMethod columns both hold
  // the name text this converter produces. A change to that text affects rows in both tables.
  private final PreferredContactTypeConverter __preferredContactTypeConverter = new PreferredContactTypeConverter();

  // Every adapter below receives the same database object that is stored in __db. Inserts, the
  // delete and all queries therefore run against one database, and the transactions opened in the
  // insert methods cover the adapters' statements.
  public SeminaryStudentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL text and the binding. Room's
    // EntityInsertionAdapter acquires a statement, calls bind, executes the insert and releases
    // the statement on each insert call.
    this.__insertionAdapterOfStudentAlert = new EntityInsertionAdapter<StudentAlert>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that conflicts with an existing row on a unique key
        // deletes that row first and then takes its place, rather than failing. Inserting the same
        // StudentAlert twice therefore overwrites it. Placeholder n receives the value bound at
        // index n in bind.
        return "INSERT OR REPLACE INTO `StudentAlert` (`id`,`firstName`,`individualId`,`lastName`,`gender`,`hohUnitId`,`imgUrl`,`preferredName`,`age`,`registeredAlias`,`dateOfBirth`,`isSelf`,`enrollmentId`,`classId`,`membershipId`,`unviewedAttendance`,`unviewedCount`,`attendanceProblem`,`attendancePercent`,`assignmentPercent`,`daysToMakeUp`,`assignmentsToMakeUp`,`enrolled`,`registerNeedsAttention`,`registeredState`,`graduationNeedsAttention`,`hasTranscripts`,`graduating`,`gradYearId`,`graduationYear`,`startsOn`,`registeringForYear`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAlert value) {
        // SQLite placeholders are numbered from 1. Index 1 is id, the first column named in the
        // SQL above, and each later index follows the column list one by one.
        stmt.bindLong(1, value.getId());
        // bindString does not accept a null value, so each nullable String is tested first, and a
        // null field is written as SQL NULL through bindNull.
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        // individualId is a primitive long and cannot be null, so it is bound directly with no
        // null branch.
        stmt.bindLong(3, value.getIndividualId());
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        final Integer _tmp;
        // The converter returns a boxed Integer. Its result, not the gender field itself, decides
        // whether NULL or a number is written, so a converter that maps some input to null also
        // leads to NULL here.
        _tmp = __genderTypeConverter.fromGenderToOrdinal(value.getGender());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        stmt.bindLong(6, value.getHohUnitId());
        if (value.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUrl());
        }
        if (value.getPreferredName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPreferredName());
        }
        // age and registeredAlias have no null branch. The int age widens to a long with no loss,
        // and the read paths narrow it back with getInt.
        stmt.bindLong(9, value.getAge());
        stmt.bindLong(10, value.getRegisteredAlias());
        final String _tmp_1;
        // dateOfBirth is written as the converter's text. Every read path parses that text back
        // with fromStringToLocalDateTime on the same converter, and a null result is stored as
        // NULL.
        _tmp_1 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getDateOfBirth());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so isSelf is stored as 1 for true and 0 for false. Every
        // read path turns any non-zero integer back into true.
        _tmp_2 = value.isSelf() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getEnrollmentId());
        stmt.bindLong(14, value.getClassId());
        stmt.bindLong(15, value.getMembershipId());
        final int _tmp_3;
        _tmp_3 = value.getUnviewedAttendance() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindLong(17, value.getUnviewedCount());
        final int _tmp_4;
        _tmp_4 = value.getAttendanceProblem() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // The percentages are bound with bindDouble and read back with getFloat. A value that a
        // float holds exactly, such as 87.5, survives the round trip unchanged.
        stmt.bindDouble(19, value.getAttendancePercent());
        stmt.bindDouble(20, value.getAssignmentPercent());
        stmt.bindLong(21, value.getDaysToMakeUp());
        stmt.bindLong(22, value.getAssignmentsToMakeUp());
        final int _tmp_5;
        _tmp_5 = value.getEnrolled() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getRegisterNeedsAttention() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        stmt.bindLong(25, value.getRegisteredState());
        final int _tmp_7;
        _tmp_7 = value.getGraduationNeedsAttention() ? 1 : 0;
        stmt.bindLong(26, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getHasTranscripts() ? 1 : 0;
        stmt.bindLong(27, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getGraduating() ? 1 : 0;
        stmt.bindLong(28, _tmp_9);
        stmt.bindLong(29, value.getGradYearId());
        if (value.getGraduationYear() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGraduationYear());
        }
        final String _tmp_10;
        // startsOn is written as the term converter's name text. When the converter returns null,
        // index 31 receives NULL instead.
        _tmp_10 = __termConverter.fromTermToName(value.getStartsOn());
        if (_tmp_10 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_10);
        }
        // registeringForYear is a primitive and is always bound. The read paths restore it with
        // getInt.
        stmt.bindLong(32, value.getRegisteringForYear());
        final String _tmp_11;
        // cached is bound at index 33, the last column in the SQL above. A null result from the
        // converter is stored as NULL, which the read paths pass back to the converter as null.
        _tmp_11 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_11 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_11);
        }
      }
    };
    // Every column except id and cached is a nullable string bound through the same null check.
    // Only cached goes through a converter.
    this.__insertionAdapterOfSemesterInfo = new EntityInsertionAdapter<SemesterInfo>(__db) {
      @Override
      public String createQuery() {
        // The id column is the value that findSemesterInfoByStudent and
        // findOldestSemesterCacheDate compare against a student id. Rows are found by those
        // methods only when inserted with id equal to that student's id.
        return "INSERT OR REPLACE INTO `SemesterInfo` (`id`,`programNumber`,`principal`,`principalPhone`,`principalEmail`,`seminaryName`,`seminaryPhone`,`seminaryEmail`,`teacher`,`teacherPhone`,`teacherEmail`,`termName`,`schoolYear`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SemesterInfo value) {
        // id is a primitive long, bound with no null check at index 1.
        stmt.bindLong(1, value.getId());
        if (value.getProgramNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramNumber());
        }
        if (value.getPrincipal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrincipal());
        }
        if (value.getPrincipalPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrincipalPhone());
        }
        if (value.getPrincipalEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrincipalEmail());
        }
        if (value.getSeminaryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSeminaryName());
        }
        if (value.getSeminaryPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeminaryPhone());
        }
        if (value.getSeminaryEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeminaryEmail());
        }
        if (value.getTeacher() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeacher());
        }
        if (value.getTeacherPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTeacherPhone());
        }
        if (value.getTeacherEmail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTeacherEmail());
        }
        if (value.getTermName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTermName());
        }
        if (value.getSchoolYear() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchoolYear());
        }
        // cached is converted to text last and bound at index 14, matching its position as the
        // final column in this table's SQL.
        final String _tmp;
        _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
      }
    };
    // Each bound object carries both contactId and studentId. This lets the lookups below select a
    // single contact by its own id or all contacts of a student.
    this.__insertionAdapterOfGuardianContact = new EntityInsertionAdapter<GuardianContact>(__db) {
      @Override
      public String createQuery() {
        // As with the other adapters, a conflicting key replaces the earlier row instead of
        // raising an error, so re-caching a contact overwrites its previous copy.
        return "INSERT OR REPLACE INTO `GuardianContact` (`contactId`,`studentId`,`preferredContactMethod`,`email`,`textMessageNumber`,`textCountryId`,`firstName`,`lastName`,`homePhone`,`cellPhone`,`workPhone`,`address1`,`address2`,`address3`,`countryCode`,`countryName`,`isPrimary`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuardianContact value) {
        // contactId and studentId are primitive longs bound at indexes 1 and 2 with no null check.
        stmt.bindLong(1, value.getContactId());
        stmt.bindLong(2, value.getStudentId());
        final String _tmp;
        // The converter's text result, not the enum field itself, decides between NULL and a
        // string at index 3. The read paths pass that string, or null, back to
        // fromNameToPreferredContactType.
        _tmp = __preferredContactTypeConverter.fromPreferredContactTypeToName(value.getPreferredContactMethod());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getTextMessageNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTextMessageNumber());
        }
        // textCountryId is a plain long with no null branch, so a value is always written at index
        // 6.
        stmt.bindLong(6, value.getTextCountryId());
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastName());
        }
        if (value.getHomePhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHomePhone());
        }
        if (value.getCellPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCellPhone());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWorkPhone());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress3());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCountryName());
        }
        final int _tmp_1;
        // isPrimary becomes 1 or 0. findContactsByStudentId sorts on this integer in descending
        // order, so contacts stored with 1 come before those stored with 0.
        _tmp_1 = value.isPrimary() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        final String _tmp_2;
        // cached is bound at index 18, the last column of this table's SQL.
        _tmp_2 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
      }
    };
    // The lookups below key this table only by studentId. Its column list puts cached before
    // countryCode and countryName, and the bind indexes follow that order rather than the order of
    // the other tables.
    this.__insertionAdapterOfStudentContact = new EntityInsertionAdapter<StudentContact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StudentContact` (`studentId`,`preferredContactMethod`,`email`,`textMessageNumber`,`textCountryId`,`cached`,`countryCode`,`countryName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentContact value) {
        // studentId is the first column and the value that findStudentContactById and
        // findOldestStudentContactCacheDate match on.
        stmt.bindLong(1, value.getStudentId());
        final String _tmp;
        _tmp = __preferredContactTypeConverter.fromPreferredContactTypeToName(value.getPreferredContactMethod());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getTextMessageNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextMessageNumber());
        }
        // textCountryId is bound directly as a long at index 5 with no null branch.
        stmt.bindLong(5, value.getTextCountryId());
        final String _tmp_1;
        // cached goes to index 6 because it is the sixth column in this table's SQL. countryCode
        // and countryName follow at 7 and 8.
        _tmp_1 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountryCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryName());
        }
      }
    };
    // The statement holds only SQL text. Room compiles it when acquire is first called and reuses
    // the compiled form afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The DELETE has no WHERE clause, so it removes every StudentAlert row and leaves the
        // other three tables untouched.
        final String _query = "DELETE FROM StudentAlert";
        return _query;
      }
    };
  }

  // Runs the single insert inside its own transaction. setTransactionSuccessful is reached only
  // when the insert returns normally, and endTransaction in the finally block then either commits
  // or rolls back.
  @Override
  public void insert(final StudentAlert student) {
    // Fails fast when called from a context that inherited a suspending Room transaction but is
    // not running inside it, instead of writing outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that conflicts with student's key is replaced rather than causing an error.
      __insertionAdapterOfStudentAlert.insert(student);
      // Marks the transaction for commit. Without this call, endTransaction would roll the insert
      // back even though it succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw. An exception therefore ends the transaction without
      // the success mark, and the write is rolled back.
      __db.endTransaction();
    }
  }

  // Same transactional pattern as the StudentAlert insert. An existing SemesterInfo row with the
  // same key is replaced, so calling this again with fresh data refreshes the cached semester.
  @Override
  public void insert(final SemesterInfo semesterInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds all 14 columns and runs its INSERT OR REPLACE on a statement it acquires
      // and releases itself.
      __insertionAdapterOfSemesterInfo.insert(semesterInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one guardian contact in its own transaction. Callers that insert several contacts in a
  // loop get one transaction per contact, so a failure partway through keeps the contacts written
  // before it.
  @Override
  public void insert(final GuardianContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict on the contact's key replaces the stored contact, which can move it to another
      // studentId if the new object carries a different one.
      __insertionAdapterOfGuardianContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes or replaces the single StudentContact for a student in its own transaction, following
  // the same commit-or-roll-back steps as the other inserts.
  @Override
  public void insert(final StudentContact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the 8 columns in this table's own order, with cached sixth.
      __insertionAdapterOfStudentContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the StudentAlert cache inside a transaction. The statement is acquired before
  // beginTransaction and released after endTransaction, so it returns to the shared slot even when
  // the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free. release at the end is
    // required so a later deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed is discarded. An already empty table is not an error and simply
      // deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not given back while its
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a LiveData whose query has not run yet. Room evaluates the Callable on its query
  // executor when the LiveData becomes active, and again after each committed write that touches
  // StudentAlert.
  @Override
  public LiveData<List<StudentAlert>> findAll() {
    // There is no WHERE or ORDER BY, so the list holds every row in whatever order SQLite returns
    // them, which the SQL does not fix.
    final String _sql = "SELECT * FROM StudentAlert";
    // Taken from Room's shared pool of queries with zero arguments. It stays out of the pool until
    // finalize below, because the LiveData may rerun it any number of times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the only table whose changes trigger a rerun, so writes to the other
    // three tables do not refresh this list. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StudentAlert"}, false, new Callable<List<StudentAlert>>() {
      @Override
      public List<StudentAlert> call() throws Exception {
        // With maybeCopy false and no cancellation signal, the rows are read straight from the
        // returned cursor, which the finally block closes after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so SELECT * works whatever the column order in the table
          // is. A missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfIndividualId = CursorUtil.getColumnIndexOrThrow(_cursor, "individualId");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHohUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hohUnitId");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfRegisteredAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredAlias");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelf");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipId");
          final int _cursorIndexOfUnviewedAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "unviewedAttendance");
          final int _cursorIndexOfUnviewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unviewedCount");
          final int _cursorIndexOfAttendanceProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceProblem");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfDaysToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToMakeUp");
          final int _cursorIndexOfAssignmentsToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsToMakeUp");
          final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
          final int _cursorIndexOfRegisterNeedsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "registerNeedsAttention");
          final int _cursorIndexOfRegisteredState = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredState");
          final int _cursorIndexOfGraduationNeedsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationNeedsAttention");
          final int _cursorIndexOfHasTranscripts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTranscripts");
          final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
          final int _cursorIndexOfGradYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradYearId");
          final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
          final int _cursorIndexOfStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "startsOn");
          final int _cursorIndexOfRegisteringForYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registeringForYear");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // getCount sizes the list up front. An empty table yields an empty list, never null.
          final List<StudentAlert> _result = new ArrayList<StudentAlert>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext runs the body once for each row
          // and stops after the last.
          while(_cursor.moveToNext()) {
            final StudentAlert _item;
            _item = new StudentAlert();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFirstName;
            // A nullable text column is tested with isNull first, so SQL NULL becomes Java null
            // rather than being read as a string.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final long _tmpIndividualId;
            _tmpIndividualId = _cursor.getLong(_cursorIndexOfIndividualId);
            _item.setIndividualId(_tmpIndividualId);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final Integer _tmpGender;
            // gender is read as a boxed Integer, so NULL stays null until the converter decides
            // what it maps to.
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            _item.setGender(__genderTypeConverter.fromOrdinalToGender(_tmpGender));
            final long _tmpHohUnitId;
            _tmpHohUnitId = _cursor.getLong(_cursorIndexOfHohUnitId);
            _item.setHohUnitId(_tmpHohUnitId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpPreferredName;
            if (_cursor.isNull(_cursorIndexOfPreferredName)) {
              _tmpPreferredName = null;
            } else {
              _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
            }
            _item.setPreferredName(_tmpPreferredName);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _item.setAge(_tmpAge);
            final long _tmpRegisteredAlias;
            _tmpRegisteredAlias = _cursor.getLong(_cursorIndexOfRegisteredAlias);
            _item.setRegisteredAlias(_tmpRegisteredAlias);
            // The dateOfBirth text, or null, is handed to the converter, which alone determines
            // the LocalDateTime produced, including for null.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final LocalDateTime _tmpDateOfBirth;
            _tmpDateOfBirth = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _item.setDateOfBirth(_tmpDateOfBirth);
            final boolean _tmpIsSelf;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelf);
            // Any non-zero value counts as true. A stored 1 from bind gives true and 0 gives
            // false.
            _tmpIsSelf = _tmp_1 != 0;
            _item.setSelf(_tmpIsSelf);
            final long _tmpEnrollmentId;
            _tmpEnrollmentId = _cursor.getLong(_cursorIndexOfEnrollmentId);
            _item.setEnrollmentId(_tmpEnrollmentId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            final long _tmpMembershipId;
            _tmpMembershipId = _cursor.getLong(_cursorIndexOfMembershipId);
            _item.setMembershipId(_tmpMembershipId);
            final boolean _tmpUnviewedAttendance;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnviewedAttendance);
            _tmpUnviewedAttendance = _tmp_2 != 0;
            _item.setUnviewedAttendance(_tmpUnviewedAttendance);
            final int _tmpUnviewedCount;
            _tmpUnviewedCount = _cursor.getInt(_cursorIndexOfUnviewedCount);
            _item.setUnviewedCount(_tmpUnviewedCount);
            final boolean _tmpAttendanceProblem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAttendanceProblem);
            _tmpAttendanceProblem = _tmp_3 != 0;
            _item.setAttendanceProblem(_tmpAttendanceProblem);
            final float _tmpAttendancePercent;
            // The column was written with bindDouble and is narrowed to float here to match the
            // setter.
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _item.setAttendancePercent(_tmpAttendancePercent);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _item.setAssignmentPercent(_tmpAssignmentPercent);
            final int _tmpDaysToMakeUp;
            _tmpDaysToMakeUp = _cursor.getInt(_cursorIndexOfDaysToMakeUp);
            _item.setDaysToMakeUp(_tmpDaysToMakeUp);
            final int _tmpAssignmentsToMakeUp;
            _tmpAssignmentsToMakeUp = _cursor.getInt(_cursorIndexOfAssignmentsToMakeUp);
            _item.setAssignmentsToMakeUp(_tmpAssignmentsToMakeUp);
            final boolean _tmpEnrolled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnrolled);
            _tmpEnrolled = _tmp_4 != 0;
            _item.setEnrolled(_tmpEnrolled);
            final boolean _tmpRegisterNeedsAttention;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRegisterNeedsAttention);
            _tmpRegisterNeedsAttention = _tmp_5 != 0;
            _item.setRegisterNeedsAttention(_tmpRegisterNeedsAttention);
            final int _tmpRegisteredState;
            _tmpRegisteredState = _cursor.getInt(_cursorIndexOfRegisteredState);
            _item.setRegisteredState(_tmpRegisteredState);
            final boolean _tmpGraduationNeedsAttention;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfGraduationNeedsAttention);
            _tmpGraduationNeedsAttention = _tmp_6 != 0;
            _item.setGraduationNeedsAttention(_tmpGraduationNeedsAttention);
            final boolean _tmpHasTranscripts;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasTranscripts);
            _tmpHasTranscripts = _tmp_7 != 0;
            _item.setHasTranscripts(_tmpHasTranscripts);
            final boolean _tmpGraduating;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfGraduating);
            _tmpGraduating = _tmp_8 != 0;
            _item.setGraduating(_tmpGraduating);
            final long _tmpGradYearId;
            _tmpGradYearId = _cursor.getLong(_cursorIndexOfGradYearId);
            _item.setGradYearId(_tmpGradYearId);
            final String _tmpGraduationYear;
            if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
              _tmpGraduationYear = null;
            } else {
              _tmpGraduationYear = _cursor.getString(_cursorIndexOfGraduationYear);
            }
            _item.setGraduationYear(_tmpGraduationYear);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStartsOn)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStartsOn);
            }
            // The stored term name goes back through the same converter instance that wrote it,
            // and a NULL column arrives as null.
            _item.setStartsOn(__termConverter.fromNameToTerm(_tmp_9));
            final int _tmpRegisteringForYear;
            _tmpRegisteringForYear = _cursor.getInt(_cursorIndexOfRegisteringForYear);
            _item.setRegisteringForYear(_tmpRegisteringForYear);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            // cached, written last by bind, is parsed by the same converter. A NULL column reaches
            // it as null.
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_10);
            _item.setCached(_tmpCached);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when this Callable is garbage collected. Each rerun by the
      // LiveData reuses _statement, so returning it to the pool after one run would let another
      // query overwrite it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one StudentAlert by id. It emits null while no row matches and recomputes after any
  // write to StudentAlert, including writes to other rows, so observers may see the same value
  // emitted again.
  @Override
  public LiveData<StudentAlert> findStudentAlertByIdLiveData(final long id) {
    final String _sql = "SELECT * FROM StudentAlert WHERE id = ?";
    // The pool hands out a query sized for one argument. It is bound once below and captured by
    // the Callable, so every rerun looks up the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Room's argument index starts at 1, matching the single ? in the SQL above.
    _statement.bindLong(_argIndex, id);
    // Only StudentAlert is tracked. A deleteAll therefore triggers a rerun, and the LiveData then
    // emits null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StudentAlert"}, false, new Callable<StudentAlert>() {
      @Override
      public StudentAlert call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfIndividualId = CursorUtil.getColumnIndexOrThrow(_cursor, "individualId");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHohUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hohUnitId");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfRegisteredAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredAlias");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelf");
          final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipId");
          final int _cursorIndexOfUnviewedAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "unviewedAttendance");
          final int _cursorIndexOfUnviewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unviewedCount");
          final int _cursorIndexOfAttendanceProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceProblem");
          final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
          final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
          final int _cursorIndexOfDaysToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToMakeUp");
          final int _cursorIndexOfAssignmentsToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsToMakeUp");
          final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
          final int _cursorIndexOfRegisterNeedsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "registerNeedsAttention");
          final int _cursorIndexOfRegisteredState = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredState");
          final int _cursorIndexOfGraduationNeedsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationNeedsAttention");
          final int _cursorIndexOfHasTranscripts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTranscripts");
          final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
          final int _cursorIndexOfGradYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradYearId");
          final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
          final int _cursorIndexOfStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "startsOn");
          final int _cursorIndexOfRegisteringForYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registeringForYear");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final StudentAlert _result;
          // Only the first row is used. With no match, the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            _result = new StudentAlert();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final long _tmpIndividualId;
            _tmpIndividualId = _cursor.getLong(_cursorIndexOfIndividualId);
            _result.setIndividualId(_tmpIndividualId);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            _result.setGender(__genderTypeConverter.fromOrdinalToGender(_tmpGender));
            final long _tmpHohUnitId;
            _tmpHohUnitId = _cursor.getLong(_cursorIndexOfHohUnitId);
            _result.setHohUnitId(_tmpHohUnitId);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _result.setImgUrl(_tmpImgUrl);
            final String _tmpPreferredName;
            if (_cursor.isNull(_cursorIndexOfPreferredName)) {
              _tmpPreferredName = null;
            } else {
              _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
            }
            _result.setPreferredName(_tmpPreferredName);
            final int _tmpAge;
            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            _result.setAge(_tmpAge);
            final long _tmpRegisteredAlias;
            _tmpRegisteredAlias = _cursor.getLong(_cursorIndexOfRegisteredAlias);
            _result.setRegisteredAlias(_tmpRegisteredAlias);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            final LocalDateTime _tmpDateOfBirth;
            _tmpDateOfBirth = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _result.setDateOfBirth(_tmpDateOfBirth);
            final boolean _tmpIsSelf;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelf);
            _tmpIsSelf = _tmp_1 != 0;
            _result.setSelf(_tmpIsSelf);
            final long _tmpEnrollmentId;
            _tmpEnrollmentId = _cursor.getLong(_cursorIndexOfEnrollmentId);
            _result.setEnrollmentId(_tmpEnrollmentId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setClassId(_tmpClassId);
            final long _tmpMembershipId;
            _tmpMembershipId = _cursor.getLong(_cursorIndexOfMembershipId);
            _result.setMembershipId(_tmpMembershipId);
            final boolean _tmpUnviewedAttendance;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUnviewedAttendance);
            _tmpUnviewedAttendance = _tmp_2 != 0;
            _result.setUnviewedAttendance(_tmpUnviewedAttendance);
            final int _tmpUnviewedCount;
            _tmpUnviewedCount = _cursor.getInt(_cursorIndexOfUnviewedCount);
            _result.setUnviewedCount(_tmpUnviewedCount);
            final boolean _tmpAttendanceProblem;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAttendanceProblem);
            _tmpAttendanceProblem = _tmp_3 != 0;
            _result.setAttendanceProblem(_tmpAttendanceProblem);
            final float _tmpAttendancePercent;
            _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
            _result.setAttendancePercent(_tmpAttendancePercent);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
            _result.setAssignmentPercent(_tmpAssignmentPercent);
            final int _tmpDaysToMakeUp;
            _tmpDaysToMakeUp = _cursor.getInt(_cursorIndexOfDaysToMakeUp);
            _result.setDaysToMakeUp(_tmpDaysToMakeUp);
            final int _tmpAssignmentsToMakeUp;
            _tmpAssignmentsToMakeUp = _cursor.getInt(_cursorIndexOfAssignmentsToMakeUp);
            _result.setAssignmentsToMakeUp(_tmpAssignmentsToMakeUp);
            final boolean _tmpEnrolled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEnrolled);
            _tmpEnrolled = _tmp_4 != 0;
            _result.setEnrolled(_tmpEnrolled);
            final boolean _tmpRegisterNeedsAttention;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfRegisterNeedsAttention);
            _tmpRegisterNeedsAttention = _tmp_5 != 0;
            _result.setRegisterNeedsAttention(_tmpRegisterNeedsAttention);
            final int _tmpRegisteredState;
            _tmpRegisteredState = _cursor.getInt(_cursorIndexOfRegisteredState);
            _result.setRegisteredState(_tmpRegisteredState);
            final boolean _tmpGraduationNeedsAttention;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfGraduationNeedsAttention);
            _tmpGraduationNeedsAttention = _tmp_6 != 0;
            _result.setGraduationNeedsAttention(_tmpGraduationNeedsAttention);
            final boolean _tmpHasTranscripts;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHasTranscripts);
            _tmpHasTranscripts = _tmp_7 != 0;
            _result.setHasTranscripts(_tmpHasTranscripts);
            final boolean _tmpGraduating;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfGraduating);
            _tmpGraduating = _tmp_8 != 0;
            _result.setGraduating(_tmpGraduating);
            final long _tmpGradYearId;
            _tmpGradYearId = _cursor.getLong(_cursorIndexOfGradYearId);
            _result.setGradYearId(_tmpGradYearId);
            final String _tmpGraduationYear;
            if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
              _tmpGraduationYear = null;
            } else {
              _tmpGraduationYear = _cursor.getString(_cursorIndexOfGraduationYear);
            }
            _result.setGraduationYear(_tmpGraduationYear);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfStartsOn)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfStartsOn);
            }
            _result.setStartsOn(__termConverter.fromNameToTerm(_tmp_9));
            final int _tmpRegisteringForYear;
            _tmpRegisteringForYear = _cursor.getInt(_cursorIndexOfRegisteringForYear);
            _result.setRegisteringForYear(_tmpRegisteringForYear);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_10);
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

  // Blocking form of the lookup above. It runs once on the caller's thread and returns null when
  // no row has this id. Room rejects the query on the main thread unless the database allows
  // main-thread queries.
  @Override
  public StudentAlert findStudentAlertById(final long id) {
    final String _sql = "SELECT * FROM StudentAlert WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before the transaction check. A failed check would leave the acquired
    // statement unreleased, since the try block starts only after the query runs.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // With no LiveData involved, the cursor and the pooled statement both belong to this call and
    // are freed in its own finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfIndividualId = CursorUtil.getColumnIndexOrThrow(_cursor, "individualId");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHohUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "hohUnitId");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfPreferredName = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredName");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfRegisteredAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredAlias");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelf");
      final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
      final int _cursorIndexOfMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipId");
      final int _cursorIndexOfUnviewedAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "unviewedAttendance");
      final int _cursorIndexOfUnviewedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unviewedCount");
      final int _cursorIndexOfAttendanceProblem = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceProblem");
      final int _cursorIndexOfAttendancePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "attendancePercent");
      final int _cursorIndexOfAssignmentPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentPercent");
      final int _cursorIndexOfDaysToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "daysToMakeUp");
      final int _cursorIndexOfAssignmentsToMakeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsToMakeUp");
      final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
      final int _cursorIndexOfRegisterNeedsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "registerNeedsAttention");
      final int _cursorIndexOfRegisteredState = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredState");
      final int _cursorIndexOfGraduationNeedsAttention = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationNeedsAttention");
      final int _cursorIndexOfHasTranscripts = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTranscripts");
      final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
      final int _cursorIndexOfGradYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradYearId");
      final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
      final int _cursorIndexOfStartsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "startsOn");
      final int _cursorIndexOfRegisteringForYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registeringForYear");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      final StudentAlert _result;
      // A missing id gives null. When more than one row matched, only the first returned would be
      // mapped.
      if (_cursor.moveToFirst()) {
        _result = new StudentAlert();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final long _tmpIndividualId;
        _tmpIndividualId = _cursor.getLong(_cursorIndexOfIndividualId);
        _result.setIndividualId(_tmpIndividualId);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(__genderTypeConverter.fromOrdinalToGender(_tmpGender));
        final long _tmpHohUnitId;
        _tmpHohUnitId = _cursor.getLong(_cursorIndexOfHohUnitId);
        _result.setHohUnitId(_tmpHohUnitId);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result.setImgUrl(_tmpImgUrl);
        final String _tmpPreferredName;
        if (_cursor.isNull(_cursorIndexOfPreferredName)) {
          _tmpPreferredName = null;
        } else {
          _tmpPreferredName = _cursor.getString(_cursorIndexOfPreferredName);
        }
        _result.setPreferredName(_tmpPreferredName);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final long _tmpRegisteredAlias;
        _tmpRegisteredAlias = _cursor.getLong(_cursorIndexOfRegisteredAlias);
        _result.setRegisteredAlias(_tmpRegisteredAlias);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDateOfBirth);
        }
        final LocalDateTime _tmpDateOfBirth;
        _tmpDateOfBirth = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
        _result.setDateOfBirth(_tmpDateOfBirth);
        final boolean _tmpIsSelf;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelf);
        _tmpIsSelf = _tmp_1 != 0;
        _result.setSelf(_tmpIsSelf);
        final long _tmpEnrollmentId;
        _tmpEnrollmentId = _cursor.getLong(_cursorIndexOfEnrollmentId);
        _result.setEnrollmentId(_tmpEnrollmentId);
        final long _tmpClassId;
        _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
        _result.setClassId(_tmpClassId);
        final long _tmpMembershipId;
        _tmpMembershipId = _cursor.getLong(_cursorIndexOfMembershipId);
        _result.setMembershipId(_tmpMembershipId);
        final boolean _tmpUnviewedAttendance;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUnviewedAttendance);
        _tmpUnviewedAttendance = _tmp_2 != 0;
        _result.setUnviewedAttendance(_tmpUnviewedAttendance);
        final int _tmpUnviewedCount;
        _tmpUnviewedCount = _cursor.getInt(_cursorIndexOfUnviewedCount);
        _result.setUnviewedCount(_tmpUnviewedCount);
        final boolean _tmpAttendanceProblem;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAttendanceProblem);
        _tmpAttendanceProblem = _tmp_3 != 0;
        _result.setAttendanceProblem(_tmpAttendanceProblem);
        final float _tmpAttendancePercent;
        _tmpAttendancePercent = _cursor.getFloat(_cursorIndexOfAttendancePercent);
        _result.setAttendancePercent(_tmpAttendancePercent);
        final float _tmpAssignmentPercent;
        _tmpAssignmentPercent = _cursor.getFloat(_cursorIndexOfAssignmentPercent);
        _result.setAssignmentPercent(_tmpAssignmentPercent);
        final int _tmpDaysToMakeUp;
        _tmpDaysToMakeUp = _cursor.getInt(_cursorIndexOfDaysToMakeUp);
        _result.setDaysToMakeUp(_tmpDaysToMakeUp);
        final int _tmpAssignmentsToMakeUp;
        _tmpAssignmentsToMakeUp = _cursor.getInt(_cursorIndexOfAssignmentsToMakeUp);
        _result.setAssignmentsToMakeUp(_tmpAssignmentsToMakeUp);
        final boolean _tmpEnrolled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEnrolled);
        _tmpEnrolled = _tmp_4 != 0;
        _result.setEnrolled(_tmpEnrolled);
        final boolean _tmpRegisterNeedsAttention;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRegisterNeedsAttention);
        _tmpRegisterNeedsAttention = _tmp_5 != 0;
        _result.setRegisterNeedsAttention(_tmpRegisterNeedsAttention);
        final int _tmpRegisteredState;
        _tmpRegisteredState = _cursor.getInt(_cursorIndexOfRegisteredState);
        _result.setRegisteredState(_tmpRegisteredState);
        final boolean _tmpGraduationNeedsAttention;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfGraduationNeedsAttention);
        _tmpGraduationNeedsAttention = _tmp_6 != 0;
        _result.setGraduationNeedsAttention(_tmpGraduationNeedsAttention);
        final boolean _tmpHasTranscripts;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHasTranscripts);
        _tmpHasTranscripts = _tmp_7 != 0;
        _result.setHasTranscripts(_tmpHasTranscripts);
        final boolean _tmpGraduating;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfGraduating);
        _tmpGraduating = _tmp_8 != 0;
        _result.setGraduating(_tmpGraduating);
        final long _tmpGradYearId;
        _tmpGradYearId = _cursor.getLong(_cursorIndexOfGradYearId);
        _result.setGradYearId(_tmpGradYearId);
        final String _tmpGraduationYear;
        if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
          _tmpGraduationYear = null;
        } else {
          _tmpGraduationYear = _cursor.getString(_cursorIndexOfGraduationYear);
        }
        _result.setGraduationYear(_tmpGraduationYear);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStartsOn)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStartsOn);
        }
        _result.setStartsOn(__termConverter.fromNameToTerm(_tmp_9));
        final int _tmpRegisteringForYear;
        _tmpRegisteringForYear = _cursor.getInt(_cursorIndexOfRegisteringForYear);
        _result.setRegisteringForYear(_tmpRegisteringForYear);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCached);
        }
        final LocalDateTime _tmpCached;
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_10);
        _result.setCached(_tmpCached);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query to Room's pool after the cursor is closed. Both steps run even when
      // building the result throws.
      _statement.release();
    }
  }

  // The student id is compared against SemesterInfo.id, so a semester row is found only when it
  // was inserted with that id. Inserting a SemesterInfo with id 42, for example, makes it visible
  // to findSemesterInfoByStudent(42).
  @Override
  public LiveData<SemesterInfo> findSemesterInfoByStudent(final long studentId) {
    // LIMIT 1 caps the result at one row. Any extra matches would be ignored, since moveToFirst
    // reads only the first.
    final String _sql = "SELECT * FROM SemesterInfo WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Only SemesterInfo changes trigger a rerun. Refreshing StudentAlert for the same student does
    // not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SemesterInfo"}, false, new Callable<SemesterInfo>() {
      @Override
      public SemesterInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgramNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "programNumber");
          final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "principal");
          final int _cursorIndexOfPrincipalPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "principalPhone");
          final int _cursorIndexOfPrincipalEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "principalEmail");
          final int _cursorIndexOfSeminaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "seminaryName");
          final int _cursorIndexOfSeminaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "seminaryPhone");
          final int _cursorIndexOfSeminaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "seminaryEmail");
          final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
          final int _cursorIndexOfTeacherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherPhone");
          final int _cursorIndexOfTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherEmail");
          final int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
          final int _cursorIndexOfSchoolYear = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYear");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final SemesterInfo _result;
          // No SemesterInfo with this id means the LiveData emits null, which observers must
          // handle until the row is inserted.
          if (_cursor.moveToFirst()) {
            _result = new SemesterInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpProgramNumber;
            if (_cursor.isNull(_cursorIndexOfProgramNumber)) {
              _tmpProgramNumber = null;
            } else {
              _tmpProgramNumber = _cursor.getString(_cursorIndexOfProgramNumber);
            }
            _result.setProgramNumber(_tmpProgramNumber);
            final String _tmpPrincipal;
            if (_cursor.isNull(_cursorIndexOfPrincipal)) {
              _tmpPrincipal = null;
            } else {
              _tmpPrincipal = _cursor.getString(_cursorIndexOfPrincipal);
            }
            _result.setPrincipal(_tmpPrincipal);
            final String _tmpPrincipalPhone;
            if (_cursor.isNull(_cursorIndexOfPrincipalPhone)) {
              _tmpPrincipalPhone = null;
            } else {
              _tmpPrincipalPhone = _cursor.getString(_cursorIndexOfPrincipalPhone);
            }
            _result.setPrincipalPhone(_tmpPrincipalPhone);
            final String _tmpPrincipalEmail;
            if (_cursor.isNull(_cursorIndexOfPrincipalEmail)) {
              _tmpPrincipalEmail = null;
            } else {
              _tmpPrincipalEmail = _cursor.getString(_cursorIndexOfPrincipalEmail);
            }
            _result.setPrincipalEmail(_tmpPrincipalEmail);
            final String _tmpSeminaryName;
            if (_cursor.isNull(_cursorIndexOfSeminaryName)) {
              _tmpSeminaryName = null;
            } else {
              _tmpSeminaryName = _cursor.getString(_cursorIndexOfSeminaryName);
            }
            _result.setSeminaryName(_tmpSeminaryName);
            final String _tmpSeminaryPhone;
            if (_cursor.isNull(_cursorIndexOfSeminaryPhone)) {
              _tmpSeminaryPhone = null;
            } else {
              _tmpSeminaryPhone = _cursor.getString(_cursorIndexOfSeminaryPhone);
            }
            _result.setSeminaryPhone(_tmpSeminaryPhone);
            final String _tmpSeminaryEmail;
            if (_cursor.isNull(_cursorIndexOfSeminaryEmail)) {
              _tmpSeminaryEmail = null;
            } else {
              _tmpSeminaryEmail = _cursor.getString(_cursorIndexOfSeminaryEmail);
            }
            _result.setSeminaryEmail(_tmpSeminaryEmail);
            final String _tmpTeacher;
            if (_cursor.isNull(_cursorIndexOfTeacher)) {
              _tmpTeacher = null;
            } else {
              _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
            }
            _result.setTeacher(_tmpTeacher);
            final String _tmpTeacherPhone;
            if (_cursor.isNull(_cursorIndexOfTeacherPhone)) {
              _tmpTeacherPhone = null;
            } else {
              _tmpTeacherPhone = _cursor.getString(_cursorIndexOfTeacherPhone);
            }
            _result.setTeacherPhone(_tmpTeacherPhone);
            final String _tmpTeacherEmail;
            if (_cursor.isNull(_cursorIndexOfTeacherEmail)) {
              _tmpTeacherEmail = null;
            } else {
              _tmpTeacherEmail = _cursor.getString(_cursorIndexOfTeacherEmail);
            }
            _result.setTeacherEmail(_tmpTeacherEmail);
            final String _tmpTermName;
            if (_cursor.isNull(_cursorIndexOfTermName)) {
              _tmpTermName = null;
            } else {
              _tmpTermName = _cursor.getString(_cursorIndexOfTermName);
            }
            _result.setTermName(_tmpTermName);
            final String _tmpSchoolYear;
            if (_cursor.isNull(_cursorIndexOfSchoolYear)) {
              _tmpSchoolYear = null;
            } else {
              _tmpSchoolYear = _cursor.getString(_cursorIndexOfSchoolYear);
            }
            _result.setSchoolYear(_tmpSchoolYear);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            // cached is the only SemesterInfo column that needs a converter. Every other column
            // maps straight to a String or long setter.
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _result.setCached(_tmpCached);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other LiveData readers, the pooled query is kept until this Callable is
      // collected, because the tracker may run it again after each SemesterInfo write.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes at most two guardian contacts of a student. ORDER BY isPrimary DESC puts rows stored
  // with 1 ahead of rows stored with 0, and LIMIT 2 then cuts the list. For contacts A (primary),
  // B and C of one student, the list is A followed by B or C, and the SQL does not fix which.
  @Override
  public LiveData<List<GuardianContact>> findContactsByStudentIdLiveData(final long studentId) {
    // With no primary contact, the two rows returned are whichever SQLite yields first among the
    // zeros.
    final String _sql = "SELECT * FROM GuardianContact WHERE studentId = ? ORDER BY isPrimary DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Any write to GuardianContact, for any student, reruns this query and emits a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuardianContact"}, false, new Callable<List<GuardianContact>>() {
      @Override
      public List<GuardianContact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfPreferredContactMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactMethod");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTextMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageNumber");
          final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "homePhone");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
          final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // The list holds between zero and two elements. A student with no contacts yields an
          // empty list.
          final List<GuardianContact> _result = new ArrayList<GuardianContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GuardianContact _item;
            _item = new GuardianContact();
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _item.setContactId(_tmpContactId);
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            _item.setStudentId(_tmpStudentId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPreferredContactMethod)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPreferredContactMethod);
            }
            final PreferredContactType _tmpPreferredContactMethod;
            // The stored name text, or null for a NULL column, goes back through the shared
            // contact-type converter.
            _tmpPreferredContactMethod = __preferredContactTypeConverter.fromNameToPreferredContactType(_tmp);
            _item.setPreferredContactMethod(_tmpPreferredContactMethod);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpTextMessageNumber;
            if (_cursor.isNull(_cursorIndexOfTextMessageNumber)) {
              _tmpTextMessageNumber = null;
            } else {
              _tmpTextMessageNumber = _cursor.getString(_cursorIndexOfTextMessageNumber);
            }
            _item.setTextMessageNumber(_tmpTextMessageNumber);
            final long _tmpTextCountryId;
            _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
            _item.setTextCountryId(_tmpTextCountryId);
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
            final String _tmpHomePhone;
            if (_cursor.isNull(_cursorIndexOfHomePhone)) {
              _tmpHomePhone = null;
            } else {
              _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
            }
            _item.setHomePhone(_tmpHomePhone);
            final String _tmpCellPhone;
            if (_cursor.isNull(_cursorIndexOfCellPhone)) {
              _tmpCellPhone = null;
            } else {
              _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            }
            _item.setCellPhone(_tmpCellPhone);
            final String _tmpWorkPhone;
            if (_cursor.isNull(_cursorIndexOfWorkPhone)) {
              _tmpWorkPhone = null;
            } else {
              _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
            }
            _item.setWorkPhone(_tmpWorkPhone);
            final String _tmpAddress1;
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
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _item.setCountryName(_tmpCountryName);
            final boolean _tmpIsPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_1 != 0;
            // A stored 1 becomes true, so a primary contact, which the ORDER BY places first, also
            // reports itself as primary.
            _item.setPrimary(_tmpIsPrimary);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_2);
            _item.setCached(_tmpCached);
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

  // Blocking form of the two-contact lookup above, with the same ordering and limit. It returns an
  // empty list, not null, when the student has no contacts.
  @Override
  public List<GuardianContact> findContactsByStudentId(final long studentId) {
    final String _sql = "SELECT * FROM GuardianContact WHERE studentId = ? ORDER BY isPrimary DESC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Performs the same suspending-transaction check as the other blocking readers before touching
    // the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfPreferredContactMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactMethod");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTextMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageNumber");
      final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "homePhone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      // This list also holds at most two elements, because the LIMIT is applied in SQL before any
      // row is read.
      final List<GuardianContact> _result = new ArrayList<GuardianContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GuardianContact _item;
        _item = new GuardianContact();
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpStudentId;
        _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
        _item.setStudentId(_tmpStudentId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPreferredContactMethod)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPreferredContactMethod);
        }
        final PreferredContactType _tmpPreferredContactMethod;
        _tmpPreferredContactMethod = __preferredContactTypeConverter.fromNameToPreferredContactType(_tmp);
        _item.setPreferredContactMethod(_tmpPreferredContactMethod);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpTextMessageNumber;
        if (_cursor.isNull(_cursorIndexOfTextMessageNumber)) {
          _tmpTextMessageNumber = null;
        } else {
          _tmpTextMessageNumber = _cursor.getString(_cursorIndexOfTextMessageNumber);
        }
        _item.setTextMessageNumber(_tmpTextMessageNumber);
        final long _tmpTextCountryId;
        _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
        _item.setTextCountryId(_tmpTextCountryId);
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
        final String _tmpHomePhone;
        if (_cursor.isNull(_cursorIndexOfHomePhone)) {
          _tmpHomePhone = null;
        } else {
          _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
        }
        _item.setHomePhone(_tmpHomePhone);
        final String _tmpCellPhone;
        if (_cursor.isNull(_cursorIndexOfCellPhone)) {
          _tmpCellPhone = null;
        } else {
          _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        }
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpWorkPhone;
        if (_cursor.isNull(_cursorIndexOfWorkPhone)) {
          _tmpWorkPhone = null;
        } else {
          _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        }
        _item.setWorkPhone(_tmpWorkPhone);
        final String _tmpAddress1;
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
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _item.setCountryName(_tmpCountryName);
        final boolean _tmpIsPrimary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary);
        _tmpIsPrimary = _tmp_1 != 0;
        _item.setPrimary(_tmpIsPrimary);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCached);
        }
        final LocalDateTime _tmpCached;
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_2);
        _item.setCached(_tmpCached);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Freed here rather than in a finalize method, since this query runs only once.
      _statement.release();
    }
  }

  // Observes a single contact by its own contactId, not by student. It emits null until a matching
  // row exists, and again after the contact is removed.
  @Override
  public LiveData<GuardianContact> findContactByIdLiveData(final long contactId) {
    // LIMIT 1 caps the result at one row; the contact's studentId plays no part in the match.
    final String _sql = "SELECT * FROM GuardianContact WHERE contactId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    // Changes to any GuardianContact row rerun this lookup, even when the row with this contactId
    // is unaffected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GuardianContact"}, false, new Callable<GuardianContact>() {
      @Override
      public GuardianContact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfPreferredContactMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactMethod");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTextMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageNumber");
          final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "homePhone");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
          final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final GuardianContact _result;
          if (_cursor.moveToFirst()) {
            _result = new GuardianContact();
            final long _tmpContactId;
            _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
            _result.setContactId(_tmpContactId);
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            _result.setStudentId(_tmpStudentId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPreferredContactMethod)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPreferredContactMethod);
            }
            final PreferredContactType _tmpPreferredContactMethod;
            _tmpPreferredContactMethod = __preferredContactTypeConverter.fromNameToPreferredContactType(_tmp);
            _result.setPreferredContactMethod(_tmpPreferredContactMethod);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpTextMessageNumber;
            if (_cursor.isNull(_cursorIndexOfTextMessageNumber)) {
              _tmpTextMessageNumber = null;
            } else {
              _tmpTextMessageNumber = _cursor.getString(_cursorIndexOfTextMessageNumber);
            }
            _result.setTextMessageNumber(_tmpTextMessageNumber);
            final long _tmpTextCountryId;
            _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
            _result.setTextCountryId(_tmpTextCountryId);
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
            final String _tmpHomePhone;
            if (_cursor.isNull(_cursorIndexOfHomePhone)) {
              _tmpHomePhone = null;
            } else {
              _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
            }
            _result.setHomePhone(_tmpHomePhone);
            final String _tmpCellPhone;
            if (_cursor.isNull(_cursorIndexOfCellPhone)) {
              _tmpCellPhone = null;
            } else {
              _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            }
            _result.setCellPhone(_tmpCellPhone);
            final String _tmpWorkPhone;
            if (_cursor.isNull(_cursorIndexOfWorkPhone)) {
              _tmpWorkPhone = null;
            } else {
              _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
            }
            _result.setWorkPhone(_tmpWorkPhone);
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
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            _result.setCountryName(_tmpCountryName);
            final boolean _tmpIsPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary);
            _tmpIsPrimary = _tmp_1 != 0;
            _result.setPrimary(_tmpIsPrimary);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_2);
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

  // Blocking single-contact lookup. It returns null when no contact has this id, and the pooled
  // statement is released before returning.
  @Override
  public GuardianContact findContactById(final long contactId) {
    final String _sql = "SELECT * FROM GuardianContact WHERE contactId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfPreferredContactMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactMethod");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTextMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageNumber");
      final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "homePhone");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "workPhone");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      final GuardianContact _result;
      // When a row exists, every field is set on the new object, nullable ones as null when the
      // column is NULL.
      if (_cursor.moveToFirst()) {
        _result = new GuardianContact();
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final long _tmpStudentId;
        _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
        _result.setStudentId(_tmpStudentId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPreferredContactMethod)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPreferredContactMethod);
        }
        final PreferredContactType _tmpPreferredContactMethod;
        _tmpPreferredContactMethod = __preferredContactTypeConverter.fromNameToPreferredContactType(_tmp);
        _result.setPreferredContactMethod(_tmpPreferredContactMethod);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpTextMessageNumber;
        if (_cursor.isNull(_cursorIndexOfTextMessageNumber)) {
          _tmpTextMessageNumber = null;
        } else {
          _tmpTextMessageNumber = _cursor.getString(_cursorIndexOfTextMessageNumber);
        }
        _result.setTextMessageNumber(_tmpTextMessageNumber);
        final long _tmpTextCountryId;
        _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
        _result.setTextCountryId(_tmpTextCountryId);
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
        final String _tmpHomePhone;
        if (_cursor.isNull(_cursorIndexOfHomePhone)) {
          _tmpHomePhone = null;
        } else {
          _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
        }
        _result.setHomePhone(_tmpHomePhone);
        final String _tmpCellPhone;
        if (_cursor.isNull(_cursorIndexOfCellPhone)) {
          _tmpCellPhone = null;
        } else {
          _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        }
        _result.setCellPhone(_tmpCellPhone);
        final String _tmpWorkPhone;
        if (_cursor.isNull(_cursorIndexOfWorkPhone)) {
          _tmpWorkPhone = null;
        } else {
          _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        }
        _result.setWorkPhone(_tmpWorkPhone);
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
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        _result.setCountryName(_tmpCountryName);
        final boolean _tmpIsPrimary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimary);
        _tmpIsPrimary = _tmp_1 != 0;
        _result.setPrimary(_tmpIsPrimary);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCached);
        }
        final LocalDateTime _tmpCached;
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_2);
        _result.setCached(_tmpCached);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Unlike the other readers, this builds StudentContact through its constructor. Every column is
  // read into a local first, then passed in the order studentId, preferredContactMethod, email,
  // textMessageNumber, textCountryId, cached, countryCode, countryName. Returns null when the
  // student has no contact row.
  @Override
  public StudentContact findStudentContactById(final long studentId) {
    // Filters on studentId with LIMIT 1, so at most one contact per student is ever returned.
    final String _sql = "SELECT * FROM StudentContact WHERE studentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfPreferredContactMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactMethod");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTextMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageNumber");
      final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final StudentContact _result;
      if (_cursor.moveToFirst()) {
        final long _tmpStudentId;
        _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
        final PreferredContactType _tmpPreferredContactMethod;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPreferredContactMethod)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPreferredContactMethod);
        }
        // The enum is rebuilt before the constructor call, because the constructor receives the
        // converted type and not the stored text.
        _tmpPreferredContactMethod = __preferredContactTypeConverter.fromNameToPreferredContactType(_tmp);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpTextMessageNumber;
        if (_cursor.isNull(_cursorIndexOfTextMessageNumber)) {
          _tmpTextMessageNumber = null;
        } else {
          _tmpTextMessageNumber = _cursor.getString(_cursorIndexOfTextMessageNumber);
        }
        final long _tmpTextCountryId;
        _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
        final LocalDateTime _tmpCached;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCached);
        }
        // cached is parsed in the same sequence position it holds in the table, just before the
        // two country columns.
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        // Argument order must line up with the constructor's parameters. Swapping email and
        // textMessageNumber, for example, would compile but store each value in the other field.
        _result = new StudentContact(_tmpStudentId,_tmpPreferredContactMethod,_tmpEmail,_tmpTextMessageNumber,_tmpTextCountryId,_tmpCached,_tmpCountryCode,_tmpCountryName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of the single-student contact lookup. It emits null until a row exists and
  // recomputes after any write to StudentContact.
  @Override
  public LiveData<StudentContact> findStudentContactByIdLiveData(final long studentId) {
    final String _sql = "SELECT * FROM StudentContact WHERE studentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Only StudentContact is tracked, so changes to the guardian contacts of the same student do
    // not trigger it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StudentContact"}, false, new Callable<StudentContact>() {
      @Override
      public StudentContact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfPreferredContactMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredContactMethod");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTextMessageNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "textMessageNumber");
          final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final StudentContact _result;
          if (_cursor.moveToFirst()) {
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            final PreferredContactType _tmpPreferredContactMethod;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPreferredContactMethod)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPreferredContactMethod);
            }
            _tmpPreferredContactMethod = __preferredContactTypeConverter.fromNameToPreferredContactType(_tmp);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTextMessageNumber;
            if (_cursor.isNull(_cursorIndexOfTextMessageNumber)) {
              _tmpTextMessageNumber = null;
            } else {
              _tmpTextMessageNumber = _cursor.getString(_cursorIndexOfTextMessageNumber);
            }
            final long _tmpTextCountryId;
            _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
            final LocalDateTime _tmpCached;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCached);
            }
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            // This is the same constructor call and argument order as the blocking version, so
            // both readers produce equal objects for one row.
            _result = new StudentContact(_tmpStudentId,_tmpPreferredContactMethod,_tmpEmail,_tmpTextMessageNumber,_tmpTextCountryId,_tmpCached,_tmpCountryCode,_tmpCountryName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Kept until collection, for the same reason as the other LiveData readers: each rerun
      // reuses the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads only the cached column of the StudentAlert row with this id. ORDER BY cached DESC picks
  // the value that sorts last as text when more than one row matches. No matching row gives null.
  @Override
  public LocalDateTime findOldestCacheDate(final long studentId) {
    // With DESC order, SQLite puts NULL after any text, so a NULL cached is chosen only when no
    // matching row has a value.
    final String _sql = "SELECT cached FROM StudentAlert WHERE id = ? ORDER BY cached DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The student id is bound to StudentAlert.id, the same column that findStudentAlertById
    // matches.
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // Column 0 is cached, the only selected column, so the index is fixed rather than looked
        // up by name.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // A NULL cached reaches the converter as null, and the method returns whatever the
        // converter gives for it.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same extraction as the id-based overload, but over the whole table and in ascending order.
  @Override
  public LocalDateTime findOldestCacheDate() {
    // Has no id filter, so it covers every StudentAlert row. The value that sorts first as text
    // wins, and an empty table gives null.
    final String _sql = "SELECT cached FROM StudentAlert ORDER BY cached ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // SQLite sorts NULL before any text in ascending order. A single row with a NULL cached
        // makes this branch run, and the converter then receives null even when other rows hold
        // dates.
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
      _statement.release();
    }
  }

  // Returns the cached time of the SemesterInfo row whose id equals the student id, the row
  // findSemesterInfoByStudent reads. The DESC order only matters if several rows match, and no row
  // gives null.
  @Override
  public LocalDateTime findOldestSemesterCacheDate(final long studentId) {
    final String _sql = "SELECT cached FROM SemesterInfo WHERE id = ? ORDER BY cached DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with findSemesterInfoByStudent, the value is compared with SemesterInfo.id, so a semester
    // stored under a different id is not seen here.
    _statement.bindLong(_argIndex, studentId);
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
        // The converter decides the result for both parsed text and a NULL column.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalDateTime findOldestContactCacheDate(final long studentId) {
    // Covers all guardian contacts of the student, not just the up to two returned by
    // findContactsByStudentId. The value that sorts first as text wins.
    final String _sql = "SELECT cached FROM GuardianContact WHERE studentId = ? ORDER BY cached ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the student id to studentId, not contactId, so every contact of that student takes
    // part in the ordering.
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        // Ascending order puts NULL first, so a single contact with no cached value makes this
        // return the converter's result for null.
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
      _statement.release();
    }
  }

  // Reads the cached time of the student's StudentContact row, matched on studentId. DESC order
  // picks the value that sorts last as text when more than one row matches, and no row gives null.
  @Override
  public LocalDateTime findOldestStudentContactCacheDate(final long studentId) {
    final String _sql = "SELECT cached FROM StudentContact WHERE studentId = ? ORDER BY cached DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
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
        // A NULL cached, or no parsable text, leaves the result to the converter, as in the other
        // cache-date readers.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the cached time of one guardian contact by its contactId. It returns null when that
  // contact is absent, and otherwise the converter's result for the stored text or NULL.
  @Override
  public LocalDateTime findContactCacheDate(final long contactId) {
    // The DESC ordering only matters if several rows share this contactId. With one match, it
    // simply returns that row's cached value.
    final String _sql = "SELECT cached FROM GuardianContact WHERE contactId = ? ORDER BY cached DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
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
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every converter this class uses is created in its own fields
  // above, so none has to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
