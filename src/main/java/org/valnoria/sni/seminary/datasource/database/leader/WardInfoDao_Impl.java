/*
 * Stores, changes and reads WardInfo rows in a Room SQLite database for the WardInfoDao interface.
 * Each write (insert, save, delete, update, empty) runs as a Kotlin suspend call through
 * CoroutinesRoom.execute, inside one explicit transaction that commits only if every statement
 * succeeds. The statements are built once in the constructor and shared by every call on this
 * object. The reads build WardInfo objects from cursor columns in a fixed order. They either run
 * once as suspend calls or return Flows that run the query again whenever the WardInfo table
 * changes.
 */
package org.valnoria.sni.seminary.datasource.database.leader;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Backs WardInfoDao with SQL statements on the single RoomDatabase passed to the constructor;
 * every adapter below is bound to that same database, so all methods share its connection and
 * transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WardInfoDao_Impl implements WardInfoDao {
  // Database that every adapter, query and transaction in this class runs against; the constructor
  // sets it and it never changes.
  private final RoomDatabase __db;

  // Plain insert used by insert(); its OR ABORT clause makes a uniqueness conflict fail the
  // statement and roll back the surrounding transaction.
  private final EntityInsertionAdapter<WardInfo> __insertionAdapterOfWardInfo;

  // Insert used by save(); its OR REPLACE clause drops any row that conflicts with the new one
  // before writing it, so saving an existing ward overwrites it instead of failing.
  private final EntityInsertionAdapter<WardInfo> __insertionAdapterOfWardInfo_1;

  // Deletes one row per entity, matched only by its wardId; the other fields of the passed object
  // are ignored.
  private final EntityDeletionOrUpdateAdapter<WardInfo> __deletionAdapterOfWardInfo;

  // Rewrites every column of the row whose wardId equals the entity's wardId.
  private final EntityDeletionOrUpdateAdapter<WardInfo> __updateAdapterOfWardInfo;

  // Reusable statement that clears the whole table; it is acquired and released around each
  // empty() call.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Builds all five statements up front so each call only binds values and runs; nothing touches
  // the database until a method is called.
  public WardInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The 18 placeholders are bound in the same order as the column list in the SQL, so a column
    // added to one must be added to both at the same position.
    this.__insertionAdapterOfWardInfo = new EntityInsertionAdapter<WardInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Abort on conflict: with an existing row that clashes on a unique key, the statement
        // throws and nothing is written.
        return "INSERT OR ABORT INTO `WardInfo` (`wardId`,`wardName`,`notAttending`,`notRegistered`,`possibleRegistered`,`registered`,`notRegisteredPercent`,`possibleRegisteredPercent`,`notAttendingPercent`,`unitNumber`,`totalYouth`,`registeredPercent`,`graduating`,`possibleToRegister`,`termYear`,`graduatingPercent`,`termName`,`registrationYearId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity into the 18 placeholders; int getters are widened to long by bindLong,
      // and the three String fields bind SQL NULL when they are null, since bindString takes no
      // null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WardInfo entity) {
        statement.bindLong(1, entity.getWardId());
        // wardName may be null, so it is stored as SQL NULL; the readers below turn that back into
        // a null String.
        if (entity.getWardName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWardName());
        }
        statement.bindLong(3, entity.getNotAttending());
        statement.bindLong(4, entity.getNotRegistered());
        statement.bindLong(5, entity.getPossibleRegistered());
        statement.bindLong(6, entity.getRegistered());
        statement.bindLong(7, entity.getNotRegisteredPercent());
        statement.bindLong(8, entity.getPossibleRegisteredPercent());
        statement.bindLong(9, entity.getNotAttendingPercent());
        statement.bindLong(10, entity.getUnitNumber());
        statement.bindLong(11, entity.getTotalYouth());
        statement.bindLong(12, entity.getRegisteredPercent());
        statement.bindLong(13, entity.getGraduating());
        statement.bindLong(14, entity.getPossibleToRegister());
        // termYear is nullable like wardName and follows the same null-to-NULL rule at index 15.
        if (entity.getTermYear() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTermYear());
        }
        statement.bindLong(16, entity.getGraduatingPercent());
        if (entity.getTermName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTermName());
        }
        // The last index must equal the placeholder count, 18; a mismatch makes binding fail at
        // run time.
        statement.bindLong(18, entity.getRegistrationYearId());
      }
    };
    // Same column list and binding as the insert adapter above, differing only in the conflict
    // clause of its SQL.
    this.__insertionAdapterOfWardInfo_1 = new EntityInsertionAdapter<WardInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, saving a ward whose key already exists replaces that row. For example,
        // saving wardId 7 twice leaves one row with the second call's values.
        return "INSERT OR REPLACE INTO `WardInfo` (`wardId`,`wardName`,`notAttending`,`notRegistered`,`possibleRegistered`,`registered`,`notRegisteredPercent`,`possibleRegisteredPercent`,`notAttendingPercent`,`unitNumber`,`totalYouth`,`registeredPercent`,`graduating`,`possibleToRegister`,`termYear`,`graduatingPercent`,`termName`,`registrationYearId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WardInfo entity) {
        statement.bindLong(1, entity.getWardId());
        if (entity.getWardName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWardName());
        }
        statement.bindLong(3, entity.getNotAttending());
        statement.bindLong(4, entity.getNotRegistered());
        statement.bindLong(5, entity.getPossibleRegistered());
        statement.bindLong(6, entity.getRegistered());
        statement.bindLong(7, entity.getNotRegisteredPercent());
        statement.bindLong(8, entity.getPossibleRegisteredPercent());
        statement.bindLong(9, entity.getNotAttendingPercent());
        statement.bindLong(10, entity.getUnitNumber());
        statement.bindLong(11, entity.getTotalYouth());
        statement.bindLong(12, entity.getRegisteredPercent());
        statement.bindLong(13, entity.getGraduating());
        statement.bindLong(14, entity.getPossibleToRegister());
        if (entity.getTermYear() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTermYear());
        }
        statement.bindLong(16, entity.getGraduatingPercent());
        if (entity.getTermName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTermName());
        }
        statement.bindLong(18, entity.getRegistrationYearId());
      }
    };
    // Deletes by key alone; an entity whose wardId matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfWardInfo = new EntityDeletionOrUpdateAdapter<WardInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only wardId is a parameter, so the bind method below fills just index 1.
        return "DELETE FROM `WardInfo` WHERE `wardId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WardInfo entity) {
        statement.bindLong(1, entity.getWardId());
      }
    };
    // Update statement with 19 parameters: 18 for the SET list, plus the wardId again for the
    // WHERE clause.
    this.__updateAdapterOfWardInfo = new EntityDeletionOrUpdateAdapter<WardInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET also writes wardId from the same entity that supplies the WHERE key, so the key
        // never changes through this statement. For example, an entity with wardId 7 rewrites the
        // row with wardId 7 and keeps it at 7.
        return "UPDATE OR ABORT `WardInfo` SET `wardId` = ?,`wardName` = ?,`notAttending` = ?,`notRegistered` = ?,`possibleRegistered` = ?,`registered` = ?,`notRegisteredPercent` = ?,`possibleRegisteredPercent` = ?,`notAttendingPercent` = ?,`unitNumber` = ?,`totalYouth` = ?,`registeredPercent` = ?,`graduating` = ?,`possibleToRegister` = ?,`termYear` = ?,`graduatingPercent` = ?,`termName` = ?,`registrationYearId` = ? WHERE `wardId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WardInfo entity) {
        statement.bindLong(1, entity.getWardId());
        if (entity.getWardName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWardName());
        }
        statement.bindLong(3, entity.getNotAttending());
        statement.bindLong(4, entity.getNotRegistered());
        statement.bindLong(5, entity.getPossibleRegistered());
        statement.bindLong(6, entity.getRegistered());
        statement.bindLong(7, entity.getNotRegisteredPercent());
        statement.bindLong(8, entity.getPossibleRegisteredPercent());
        statement.bindLong(9, entity.getNotAttendingPercent());
        statement.bindLong(10, entity.getUnitNumber());
        statement.bindLong(11, entity.getTotalYouth());
        statement.bindLong(12, entity.getRegisteredPercent());
        statement.bindLong(13, entity.getGraduating());
        statement.bindLong(14, entity.getPossibleToRegister());
        if (entity.getTermYear() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTermYear());
        }
        statement.bindLong(16, entity.getGraduatingPercent());
        if (entity.getTermName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTermName());
        }
        statement.bindLong(18, entity.getRegistrationYearId());
        // Index 19 is the WHERE key; it repeats the value bound at index 1, so the update matches
        // the row that has the entity's own id.
        statement.bindLong(19, entity.getWardId());
      }
    };
    // Table-wide delete with no parameters; the SharedSQLiteStatement lets repeated empty() calls
    // reuse one compiled statement instead of recompiling it.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every WardInfo row is removed; an already empty table is left
        // unchanged and no error is raised.
        final String _query = "DELETE FROM WardInfo";
        return _query;
      }
    };
  }

  // Suspend-style insert of one ward: the Callable runs through CoroutinesRoom.execute with
  // inTransaction set to true, and the continuation resumes with Unit once the row is committed or
  // with the exception if the insert aborts.
  @Override
  public Object insert(final WardInfo wardInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Explicit transaction around the write: setTransactionSuccessful is reached only if the
        // insert returns, and endTransaction in the finally block commits in that case or rolls
        // back if it threw.
        __db.beginTransaction();
        try {
          // Abort insert; a conflicting row throws here, so the next line is skipped and the
          // finally block rolls the transaction back.
          __insertionAdapterOfWardInfo.insert(wardInfo);
          // Marks the transaction to commit; it must come after the write and before
          // endTransaction, or the work is discarded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed even when
          // the insert throws.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole array in one transaction, so it is all or nothing. For example, with three
  // wards where the second clashes with an existing row, the abort throws and the first is rolled
  // back as well, leaving none inserted. An empty array commits an empty transaction.
  @Override
  public Object insert(final WardInfo[] wardInfos, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs the same compiled statement once per array element.
          __insertionAdapterOfWardInfo.insert(wardInfos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Upsert of one ward through the OR REPLACE adapter; a conflicting row is replaced instead of
  // aborting, so this commits unless the database itself fails.
  @Override
  public Object save(final WardInfo wardInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the replacing adapter, not the aborting one used by insert().
          __insertionAdapterOfWardInfo_1.insert(wardInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Array form of save: every element is inserted or replaced in one transaction. If two elements
  // share a key, the later one in the array wins because it replaces the earlier one.
  @Override
  public Object save(final WardInfo[] wardInfos, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs once per element in array order, which decides which duplicate survives.
          __insertionAdapterOfWardInfo_1.insert(wardInfos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row with this ward's id inside a transaction; the affected-row count from handle
  // is discarded, so a missing row is silently ignored.
  @Override
  public Object delete(final WardInfo wardInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds only the wardId and runs the DELETE once.
          __deletionAdapterOfWardInfo.handle(wardInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every ward in the array inside one transaction, so a failure part way leaves all of
  // them in place.
  @Override
  public Object delete(final WardInfo[] wardInfos, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element; duplicate ids just match no row on
          // their second pass.
          __deletionAdapterOfWardInfo.handleMultiple(wardInfos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the row that has this ward's id; if no row has that id, nothing changes and no error
  // is raised, since the row count is discarded.
  @Override
  public Object update(final WardInfo wardInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds all 19 parameters from the entity and runs the UPDATE once.
          __updateAdapterOfWardInfo.handle(wardInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates every ward in the array inside one transaction; with an UPDATE OR ABORT conflict on
  // any element, every earlier update in the batch is rolled back too.
  @Override
  public Object update(final WardInfo[] wardInfos, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE per element in array order; the per-row counts are summed by the
          // adapter and dropped here.
          __updateAdapterOfWardInfo.handleMultiple(wardInfos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the table inside a transaction, using the shared prepared statement instead of a new
  // one per call.
  @Override
  public Object empty(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction starts so that the finally block can always hand it
        // back, whatever happens during the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is closed before the statement is released, so the statement is not
          // handed on for reuse while its own transaction is still open.
          __db.endTransaction();
          // Returns the statement to the shared holder; without this the next empty() call could
          // not reuse it.
          __preparedStmtOfEmpty.release(_stmt);
        }
      }
    }, continuation);
  }

  // Observable list of all wards: the Flow runs the query once on collection and again each time a
  // write touches the WardInfo table, emitting a fresh list each time.
  @Override
  public Flow<List<WardInfo>> getWardInfosFlow() {
    // Sorted by wardName; in SQLite, NULL sorts before any text in ascending order, so for names
    // B, null and A the emitted order is null, A, B.
    final String _sql = "SELECT * FROM WardInfo ORDER BY wardName";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table changes should re-run the Callable;
    // inTransaction is false, so reads do not open a write transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WardInfo"}, new Callable<List<WardInfo>>() {
      @Override
      @NonNull
      public List<WardInfo> call() throws Exception {
        // Re-executes the same acquired statement on each emission, which is why it must stay
        // alive until the Flow object itself is discarded.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row;
          // getColumnIndexOrThrow throws if a column is missing from the result.
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfWardName = CursorUtil.getColumnIndexOrThrow(_cursor, "wardName");
          final int _cursorIndexOfNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttending");
          final int _cursorIndexOfNotRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegistered");
          final int _cursorIndexOfPossibleRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegistered");
          final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "registered");
          final int _cursorIndexOfNotRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegisteredPercent");
          final int _cursorIndexOfPossibleRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegisteredPercent");
          final int _cursorIndexOfNotAttendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttendingPercent");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfTotalYouth = CursorUtil.getColumnIndexOrThrow(_cursor, "totalYouth");
          final int _cursorIndexOfRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredPercent");
          final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
          final int _cursorIndexOfPossibleToRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleToRegister");
          final int _cursorIndexOfTermYear = CursorUtil.getColumnIndexOrThrow(_cursor, "termYear");
          final int _cursorIndexOfGraduatingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "graduatingPercent");
          final int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
          final int _cursorIndexOfRegistrationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYearId");
          // Sized from the cursor's row count so the list does not need to grow; for an empty
          // table the Flow emits an empty list, never null.
          final List<WardInfo> _result = new ArrayList<WardInfo>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited in query order and
          // none is skipped.
          while (_cursor.moveToNext()) {
            final WardInfo _item;
            final int _tmpWardId;
            _tmpWardId = _cursor.getInt(_cursorIndexOfWardId);
            final String _tmpWardName;
            // Nullable text columns are checked with isNull first so a SQL NULL becomes a Java
            // null instead of whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfWardName)) {
              _tmpWardName = null;
            } else {
              _tmpWardName = _cursor.getString(_cursorIndexOfWardName);
            }
            final int _tmpNotAttending;
            _tmpNotAttending = _cursor.getInt(_cursorIndexOfNotAttending);
            final int _tmpNotRegistered;
            _tmpNotRegistered = _cursor.getInt(_cursorIndexOfNotRegistered);
            final int _tmpPossibleRegistered;
            _tmpPossibleRegistered = _cursor.getInt(_cursorIndexOfPossibleRegistered);
            final int _tmpRegistered;
            _tmpRegistered = _cursor.getInt(_cursorIndexOfRegistered);
            final int _tmpNotRegisteredPercent;
            _tmpNotRegisteredPercent = _cursor.getInt(_cursorIndexOfNotRegisteredPercent);
            final int _tmpPossibleRegisteredPercent;
            _tmpPossibleRegisteredPercent = _cursor.getInt(_cursorIndexOfPossibleRegisteredPercent);
            final int _tmpNotAttendingPercent;
            _tmpNotAttendingPercent = _cursor.getInt(_cursorIndexOfNotAttendingPercent);
            final int _tmpUnitNumber;
            _tmpUnitNumber = _cursor.getInt(_cursorIndexOfUnitNumber);
            final int _tmpTotalYouth;
            _tmpTotalYouth = _cursor.getInt(_cursorIndexOfTotalYouth);
            final int _tmpRegisteredPercent;
            _tmpRegisteredPercent = _cursor.getInt(_cursorIndexOfRegisteredPercent);
            final int _tmpGraduating;
            _tmpGraduating = _cursor.getInt(_cursorIndexOfGraduating);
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
            final int _tmpRegistrationYearId;
            _tmpRegistrationYearId = _cursor.getInt(_cursorIndexOfRegistrationYearId);
            // Arguments follow the WardInfo constructor's parameter order, not the column order of
            // the table; swapping two int fields would compile but store values in the wrong
            // properties.
            _item = new WardInfo(_tmpWardId,_tmpWardName,_tmpNotAttending,_tmpNotRegistered,_tmpPossibleRegistered,_tmpRegistered,_tmpNotRegisteredPercent,_tmpPossibleRegisteredPercent,_tmpNotAttendingPercent,_tmpUnitNumber,_tmpTotalYouth,_tmpRegisteredPercent,_tmpGraduating,_tmpPossibleToRegister,_tmpTermYear,_tmpGraduatingPercent,_tmpTermName,_tmpRegistrationYearId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after every run, including when reading throws, so each re-query
          // releases its result set.
          _cursor.close();
        }
      }

      // The query statement is not released inside call, because the Flow re-runs it on every
      // table change; it is released only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable single ward: emits the row for wardId each time the WardInfo table changes, or null
  // while no such row exists.
  @Override
  public Flow<WardInfo> getWardInfoFlow(final int wardId) {
    // Any write to WardInfo re-runs this query, even one that touches a different ward, so
    // collectors may see the same value emitted again.
    final String _sql = "SELECT * FROM WardInfo WHERE wardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id once, when the Flow is created; later emissions reuse this bound value.
    _statement.bindLong(_argIndex, wardId);
    // The Callable's result is nullable, so the emitted value is null whenever no row matches.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WardInfo"}, new Callable<WardInfo>() {
      @Override
      @Nullable
      public WardInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfWardName = CursorUtil.getColumnIndexOrThrow(_cursor, "wardName");
          final int _cursorIndexOfNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttending");
          final int _cursorIndexOfNotRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegistered");
          final int _cursorIndexOfPossibleRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegistered");
          final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "registered");
          final int _cursorIndexOfNotRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegisteredPercent");
          final int _cursorIndexOfPossibleRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegisteredPercent");
          final int _cursorIndexOfNotAttendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttendingPercent");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfTotalYouth = CursorUtil.getColumnIndexOrThrow(_cursor, "totalYouth");
          final int _cursorIndexOfRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredPercent");
          final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
          final int _cursorIndexOfPossibleToRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleToRegister");
          final int _cursorIndexOfTermYear = CursorUtil.getColumnIndexOrThrow(_cursor, "termYear");
          final int _cursorIndexOfGraduatingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "graduatingPercent");
          final int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
          final int _cursorIndexOfRegistrationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYearId");
          final WardInfo _result;
          // Reads only the first matching row; if no row matches, moveToFirst returns false and
          // the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpWardId;
            _tmpWardId = _cursor.getInt(_cursorIndexOfWardId);
            final String _tmpWardName;
            if (_cursor.isNull(_cursorIndexOfWardName)) {
              _tmpWardName = null;
            } else {
              _tmpWardName = _cursor.getString(_cursorIndexOfWardName);
            }
            final int _tmpNotAttending;
            _tmpNotAttending = _cursor.getInt(_cursorIndexOfNotAttending);
            final int _tmpNotRegistered;
            _tmpNotRegistered = _cursor.getInt(_cursorIndexOfNotRegistered);
            final int _tmpPossibleRegistered;
            _tmpPossibleRegistered = _cursor.getInt(_cursorIndexOfPossibleRegistered);
            final int _tmpRegistered;
            _tmpRegistered = _cursor.getInt(_cursorIndexOfRegistered);
            final int _tmpNotRegisteredPercent;
            _tmpNotRegisteredPercent = _cursor.getInt(_cursorIndexOfNotRegisteredPercent);
            final int _tmpPossibleRegisteredPercent;
            _tmpPossibleRegisteredPercent = _cursor.getInt(_cursorIndexOfPossibleRegisteredPercent);
            final int _tmpNotAttendingPercent;
            _tmpNotAttendingPercent = _cursor.getInt(_cursorIndexOfNotAttendingPercent);
            final int _tmpUnitNumber;
            _tmpUnitNumber = _cursor.getInt(_cursorIndexOfUnitNumber);
            final int _tmpTotalYouth;
            _tmpTotalYouth = _cursor.getInt(_cursorIndexOfTotalYouth);
            final int _tmpRegisteredPercent;
            _tmpRegisteredPercent = _cursor.getInt(_cursorIndexOfRegisteredPercent);
            final int _tmpGraduating;
            _tmpGraduating = _cursor.getInt(_cursorIndexOfGraduating);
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
            final int _tmpRegistrationYearId;
            _tmpRegistrationYearId = _cursor.getInt(_cursorIndexOfRegistrationYearId);
            _result = new WardInfo(_tmpWardId,_tmpWardName,_tmpNotAttending,_tmpNotRegistered,_tmpPossibleRegistered,_tmpRegistered,_tmpNotRegisteredPercent,_tmpPossibleRegisteredPercent,_tmpNotAttendingPercent,_tmpUnitNumber,_tmpTotalYouth,_tmpRegisteredPercent,_tmpGraduating,_tmpPossibleToRegister,_tmpTermYear,_tmpGraduatingPercent,_tmpTermName,_tmpRegistrationYearId);
          } else {
            // No matching row: the Flow emits null rather than throwing, so collectors must handle
            // a missing ward.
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

  // One-shot suspend lookup by wardId: resumes with the matching WardInfo, or with null when no
  // row has that id.
  @Override
  public Object getWardInfo(final int wardId, final Continuation<? super WardInfo> continuation) {
    final String _sql = "SELECT * FROM WardInfo WHERE wardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wardId);
    // Lets a cancelled coroutine abort the running SQLite query through this signal instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WardInfo>() {
      @Override
      @Nullable
      public WardInfo call() throws Exception {
        // The cancellation signal is passed to the query, so cancellation can interrupt the read
        // itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfWardName = CursorUtil.getColumnIndexOrThrow(_cursor, "wardName");
          final int _cursorIndexOfNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttending");
          final int _cursorIndexOfNotRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegistered");
          final int _cursorIndexOfPossibleRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegistered");
          final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "registered");
          final int _cursorIndexOfNotRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegisteredPercent");
          final int _cursorIndexOfPossibleRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegisteredPercent");
          final int _cursorIndexOfNotAttendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttendingPercent");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfTotalYouth = CursorUtil.getColumnIndexOrThrow(_cursor, "totalYouth");
          final int _cursorIndexOfRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredPercent");
          final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
          final int _cursorIndexOfPossibleToRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleToRegister");
          final int _cursorIndexOfTermYear = CursorUtil.getColumnIndexOrThrow(_cursor, "termYear");
          final int _cursorIndexOfGraduatingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "graduatingPercent");
          final int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
          final int _cursorIndexOfRegistrationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYearId");
          final WardInfo _result;
          // A missing ward gives null here, the same as in the Flow variant above.
          if (_cursor.moveToFirst()) {
            final int _tmpWardId;
            _tmpWardId = _cursor.getInt(_cursorIndexOfWardId);
            final String _tmpWardName;
            if (_cursor.isNull(_cursorIndexOfWardName)) {
              _tmpWardName = null;
            } else {
              _tmpWardName = _cursor.getString(_cursorIndexOfWardName);
            }
            final int _tmpNotAttending;
            _tmpNotAttending = _cursor.getInt(_cursorIndexOfNotAttending);
            final int _tmpNotRegistered;
            _tmpNotRegistered = _cursor.getInt(_cursorIndexOfNotRegistered);
            final int _tmpPossibleRegistered;
            _tmpPossibleRegistered = _cursor.getInt(_cursorIndexOfPossibleRegistered);
            final int _tmpRegistered;
            _tmpRegistered = _cursor.getInt(_cursorIndexOfRegistered);
            final int _tmpNotRegisteredPercent;
            _tmpNotRegisteredPercent = _cursor.getInt(_cursorIndexOfNotRegisteredPercent);
            final int _tmpPossibleRegisteredPercent;
            _tmpPossibleRegisteredPercent = _cursor.getInt(_cursorIndexOfPossibleRegisteredPercent);
            final int _tmpNotAttendingPercent;
            _tmpNotAttendingPercent = _cursor.getInt(_cursorIndexOfNotAttendingPercent);
            final int _tmpUnitNumber;
            _tmpUnitNumber = _cursor.getInt(_cursorIndexOfUnitNumber);
            final int _tmpTotalYouth;
            _tmpTotalYouth = _cursor.getInt(_cursorIndexOfTotalYouth);
            final int _tmpRegisteredPercent;
            _tmpRegisteredPercent = _cursor.getInt(_cursorIndexOfRegisteredPercent);
            final int _tmpGraduating;
            _tmpGraduating = _cursor.getInt(_cursorIndexOfGraduating);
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
            final int _tmpRegistrationYearId;
            _tmpRegistrationYearId = _cursor.getInt(_cursorIndexOfRegistrationYearId);
            _result = new WardInfo(_tmpWardId,_tmpWardName,_tmpNotAttending,_tmpNotRegistered,_tmpPossibleRegistered,_tmpRegistered,_tmpNotRegisteredPercent,_tmpPossibleRegisteredPercent,_tmpNotAttendingPercent,_tmpUnitNumber,_tmpTotalYouth,_tmpRegisteredPercent,_tmpGraduating,_tmpPossibleToRegister,_tmpTermYear,_tmpGraduatingPercent,_tmpTermName,_tmpRegistrationYearId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the Flow readers, this statement runs only once, so it is released as soon as
          // the read is done, whether it succeeds or fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds the ward linked to a YouthInfo row whose id equals cmisId, by joining on wardId; resumes
  // with null if no such youth exists or the youth's wardId has no ward row.
  @Override
  public Object getWardInfoByCmisId(final long cmisId,
      final Continuation<? super WardInfo> continuation) {
    // Selects only the WardInfo columns, so the same column lookup and mapping as the plain lookup
    // apply. SQLite matches the table alias Y to y without regard to case.
    final String _sql = "SELECT w.* FROM WardInfo w INNER JOIN YouthInfo y ON w.wardId == y.wardId WHERE Y.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cmisId is a long and is bound as one with no narrowing, unlike the int wardId in the other
    // lookups.
    _statement.bindLong(_argIndex, cmisId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WardInfo>() {
      @Override
      @Nullable
      public WardInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfWardName = CursorUtil.getColumnIndexOrThrow(_cursor, "wardName");
          final int _cursorIndexOfNotAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttending");
          final int _cursorIndexOfNotRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegistered");
          final int _cursorIndexOfPossibleRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegistered");
          final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "registered");
          final int _cursorIndexOfNotRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notRegisteredPercent");
          final int _cursorIndexOfPossibleRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleRegisteredPercent");
          final int _cursorIndexOfNotAttendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttendingPercent");
          final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
          final int _cursorIndexOfTotalYouth = CursorUtil.getColumnIndexOrThrow(_cursor, "totalYouth");
          final int _cursorIndexOfRegisteredPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredPercent");
          final int _cursorIndexOfGraduating = CursorUtil.getColumnIndexOrThrow(_cursor, "graduating");
          final int _cursorIndexOfPossibleToRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "possibleToRegister");
          final int _cursorIndexOfTermYear = CursorUtil.getColumnIndexOrThrow(_cursor, "termYear");
          final int _cursorIndexOfGraduatingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "graduatingPercent");
          final int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
          final int _cursorIndexOfRegistrationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYearId");
          final WardInfo _result;
          // If several YouthInfo rows with this id join to wards, only the first row returned is
          // used and the rest are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpWardId;
            _tmpWardId = _cursor.getInt(_cursorIndexOfWardId);
            final String _tmpWardName;
            if (_cursor.isNull(_cursorIndexOfWardName)) {
              _tmpWardName = null;
            } else {
              _tmpWardName = _cursor.getString(_cursorIndexOfWardName);
            }
            final int _tmpNotAttending;
            _tmpNotAttending = _cursor.getInt(_cursorIndexOfNotAttending);
            final int _tmpNotRegistered;
            _tmpNotRegistered = _cursor.getInt(_cursorIndexOfNotRegistered);
            final int _tmpPossibleRegistered;
            _tmpPossibleRegistered = _cursor.getInt(_cursorIndexOfPossibleRegistered);
            final int _tmpRegistered;
            _tmpRegistered = _cursor.getInt(_cursorIndexOfRegistered);
            final int _tmpNotRegisteredPercent;
            _tmpNotRegisteredPercent = _cursor.getInt(_cursorIndexOfNotRegisteredPercent);
            final int _tmpPossibleRegisteredPercent;
            _tmpPossibleRegisteredPercent = _cursor.getInt(_cursorIndexOfPossibleRegisteredPercent);
            final int _tmpNotAttendingPercent;
            _tmpNotAttendingPercent = _cursor.getInt(_cursorIndexOfNotAttendingPercent);
            final int _tmpUnitNumber;
            _tmpUnitNumber = _cursor.getInt(_cursorIndexOfUnitNumber);
            final int _tmpTotalYouth;
            _tmpTotalYouth = _cursor.getInt(_cursorIndexOfTotalYouth);
            final int _tmpRegisteredPercent;
            _tmpRegisteredPercent = _cursor.getInt(_cursorIndexOfRegisteredPercent);
            final int _tmpGraduating;
            _tmpGraduating = _cursor.getInt(_cursorIndexOfGraduating);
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
            final int _tmpRegistrationYearId;
            _tmpRegistrationYearId = _cursor.getInt(_cursorIndexOfRegistrationYearId);
            _result = new WardInfo(_tmpWardId,_tmpWardName,_tmpNotAttending,_tmpNotRegistered,_tmpPossibleRegistered,_tmpRegistered,_tmpNotRegisteredPercent,_tmpPossibleRegisteredPercent,_tmpNotAttendingPercent,_tmpUnitNumber,_tmpTotalYouth,_tmpRegisteredPercent,_tmpGraduating,_tmpPossibleToRegister,_tmpTermYear,_tmpGraduatingPercent,_tmpTermName,_tmpRegistrationYearId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, just as in getWardInfo.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that the DAO needs no type converters: every column it reads or writes is an int or a
  // String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
