/*
 * Stores and reads TeacherClass rows through Room. insert writes one whole row with INSERT OR
 * REPLACE inside a transaction. findClassById wraps a bound query in LiveData. findClassCacheDate
 * reads only the cached column, once. The insert and both reads share one DateTimeTextConverter
 * that turns the cached timestamp to and from text.
 */
package org.valnoria.sni.teacher.datasource.database.classsession;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/**
 * Room data access for TeacherClass rows (schema version 12). findClassById re-runs when the
 * TeacherClass table changes; the insert and the cache-date lookup block the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherClassDao_Impl implements TeacherClassDao {
  private final RoomDatabase __db;

  // Built once in the constructor; because of INSERT OR REPLACE, a row that clashes with an
  // existing key overwrites it instead of failing.
  private final EntityInsertionAdapter<TeacherClass> __insertionAdapterOfTeacherClass;

  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  public TeacherClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherClass = new EntityInsertionAdapter<TeacherClass>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 must match the positions used in bind below.
        return "INSERT OR REPLACE INTO `TeacherClass` (`id`,`isLocked`,`recognitionThreshold`,`cached`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherClass value) {
        stmt.bindLong(1, value.getId());
        // Booleans are stored as 1 or 0, and the readers treat any non-zero value as true.
        stmt.bindLong(2, value.isLocked() ? 1 : 0);
        stmt.bindDouble(3, value.getRecognitionThreshold());
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        // A null from the converter is bound with bindNull, since the statement's bindString does
        // not take null.
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final TeacherClass teacherClass) {
    // Throws if the thread is inside a suspending Room transaction, so this must run outside
    // coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherClass.insert(teacherClass);
      // Without this mark endTransaction rolls back; if insert throws, the mark is skipped and
      // nothing is written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<TeacherClass> findClassById(final long classId) {
    final String _sql = "SELECT * from TeacherClass where id = ?";
    // Acquired once and reused by every re-run of the LiveData, so it is released in finalize
    // instead of after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, classId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherClass"}, false, new Callable<TeacherClass>() {
      @Override
      public TeacherClass call() throws Exception {
        // Runs on Room's query executor each time the LiveData becomes active or the TeacherClass
        // table is invalidated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfRecognitionThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "recognitionThreshold");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final TeacherClass _result;
          // Only the first matching row is mapped; any others are ignored.
          if (_cursor.moveToFirst()) {
            _result = new TeacherClass();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setLocked(_cursor.getInt(_cursorIndexOfIsLocked) != 0);
            _result.setRecognitionThreshold(_cursor.getFloat(_cursorIndexOfRecognitionThreshold));
            final String _tmp = _cursor.isNull(_cursorIndexOfCached) ? null : _cursor.getString(_cursorIndexOfCached);
            _result.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp));
          } else {
            // No row: the LiveData emits null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to Room's pool once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LocalDateTime findClassCacheDate(final long classId) {
    final String _sql = "Select cached from TeacherClass where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, classId);
    // A one-shot read, so the statement is released in finally right after the cursor is closed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected column, cached; a NULL value reaches the converter as
        // null.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        // No row for the class: null, which the callers count as stale.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This class needs no converters from the database beyond the one it builds itself.
    return Collections.emptyList();
  }
}
