/*
 * Stores and reads attendance rows in the SQLite table `attendance` through Room. The constructor
 * builds one insertion adapter and one shared delete statement that every later call reuses, while
 * each query acquires its own RoomSQLiteQuery. The two lookups by enrollment and by id return
 * LiveData that the invalidation tracker re-runs whenever the attendance table changes, and they
 * map each cursor row to an Attendance one column at a time. Insert, delete and the oldest-cache
 * lookup run at once on the caller's thread. Date columns are written as text and read back
 * through the one shared DateTimeTextConverter.
 */
package org.valnoria.sni.institute.datasource.database.attendance;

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
import java.lang.StringBuilder;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/** Room implementation of AttendanceDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class AttendanceDao_Impl implements AttendanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Attendance> __insertionAdapterOfAttendance;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttendanceForEnrollment;
  // The same converter instance serves the insert binder and every cursor mapping below, so both
  // directions use one text format.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  public AttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendance = new EntityInsertionAdapter<Attendance>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an Attendance whose id was never set is inserted
        // without an explicit key, while a nonzero id that already exists replaces that row
        // through OR REPLACE.
        return "INSERT OR REPLACE INTO `attendance` (`id`,`classSessionId`,`enrollmentId`,`sessionId`,`notes`,`mark`,`date`,`cached`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Attendance value) {
        // Placeholder indexes 1 to 8 follow the column list in createQuery, so reordering one
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getClassSessionId());
        stmt.bindLong(3, value.getEnrollmentId());
        stmt.bindLong(4, value.getSessionId());
        // Nullable strings need bindNull because bindString does not take a null value.
        if (value.getNotes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotes());
        }
        if (value.getMark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMark());
        }
        // The converter may return null for the date, and that case is stored as SQL NULL.
        final String _tmp7 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getDate());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        final String _tmp8 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
      }
    };
    this.__preparedStmtOfDeleteAttendanceForEnrollment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One compiled statement is shared between calls; deleteAttendanceForEnrollment acquires
        // it and must release it after each use.
        return "delete from attendance where enrollmentId = ?";
      }
    };
  }

  @Override
  public LiveData<List<Attendance>> findAllAttendanceByEnrollment(final long enrollmentId) {
    // Rows come back sorted by sessionId, so observers get the same order after every re-run.
    final String _sql = "select * from attendance where enrollmentId = ? order by sessionId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, enrollmentId);
    // The false flag means the query is not wrapped in a transaction, and the callable runs again
    // each time the attendance table is invalidated while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[] {"attendance"}, false, new Callable<List<Attendance>>() {
      @Override
      public List<Attendance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front, and it holds one Attendance per cursor row.
          final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Attendance _item = new Attendance();
            // getColumnIndex returns -1 for a column the result lacks, and in that case the setter
            // is skipped so the field keeps its Attendance default.
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_classSessionId = CursorUtil.getColumnIndex(_cursor, "classSessionId");
            if (_c_classSessionId != -1) {
              _item.setClassSessionId(_cursor.getLong(_c_classSessionId));
            }
            final int _c_enrollmentId = CursorUtil.getColumnIndex(_cursor, "enrollmentId");
            if (_c_enrollmentId != -1) {
              _item.setEnrollmentId(_cursor.getLong(_c_enrollmentId));
            }
            final int _c_sessionId = CursorUtil.getColumnIndex(_cursor, "sessionId");
            if (_c_sessionId != -1) {
              _item.setSessionId(_cursor.getLong(_c_sessionId));
            }
            final int _c_notes = CursorUtil.getColumnIndex(_cursor, "notes");
            if (_c_notes != -1) {
              // A NULL column leaves the field at its default instead of setting it to null.
              if (!_cursor.isNull(_c_notes)) _item.setNotes(_cursor.getString(_c_notes));
            }
            final int _c_mark = CursorUtil.getColumnIndex(_cursor, "mark");
            if (_c_mark != -1) {
              if (!_cursor.isNull(_c_mark)) _item.setMark(_cursor.getString(_c_mark));
            }
            final int _c_date = CursorUtil.getColumnIndex(_cursor, "date");
            if (_c_date != -1) {
              // The stored text is parsed back to LocalDateTime, and a NULL column or a null
              // result from the converter leaves the date unset.
              final java.time.LocalDateTime _tmp_date = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_date) ? null : _cursor.getString(_c_date));
              if (_tmp_date != null) _item.setDate(_tmp_date);
            }
            final int _c_cached = CursorUtil.getColumnIndex(_cursor, "cached");
            if (_c_cached != -1) {
              final java.time.LocalDateTime _tmp_cached = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_cached) ? null : _cursor.getString(_c_cached));
              if (_tmp_cached != null) _item.setCached(_tmp_cached);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays bound for as long as the LiveData can re-run the query, so it is
      // released back to Room's pool only when this callable is finalized, not after one call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Attendance> findAttendanceById(final long attendanceId) {
    // Limit 1 stops the lookup at the first row with that id.
    final String _sql = "select * from attendance where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, attendanceId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"attendance"}, false, new Callable<Attendance>() {
      @Override
      public Attendance call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Attendance _result;
          // When no row matches, the LiveData emits null instead of an empty Attendance.
          if (_cursor.moveToFirst()) {
            final Attendance _item = new Attendance();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_classSessionId = CursorUtil.getColumnIndex(_cursor, "classSessionId");
            if (_c_classSessionId != -1) {
              _item.setClassSessionId(_cursor.getLong(_c_classSessionId));
            }
            final int _c_enrollmentId = CursorUtil.getColumnIndex(_cursor, "enrollmentId");
            if (_c_enrollmentId != -1) {
              _item.setEnrollmentId(_cursor.getLong(_c_enrollmentId));
            }
            final int _c_sessionId = CursorUtil.getColumnIndex(_cursor, "sessionId");
            if (_c_sessionId != -1) {
              _item.setSessionId(_cursor.getLong(_c_sessionId));
            }
            final int _c_notes = CursorUtil.getColumnIndex(_cursor, "notes");
            if (_c_notes != -1) {
              if (!_cursor.isNull(_c_notes)) _item.setNotes(_cursor.getString(_c_notes));
            }
            final int _c_mark = CursorUtil.getColumnIndex(_cursor, "mark");
            if (_c_mark != -1) {
              if (!_cursor.isNull(_c_mark)) _item.setMark(_cursor.getString(_c_mark));
            }
            final int _c_date = CursorUtil.getColumnIndex(_cursor, "date");
            if (_c_date != -1) {
              final java.time.LocalDateTime _tmp_date = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_date) ? null : _cursor.getString(_c_date));
              if (_tmp_date != null) _item.setDate(_tmp_date);
            }
            final int _c_cached = CursorUtil.getColumnIndex(_cursor, "cached");
            if (_c_cached != -1) {
              final java.time.LocalDateTime _tmp_cached = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_cached) ? null : _cursor.getString(_c_cached));
              if (_tmp_cached != null) _item.setCached(_tmp_cached);
            }
            _result = _item;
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
  public long insert(final Attendance value) {
    // Blocking write: it fails fast when called from inside a suspending transaction, which would
    // otherwise risk a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the row just written, which for a replaced row is
      // the id of the new row.
      final long _result = __insertionAdapterOfAttendance.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAttendanceForEnrollment(final long enrollmentId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction and released in the finally
    // block, so it returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendanceForEnrollment.acquire();
    _stmt.bindLong(1, enrollmentId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, and an enrollment with no rows simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttendanceForEnrollment.release(_stmt);
    }
  }

  @Override
  public LocalDateTime findOldestAttendanceCacheDate(final long enrollmentId) {
    // min over no matching rows still yields one row holding NULL, so an enrollment with no
    // attendance gives a null result.
    final String _sql = "select min(cached) as oldestCacheDate from attendance where enrollmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, enrollmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        // The aggregate sits in column 0 because the query selects only that one expression.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once, so the statement is released right away, unlike the LiveData
      // queries.
      _statement.release();
    }
  }

  // Returns an empty list because no converter is supplied from outside and DateTimeTextConverter
  // is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
