/*
 * Maps GraduationYear, SeminaryBuilding, ProgramContact and Registration objects to and from their
 * SQLite tables through Room, and looks up a unit number from the WardInfo and YouthInfo tables.
 * Writes go through insertion and deletion adapters built once in the constructor. Those adapters
 * bind each object's fields to numbered statement parameters, turning booleans into 1 or 0 and
 * LocalDateTime values into text with one shared DateTimeTextConverter. Reads come in three forms:
 * LiveData that re-runs its query whenever the observed table changes, suspend functions run
 * through CoroutinesRoom, and plain blocking calls. Every read maps cursor rows back into objects
 * by column name, and the same converter parses the stored cached text back into a LocalDateTime.
 */
package org.valnoria.sni.seminary.datasource.database.registration;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/**
 * Implements SeminaryRegistrationDao against the RoomDatabase passed in. Every statement,
 * transaction and invalidation observer in this class goes through that one database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeminaryRegistrationDao_Impl implements SeminaryRegistrationDao {
  // The database every method runs on. It supplies the transactions, the query executor and the
  // invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Each insertion adapter holds one INSERT OR REPLACE statement. A row that conflicts on a key or
  // unique constraint is overwritten instead of raising an error.
  private final EntityInsertionAdapter<GraduationYear> __insertionAdapterOfGraduationYear;

  private final EntityInsertionAdapter<SeminaryBuilding> __insertionAdapterOfSeminaryBuilding;

  private final EntityInsertionAdapter<ProgramContact> __insertionAdapterOfProgramContact;

  private final EntityInsertionAdapter<Registration> __insertionAdapterOfRegistration;

  // Deletes SeminaryBuilding rows matched on both buildingId and unitId. The other fields of the
  // object passed in play no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<SeminaryBuilding> __deletionAdapterOfSeminaryBuilding;

  // One converter is shared by every bind and every read, so cached text written by an insert is
  // parsed back by the same rules.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // Builds each adapter once against the given database. Their SQL and binding code stay fixed for
  // the lifetime of this object.
  public SeminaryRegistrationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGraduationYear = new EntityInsertionAdapter<GraduationYear>(__db) {
      @Override
      public String createQuery() {
        // Re-inserting a GraduationYear whose key already exists overwrites the stored row rather
        // than failing. Parameter positions follow the column list: schoolYearId is 1 and cached
        // is 4.
        return "INSERT OR REPLACE INTO `GraduationYear` (`schoolYearId`,`studentId`,`gradYearName`,`cached`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GraduationYear value) {
        // Ids are primitive longs and are bound directly. The nullable fields below get an
        // explicit bindNull, so their column holds SQL NULL rather than some default.
        stmt.bindLong(1, value.getSchoolYearId());
        stmt.bindLong(2, value.getStudentId());
        if (value.getGradYearName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGradYearName());
        }
        // The LocalDateTime is stored as text. Whenever the converter yields null, position 4 is
        // bound to NULL instead of a string.
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSeminaryBuilding = new EntityInsertionAdapter<SeminaryBuilding>(__db) {
      @Override
      public String createQuery() {
        // Six columns in this order, and bind must fill positions 1 to 6 to match. Adding a column
        // means changing both the SQL and the bind positions together.
        return "INSERT OR REPLACE INTO `SeminaryBuilding` (`buildingId`,`unitId`,`buildingName`,`programId`,`distance`,`cached`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeminaryBuilding value) {
        stmt.bindLong(1, value.getBuildingId());
        stmt.bindLong(2, value.getUnitId());
        if (value.getBuildingName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuildingName());
        }
        stmt.bindLong(4, value.getProgramId());
        // Distance is a boxed Double. A null is stored as NULL and read back as null, never as
        // 0.0.
        if (value.getDistance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDistance());
        }
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfProgramContact = new EntityInsertionAdapter<ProgramContact>(__db) {
      @Override
      public String createQuery() {
        // Conflicting rows are replaced according to whatever key the ProgramContact table
        // declares. Each of the three text fields below may be NULL independently.
        return "INSERT OR REPLACE INTO `ProgramContact` (`unitId`,`programNumber`,`programEmail`,`programPhone`,`cached`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramContact value) {
        stmt.bindLong(1, value.getUnitId());
        if (value.getProgramNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramNumber());
        }
        if (value.getProgramEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramEmail());
        }
        if (value.getProgramPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramPhone());
        }
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfRegistration = new EntityInsertionAdapter<Registration>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns, with the booleans stored as integers. For example, planningToAttend
        // true and isLocked false bind 1 at position 11 and 0 at position 13.
        return "INSERT OR REPLACE INTO `Registration` (`studentId`,`unitId`,`buildingId`,`parentalAgreementDocumentId`,`currentAgreementDocId`,`previouslyRegistered`,`notAttendReason`,`registrationYearId`,`gradYearId`,`parentalAgreementAccepted`,`planningToAttend`,`incomingFromLeader`,`isLocked`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Registration value) {
        stmt.bindLong(1, value.getStudentId());
        stmt.bindLong(2, value.getUnitId());
        // buildingId is a nullable Long, so a registration with no building stores NULL here. The
        // two agreement document ids, by contrast, are always bound as numbers.
        if (value.getBuildingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBuildingId());
        }
        stmt.bindLong(4, value.getParentalAgreementDocumentId());
        stmt.bindLong(5, value.getCurrentAgreementDocId());
        // Each boolean becomes 1 or 0. The read side treats any nonzero value as true.
        final int _tmp = value.getPreviouslyRegistered() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getNotAttendReason() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNotAttendReason());
        }
        stmt.bindLong(8, value.getRegistrationYearId());
        stmt.bindLong(9, value.getGradYearId());
        final int _tmp_1 = value.getParentalAgreementAccepted() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2 = value.getPlanningToAttend() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3 = value.getIncomingFromLeader() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4 = value.isLocked() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        // cached goes last, at position 14, through the same converter the other tables use.
        final String _tmp_5 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfSeminaryBuilding = new EntityDeletionOrUpdateAdapter<SeminaryBuilding>(__db) {
      @Override
      public String createQuery() {
        // Both key parts must match. A SeminaryBuilding with the right buildingId but a different
        // unitId deletes nothing.
        return "DELETE FROM `SeminaryBuilding` WHERE `buildingId` = ? AND `unitId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeminaryBuilding value) {
        stmt.bindLong(1, value.getBuildingId());
        stmt.bindLong(2, value.getUnitId());
      }
    };
  }

  // Blocking single-row insert wrapped in its own transaction. setTransactionSuccessful is reached
  // only if the insert returns normally. If it throws, endTransaction rolls the transaction back
  // and the exception propagates to the caller.
  @Override
  public void insert(final GraduationYear gradYear) {
    // Guards against running this blocking write on a thread that is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGraduationYear.insert(gradYear);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the GraduationYear insert, applied to one SeminaryBuilding.
  @Override
  public void insert(final SeminaryBuilding seminaryBuilding) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeminaryBuilding.insert(seminaryBuilding);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for one ProgramContact; an existing row with the same key is replaced.
  @Override
  public void insert(final ProgramContact programContact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramContact.insert(programContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for one Registration. On a key conflict the whole fourteen-column row is
  // overwritten with whatever values the object currently holds.
  @Override
  public void insert(final Registration registration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegistration.insert(registration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend variant for a batch. Passing true to CoroutinesRoom.execute runs the callable in
  // Room's transaction context, and the explicit begin/end wraps the whole list. If any element
  // throws, the success mark is never set and none of the list is kept. An empty list commits a
  // transaction that writes nothing.
  @Override
  public Object insertSeminaryBuildings(final List<SeminaryBuilding> seminaryBuildings,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the elements one at a time with the same statement, in list order. A later
          // element with a duplicate key in the same list replaces the earlier one.
          __insertionAdapterOfSeminaryBuilding.insert(seminaryBuildings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every listed building by its buildingId and unitId pair inside one transaction. A
  // building with no matching row simply affects zero rows, because handleMultiple's count is
  // discarded and Unit is returned.
  @Override
  public Object deleteSeminaryBuildings(final List<SeminaryBuilding> seminaryBuilding,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSeminaryBuilding.handleMultiple(seminaryBuilding);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns LiveData whose value is recomputed whenever the GraduationYear table is invalidated.
  // No matching rows yields an empty list, not null. The callable runs on Room's query executor
  // and reuses the same bound statement for every recomputation.
  @Override
  public LiveData<List<GraduationYear>> getGradYears(final long studentId) {
    final String _sql = "SELECT * FROM GraduationYear WHERE studentId = ?";
    // Taken from Room's shared statement pool with one argument slot. It is held for as long as
    // the callable lives and is returned in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Only the GraduationYear table is observed, so writes to other tables never trigger a
    // recompute here. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GraduationYear"}, false, new Callable<List<GraduationYear>>() {
      @Override
      public List<GraduationYear> call() throws Exception {
        // Runs with no cancellation signal, and each recomputation opens a fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because the query uses SELECT *. If a column is missing
          // from the table, the lookup throws before any row is read.
          final int _cursorIndexOfSchoolYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYearId");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfGradYearName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradYearName");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // Capacity starts at the row count, so adding every row needs no reallocation.
          final List<GraduationYear> _result = new ArrayList<GraduationYear>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GraduationYear _item;
            final long _tmpSchoolYearId;
            _tmpSchoolYearId = _cursor.getLong(_cursorIndexOfSchoolYearId);
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            final String _tmpGradYearName;
            if (_cursor.isNull(_cursorIndexOfGradYearName)) {
              _tmpGradYearName = null;
            } else {
              _tmpGradYearName = _cursor.getString(_cursorIndexOfGradYearName);
            }
            // GraduationYear is built with its no-argument constructor and then filled field by
            // field through setters.
            _item = new GraduationYear();
            _item.setSchoolYearId(_tmpSchoolYearId);
            _item.setStudentId(_tmpStudentId);
            _item.setGradYearName(_tmpGradYearName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            _item.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a conversion
          // throws.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the garbage collector finalizes this callable.
      // Until then the LiveData may run the statement again at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Single GraduationYear by schoolYearId, re-queried on any GraduationYear table change. The
  // LiveData value is null while no row matches.
  @Override
  public LiveData<GraduationYear> getGradYearById(final long schoolYearId) {
    final String _sql = "SELECT * FROM GraduationYear WHERE schoolYearId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, schoolYearId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GraduationYear"}, false, new Callable<GraduationYear>() {
      @Override
      public GraduationYear call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSchoolYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolYearId");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfGradYearName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradYearName");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final GraduationYear _result;
          // moveToFirst is false on an empty cursor, which produces the null result below. With
          // LIMIT 1, at most one row is ever read.
          if(_cursor.moveToFirst()) {
            final long _tmpSchoolYearId;
            _tmpSchoolYearId = _cursor.getLong(_cursorIndexOfSchoolYearId);
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            final String _tmpGradYearName;
            if (_cursor.isNull(_cursorIndexOfGradYearName)) {
              _tmpGradYearName = null;
            } else {
              _tmpGradYearName = _cursor.getString(_cursorIndexOfGradYearName);
            }
            _result = new GraduationYear();
            _result.setSchoolYearId(_tmpSchoolYearId);
            _result.setStudentId(_tmpStudentId);
            _result.setGradYearName(_tmpGradYearName);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            _result.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp));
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

  // Live single building filtered only by buildingId, with no ORDER BY. If the same buildingId
  // exists under several units, LIMIT 1 takes whichever matching row SQLite returns first.
  @Override
  public LiveData<SeminaryBuilding> getSeminaryBuildingByBuildingIdLive(final long buildingId) {
    final String _sql = "SELECT * FROM SeminaryBuilding WHERE buildingId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, buildingId);
    // Recomputed on any SeminaryBuilding change, including the batch insert and delete methods
    // above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SeminaryBuilding"}, false, new Callable<SeminaryBuilding>() {
      @Override
      public SeminaryBuilding call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final SeminaryBuilding _result;
          if(_cursor.moveToFirst()) {
            final long _tmpBuildingId;
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpBuildingName;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            final java.time.LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            // SeminaryBuilding is built through its six-argument constructor, so the argument
            // order here must match the constructor's parameter order.
            _result = new SeminaryBuilding(_tmpBuildingId,_tmpUnitId,_tmpBuildingName,_tmpProgramId,_tmpDistance,_tmpCached);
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

  // Live list of one unit's buildings, sorted by buildingName text. SQLite treats NULL as smaller
  // than any value, so rows with a NULL name come first.
  @Override
  public LiveData<List<SeminaryBuilding>> getSeminaryBuildingsLive(final long unitId) {
    final String _sql = "SELECT * FROM SeminaryBuilding WHERE unitId = ? ORDER BY buildingName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SeminaryBuilding"}, false, new Callable<List<SeminaryBuilding>>() {
      @Override
      public List<SeminaryBuilding> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final List<SeminaryBuilding> _result = new ArrayList<SeminaryBuilding>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeminaryBuilding _item;
            final long _tmpBuildingId;
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpBuildingName;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            final java.time.LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _item = new SeminaryBuilding(_tmpBuildingId,_tmpUnitId,_tmpBuildingName,_tmpProgramId,_tmpDistance,_tmpCached);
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

  // One-shot suspend read of a unit's buildings. There is no ORDER BY, so unlike
  // getSeminaryBuildingsLive the rows come back in whatever order SQLite yields. An empty result
  // returns an empty list.
  @Override
  public Object getSeminaryBuildings(final long unitId,
      Continuation<? super List<SeminaryBuilding>> continuation) {
    final String _sql = "SELECT * FROM SeminaryBuilding WHERE unitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction wraps this read. The cancellation signal is tied to the
    // coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeminaryBuilding>>() {
      @Override
      public List<SeminaryBuilding> call() throws Exception {
        // The same signal given to CoroutinesRoom is passed into the query, so cancelling the
        // coroutine can interrupt this cursor read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingName");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final List<SeminaryBuilding> _result = new ArrayList<SeminaryBuilding>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SeminaryBuilding _item;
            final long _tmpBuildingId;
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpBuildingName;
            if (_cursor.isNull(_cursorIndexOfBuildingName)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(_cursorIndexOfBuildingName);
            }
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            final java.time.LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _item = new SeminaryBuilding(_tmpBuildingId,_tmpUnitId,_tmpBuildingName,_tmpProgramId,_tmpDistance,_tmpCached);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single execution, so it goes back to the pool as soon as the
          // cursor is closed, unlike in the LiveData queries.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Live contact details for a unit, refreshed on any ProgramContact change. The value is null
  // when the unit has no row.
  @Override
  public LiveData<ProgramContact> getProgramContact(final long unitId) {
    final String _sql = "SELECT * FROM ProgramContact WHERE unitId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProgramContact"}, false, new Callable<ProgramContact>() {
      @Override
      public ProgramContact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfProgramNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "programNumber");
          final int _cursorIndexOfProgramEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "programEmail");
          final int _cursorIndexOfProgramPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "programPhone");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final ProgramContact _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpProgramNumber;
            if (_cursor.isNull(_cursorIndexOfProgramNumber)) {
              _tmpProgramNumber = null;
            } else {
              _tmpProgramNumber = _cursor.getString(_cursorIndexOfProgramNumber);
            }
            final String _tmpProgramEmail;
            if (_cursor.isNull(_cursorIndexOfProgramEmail)) {
              _tmpProgramEmail = null;
            } else {
              _tmpProgramEmail = _cursor.getString(_cursorIndexOfProgramEmail);
            }
            final String _tmpProgramPhone;
            if (_cursor.isNull(_cursorIndexOfProgramPhone)) {
              _tmpProgramPhone = null;
            } else {
              _tmpProgramPhone = _cursor.getString(_cursorIndexOfProgramPhone);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            final java.time.LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            // Built with setters like GraduationYear, but cached is converted before construction
            // and set last.
            _result = new ProgramContact();
            _result.setUnitId(_tmpUnitId);
            _result.setProgramNumber(_tmpProgramNumber);
            _result.setProgramEmail(_tmpProgramEmail);
            _result.setProgramPhone(_tmpProgramPhone);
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

  // Live counterpart of getRegistration, with the same query and the same row mapping. It re-runs
  // whenever the Registration table changes.
  @Override
  public LiveData<Registration> getRegistrationLiveData(final long studentId) {
    final String _sql = "SELECT * FROM Registration WHERE studentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Registration"}, false, new Callable<Registration>() {
      @Override
      public Registration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
          final int _cursorIndexOfParentalAgreementDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalAgreementDocumentId");
          final int _cursorIndexOfCurrentAgreementDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentAgreementDocId");
          final int _cursorIndexOfPreviouslyRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "previouslyRegistered");
          final int _cursorIndexOfNotAttendReason = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttendReason");
          final int _cursorIndexOfRegistrationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYearId");
          final int _cursorIndexOfGradYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradYearId");
          final int _cursorIndexOfParentalAgreementAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalAgreementAccepted");
          final int _cursorIndexOfPlanningToAttend = CursorUtil.getColumnIndexOrThrow(_cursor, "planningToAttend");
          final int _cursorIndexOfIncomingFromLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingFromLeader");
          // The locked flag is read from the column named isLocked, while the setter used below is
          // setLocked.
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final Registration _result;
          if(_cursor.moveToFirst()) {
            final long _tmpStudentId;
            _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final Long _tmpBuildingId;
            if (_cursor.isNull(_cursorIndexOfBuildingId)) {
              _tmpBuildingId = null;
            } else {
              _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
            }
            final long _tmpParentalAgreementDocumentId;
            _tmpParentalAgreementDocumentId = _cursor.getLong(_cursorIndexOfParentalAgreementDocumentId);
            final long _tmpCurrentAgreementDocId;
            _tmpCurrentAgreementDocId = _cursor.getLong(_cursorIndexOfCurrentAgreementDocId);
            final boolean _tmpPreviouslyRegistered;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreviouslyRegistered);
            // Any nonzero integer reads as true: a stored 2 gives true, and only 0 gives false.
            _tmpPreviouslyRegistered = _tmp != 0;
            final String _tmpNotAttendReason;
            if (_cursor.isNull(_cursorIndexOfNotAttendReason)) {
              _tmpNotAttendReason = null;
            } else {
              _tmpNotAttendReason = _cursor.getString(_cursorIndexOfNotAttendReason);
            }
            final long _tmpRegistrationYearId;
            _tmpRegistrationYearId = _cursor.getLong(_cursorIndexOfRegistrationYearId);
            final long _tmpGradYearId;
            _tmpGradYearId = _cursor.getLong(_cursorIndexOfGradYearId);
            final boolean _tmpParentalAgreementAccepted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalAgreementAccepted);
            _tmpParentalAgreementAccepted = _tmp_1 != 0;
            final boolean _tmpPlanningToAttend;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPlanningToAttend);
            _tmpPlanningToAttend = _tmp_2 != 0;
            final boolean _tmpIncomingFromLeader;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIncomingFromLeader);
            _tmpIncomingFromLeader = _tmp_3 != 0;
            final boolean _tmpLocked;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
            _tmpLocked = _tmp_4 != 0;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfCached);
            }
            final java.time.LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_5);
            _result = new Registration();
            _result.setStudentId(_tmpStudentId);
            _result.setUnitId(_tmpUnitId);
            // The building id stays null when the column is NULL, so a registration without a
            // building round-trips as null rather than 0.
            _result.setBuildingId(_tmpBuildingId);
            _result.setParentalAgreementDocumentId(_tmpParentalAgreementDocumentId);
            _result.setCurrentAgreementDocId(_tmpCurrentAgreementDocId);
            _result.setPreviouslyRegistered(_tmpPreviouslyRegistered);
            _result.setNotAttendReason(_tmpNotAttendReason);
            _result.setRegistrationYearId(_tmpRegistrationYearId);
            _result.setGradYearId(_tmpGradYearId);
            _result.setParentalAgreementAccepted(_tmpParentalAgreementAccepted);
            _result.setPlanningToAttend(_tmpPlanningToAttend);
            _result.setIncomingFromLeader(_tmpIncomingFromLeader);
            _result.setLocked(_tmpLocked);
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

  // Blocking read of one student's registration, or null when none exists. The query runs on the
  // calling thread, so Room rejects it on the main thread unless the database allows main-thread
  // queries.
  @Override
  public Registration getRegistration(final long studentId) {
    final String _sql = "SELECT * FROM Registration WHERE studentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    // Checked after binding but before querying, so misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfParentalAgreementDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalAgreementDocumentId");
      final int _cursorIndexOfCurrentAgreementDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentAgreementDocId");
      final int _cursorIndexOfPreviouslyRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "previouslyRegistered");
      final int _cursorIndexOfNotAttendReason = CursorUtil.getColumnIndexOrThrow(_cursor, "notAttendReason");
      final int _cursorIndexOfRegistrationYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYearId");
      final int _cursorIndexOfGradYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradYearId");
      final int _cursorIndexOfParentalAgreementAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalAgreementAccepted");
      final int _cursorIndexOfPlanningToAttend = CursorUtil.getColumnIndexOrThrow(_cursor, "planningToAttend");
      final int _cursorIndexOfIncomingFromLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingFromLeader");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      final Registration _result;
      if(_cursor.moveToFirst()) {
        final long _tmpStudentId;
        _tmpStudentId = _cursor.getLong(_cursorIndexOfStudentId);
        final long _tmpUnitId;
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        final Long _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
        }
        final long _tmpParentalAgreementDocumentId;
        _tmpParentalAgreementDocumentId = _cursor.getLong(_cursorIndexOfParentalAgreementDocumentId);
        final long _tmpCurrentAgreementDocId;
        _tmpCurrentAgreementDocId = _cursor.getLong(_cursorIndexOfCurrentAgreementDocId);
        final boolean _tmpPreviouslyRegistered;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPreviouslyRegistered);
        _tmpPreviouslyRegistered = _tmp != 0;
        final String _tmpNotAttendReason;
        if (_cursor.isNull(_cursorIndexOfNotAttendReason)) {
          _tmpNotAttendReason = null;
        } else {
          _tmpNotAttendReason = _cursor.getString(_cursorIndexOfNotAttendReason);
        }
        final long _tmpRegistrationYearId;
        _tmpRegistrationYearId = _cursor.getLong(_cursorIndexOfRegistrationYearId);
        final long _tmpGradYearId;
        _tmpGradYearId = _cursor.getLong(_cursorIndexOfGradYearId);
        final boolean _tmpParentalAgreementAccepted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalAgreementAccepted);
        _tmpParentalAgreementAccepted = _tmp_1 != 0;
        final boolean _tmpPlanningToAttend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlanningToAttend);
        _tmpPlanningToAttend = _tmp_2 != 0;
        final boolean _tmpIncomingFromLeader;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIncomingFromLeader);
        _tmpIncomingFromLeader = _tmp_3 != 0;
        final boolean _tmpLocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLocked);
        _tmpLocked = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCached);
        }
        final java.time.LocalDateTime _tmpCached;
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_5);
        _result = new Registration();
        _result.setStudentId(_tmpStudentId);
        _result.setUnitId(_tmpUnitId);
        _result.setBuildingId(_tmpBuildingId);
        _result.setParentalAgreementDocumentId(_tmpParentalAgreementDocumentId);
        _result.setCurrentAgreementDocId(_tmpCurrentAgreementDocId);
        _result.setPreviouslyRegistered(_tmpPreviouslyRegistered);
        _result.setNotAttendReason(_tmpNotAttendReason);
        _result.setRegistrationYearId(_tmpRegistrationYearId);
        _result.setGradYearId(_tmpGradYearId);
        _result.setParentalAgreementAccepted(_tmpParentalAgreementAccepted);
        _result.setPlanningToAttend(_tmpPlanningToAttend);
        _result.setIncomingFromLeader(_tmpIncomingFromLeader);
        _result.setLocked(_tmpLocked);
        _result.setCached(_tmpCached);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are released in finally, even when mapping a row
      // throws.
      _statement.release();
    }
  }

  // Returns the cached value from the first row in ascending cached order, or null when the
  // student has no graduation years. The ordering compares the stored strings, so it follows time
  // order only if the converter's text format sorts chronologically. Because SQLite sorts NULL
  // first, a single row with NULL cached makes the result whatever the converter returns for null.
  @Override
  public java.time.LocalDateTime findOldestGraduationYear(final long studentId) {
    final String _sql = "SELECT cached FROM GraduationYear WHERE studentId == ? ORDER BY cached ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final java.time.LocalDateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        // Only one column is selected, so it is read by position 0 rather than by name.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // When the selected value is NULL, the converter receives null, and its result for null
        // becomes this method's result.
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

  // Same lookup over a unit's SeminaryBuilding rows: the first cached text in ascending order, or
  // null when the unit has no buildings.
  @Override
  public java.time.LocalDateTime findOldestSeminaryBuilding(final long unitId) {
    final String _sql = "SELECT cached FROM SeminaryBuilding WHERE unitId == ? ORDER BY cached ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final java.time.LocalDateTime _result;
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
      _cursor.close();
      _statement.release();
    }
  }

  // Reads cached from the first Registration row for the student, taking the rows in descending
  // cached order. Returns null when the student has no registration.
  @Override
  public java.time.LocalDateTime findOldestRegistration(final long studentId) {
    final String _sql = "SELECT cached FROM Registration WHERE studentId == ? ORDER BY cached DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final java.time.LocalDateTime _result;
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
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the unitNumber of the WardInfo row whose wardId matches the wardId of the YouthInfo row
  // with id cmisId. Returns null when no such joined row exists or when unitNumber is NULL.
  @Override
  public Object getUnitId(final long cmisId, Continuation<? super Long> continuation) {
    final String _sql = "SELECT w.unitNumber FROM WardInfo w \n        INNER JOIN YouthInfo y on w.wardId = y.wardId\n        WHERE y.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a cancellable, non-transactional suspend read on Room's executor, like
    // getSeminaryBuildings.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Long _result;
          // The query has no LIMIT, but only the first joined row is read, so any further matches
          // are ignored.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Read into a boxed Long so that a NULL column can come back as null rather than 0.
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // An empty list: no type converter has to be supplied from outside, since this class creates its
  // own DateTimeTextConverter in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
