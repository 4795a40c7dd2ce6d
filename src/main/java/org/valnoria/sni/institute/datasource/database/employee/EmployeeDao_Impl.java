/*
 * Stores Employee rows in `employee` and employee-to-class links in `secondaryEmployee`,
 * converting `cached` between LocalDateTime and text with one shared DateTimeTextConverter. Writes
 * use INSERT OR IGNORE adapters, an UPDATE OR REPLACE adapter keyed on id, and reusable DELETE
 * statements, each inside its own transaction. Blocking writes first check that no suspending
 * transaction is active, while the two suspend inserts go through CoroutinesRoom.execute. Every
 * read maps cursor columns into Employee by name with the same null rules. findAllLive and
 * findEmployeeByClassId run their query again when their tables change, and class lookups join on
 * employee.id = secondaryEmployee.emplId.
 */
package org.valnoria.sni.institute.datasource.database.employee;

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

/** Room implementation of EmployeeDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class EmployeeDao_Impl implements EmployeeDao {
  private final RoomDatabase __db;

  // Both insertion adapters skip a row that breaks a table constraint instead of failing, so
  // inserting a row that conflicts with a stored one keeps the stored copy.
  private final EntityInsertionAdapter<Employee> __insertionAdapterOfEmployeeIgnore;
  private final EntityInsertionAdapter<SecondaryEmployee> __insertionAdapterOfSecondaryEmployeeIgnore;
  private final EntityDeletionOrUpdateAdapter<Employee> __updateAdapterOfEmployee;
  // Each DELETE below is compiled once and shared; every acquire must be matched by a release so
  // the next call can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSecondary;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  public EmployeeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeIgnore = new EntityInsertionAdapter<Employee>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `employee` (`id`,`firstName`,`lastName`,`email`,`phone`,`cell`,`programId`,`programName`,`programNumber`,`bio`,`includeOnWeb`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Employee value) {
        // Nullable strings take SQL NULL through bindNull; each parameter index matches the
        // column's position in the INSERT list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getCell() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCell());
        }
        // programId is bound as a long with no NULL path, unlike the string columns around it.
        stmt.bindLong(7, value.getProgramId());
        if (value.getProgramName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProgramName());
        }
        if (value.getProgramNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProgramNumber());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        // true is stored as 1 and false as 0; reads treat any nonzero value as true.
        stmt.bindLong(11, value.getIncludeOnWeb() ? 1 : 0);
        final String _tmp12 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
      }
    };
    this.__insertionAdapterOfSecondaryEmployeeIgnore = new EntityInsertionAdapter<SecondaryEmployee>(__db) {
      @Override
      public String createQuery() {
        // Each link row pairs an employee id with a class id; a pair that conflicts with a stored
        // row is dropped without an error.
        return "INSERT OR IGNORE INTO `secondaryEmployee` (`emplId`,`classId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondaryEmployee value) {
        if (value.getEmplId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmplId());
        }
        stmt.bindLong(2, value.getClassId());
      }
    };
    this.__updateAdapterOfEmployee = new EntityDeletionOrUpdateAdapter<Employee>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a uniqueness constraint on another
        // row, that other row is deleted so this update can go ahead.
        return "UPDATE OR REPLACE `employee` SET `id` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phone` = ?,`cell` = ?,`programId` = ?,`programName` = ?,`programNumber` = ?,`bio` = ?,`includeOnWeb` = ?,`cached` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Employee value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getCell() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCell());
        }
        stmt.bindLong(7, value.getProgramId());
        if (value.getProgramName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProgramName());
        }
        if (value.getProgramNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProgramNumber());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        stmt.bindLong(11, value.getIncludeOnWeb() ? 1 : 0);
        final String _tmp12 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
        // Parameter 13 feeds the WHERE clause with the same id as parameter 1, so the row keeps
        // its id; a null id matches no row and nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from employee where id = ?";
      }
    };
    this.__preparedStmtOfDeleteAllSecondary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from secondaryEmployee";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from employee";
      }
    };
  }

  @Override
  public LiveData<List<Employee>> findAllLive() {
    final String _sql = "select * from employee";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData runs the query again when `employee` changes while it is observed; its bound
    // query lives as long as this callable.
    return __db.getInvalidationTracker().createLiveData(new String[] {"employee"}, false, new Callable<List<Employee>>() {
      @Override
      public List<Employee> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Employee _item = new Employee();
            // Indexes are resolved by name on each row; -1 means the column is absent and that
            // field keeps its Employee default.
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              // For id, firstName and lastName a NULL column skips the setter and keeps the
              // constructor's value. email, phone, cell, programName, programNumber and bio below
              // are set to null explicitly instead.
              if (!_cursor.isNull(_c_id)) _item.setId(_cursor.getString(_c_id));
            }
            final int _c_firstName = CursorUtil.getColumnIndex(_cursor, "firstName");
            if (_c_firstName != -1) {
              if (!_cursor.isNull(_c_firstName)) _item.setFirstName(_cursor.getString(_c_firstName));
            }
            final int _c_lastName = CursorUtil.getColumnIndex(_cursor, "lastName");
            if (_c_lastName != -1) {
              if (!_cursor.isNull(_c_lastName)) _item.setLastName(_cursor.getString(_c_lastName));
            }
            final int _c_email = CursorUtil.getColumnIndex(_cursor, "email");
            if (_c_email != -1) {
              _item.setEmail(_cursor.isNull(_c_email) ? null : _cursor.getString(_c_email));
            }
            final int _c_phone = CursorUtil.getColumnIndex(_cursor, "phone");
            if (_c_phone != -1) {
              _item.setPhone(_cursor.isNull(_c_phone) ? null : _cursor.getString(_c_phone));
            }
            final int _c_cell = CursorUtil.getColumnIndex(_cursor, "cell");
            if (_c_cell != -1) {
              _item.setCell(_cursor.isNull(_c_cell) ? null : _cursor.getString(_c_cell));
            }
            final int _c_programId = CursorUtil.getColumnIndex(_cursor, "programId");
            if (_c_programId != -1) {
              // programId is read with getLong and has no isNull check, unlike the string columns.
              _item.setProgramId(_cursor.getLong(_c_programId));
            }
            final int _c_programName = CursorUtil.getColumnIndex(_cursor, "programName");
            if (_c_programName != -1) {
              _item.setProgramName(_cursor.isNull(_c_programName) ? null : _cursor.getString(_c_programName));
            }
            final int _c_programNumber = CursorUtil.getColumnIndex(_cursor, "programNumber");
            if (_c_programNumber != -1) {
              _item.setProgramNumber(_cursor.isNull(_c_programNumber) ? null : _cursor.getString(_c_programNumber));
            }
            final int _c_bio = CursorUtil.getColumnIndex(_cursor, "bio");
            if (_c_bio != -1) {
              _item.setBio(_cursor.isNull(_c_bio) ? null : _cursor.getString(_c_bio));
            }
            final int _c_includeOnWeb = CursorUtil.getColumnIndex(_cursor, "includeOnWeb");
            if (_c_includeOnWeb != -1) {
              // Any nonzero stored value maps to true; for example 1 or 2 give true and 0 gives
              // false.
              _item.setIncludeOnWeb(_cursor.getInt(_c_includeOnWeb) != 0);
            }
            final int _c_cached = CursorUtil.getColumnIndex(_cursor, "cached");
            if (_c_cached != -1) {
              // A null from the converter leaves cached at its Employee default instead of
              // overwriting it.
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

      // Every run of the LiveData reuses the same bound query, so it is freed only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Employee> findAll() {
    final String _sql = "select * from employee";
    // Blocking, one-shot counterpart of findAllLive with the same row mapping; its query is
    // released in finally right after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Employee _item = new Employee();
        final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
        if (_c_id != -1) {
          if (!_cursor.isNull(_c_id)) _item.setId(_cursor.getString(_c_id));
        }
        final int _c_firstName = CursorUtil.getColumnIndex(_cursor, "firstName");
        if (_c_firstName != -1) {
          if (!_cursor.isNull(_c_firstName)) _item.setFirstName(_cursor.getString(_c_firstName));
        }
        final int _c_lastName = CursorUtil.getColumnIndex(_cursor, "lastName");
        if (_c_lastName != -1) {
          if (!_cursor.isNull(_c_lastName)) _item.setLastName(_cursor.getString(_c_lastName));
        }
        final int _c_email = CursorUtil.getColumnIndex(_cursor, "email");
        if (_c_email != -1) {
          _item.setEmail(_cursor.isNull(_c_email) ? null : _cursor.getString(_c_email));
        }
        final int _c_phone = CursorUtil.getColumnIndex(_cursor, "phone");
        if (_c_phone != -1) {
          _item.setPhone(_cursor.isNull(_c_phone) ? null : _cursor.getString(_c_phone));
        }
        final int _c_cell = CursorUtil.getColumnIndex(_cursor, "cell");
        if (_c_cell != -1) {
          _item.setCell(_cursor.isNull(_c_cell) ? null : _cursor.getString(_c_cell));
        }
        final int _c_programId = CursorUtil.getColumnIndex(_cursor, "programId");
        if (_c_programId != -1) {
          _item.setProgramId(_cursor.getLong(_c_programId));
        }
        final int _c_programName = CursorUtil.getColumnIndex(_cursor, "programName");
        if (_c_programName != -1) {
          _item.setProgramName(_cursor.isNull(_c_programName) ? null : _cursor.getString(_c_programName));
        }
        final int _c_programNumber = CursorUtil.getColumnIndex(_cursor, "programNumber");
        if (_c_programNumber != -1) {
          _item.setProgramNumber(_cursor.isNull(_c_programNumber) ? null : _cursor.getString(_c_programNumber));
        }
        final int _c_bio = CursorUtil.getColumnIndex(_cursor, "bio");
        if (_c_bio != -1) {
          _item.setBio(_cursor.isNull(_c_bio) ? null : _cursor.getString(_c_bio));
        }
        final int _c_includeOnWeb = CursorUtil.getColumnIndex(_cursor, "includeOnWeb");
        if (_c_includeOnWeb != -1) {
          _item.setIncludeOnWeb(_cursor.getInt(_c_includeOnWeb) != 0);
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
      _statement.release();
    }
  }

  @Override
  public Object insert(final Employee value, final Continuation<? super Unit> continuation) {
    // The callable goes to CoroutinesRoom.execute with `true`, asking for a transaction context.
    // The returned Object follows the Kotlin suspend convention: it is either the result or a
    // suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmployeeIgnore.insert(value);
          __db.setTransactionSuccessful();
          // Unit is the value the suspended caller receives, handed back after endTransaction in
          // the finally block has committed.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertAll(final List<Employee> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: conflicting rows are skipped, but an exception on
      // any row rolls back every row of the list.
      __insertionAdapterOfEmployeeIgnore.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Employee value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this value; the changed-row count is discarded, so an id with
      // no stored row changes nothing and reports nothing.
      __updateAdapterOfEmployee.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<Employee> findEmployeeByClassId(final long classId) {
    // limit 1 has no ORDER BY, so if several employees are linked to classId, the query does not
    // fix which one comes back.
    final String _sql = "select * from employee e inner join secondaryEmployee s on e.id = s.emplId where s.classId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, classId);
    // Both joined tables are watched, so changing either the employee rows or the links makes the
    // flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"employee", "secondaryEmployee"}, new Callable<Employee>() {
      @Override
      public Employee call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Employee _result;
          // When no employee is linked to classId the flow emits null. The joined emplId and
          // classId columns are never read into the item.
          if (_cursor.moveToFirst()) {
            final Employee _item = new Employee();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              if (!_cursor.isNull(_c_id)) _item.setId(_cursor.getString(_c_id));
            }
            final int _c_firstName = CursorUtil.getColumnIndex(_cursor, "firstName");
            if (_c_firstName != -1) {
              if (!_cursor.isNull(_c_firstName)) _item.setFirstName(_cursor.getString(_c_firstName));
            }
            final int _c_lastName = CursorUtil.getColumnIndex(_cursor, "lastName");
            if (_c_lastName != -1) {
              if (!_cursor.isNull(_c_lastName)) _item.setLastName(_cursor.getString(_c_lastName));
            }
            final int _c_email = CursorUtil.getColumnIndex(_cursor, "email");
            if (_c_email != -1) {
              _item.setEmail(_cursor.isNull(_c_email) ? null : _cursor.getString(_c_email));
            }
            final int _c_phone = CursorUtil.getColumnIndex(_cursor, "phone");
            if (_c_phone != -1) {
              _item.setPhone(_cursor.isNull(_c_phone) ? null : _cursor.getString(_c_phone));
            }
            final int _c_cell = CursorUtil.getColumnIndex(_cursor, "cell");
            if (_c_cell != -1) {
              _item.setCell(_cursor.isNull(_c_cell) ? null : _cursor.getString(_c_cell));
            }
            final int _c_programId = CursorUtil.getColumnIndex(_cursor, "programId");
            if (_c_programId != -1) {
              _item.setProgramId(_cursor.getLong(_c_programId));
            }
            final int _c_programName = CursorUtil.getColumnIndex(_cursor, "programName");
            if (_c_programName != -1) {
              _item.setProgramName(_cursor.isNull(_c_programName) ? null : _cursor.getString(_c_programName));
            }
            final int _c_programNumber = CursorUtil.getColumnIndex(_cursor, "programNumber");
            if (_c_programNumber != -1) {
              _item.setProgramNumber(_cursor.isNull(_c_programNumber) ? null : _cursor.getString(_c_programNumber));
            }
            final int _c_bio = CursorUtil.getColumnIndex(_cursor, "bio");
            if (_c_bio != -1) {
              _item.setBio(_cursor.isNull(_c_bio) ? null : _cursor.getString(_c_bio));
            }
            final int _c_includeOnWeb = CursorUtil.getColumnIndex(_cursor, "includeOnWeb");
            if (_c_includeOnWeb != -1) {
              _item.setIncludeOnWeb(_cursor.getInt(_c_includeOnWeb) != 0);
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
  public LocalDateTime findEmployeeCacheDateByClassId(final long classId) {
    // The alias leaves a single result column, which is read at index 0 below.
    final String _sql = "select e.cached as cached from employee e inner join secondaryEmployee s on e.id = s.emplId where s.classId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, classId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        // Null comes back when no employee is linked to classId; otherwise the converter decides
        // what a NULL cached becomes.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(0) ? null : _cursor.getString(0));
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
  public void insert(final SecondaryEmployee value) {
    // Blocking single-link insert; a link that conflicts with a stored row is skipped by OR
    // IGNORE.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSecondaryEmployeeIgnore.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertAllSecondaryTeachers(final List<SecondaryEmployee> list, final Continuation<? super Unit> continuation) {
    // The whole batch of links is inserted in one transaction. Conflicting links are skipped, and
    // an exception on any link rolls back the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSecondaryEmployeeIgnore.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public long findCount() {
    // count(*) always returns one row, so the 0L fallback only covers a cursor that has no row at
    // all.
    final String _sql = "select count(*) from employee";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and `id = NULL` is never true in SQL, so nothing is deleted.
    if (id == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, id); }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so the shared statement is freed even when the
      // delete fails.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Employee findByIdAndProgramId(final String id, final long programId) {
    // A row matches when its programId is 0 or equals the argument. For example, programId 7 finds
    // an id stored with programId 0 or 7, but not one stored with 3.
    final String _sql = "select * from employee where id = ? and (programId = 0 or programId = ?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) { _statement.bindNull(1); } else { _statement.bindString(1, id); }
    _statement.bindLong(2, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Employee _result;
      if (_cursor.moveToFirst()) {
        final Employee _item = new Employee();
        final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
        if (_c_id != -1) {
          if (!_cursor.isNull(_c_id)) _item.setId(_cursor.getString(_c_id));
        }
        final int _c_firstName = CursorUtil.getColumnIndex(_cursor, "firstName");
        if (_c_firstName != -1) {
          if (!_cursor.isNull(_c_firstName)) _item.setFirstName(_cursor.getString(_c_firstName));
        }
        final int _c_lastName = CursorUtil.getColumnIndex(_cursor, "lastName");
        if (_c_lastName != -1) {
          if (!_cursor.isNull(_c_lastName)) _item.setLastName(_cursor.getString(_c_lastName));
        }
        final int _c_email = CursorUtil.getColumnIndex(_cursor, "email");
        if (_c_email != -1) {
          _item.setEmail(_cursor.isNull(_c_email) ? null : _cursor.getString(_c_email));
        }
        final int _c_phone = CursorUtil.getColumnIndex(_cursor, "phone");
        if (_c_phone != -1) {
          _item.setPhone(_cursor.isNull(_c_phone) ? null : _cursor.getString(_c_phone));
        }
        final int _c_cell = CursorUtil.getColumnIndex(_cursor, "cell");
        if (_c_cell != -1) {
          _item.setCell(_cursor.isNull(_c_cell) ? null : _cursor.getString(_c_cell));
        }
        final int _c_programId = CursorUtil.getColumnIndex(_cursor, "programId");
        if (_c_programId != -1) {
          _item.setProgramId(_cursor.getLong(_c_programId));
        }
        final int _c_programName = CursorUtil.getColumnIndex(_cursor, "programName");
        if (_c_programName != -1) {
          _item.setProgramName(_cursor.isNull(_c_programName) ? null : _cursor.getString(_c_programName));
        }
        final int _c_programNumber = CursorUtil.getColumnIndex(_cursor, "programNumber");
        if (_c_programNumber != -1) {
          _item.setProgramNumber(_cursor.isNull(_c_programNumber) ? null : _cursor.getString(_c_programNumber));
        }
        final int _c_bio = CursorUtil.getColumnIndex(_cursor, "bio");
        if (_c_bio != -1) {
          _item.setBio(_cursor.isNull(_c_bio) ? null : _cursor.getString(_c_bio));
        }
        final int _c_includeOnWeb = CursorUtil.getColumnIndex(_cursor, "includeOnWeb");
        if (_c_includeOnWeb != -1) {
          _item.setIncludeOnWeb(_cursor.getInt(_c_includeOnWeb) != 0);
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
      _statement.release();
    }
  }

  @Override
  public void deleteAllSecondary() {
    // Only the link rows are removed and `employee` is left untouched; deleteAll below does the
    // reverse, so clearing both tables takes both calls.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSecondary.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSecondary.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reports no converter classes that must be supplied from outside; the date converter used here
  // is created by this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
