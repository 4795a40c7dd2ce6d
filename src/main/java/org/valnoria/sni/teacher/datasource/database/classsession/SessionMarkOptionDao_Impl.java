/*
 * Stores and reads the marking options defined for a class, keeping attendance options and
 * assignment options in one SessionMarkOption table that the isAssignment flag splits in two.
 * Writes go through a reusable insert adapter and a shared delete statement, and each runs in its
 * own transaction on the given RoomDatabase. The two finders return LiveData whose query runs
 * again whenever the SessionMarkOption table is invalidated, so observers see rows written by
 * insert or removed by clearOptionsForClass. One SessionMarkTypeConverter instance is shared by
 * the write and read paths to turn the code column into text and back.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionMarkOptionDao_Impl implements SessionMarkOptionDao {
  private final RoomDatabase __db;

  // Binds the six columns of a SessionMarkOption in the order of the column list in its INSERT
  // text, and is reused for every insert call.
  private final EntityInsertionAdapter<SessionMarkOption> __insertionAdapterOfSessionMarkOption;

  // Compiled delete statement used by clearOptionsForClass; it must be released after each use so
  // that a later acquire can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearOptionsForClass;

  // Shared by bind and by both finders, so a code written by insert reads back through the
  // matching conversion.
  private final SessionMarkTypeConverter sessionMarkTypeConverter = new SessionMarkTypeConverter();

  public SessionMarkOptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionMarkOption = new EntityInsertionAdapter<SessionMarkOption>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an option whose id was never set is stored without
        // an explicit id instead of with id 0. OR REPLACE means a row that clashes on a unique key
        // is overwritten rather than making the insert fail.
        return "INSERT OR REPLACE INTO `SessionMarkOption` (`id`,`classId`,`isAssignment`,`display`,`code`,`allowNotes`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionMarkOption value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getClassId());
        final int _tmp;
        // Booleans are stored as 1 or 0, and the finders read any nonzero value back as true.
        _tmp = value.isAssignment() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getDisplay() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplay());
        }
        // A null result from the converter is stored as NULL, and a NULL column is later passed
        // back to fromStringToSessionMarkType as null.
        final String _tmp_1 = sessionMarkTypeConverter.fromSessionMarkTypeToString(value.getCode());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getAllowNotes() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.__preparedStmtOfClearOptionsForClass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SessionMarkOption WHERE classId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SessionMarkOption session) {
    // This method blocks, so it throws if a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSessionMarkOption.insert(session);
      // If insert throws, this line is skipped and endTransaction rolls the write back, leaving
      // the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOptionsForClass(final long classId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and the finally block
    // releases it after endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOptionsForClass.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, classId);
    __db.beginTransaction();
    try {
      // Removes every option of the class, both attendance and assignment rows; a class with no
      // rows deletes nothing and raises no error, and the affected count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOptionsForClass.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SessionMarkOption>> findAttendanceOptionsForClass(final long classId) {
    // isAssignment = 0 selects attendance options only; the assignment finder differs only in
    // matching 1.
    final String _sql = "SELECT * FROM SessionMarkOption WHERE classId = ? AND isAssignment = 0";
    // One statement is acquired per call and bound here once; every later run of the callable
    // reuses it with the same classId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    // Listing SessionMarkOption makes any invalidation of that table run call() again for active
    // observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionMarkOption"}, false, new Callable<List<SessionMarkOption>>() {
      @Override
      public List<SessionMarkOption> call() throws Exception {
        // Runs whenever the LiveData becomes active or is invalidated, not on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAllowNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotes");
          // The cursor count sizes the list, so zero matching rows give an empty list rather than
          // null.
          final List<SessionMarkOption> _result = new ArrayList<SessionMarkOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionMarkOption _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final boolean _tmpIsAssignment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAssignment);
            _tmpIsAssignment = _tmp != 0;
            final String _tmpDisplay;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            }
            final SessionMarkType _tmpCode;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCode);
            }
            // A NULL code reaches the converter as null, and whatever it returns for null is set
            // on the option.
            _tmpCode = sessionMarkTypeConverter.fromStringToSessionMarkType(_tmp_1);
            final boolean _tmpAllowNotes;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowNotes);
            _tmpAllowNotes = _tmp_2 != 0;
            _item = new SessionMarkOption();
            _item.setId(_tmpId);
            _item.setClassId(_tmpClassId);
            _item.setAssignment(_tmpIsAssignment);
            _item.setDisplay(_tmpDisplay);
            _item.setCode(_tmpCode);
            _item.setAllowNotes(_tmpAllowNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the bound statement to the pool only once this callable is finalized, so the
      // statement stays held for as long as the LiveData lives.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SessionMarkOption>> findAssignmentOptionsForClass(final long classId) {
    // Same row mapping as findAttendanceOptionsForClass; only isAssignment = 1 differs, so a
    // class's options split between the two lists with no overlap.
    final String _sql = "SELECT * FROM SessionMarkOption WHERE classId = ? AND isAssignment = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SessionMarkOption"}, false, new Callable<List<SessionMarkOption>>() {
      @Override
      public List<SessionMarkOption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfIsAssignment = CursorUtil.getColumnIndexOrThrow(_cursor, "isAssignment");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfAllowNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotes");
          final List<SessionMarkOption> _result = new ArrayList<SessionMarkOption>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionMarkOption _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            final boolean _tmpIsAssignment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAssignment);
            _tmpIsAssignment = _tmp != 0;
            final String _tmpDisplay;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            }
            final SessionMarkType _tmpCode;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCode);
            }
            _tmpCode = sessionMarkTypeConverter.fromStringToSessionMarkType(_tmp_1);
            final boolean _tmpAllowNotes;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllowNotes);
            _tmpAllowNotes = _tmp_2 != 0;
            _item = new SessionMarkOption();
            _item.setId(_tmpId);
            _item.setClassId(_tmpClassId);
            _item.setAssignment(_tmpIsAssignment);
            _item.setDisplay(_tmpDisplay);
            _item.setCode(_tmpCode);
            _item.setAllowNotes(_tmpAllowNotes);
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

  // An empty list, because the converter this class needs is created as a field rather than
  // supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
