/*
 * Stores and reads YouthInfo rows in a Room database through suspend functions and Kotlin Flows.
 * Each write method runs one of four statement adapters, or the shared ward-clearing statement,
 * inside a transaction started through CoroutinesRoom.execute, so a failure part-way rolls back
 * the whole call. The adapters and the four read methods map fifteen columns in both directions.
 * Nullable Booleans become 1, 0 or NULL, two enums are stored as their constant names, and
 * lastUpdate passes through a DateTimeTextConverter. Reads either run once with a cancellation
 * signal or return a Flow that Room runs again whenever the YouthInfo table changes.
 */
package org.valnoria.sni.seminary.datasource.database.leader;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/**
 * Implements YouthInfoDao against the RoomDatabase given to the constructor. Every adapter and the
 * shared statement are built once there and then reused by every call, so they are all tied to
 * that one database.
 */
@SuppressWarnings("unchecked")
public final class YouthInfoDao_Impl implements YouthInfoDao {
  /**
   * One converter instance shared by every bind and every read in this class, turning lastUpdate
   * into text and back. Both directions must agree on the text form, or a stored row will not read
   * back as the same LocalDateTime.
   */
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  /**
   * Database that every adapter, statement and query here runs against. The begin, success and end
   * transaction calls in the write methods all go to this object.
   */
  private final RoomDatabase __db;

  /**
   * Plain insert used by insert(...). Its INSERT OR ABORT fails on a row with a clashing key
   * instead of overwriting it.
   */
  private final EntityInsertionAdapter<YouthInfo> __insertionAdapterOfYouthInfo;

  /**
   * Insert used by save(...). Its INSERT OR REPLACE swaps out a row with the same key, so save
   * works as an upsert.
   */
  private final EntityInsertionAdapter<YouthInfo> __insertionAdapterOfYouthInfo_1;

  /**
   * Delete adapter. It binds only wardId and id, so the other fields of the object passed in play
   * no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<YouthInfo> __deletionAdapterOfYouthInfo;

  /**
   * Update adapter that rewrites all fifteen columns of the row found by the object's wardId and
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<YouthInfo> __updateAdapterOfYouthInfo;

  /**
   * Shared statement behind empty(int). It is acquired and released around each call rather than
   * prepared anew each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Builds every adapter and the shared statement up front against the same database. None of them
   * runs any SQL until a DAO method uses it.
   */
  public YouthInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYouthInfo = new EntityInsertionAdapter<YouthInfo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 15 used below. Adding or moving a
        // column means changing both the SQL and the binds together.
        return "INSERT OR ABORT INTO `YouthInfo` (`wardId`,`id`,`name`,`studentId`,`registrationStatus`,`reasonNotAttending`,`needsAlert`,`missingGradCredit`,`graduationYear`,`legalAgreementSigned`,`registrationNeeded`,`lowAttendance`,`graduationYearId`,`isRegistrationReady`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YouthInfo value) {
        // wardId and id are bound without a null check, unlike every field after them, which may
        // be null and then gets bindNull.
        stmt.bindLong(1, value.getWardId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The null check keeps a missing studentId as SQL NULL rather than 0.
        if (value.getStudentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStudentId());
        }
        if (value.getRegistrationStatus() == null) {
          stmt.bindNull(5);
        } else {
          // Enum fields are stored as their constant names, for example REGISTERED, through the
          // private converter near the end of the class.
          stmt.bindString(5, __RegistrationStatus_enumToString(value.getRegistrationStatus()));
        }
        if (value.getReasonNotAttending() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __ReasonNotAttending_enumToString(value.getReasonNotAttending()));
        }
        final Integer _tmp;
        // A nullable Boolean maps to three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0. The other five flags below follow the same pattern.
        _tmp = value.getNeedsAlert() == null ? null : (value.getNeedsAlert() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getMissingGradCredit() == null ? null : (value.getMissingGradCredit() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // graduationYear is text, while graduationYearId at index 13 is a separate integer column.
        // The two are bound independently, and nothing here keeps them in step.
        if (value.getGraduationYear() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGraduationYear());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getLegalAgreementSigned() == null ? null : (value.getLegalAgreementSigned() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getRegistrationNeeded() == null ? null : (value.getRegistrationNeeded() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getLowAttendance() == null ? null : (value.getLowAttendance() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        // graduationYearId, like studentId, is a nullable integer bound as a long.
        if (value.getGraduationYearId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGraduationYearId());
        }
        final Integer _tmp_5;
        _tmp_5 = value.isRegistrationReady() == null ? null : (value.isRegistrationReady() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        final String _tmp_6;
        // The converter's result, not the raw LocalDateTime, decides whether column 15 gets NULL.
        // A null string from the converter therefore stores NULL.
        _tmp_6 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getLastUpdate());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
      }
    };
    // Binds exactly as the insert adapter above does; only the conflict clause in its SQL differs.
    // Any change to the column mapping has to be made in both adapters.
    this.__insertionAdapterOfYouthInfo_1 = new EntityInsertionAdapter<YouthInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row matching the key is deleted and the new one is inserted. Every
        // column then takes the new object's value, nulls included.
        return "INSERT OR REPLACE INTO `YouthInfo` (`wardId`,`id`,`name`,`studentId`,`registrationStatus`,`reasonNotAttending`,`needsAlert`,`missingGradCredit`,`graduationYear`,`legalAgreementSigned`,`registrationNeeded`,`lowAttendance`,`graduationYearId`,`isRegistrationReady`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YouthInfo value) {
        stmt.bindLong(1, value.getWardId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStudentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStudentId());
        }
        if (value.getRegistrationStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __RegistrationStatus_enumToString(value.getRegistrationStatus()));
        }
        if (value.getReasonNotAttending() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __ReasonNotAttending_enumToString(value.getReasonNotAttending()));
        }
        final Integer _tmp;
        _tmp = value.getNeedsAlert() == null ? null : (value.getNeedsAlert() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getMissingGradCredit() == null ? null : (value.getMissingGradCredit() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getGraduationYear() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGraduationYear());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getLegalAgreementSigned() == null ? null : (value.getLegalAgreementSigned() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getRegistrationNeeded() == null ? null : (value.getRegistrationNeeded() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getLowAttendance() == null ? null : (value.getLowAttendance() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        if (value.getGraduationYearId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGraduationYearId());
        }
        final Integer _tmp_5;
        _tmp_5 = value.isRegistrationReady() == null ? null : (value.isRegistrationReady() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getLastUpdate());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfYouthInfo = new EntityDeletionOrUpdateAdapter<YouthInfo>(__db) {
      @Override
      public String createQuery() {
        // The two placeholders take wardId and then id, matching the two bind calls below. If no
        // row matches the pair, nothing is deleted and no error is raised.
        return "DELETE FROM `YouthInfo` WHERE `wardId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YouthInfo value) {
        stmt.bindLong(1, value.getWardId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfYouthInfo = new EntityDeletionOrUpdateAdapter<YouthInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 set the columns, and 16 and 17 choose the row. An object whose
        // wardId or id has changed will therefore target the row with the new key, not the old
        // one.
        return "UPDATE OR ABORT `YouthInfo` SET `wardId` = ?,`id` = ?,`name` = ?,`studentId` = ?,`registrationStatus` = ?,`reasonNotAttending` = ?,`needsAlert` = ?,`missingGradCredit` = ?,`graduationYear` = ?,`legalAgreementSigned` = ?,`registrationNeeded` = ?,`lowAttendance` = ?,`graduationYearId` = ?,`isRegistrationReady` = ?,`lastUpdate` = ? WHERE `wardId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YouthInfo value) {
        // The SET part binds in the same order and with the same null handling as the insert
        // adapters. A change to the mapping has to be made in all three.
        stmt.bindLong(1, value.getWardId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStudentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStudentId());
        }
        if (value.getRegistrationStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __RegistrationStatus_enumToString(value.getRegistrationStatus()));
        }
        if (value.getReasonNotAttending() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __ReasonNotAttending_enumToString(value.getReasonNotAttending()));
        }
        final Integer _tmp;
        _tmp = value.getNeedsAlert() == null ? null : (value.getNeedsAlert() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getMissingGradCredit() == null ? null : (value.getMissingGradCredit() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.getGraduationYear() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGraduationYear());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getLegalAgreementSigned() == null ? null : (value.getLegalAgreementSigned() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getRegistrationNeeded() == null ? null : (value.getRegistrationNeeded() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getLowAttendance() == null ? null : (value.getLowAttendance() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        if (value.getGraduationYearId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getGraduationYearId());
        }
        final Integer _tmp_5;
        _tmp_5 = value.isRegistrationReady() == null ? null : (value.isRegistrationReady() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getLastUpdate());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        // The WHERE values come from the same object as the SET values, so the key columns are
        // written back unchanged on the matched row.
        stmt.bindLong(16, value.getWardId());
        stmt.bindLong(17, value.getId());
      }
    };
    // Reused for every empty(int) call. Room hands out the cached compiled statement while it is
    // free, which is why each use must release it afterwards.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of one ward in a single statement. Rows of other wards are untouched,
        // and a ward with no rows simply deletes nothing.
        final String _query = "DELETE FROM YouthInfo WHERE wardId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one row with INSERT OR ABORT inside a transaction. A key clash throws out of insert
   * before setTransactionSuccessful runs, so endTransaction rolls back and the exception reaches
   * the calling coroutine.
   */
  @Override
  public Object insert(final YouthInfo obj, final Continuation<? super Unit> continuation) {
    // The true flag has CoroutinesRoom run the callable on the database's transaction executor.
    // Every write method in this class passes it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYouthInfo.insert(obj);
          // Marking success must come after the write and before endTransaction. Without it,
          // endTransaction would roll the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally, so it runs on success and on failure alike and the
          // transaction is never left open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole array in one transaction. If the third of five objects clashes, the first
   * two inserts are rolled back as well and nothing is stored.
   */
  @Override
  public Object insert(final YouthInfo[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYouthInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Upserts one row through the OR REPLACE adapter. Unlike insert, a row with the same key does
   * not cause a failure.
   */
  @Override
  public Object save(final YouthInfo obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYouthInfo_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Upserts every element of the array in one transaction. If two elements share a key, the later
   * one in the array is the row left behind.
   */
  @Override
  public Object save(final YouthInfo[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfYouthInfo_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row whose wardId and id match the object. This method drops the affected-row
   * count, so deleting a missing row looks the same to the caller as deleting one that existed.
   */
  @Override
  public Object delete(final YouthInfo obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds this object's wardId and id into the delete adapter and runs it once.
          __deletionAdapterOfYouthInfo.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes all matching rows in one transaction, binding and running the delete once per element.
   * Elements with no matching row are skipped without error.
   */
  @Override
  public Object delete(final YouthInfo[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfYouthInfo.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the matching row in place with UPDATE OR ABORT. If no row has the object's wardId and
   * id, nothing changes and nothing is inserted.
   */
  @Override
  public Object update(final YouthInfo obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfYouthInfo.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates each element in turn inside one transaction. A constraint failure on any element rolls
   * back the updates already made for earlier ones.
   */
  @Override
  public Object update(final YouthInfo[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfYouthInfo.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes all rows for one ward through the shared statement, with the whole delete running in a
   * single transaction.
   */
  @Override
  public Object empty(final int wardId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release bracket the statement's use. While this call holds it, another
        // caller gets a separate statement instead of this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
        int _argIndex = 1;
        // The single placeholder is index 1, and the ward number is widened from int to long for
        // binding.
        _stmt.bindLong(_argIndex, wardId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction in the same finally block, so the shared statement is
          // freed even when the delete throws.
          __preparedStmtOfEmpty.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow of one ward's rows, sorted by name. It emits again each time Room sees the
   * YouthInfo table change, including writes that touch only other wards.
   */
  @Override
  public Flow<List<YouthInfo>> getYouthInfosFlow(final int wardId) {
    // ORDER BY name on a text column puts rows with a NULL name before all named rows, because
    // SQLite sorts NULL lowest.
    final String _sql = "SELECT * FROM YouthInfo WHERE wardId = ? ORDER BY name";
    // The query object is acquired once here, bound to the ward, and reused for every re-run of
    // the Flow, so it cannot be released after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wardId);
    // The false flag means the query is not wrapped in a transaction. The table-name array is what
    // Room watches to decide when to run the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"YouthInfo"}, new Callable<List<YouthInfo>>() {
      @Override
      public List<YouthInfo> call() throws Exception {
        // Passes null for the cancellation signal, unlike the one-shot getYouthInfos.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // missing column throws here, before any row is read.
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStatus");
          final int _cursorIndexOfReasonNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonNotAttending");
          final int _cursorIndexOfNeedsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "needsAlert");
          final int _cursorIndexOfMissingGradCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "missingGradCredit");
          final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
          final int _cursorIndexOfLegalAgreementSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "legalAgreementSigned");
          final int _cursorIndexOfRegistrationNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNeeded");
          final int _cursorIndexOfLowAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "lowAttendance");
          final int _cursorIndexOfGraduationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYearId");
          final int _cursorIndexOfIsRegistrationReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistrationReady");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          // getCount pre-sizes the list to the number of result rows. A ward with no rows yields
          // an empty list, never null.
          final List<YouthInfo> _result = new ArrayList<YouthInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final YouthInfo _item;
            final int _tmpWardId;
            // wardId is read with getInt and id with getLong, matching the int and long fields the
            // YouthInfo constructor takes.
            _tmpWardId = _cursor.getInt(_cursorIndexOfWardId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              // studentId is bound with bindLong on write but read back with getInt, so only
              // values within the int range round-trip.
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            final RegistrationStatus _tmpRegistrationStatus;
            // The enum columns skip the isNull check. A NULL column gives a null string, which the
            // converter maps back to null, while an unrecognized name throws and fails the whole
            // query.
            _tmpRegistrationStatus = __RegistrationStatus_stringToEnum(_cursor.getString(_cursorIndexOfRegistrationStatus));
            final ReasonNotAttending _tmpReasonNotAttending;
            _tmpReasonNotAttending = __ReasonNotAttending_stringToEnum(_cursor.getString(_cursorIndexOfReasonNotAttending));
            final Boolean _tmpNeedsAlert;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedsAlert)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedsAlert);
            }
            // Any non-zero integer reads as true: a stored 1 or 2 both give true, 0 gives false,
            // and NULL stays null.
            _tmpNeedsAlert = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpMissingGradCredit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissingGradCredit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfMissingGradCredit);
            }
            _tmpMissingGradCredit = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpGraduationYear;
            if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
              _tmpGraduationYear = null;
            } else {
              _tmpGraduationYear = _cursor.getString(_cursorIndexOfGraduationYear);
            }
            final Boolean _tmpLegalAgreementSigned;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLegalAgreementSigned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLegalAgreementSigned);
            }
            _tmpLegalAgreementSigned = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpRegistrationNeeded;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegistrationNeeded)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRegistrationNeeded);
            }
            _tmpRegistrationNeeded = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpLowAttendance;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLowAttendance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfLowAttendance);
            }
            _tmpLowAttendance = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpGraduationYearId;
            if (_cursor.isNull(_cursorIndexOfGraduationYearId)) {
              _tmpGraduationYearId = null;
            } else {
              _tmpGraduationYearId = _cursor.getInt(_cursorIndexOfGraduationYearId);
            }
            final Boolean _tmpIsRegistrationReady;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRegistrationReady)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRegistrationReady);
            }
            _tmpIsRegistrationReady = _tmp_5 == null ? null : _tmp_5 != 0;
            final java.time.LocalDateTime _tmpLastUpdate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            // The converter receives null when lastUpdate is NULL, and whatever it returns in that
            // case is the value the YouthInfo gets.
            _tmpLastUpdate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
            // Arguments follow the constructor's parameter order, which here matches the column
            // order of the insert statements.
            _item = new YouthInfo(_tmpWardId,_tmpId,_tmpName,_tmpStudentId,_tmpRegistrationStatus,_tmpReasonNotAttending,_tmpNeedsAlert,_tmpMissingGradCredit,_tmpGraduationYear,_tmpLegalAgreementSigned,_tmpRegistrationNeeded,_tmpLowAttendance,_tmpGraduationYearId,_tmpIsRegistrationReady,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query object goes back to Room's pool only when this callable is finalized,
      // because every re-run of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot version of getYouthInfosFlow: the same query and mapping, run once on Room's query
   * executor.
   */
  @Override
  public Object getYouthInfos(final int wardId,
      final Continuation<? super List<YouthInfo>> continuation) {
    final String _sql = "SELECT * FROM YouthInfo WHERE wardId = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wardId);
    // The cancellation signal is handed to both execute and the query, so cancelling the calling
    // coroutine can abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<YouthInfo>>() {
      @Override
      public List<YouthInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStatus");
          final int _cursorIndexOfReasonNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonNotAttending");
          final int _cursorIndexOfNeedsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "needsAlert");
          final int _cursorIndexOfMissingGradCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "missingGradCredit");
          final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
          final int _cursorIndexOfLegalAgreementSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "legalAgreementSigned");
          final int _cursorIndexOfRegistrationNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNeeded");
          final int _cursorIndexOfLowAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "lowAttendance");
          final int _cursorIndexOfGraduationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYearId");
          final int _cursorIndexOfIsRegistrationReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistrationReady");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final List<YouthInfo> _result = new ArrayList<YouthInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final YouthInfo _item;
            final int _tmpWardId;
            _tmpWardId = _cursor.getInt(_cursorIndexOfWardId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            final RegistrationStatus _tmpRegistrationStatus;
            _tmpRegistrationStatus = __RegistrationStatus_stringToEnum(_cursor.getString(_cursorIndexOfRegistrationStatus));
            final ReasonNotAttending _tmpReasonNotAttending;
            _tmpReasonNotAttending = __ReasonNotAttending_stringToEnum(_cursor.getString(_cursorIndexOfReasonNotAttending));
            final Boolean _tmpNeedsAlert;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedsAlert)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedsAlert);
            }
            _tmpNeedsAlert = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpMissingGradCredit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissingGradCredit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfMissingGradCredit);
            }
            _tmpMissingGradCredit = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpGraduationYear;
            if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
              _tmpGraduationYear = null;
            } else {
              _tmpGraduationYear = _cursor.getString(_cursorIndexOfGraduationYear);
            }
            final Boolean _tmpLegalAgreementSigned;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLegalAgreementSigned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLegalAgreementSigned);
            }
            _tmpLegalAgreementSigned = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpRegistrationNeeded;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegistrationNeeded)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRegistrationNeeded);
            }
            _tmpRegistrationNeeded = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpLowAttendance;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLowAttendance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfLowAttendance);
            }
            _tmpLowAttendance = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpGraduationYearId;
            if (_cursor.isNull(_cursorIndexOfGraduationYearId)) {
              _tmpGraduationYearId = null;
            } else {
              _tmpGraduationYearId = _cursor.getInt(_cursorIndexOfGraduationYearId);
            }
            final Boolean _tmpIsRegistrationReady;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRegistrationReady)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRegistrationReady);
            }
            _tmpIsRegistrationReady = _tmp_5 == null ? null : _tmp_5 != 0;
            final java.time.LocalDateTime _tmpLastUpdate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
            _item = new YouthInfo(_tmpWardId,_tmpId,_tmpName,_tmpStudentId,_tmpRegistrationStatus,_tmpReasonNotAttending,_tmpNeedsAlert,_tmpMissingGradCredit,_tmpGraduationYear,_tmpLegalAgreementSigned,_tmpRegistrationNeeded,_tmpLowAttendance,_tmpGraduationYearId,_tmpIsRegistrationReady,_tmpLastUpdate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so the statement is released together with the cursor in
          // finally rather than on finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow of the single row whose id matches, or null when there is none. It emits again
   * on any change to the YouthInfo table.
   */
  @Override
  public Flow<YouthInfo> youthInfoFlow(final long cmisId) {
    // The filter uses id alone, without wardId. If several wards hold the same id, the query has
    // no ORDER BY, so which row comes first is up to SQLite.
    final String _sql = "SELECT * FROM YouthInfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"YouthInfo"}, new Callable<YouthInfo>() {
      @Override
      public YouthInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStatus");
          final int _cursorIndexOfReasonNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonNotAttending");
          final int _cursorIndexOfNeedsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "needsAlert");
          final int _cursorIndexOfMissingGradCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "missingGradCredit");
          final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
          final int _cursorIndexOfLegalAgreementSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "legalAgreementSigned");
          final int _cursorIndexOfRegistrationNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNeeded");
          final int _cursorIndexOfLowAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "lowAttendance");
          final int _cursorIndexOfGraduationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYearId");
          final int _cursorIndexOfIsRegistrationReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistrationReady");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final YouthInfo _result;
          // Only the first row is mapped. moveToFirst returning false on an empty result is what
          // produces the null emission.
          if (_cursor.moveToFirst()) {
            final int _tmpWardId;
            _tmpWardId = _cursor.getInt(_cursorIndexOfWardId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            final RegistrationStatus _tmpRegistrationStatus;
            _tmpRegistrationStatus = __RegistrationStatus_stringToEnum(_cursor.getString(_cursorIndexOfRegistrationStatus));
            final ReasonNotAttending _tmpReasonNotAttending;
            _tmpReasonNotAttending = __ReasonNotAttending_stringToEnum(_cursor.getString(_cursorIndexOfReasonNotAttending));
            final Boolean _tmpNeedsAlert;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedsAlert)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedsAlert);
            }
            _tmpNeedsAlert = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpMissingGradCredit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissingGradCredit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfMissingGradCredit);
            }
            _tmpMissingGradCredit = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpGraduationYear;
            if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
              _tmpGraduationYear = null;
            } else {
              _tmpGraduationYear = _cursor.getString(_cursorIndexOfGraduationYear);
            }
            final Boolean _tmpLegalAgreementSigned;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLegalAgreementSigned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLegalAgreementSigned);
            }
            _tmpLegalAgreementSigned = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpRegistrationNeeded;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegistrationNeeded)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRegistrationNeeded);
            }
            _tmpRegistrationNeeded = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpLowAttendance;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLowAttendance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfLowAttendance);
            }
            _tmpLowAttendance = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpGraduationYearId;
            if (_cursor.isNull(_cursorIndexOfGraduationYearId)) {
              _tmpGraduationYearId = null;
            } else {
              _tmpGraduationYearId = _cursor.getInt(_cursorIndexOfGraduationYearId);
            }
            final Boolean _tmpIsRegistrationReady;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRegistrationReady)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRegistrationReady);
            }
            _tmpIsRegistrationReady = _tmp_5 == null ? null : _tmp_5 != 0;
            final java.time.LocalDateTime _tmpLastUpdate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
            _result = new YouthInfo(_tmpWardId,_tmpId,_tmpName,_tmpStudentId,_tmpRegistrationStatus,_tmpReasonNotAttending,_tmpNeedsAlert,_tmpMissingGradCredit,_tmpGraduationYear,_tmpLegalAgreementSigned,_tmpRegistrationNeeded,_tmpLowAttendance,_tmpGraduationYearId,_tmpIsRegistrationReady,_tmpLastUpdate);
          } else {
            // When no row has this id, the Flow emits null rather than skipping the emission.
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

  /**
   * One-shot lookup by id, run with a cancellation signal. The result is null when no row has that
   * id.
   */
  @Override
  public Object youthInfo(final long cmisId, final Continuation<? super YouthInfo> continuation) {
    final String _sql = "SELECT * FROM YouthInfo WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<YouthInfo>() {
      @Override
      public YouthInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationStatus");
          final int _cursorIndexOfReasonNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonNotAttending");
          final int _cursorIndexOfNeedsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "needsAlert");
          final int _cursorIndexOfMissingGradCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "missingGradCredit");
          final int _cursorIndexOfGraduationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYear");
          final int _cursorIndexOfLegalAgreementSigned = CursorUtil.getColumnIndexOrThrow(_cursor, "legalAgreementSigned");
          final int _cursorIndexOfRegistrationNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNeeded");
          final int _cursorIndexOfLowAttendance = CursorUtil.getColumnIndexOrThrow(_cursor, "lowAttendance");
          final int _cursorIndexOfGraduationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "graduationYearId");
          final int _cursorIndexOfIsRegistrationReady = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistrationReady");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final YouthInfo _result;
          if (_cursor.moveToFirst()) {
            final int _tmpWardId;
            _tmpWardId = _cursor.getInt(_cursorIndexOfWardId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            final RegistrationStatus _tmpRegistrationStatus;
            _tmpRegistrationStatus = __RegistrationStatus_stringToEnum(_cursor.getString(_cursorIndexOfRegistrationStatus));
            final ReasonNotAttending _tmpReasonNotAttending;
            _tmpReasonNotAttending = __ReasonNotAttending_stringToEnum(_cursor.getString(_cursorIndexOfReasonNotAttending));
            final Boolean _tmpNeedsAlert;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfNeedsAlert)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfNeedsAlert);
            }
            _tmpNeedsAlert = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpMissingGradCredit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMissingGradCredit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfMissingGradCredit);
            }
            _tmpMissingGradCredit = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpGraduationYear;
            if (_cursor.isNull(_cursorIndexOfGraduationYear)) {
              _tmpGraduationYear = null;
            } else {
              _tmpGraduationYear = _cursor.getString(_cursorIndexOfGraduationYear);
            }
            final Boolean _tmpLegalAgreementSigned;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLegalAgreementSigned)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfLegalAgreementSigned);
            }
            _tmpLegalAgreementSigned = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpRegistrationNeeded;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRegistrationNeeded)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfRegistrationNeeded);
            }
            _tmpRegistrationNeeded = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpLowAttendance;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLowAttendance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfLowAttendance);
            }
            _tmpLowAttendance = _tmp_4 == null ? null : _tmp_4 != 0;
            final Integer _tmpGraduationYearId;
            if (_cursor.isNull(_cursorIndexOfGraduationYearId)) {
              _tmpGraduationYearId = null;
            } else {
              _tmpGraduationYearId = _cursor.getInt(_cursorIndexOfGraduationYearId);
            }
            final Boolean _tmpIsRegistrationReady;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRegistrationReady)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRegistrationReady);
            }
            _tmpIsRegistrationReady = _tmp_5 == null ? null : _tmp_5 != 0;
            final java.time.LocalDateTime _tmpLastUpdate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
            _result = new YouthInfo(_tmpWardId,_tmpId,_tmpName,_tmpStudentId,_tmpRegistrationStatus,_tmpReasonNotAttending,_tmpNeedsAlert,_tmpMissingGradCredit,_tmpGraduationYear,_tmpLegalAgreementSigned,_tmpRegistrationNeeded,_tmpLowAttendance,_tmpGraduationYearId,_tmpIsRegistrationReady,_tmpLastUpdate);
          } else {
            // An empty cursor leaves the result null, and that null YouthInfo is returned to the
            // suspend caller.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor, because this query is not run again.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, so no converter classes are reported to whoever asks this class for
   * them.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes each RegistrationStatus as its exact constant name. These strings are what the
   * string-to-enum method below expects, so renaming a constant changes the stored text and stops
   * old rows from reading back.
   */
  private String __RegistrationStatus_enumToString(final RegistrationStatus _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case REGISTERED: {
          return "REGISTERED";
        }
        case NOT_REGISTERED: {
          return "NOT_REGISTERED";
        }
        case NOT_ATTENDING: {
          return "NOT_ATTENDING";
        }
        case GRADUATING: {
          return "GRADUATING";
        }
        // Reached only by a RegistrationStatus constant that has no case above. It then fails the
        // whole bind and its transaction.
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
  }

  /**
   * Same scheme for ReasonNotAttending: null stays null and each constant is stored by its name.
   */
  private String __ReasonNotAttending_enumToString(final ReasonNotAttending _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case TOO_YOUNG: {
          return "TOO_YOUNG";
        }
        case TOO_OLD: {
          return "TOO_OLD";
        }
        case OTHER: {
          return "OTHER";
        }
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
  }

  /**
   * Reverse of the enum-to-text mapping. The match is exact and case-sensitive, so a stored value
   * of registered in lower case does not match REGISTERED.
   */
  private RegistrationStatus __RegistrationStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "REGISTERED": {
          return RegistrationStatus.REGISTERED;
        }
        case "NOT_REGISTERED": {
          return RegistrationStatus.NOT_REGISTERED;
        }
        case "NOT_ATTENDING": {
          return RegistrationStatus.NOT_ATTENDING;
        }
        case "GRADUATING": {
          return RegistrationStatus.GRADUATING;
        }
        // An unknown stored value throws IllegalArgumentException, which ends the whole read, not
        // just the current row.
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }

  /**
   * Reads the reason column back the same way. The three names here must stay identical to the
   * ones written by the matching enum-to-string method.
   */
  private ReasonNotAttending __ReasonNotAttending_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "TOO_YOUNG": {
          return ReasonNotAttending.TOO_YOUNG;
        }
        case "TOO_OLD": {
          return ReasonNotAttending.TOO_OLD;
        }
        case "OTHER": {
          return ReasonNotAttending.OTHER;
        }
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
      }
    }
  }
}
