/*
 * Persists teacher class sessions through Room and exposes them as LiveData, with a flag that
 * splits ordinary sessions from assignments. insert writes a whole row with INSERT OR REPLACE.
 * Both completion updates share one prepared UPDATE on the completed column. Each finder binds one
 * id and maps rows with read; the two list finders return the newest date first. The
 * DateTimeTextConverter shared by insert and read turns the date to and from text.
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
 * Room data access for TeacherClassSession rows (schema version 12). The LiveData finders re-run
 * when the TeacherClassSession table changes; the insert and the updates block the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherClassSessionDao_Impl implements TeacherClassSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TeacherClassSession> __insertionAdapterOfTeacherClassSession;

  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // One compiled UPDATE reused across calls: acquire hands out the statement and release returns
  // it, so every use releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompleted;

  public TeacherClassSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeacherClassSession = new EntityInsertionAdapter<TeacherClassSession>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders, filled in the same order by bind below; a row that clashes with an
        // existing key is replaced.
        return "INSERT OR REPLACE INTO `TeacherClassSession` (`sessionId`,`classId`,`date`,`completed`,`past`,`title`,`description`,`makeup`,`marksUrl`,`isAssignment`,`landOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherClassSession value) {
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getClassId());
        // The date is stored as converter text, so ordering by date in the finders compares that
        // text.
        bindString(stmt, 3, __dateTimeTextConverter.fromLocalDateTimeToString(value.getDate()));
        stmt.bindLong(4, value.getCompleted() ? 1 : 0);
        stmt.bindLong(5, value.getPast() ? 1 : 0);
        bindString(stmt, 6, value.getTitle());
        bindString(stmt, 7, value.getDescription());
        bindString(stmt, 8, value.getMakeup());
        bindString(stmt, 9, value.getMarksUrl());
        stmt.bindLong(10, value.isAssignment() ? 1 : 0);
        stmt.bindLong(11, value.getLandOn() ? 1 : 0);
      }
    };
    // Attendance and assignment completion are the same column.
    this.__preparedStmtOfUpdateCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE TeacherClassSession SET completed = ? where sessionId = ?";
      }
    };
  }

  // The statement's bindString does not take null, so null values are bound as SQL NULL here.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final TeacherClassSession sessionTeacher) {
    // Throws inside a suspending Room transaction; the row is committed only if the adapter's
    // insert does not throw.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherClassSession.insert(sessionTeacher);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds both arguments before opening the transaction, and releases the shared statement in
  // finally even when the update throws.
  private void updateCompleted(final long sessionId, final boolean completed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompleted.acquire();
    _stmt.bindLong(1, completed ? 1 : 0);
    _stmt.bindLong(2, sessionId);
    __db.beginTransaction();
    try {
      // The count of changed rows is not used, so an unknown sessionId updates nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCompleted.release(_stmt);
    }
  }

  @Override
  public void updateAttendanceCompleted(final long sessionId, final boolean completed) {
    // Takes any sessionId; whether the session is an assignment is not checked.
    updateCompleted(sessionId, completed);
  }

  @Override
  public void updateAssignmentsCompleted(final long sessionId, final boolean completed) {
    updateCompleted(sessionId, completed);
  }

  // Maps every row from the cursor's current position onward, which for a fresh query is before
  // the first row. No rows give an empty list, never null.
  private List<TeacherClassSession> read(Cursor _cursor) {
    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
    final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
    final int _cursorIndexOfPast = CursorUtil.getColumnIndexOrThrow(_cursor, "past");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfMakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "makeup");
    final int _cursorIndexOfMarksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "marksUrl");
    final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
    final int _cursorIndexOfLandOn = CursorUtil.getColumnIndexOrThrow(_cursor, "landOn");
    // Presized with the row count so the list does not grow while filling.
    final List<TeacherClassSession> _result = new ArrayList<TeacherClassSession>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final TeacherClassSession _item = new TeacherClassSession();
      _item.setSessionId(_cursor.getLong(_cursorIndexOfSessionId));
      _item.setClassId(_cursor.getLong(_cursorIndexOfClassId));
      // The date column is null-checked first, so a NULL date reaches the converter as null.
      _item.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate)));
      _item.setCompleted(_cursor.getInt(_cursorIndexOfCompleted) != 0);
      _item.setPast(_cursor.getInt(_cursorIndexOfPast) != 0);
      _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
      _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
      _item.setMakeup(_cursor.getString(_cursorIndexOfMakeup));
      _item.setMarksUrl(_cursor.getString(_cursorIndexOfMarksUrl));
      _item.setAssignment(_cursor.getInt(_cursorIndexOfIsAssignment) != 0);
      _item.setLandOn(_cursor.getInt(_cursorIndexOfLandOn) != 0);
      _result.add(_item);
    }
    return _result;
  }

  // Shared by the two list finders: binds one long at position 1 and re-runs on any change to
  // TeacherClassSession.
  private LiveData<List<TeacherClassSession>> live(final String _sql, final long arg) {
    // Kept for the whole life of the LiveData and released only in finalize, because every re-run
    // reuses this bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arg);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherClassSession"}, false, new Callable<List<TeacherClassSession>>() {
      @Override
      public List<TeacherClassSession> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // read consumes the cursor, and closing it in finally frees it even if the mapping
          // throws.
          return read(_cursor);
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
  public LiveData<TeacherClassSession> findSession(final long sessionId) {
    // Not routed through live, because this finder yields a single item instead of a list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from TeacherClassSession where sessionId = ?", 1);
    _statement.bindLong(1, sessionId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TeacherClassSession"}, false, new Callable<TeacherClassSession>() {
      @Override
      public TeacherClassSession call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TeacherClassSession> _list = read(_cursor);
          // No row: the LiveData emits null.
          return _list.isEmpty() ? null : _list.get(0);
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
  public LiveData<List<TeacherClassSession>> findSessionsForClass(final long classId) {
    // Only ordinary sessions (isAssignment = 0), newest first; a class with none emits an empty
    // list.
    return live("SELECT * from TeacherClassSession where classId = ? and isAssignment = 0 order by date DESC", classId);
  }

  @Override
  public LiveData<List<TeacherClassSession>> findAssignmentsForClass(final long classId) {
    // Only assignments (isAssignment = 1), newest first, from the same table and columns as the
    // sessions.
    return live("SELECT * from TeacherClassSession where classId = ? and isAssignment = 1 order by date DESC", classId);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters beyond the one built in this class are required.
    return Collections.emptyList();
  }
}
