/*
 * Stores and reads StakeInfo rows in a Room database table named StakeInfo. Each write method
 * wraps one adapter call or shared statement in a Callable and hands it to CoroutinesRoom.execute.
 * That Callable opens a transaction, runs the write, marks success and ends the transaction in a
 * finally block, so a thrown error rolls the work back. The two read methods run the same
 * single-row query and map its columns into a StakeInfo: one as a Flow that reruns when the table
 * changes, one as a one-shot call. All paths share the database handle and one converter that
 * turns lastUpdate to and from text.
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

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

@SuppressWarnings("deprecation")
public final class StakeInfoDao_Impl implements StakeInfoDao {
  /**
   * Database that all adapters, statements and queries are bound to; it also owns the transactions
   * begun by each write method.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by the three writing adapters and both readers, so lastUpdate is
   * written and parsed with the same text format; a null from it is stored as SQL NULL.
   */
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  /**
   * Adapter for plain inserts: OR ABORT makes a conflicting row fail the statement with an error
   * instead of overwriting.
   */
  private final EntityInsertionAdapter<StakeInfo> __insertionAdapterOfStakeInfo;

  /**
   * Adapter for save: OR REPLACE removes any row that conflicts on a unique constraint and inserts
   * the new one in its place.
   */
  private final EntityInsertionAdapter<StakeInfo> __insertionAdapterOfStakeInfo_1;

  /**
   * Deletes by stakeName only; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<StakeInfo> __deletionAdapterOfStakeInfo;

  /**
   * Rewrites every column of the row whose stakeName equals the entity's stakeName.
   */
  private final EntityDeletionOrUpdateAdapter<StakeInfo> __updateAdapterOfStakeInfo;

  /**
   * Reusable statement for the table-wide delete in empty(); it is acquired and released around
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Builds the four entity adapters and the shared delete statement; each captures __db, so this
   * instance only ever writes to that one database.
   */
  public StakeInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs an SQL string with a bind method; the library prepares the SQL and calls
    // bind once per entity written.
    this.__insertionAdapterOfStakeInfo = new EntityInsertionAdapter<StakeInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `StakeInfo` (`stakeName`,`notAttending`,`notRegistered`,`registered`,`notRegisteredPercent`,`possibleRegisteredPercent`,`totalYouth`,`notAttendingPercent`,`graduating`,`registeredPercent`,`possibleToRegister`,`termYear`,`graduatingPercent`,`termName`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StakeInfo entity) {
        // Binding order must match the column list in createQuery: placeholders are 1-based, so
        // stakeName is 1, termYear 12, termName 14 and lastUpdate 15. Reordering either side
        // silently writes values into the wrong columns.
        if (entity.getStakeName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStakeName());
        }
        // These are bound with no null branch, so each getter must yield a number; only the three
        // text fields and lastUpdate can be stored as NULL.
        statement.bindLong(2, entity.getNotAttending());
        statement.bindLong(3, entity.getNotRegistered());
        statement.bindLong(4, entity.getRegistered());
        statement.bindLong(5, entity.getNotRegisteredPercent());
        statement.bindLong(6, entity.getPossibleRegisteredPercent());
        statement.bindLong(7, entity.getTotalYouth());
        statement.bindLong(8, entity.getNotAttendingPercent());
        statement.bindLong(9, entity.getGraduating());
        statement.bindLong(10, entity.getRegisteredPercent());
        statement.bindLong(11, entity.getPossibleToRegister());
        if (entity.getTermYear() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTermYear());
        }
        statement.bindLong(13, entity.getGraduatingPercent());
        if (entity.getTermName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTermName());
        }
        // lastUpdate is converted to text first; when the converter returns null, the column gets
        // NULL rather than a string.
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
      }
    };
    this.__insertionAdapterOfStakeInfo_1 = new EntityInsertionAdapter<StakeInfo>(__db) {
      @Override
      public String createQuery() {
        // Column list and bind logic match the OR ABORT adapter exactly; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `StakeInfo` (`stakeName`,`notAttending`,`notRegistered`,`registered`,`notRegisteredPercent`,`possibleRegisteredPercent`,`totalYouth`,`notAttendingPercent`,`graduating`,`registeredPercent`,`possibleToRegister`,`termYear`,`graduatingPercent`,`termName`,`lastUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StakeInfo entity) {
        if (entity.getStakeName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStakeName());
        }
        statement.bindLong(2, entity.getNotAttending());
        statement.bindLong(3, entity.getNotRegistered());
        statement.bindLong(4, entity.getRegistered());
        statement.bindLong(5, entity.getNotRegisteredPercent());
        statement.bindLong(6, entity.getPossibleRegisteredPercent());
        statement.bindLong(7, entity.getTotalYouth());
        statement.bindLong(8, entity.getNotAttendingPercent());
        statement.bindLong(9, entity.getGraduating());
        statement.bindLong(10, entity.getRegisteredPercent());
        statement.bindLong(11, entity.getPossibleToRegister());
        if (entity.getTermYear() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTermYear());
        }
        statement.bindLong(13, entity.getGraduatingPercent());
        if (entity.getTermName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTermName());
        }
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
      }
    };
    this.__deletionAdapterOfStakeInfo = new EntityDeletionOrUpdateAdapter<StakeInfo>(__db) {
      @Override
      public String createQuery() {
        // With a null stakeName, the bound NULL makes the equality compare as unknown in SQL, so
        // no row is removed.
        return "DELETE FROM `StakeInfo` WHERE `stakeName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StakeInfo entity) {
        if (entity.getStakeName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStakeName());
        }
      }
    };
    this.__updateAdapterOfStakeInfo = new EntityDeletionOrUpdateAdapter<StakeInfo>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen for SET in the same order as the insert columns, and a
        // sixteenth for the WHERE clause.
        return "UPDATE OR ABORT `StakeInfo` SET `stakeName` = ?,`notAttending` = ?,`notRegistered` = ?,`registered` = ?,`notRegisteredPercent` = ?,`possibleRegisteredPercent` = ?,`totalYouth` = ?,`notAttendingPercent` = ?,`graduating` = ?,`registeredPercent` = ?,`possibleToRegister` = ?,`termYear` = ?,`graduatingPercent` = ?,`termName` = ?,`lastUpdate` = ? WHERE `stakeName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StakeInfo entity) {
        if (entity.getStakeName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getStakeName());
        }
        statement.bindLong(2, entity.getNotAttending());
        statement.bindLong(3, entity.getNotRegistered());
        statement.bindLong(4, entity.getRegistered());
        statement.bindLong(5, entity.getNotRegisteredPercent());
        statement.bindLong(6, entity.getPossibleRegisteredPercent());
        statement.bindLong(7, entity.getTotalYouth());
        statement.bindLong(8, entity.getNotAttendingPercent());
        statement.bindLong(9, entity.getGraduating());
        statement.bindLong(10, entity.getRegisteredPercent());
        statement.bindLong(11, entity.getPossibleToRegister());
        if (entity.getTermYear() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTermYear());
        }
        statement.bindLong(13, entity.getGraduatingPercent());
        if (entity.getTermName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTermName());
        }
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(entity.getLastUpdate());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
        // The WHERE value is the same stakeName bound to slot 1, so the row is found by the
        // entity's current name; giving an entity a new name targets the row with that new name,
        // and if none exists nothing changes.
        if (entity.getStakeName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getStakeName());
        }
      }
    };
    // SharedSQLiteStatement lets repeated empty() calls reuse one prepared statement instead of
    // preparing a new one each time.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of StakeInfo is removed.
        final String _query = "DELETE FROM StakeInfo";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final StakeInfo obj, final Continuation<? super Unit> $completion) {
    // The true flag marks the Callable as transactional work for CoroutinesRoom; the method
    // returns whatever execute returns for the continuation, so callers see a suspend call
    // yielding Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Order matters: setTransactionSuccessful must run before endTransaction, or ending the
        // transaction rolls the insert back; the finally block ends it on both success and error.
        __db.beginTransaction();
        try {
          // Throws on a conflicting row because of OR ABORT; the exception skips
          // setTransactionSuccessful, so nothing is kept.
          __insertionAdapterOfStakeInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final StakeInfo[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go through one transaction, so the batch is all or nothing: with an array of
          // three where the second conflicts, the exception reaches endTransaction unmarked and
          // the first insert is rolled back too. An empty array inserts nothing and commits.
          __insertionAdapterOfStakeInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object save(final StakeInfo obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // OR REPLACE does not fail on a unique-key conflict; the conflicting row is replaced
          // wholesale, including lastUpdate.
          __insertionAdapterOfStakeInfo_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object save(final StakeInfo[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is written with OR REPLACE inside the one transaction; if two elements
          // conflict with each other, the later one in the array wins.
          __insertionAdapterOfStakeInfo_1.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final StakeInfo obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so deleting a row
          // that is not stored completes normally.
          __deletionAdapterOfStakeInfo.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final StakeInfo[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per element inside the same transaction, so a
          // failure on any element undoes the earlier deletes.
          __deletionAdapterOfStakeInfo.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final StakeInfo obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the count of changed rows is discarded; an update that matches no row
          // is not an error, while a constraint failure throws under OR ABORT and rolls back.
          __updateAdapterOfStakeInfo.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final StakeInfo[] obj, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element is updated in one transaction, so one failing element undoes the updates
          // made for earlier ones.
          __updateAdapterOfStakeInfo.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object empty(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens and released in finally
        // after it ends, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is not used; an already empty table completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction lets the next empty() call reuse the same prepared
          // statement.
          __preparedStmtOfEmpty.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<StakeInfo> getStakeFlow() {
    // LIMIT 1 with no ORDER BY yields whichever row SQLite returns first, so with more than one
    // stored row this query does not fix which one is read.
    final String _sql = "SELECT * FROM StakeInfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table changes rerun the Callable; false runs each read
    // outside a transaction. Each emission is the freshly mapped row or null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StakeInfo"}, new Callable<StakeInfo>() {
      @Override
      public StakeInfo call() throws Exception {
        // The same _statement is reused on every rerun, so it is not released here but in finalize
        // below; no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result, which ties this
          // mapping to the table schema; looking up by name means column order in the table does
          // not matter.
          final int _cursorIndexOfStakeName = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeName");
          final int _cursorIndexOfNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttending");
          final int _cursorIndexOfNotRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegistered");
          final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "registered");
          final int _cursorIndexOfNotRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegisteredPercent");
          final int _cursorIndexOfPossibleRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegisteredPercent");
          final int _cursorIndexOfTotalYouth = CursorUtil.getColumnIndexOrThrow(_cursor, "totalYouth");
          final int _cursorIndexOfNotAttendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttendingPercent");
          final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
          final int _cursorIndexOfRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredPercent");
          final int _cursorIndexOfPossibleToRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleToRegister");
          final int _cursorIndexOfTermYear = CursorUtil.getColumnIndexOrThrow(_cursor, "termYear");
          final int _cursorIndexOfGraduatingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "graduatingPercent");
          final int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final StakeInfo _result;
          // An empty table leaves the cursor with no first row and the result is null, which the
          // Flow emits.
          if (_cursor.moveToFirst()) {
            final String _tmpStakeName;
            // Text columns keep NULL as null; the integer columns below are read with getInt and
            // have no NULL branch.
            if (_cursor.isNull(_cursorIndexOfStakeName)) {
              _tmpStakeName = null;
            } else {
              _tmpStakeName = _cursor.getString(_cursorIndexOfStakeName);
            }
            final int _tmpNotAttending;
            _tmpNotAttending = _cursor.getInt(_cursorIndexOfNotAttending);
            final int _tmpNotRegistered;
            _tmpNotRegistered = _cursor.getInt(_cursorIndexOfNotRegistered);
            final int _tmpRegistered;
            _tmpRegistered = _cursor.getInt(_cursorIndexOfRegistered);
            final int _tmpNotRegisteredPercent;
            _tmpNotRegisteredPercent = _cursor.getInt(_cursorIndexOfNotRegisteredPercent);
            final int _tmpPossibleRegisteredPercent;
            _tmpPossibleRegisteredPercent = _cursor.getInt(_cursorIndexOfPossibleRegisteredPercent);
            final int _tmpTotalYouth;
            _tmpTotalYouth = _cursor.getInt(_cursorIndexOfTotalYouth);
            final int _tmpNotAttendingPercent;
            _tmpNotAttendingPercent = _cursor.getInt(_cursorIndexOfNotAttendingPercent);
            final int _tmpGraduating;
            _tmpGraduating = _cursor.getInt(_cursorIndexOfGraduating);
            final int _tmpRegisteredPercent;
            _tmpRegisteredPercent = _cursor.getInt(_cursorIndexOfRegisteredPercent);
            final int _tmpPossibleToRegister;
            _tmpPossibleToRegister = _cursor.getInt(_cursorIndexOfPossibleToRegister);
            final String _tmpTermYear;
            if (_cursor.isNull(_cursorIndexOfTermYear)) {
              _tmpTermYear = null;
            } else {
              _tmpTermYear = _cursor.getString(_cursorIndexOfTermYear);
            }
            final int _tmpGraduatingPercent;
            _tmpGraduatingPercent = _cursor.getInt(_cursorIndexOfGraduatingPercent);
            final String _tmpTermName;
            if (_cursor.isNull(_cursorIndexOfTermName)) {
              _tmpTermName = null;
            } else {
              _tmpTermName = _cursor.getString(_cursorIndexOfTermName);
            }
            // lastUpdate is read as raw text, then parsed by the shared converter, which receives
            // null when the column is NULL.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            final LocalDateTime _tmpLastUpdate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            // Constructor arguments follow the same column order used by the insert statements.
            _result = new StakeInfo(_tmpStakeName,_tmpNotAttending,_tmpNotRegistered,_tmpRegistered,_tmpNotRegisteredPercent,_tmpPossibleRegisteredPercent,_tmpTotalYouth,_tmpNotAttendingPercent,_tmpGraduating,_tmpRegisteredPercent,_tmpPossibleToRegister,_tmpTermYear,_tmpGraduatingPercent,_tmpTermName,_tmpLastUpdate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even on a mapping error, so each rerun opens a
          // fresh one.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the Callable is finalized, since the Flow may run
        // it many times.
        _statement.release();
      }
    });
  }

  @Override
  public Object getStake(final Continuation<? super StakeInfo> $completion) {
    final String _sql = "SELECT * FROM StakeInfo LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction; unlike the Flow, the Callable runs once and its result resumes
    // the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StakeInfo>() {
      @Override
      public StakeInfo call() throws Exception {
        // Passing the signal here is what makes the query itself cancellable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfStakeName = CursorUtil.getColumnIndexOrThrow(_cursor, "stakeName");
          final int _cursorIndexOfNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttending");
          final int _cursorIndexOfNotRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegistered");
          final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "registered");
          final int _cursorIndexOfNotRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegisteredPercent");
          final int _cursorIndexOfPossibleRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegisteredPercent");
          final int _cursorIndexOfTotalYouth = CursorUtil.getColumnIndexOrThrow(_cursor, "totalYouth");
          final int _cursorIndexOfNotAttendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttendingPercent");
          final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
          final int _cursorIndexOfRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredPercent");
          final int _cursorIndexOfPossibleToRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleToRegister");
          final int _cursorIndexOfTermYear = CursorUtil.getColumnIndexOrThrow(_cursor, "termYear");
          final int _cursorIndexOfGraduatingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "graduatingPercent");
          final int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final StakeInfo _result;
          // Mapping is the same as in getStakeFlow: a null result means the table has no row.
          if (_cursor.moveToFirst()) {
            final String _tmpStakeName;
            if (_cursor.isNull(_cursorIndexOfStakeName)) {
              _tmpStakeName = null;
            } else {
              _tmpStakeName = _cursor.getString(_cursorIndexOfStakeName);
            }
            final int _tmpNotAttending;
            _tmpNotAttending = _cursor.getInt(_cursorIndexOfNotAttending);
            final int _tmpNotRegistered;
            _tmpNotRegistered = _cursor.getInt(_cursorIndexOfNotRegistered);
            final int _tmpRegistered;
            _tmpRegistered = _cursor.getInt(_cursorIndexOfRegistered);
            final int _tmpNotRegisteredPercent;
            _tmpNotRegisteredPercent = _cursor.getInt(_cursorIndexOfNotRegisteredPercent);
            final int _tmpPossibleRegisteredPercent;
            _tmpPossibleRegisteredPercent = _cursor.getInt(_cursorIndexOfPossibleRegisteredPercent);
            final int _tmpTotalYouth;
            _tmpTotalYouth = _cursor.getInt(_cursorIndexOfTotalYouth);
            final int _tmpNotAttendingPercent;
            _tmpNotAttendingPercent = _cursor.getInt(_cursorIndexOfNotAttendingPercent);
            final int _tmpGraduating;
            _tmpGraduating = _cursor.getInt(_cursorIndexOfGraduating);
            final int _tmpRegisteredPercent;
            _tmpRegisteredPercent = _cursor.getInt(_cursorIndexOfRegisteredPercent);
            final int _tmpPossibleToRegister;
            _tmpPossibleToRegister = _cursor.getInt(_cursorIndexOfPossibleToRegister);
            final String _tmpTermYear;
            if (_cursor.isNull(_cursorIndexOfTermYear)) {
              _tmpTermYear = null;
            } else {
              _tmpTermYear = _cursor.getString(_cursorIndexOfTermYear);
            }
            final int _tmpGraduatingPercent;
            _tmpGraduatingPercent = _cursor.getInt(_cursorIndexOfGraduatingPercent);
            final String _tmpTermName;
            if (_cursor.isNull(_cursorIndexOfTermName)) {
              _tmpTermName = null;
            } else {
              _tmpTermName = _cursor.getString(_cursorIndexOfTermName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            final LocalDateTime _tmpLastUpdate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _result = new StakeInfo(_tmpStakeName,_tmpNotAttending,_tmpNotRegistered,_tmpRegistered,_tmpNotRegisteredPercent,_tmpPossibleRegisteredPercent,_tmpTotalYouth,_tmpNotAttendingPercent,_tmpGraduating,_tmpRegisteredPercent,_tmpPossibleToRegister,_tmpTermYear,_tmpGraduatingPercent,_tmpTermName,_tmpLastUpdate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run because, unlike the Flow, this query is never
          // executed again.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list, so no converter classes are declared as required; the date converter
   * used here is created by the field at the top.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
