/*
 * Stores and reads Program rows through Room, turning each Program into statement parameters on
 * the way in and cursor columns back into fresh Program objects on the way out. Writes each run in
 * their own transaction: inserts replace a conflicting row, updates match on id, and a fixed set
 * of reusable statements clear or set the suggested flag or delete rows. Live list queries hand
 * Room's invalidation tracker a Callable that is re-run whenever the Program table changes, while
 * the other reads block the calling thread and are rejected inside a suspending transaction. The
 * cached timestamp passes through a single DateTimeTextConverter, so it is stored as text and
 * parsed back on every read.
 */
package org.valnoria.sni.institute.datasource.database.program;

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

/** Room implementation of ProgramDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ProgramDao_Impl implements ProgramDao {
  // Database that supplies every transaction, compiled statement and invalidation tracker used
  // below; all methods share it.
  private final RoomDatabase __db;

  // Built from the INSERT OR REPLACE query, so inserting a Program whose row conflicts with an
  // existing one replaces that row instead of failing.
  private final EntityInsertionAdapter<Program> __insertionAdapterOfProgram;
  // Built from the UPDATE OR ABORT query; a constraint conflict aborts the statement rather than
  // replacing other rows.
  private final EntityDeletionOrUpdateAdapter<Program> __updateAdapterOfProgram;
  // Each SharedSQLiteStatement hands out one reusable statement through acquire() and must get it
  // back through release(), which is why every caller releases in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearSuggested;
  private final SharedSQLiteStatement __preparedStmtOfSetProgramSuggested;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAssociationId;
  // One converter instance is shared by every bind and every read, so stored text and parsed
  // values always go through the same format.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // Only wires up the adapters and the SQL text each reusable statement supplies through
  // createQuery(); no query runs during construction.
  public ProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved Program with id 0 does not get
        // key 0 and SQLite chooses the key; an id such as 42 is kept and, through OR REPLACE,
        // overwrites any existing row 42.
        return "INSERT OR REPLACE INTO `Program` (`id`,`programNumber`,`name`,`street1`,`street2`,`street3`,`street4`,`city`,`postalCode`,`state`,`country`,`phone`,`associationId`,`directionsValue`,`cached`,`canRemove`,`suggested`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        // Parameter positions follow the column list in createQuery() one for one; reordering
        // either side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable text goes through bindNull, because bindString on the Android statement rejects
        // a null value with an exception.
        if (value.getProgramNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStreet1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreet1());
        }
        if (value.getStreet2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet2());
        }
        if (value.getStreet3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet3());
        }
        if (value.getStreet4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStreet4());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostalCode());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        // associationId is a primitive long, so it is bound directly without a null check; the
        // same holds for id at position 1.
        stmt.bindLong(13, value.getAssociationId());
        if (value.getDirectionsValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDirectionsValue());
        }
        // The converter gives the text form of cached; a null result is written as a NULL column
        // rather than an empty string.
        final String _tmp15 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
        // Booleans are stored as 1 or 0; the readers turn any nonzero integer back into true.
        stmt.bindLong(16, value.getCanRemove() ? 1 : 0);
        stmt.bindLong(17, value.getSuggested() ? 1 : 0);
      }
    };
    this.__updateAdapterOfProgram = new EntityDeletionOrUpdateAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats every column, including id, so the whole row is rewritten from the
        // object; the trailing WHERE parameter selects the row to change.
        return "UPDATE OR ABORT `Program` SET `id` = ?,`programNumber` = ?,`name` = ?,`street1` = ?,`street2` = ?,`street3` = ?,`street4` = ?,`city` = ?,`postalCode` = ?,`state` = ?,`country` = ?,`phone` = ?,`associationId` = ?,`directionsValue` = ?,`cached` = ?,`canRemove` = ?,`suggested` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        // Positions 1 to 17 mirror the insert binding; only position 18 is extra.
        stmt.bindLong(1, value.getId());
        if (value.getProgramNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStreet1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreet1());
        }
        if (value.getStreet2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet2());
        }
        if (value.getStreet3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet3());
        }
        if (value.getStreet4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStreet4());
        }
        if (value.getCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCity());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostalCode());
        }
        if (value.getState() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        stmt.bindLong(13, value.getAssociationId());
        if (value.getDirectionsValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDirectionsValue());
        }
        final String _tmp15 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp15);
        }
        stmt.bindLong(16, value.getCanRemove() ? 1 : 0);
        stmt.bindLong(17, value.getSuggested() ? 1 : 0);
        // Position 18 feeds WHERE id and gets the same value as position 1, so the row is found by
        // the object's own id and the key itself is unchanged; an id with no row updates nothing.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfClearSuggested = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the flag on every row; running this and then setProgramSuggested for one id
        // leaves that row as the only one marked, provided it exists.
        return "UPDATE Program SET suggested = 0";
      }
    };
    this.__preparedStmtOfSetProgramSuggested = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on one row only and leaves other rows as they are, so several rows can end
        // up marked if clearSuggested is not run first.
        return "UPDATE Program SET suggested = 1 WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Program";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Program where id = ?";
      }
    };
    this.__preparedStmtOfDeleteByAssociationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Program where associationId = ?";
      }
    };
  }

  @Override
  public LiveData<List<Program>> findAllLive() {
    // Removable rows come first, then suggested ones, then by name. For example (canRemove 0,
    // suggested 1, "A"), (1, 0, "Z") and (1, 1, "M") come back as M, Z, A.
    final String _sql = "SELECT * FROM Program ORDER BY canRemove DESC, suggested DESC, name";
    // The statement takes no arguments and lives as long as the returned LiveData, because the
    // same query is re-run on each table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the tracker to re-run call() whenever Program changes; the false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Program"}, false, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        // The cursor is not copied and has no cancellation signal; it is read row by row and
        // closed at the end of each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list capacity comes from the cursor's row count, so one pass fills it without
          // growing.
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Program _item = new Program();
            // A missing column returns -1 and is skipped, leaving the value that new Program()
            // gives that field.
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_programNumber = CursorUtil.getColumnIndex(_cursor, "programNumber");
            if (_c_programNumber != -1) {
              // For these text fields a NULL column is skipped, so the field keeps its Program
              // default instead of becoming null.
              if (!_cursor.isNull(_c_programNumber)) _item.setProgramNumber(_cursor.getString(_c_programNumber));
            }
            final int _c_name = CursorUtil.getColumnIndex(_cursor, "name");
            if (_c_name != -1) {
              if (!_cursor.isNull(_c_name)) _item.setName(_cursor.getString(_c_name));
            }
            final int _c_street1 = CursorUtil.getColumnIndex(_cursor, "street1");
            if (_c_street1 != -1) {
              if (!_cursor.isNull(_c_street1)) _item.setStreet1(_cursor.getString(_c_street1));
            }
            final int _c_street2 = CursorUtil.getColumnIndex(_cursor, "street2");
            if (_c_street2 != -1) {
              // Unlike the other text fields, the street2 to street4 columns are set explicitly,
              // so a NULL column makes the field null.
              _item.setStreet2(_cursor.isNull(_c_street2) ? null : _cursor.getString(_c_street2));
            }
            final int _c_street3 = CursorUtil.getColumnIndex(_cursor, "street3");
            if (_c_street3 != -1) {
              _item.setStreet3(_cursor.isNull(_c_street3) ? null : _cursor.getString(_c_street3));
            }
            final int _c_street4 = CursorUtil.getColumnIndex(_cursor, "street4");
            if (_c_street4 != -1) {
              _item.setStreet4(_cursor.isNull(_c_street4) ? null : _cursor.getString(_c_street4));
            }
            final int _c_city = CursorUtil.getColumnIndex(_cursor, "city");
            if (_c_city != -1) {
              if (!_cursor.isNull(_c_city)) _item.setCity(_cursor.getString(_c_city));
            }
            final int _c_postalCode = CursorUtil.getColumnIndex(_cursor, "postalCode");
            if (_c_postalCode != -1) {
              if (!_cursor.isNull(_c_postalCode)) _item.setPostalCode(_cursor.getString(_c_postalCode));
            }
            final int _c_state = CursorUtil.getColumnIndex(_cursor, "state");
            if (_c_state != -1) {
              if (!_cursor.isNull(_c_state)) _item.setState(_cursor.getString(_c_state));
            }
            final int _c_country = CursorUtil.getColumnIndex(_cursor, "country");
            if (_c_country != -1) {
              if (!_cursor.isNull(_c_country)) _item.setCountry(_cursor.getString(_c_country));
            }
            final int _c_phone = CursorUtil.getColumnIndex(_cursor, "phone");
            if (_c_phone != -1) {
              if (!_cursor.isNull(_c_phone)) _item.setPhone(_cursor.getString(_c_phone));
            }
            final int _c_associationId = CursorUtil.getColumnIndex(_cursor, "associationId");
            if (_c_associationId != -1) {
              _item.setAssociationId(_cursor.getLong(_c_associationId));
            }
            final int _c_directionsValue = CursorUtil.getColumnIndex(_cursor, "directionsValue");
            if (_c_directionsValue != -1) {
              if (!_cursor.isNull(_c_directionsValue)) _item.setDirectionsValue(_cursor.getString(_c_directionsValue));
            }
            final int _c_cached = CursorUtil.getColumnIndex(_cursor, "cached");
            if (_c_cached != -1) {
              // A NULL column is passed to the converter as null; if it parses to null the setter
              // is skipped and cached keeps its default.
              final java.time.LocalDateTime _tmp_cached = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_cached) ? null : _cursor.getString(_c_cached));
              if (_tmp_cached != null) _item.setCached(_tmp_cached);
            }
            final int _c_canRemove = CursorUtil.getColumnIndex(_cursor, "canRemove");
            if (_c_canRemove != -1) {
              // Any nonzero stored integer counts as true, not just 1.
              _item.setCanRemove(_cursor.getInt(_c_canRemove) != 0);
            }
            final int _c_suggested = CursorUtil.getColumnIndex(_cursor, "suggested");
            if (_c_suggested != -1) {
              _item.setSuggested(_cursor.getInt(_c_suggested) != 0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws, but the statement is
          // kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable is garbage-collected, because the
        // LiveData may re-run the query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Program>> findSuggestedPrograms() {
    // Returns only rows whose flag is exactly 1, ordered by name; each row is mapped the same way
    // as in findAllLive.
    final String _sql = "SELECT * FROM Program WHERE suggested = 1 ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observed through the same Program table entry, so any write to Program, not only to the
    // suggested flag, re-runs this query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Program"}, false, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Row mapping below matches findAllLive column for column, including the default-keeping
          // skips for NULL and missing columns.
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Program _item = new Program();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_programNumber = CursorUtil.getColumnIndex(_cursor, "programNumber");
            if (_c_programNumber != -1) {
              if (!_cursor.isNull(_c_programNumber)) _item.setProgramNumber(_cursor.getString(_c_programNumber));
            }
            final int _c_name = CursorUtil.getColumnIndex(_cursor, "name");
            if (_c_name != -1) {
              if (!_cursor.isNull(_c_name)) _item.setName(_cursor.getString(_c_name));
            }
            final int _c_street1 = CursorUtil.getColumnIndex(_cursor, "street1");
            if (_c_street1 != -1) {
              if (!_cursor.isNull(_c_street1)) _item.setStreet1(_cursor.getString(_c_street1));
            }
            final int _c_street2 = CursorUtil.getColumnIndex(_cursor, "street2");
            if (_c_street2 != -1) {
              _item.setStreet2(_cursor.isNull(_c_street2) ? null : _cursor.getString(_c_street2));
            }
            final int _c_street3 = CursorUtil.getColumnIndex(_cursor, "street3");
            if (_c_street3 != -1) {
              _item.setStreet3(_cursor.isNull(_c_street3) ? null : _cursor.getString(_c_street3));
            }
            final int _c_street4 = CursorUtil.getColumnIndex(_cursor, "street4");
            if (_c_street4 != -1) {
              _item.setStreet4(_cursor.isNull(_c_street4) ? null : _cursor.getString(_c_street4));
            }
            final int _c_city = CursorUtil.getColumnIndex(_cursor, "city");
            if (_c_city != -1) {
              if (!_cursor.isNull(_c_city)) _item.setCity(_cursor.getString(_c_city));
            }
            final int _c_postalCode = CursorUtil.getColumnIndex(_cursor, "postalCode");
            if (_c_postalCode != -1) {
              if (!_cursor.isNull(_c_postalCode)) _item.setPostalCode(_cursor.getString(_c_postalCode));
            }
            final int _c_state = CursorUtil.getColumnIndex(_cursor, "state");
            if (_c_state != -1) {
              if (!_cursor.isNull(_c_state)) _item.setState(_cursor.getString(_c_state));
            }
            final int _c_country = CursorUtil.getColumnIndex(_cursor, "country");
            if (_c_country != -1) {
              if (!_cursor.isNull(_c_country)) _item.setCountry(_cursor.getString(_c_country));
            }
            final int _c_phone = CursorUtil.getColumnIndex(_cursor, "phone");
            if (_c_phone != -1) {
              if (!_cursor.isNull(_c_phone)) _item.setPhone(_cursor.getString(_c_phone));
            }
            final int _c_associationId = CursorUtil.getColumnIndex(_cursor, "associationId");
            if (_c_associationId != -1) {
              _item.setAssociationId(_cursor.getLong(_c_associationId));
            }
            final int _c_directionsValue = CursorUtil.getColumnIndex(_cursor, "directionsValue");
            if (_c_directionsValue != -1) {
              if (!_cursor.isNull(_c_directionsValue)) _item.setDirectionsValue(_cursor.getString(_c_directionsValue));
            }
            final int _c_cached = CursorUtil.getColumnIndex(_cursor, "cached");
            if (_c_cached != -1) {
              // NULL cached text or a null parse leaves cached at its Program default.
              final java.time.LocalDateTime _tmp_cached = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_cached) ? null : _cursor.getString(_c_cached));
              if (_tmp_cached != null) _item.setCached(_tmp_cached);
            }
            final int _c_canRemove = CursorUtil.getColumnIndex(_cursor, "canRemove");
            if (_c_canRemove != -1) {
              _item.setCanRemove(_cursor.getInt(_c_canRemove) != 0);
            }
            final int _c_suggested = CursorUtil.getColumnIndex(_cursor, "suggested");
            if (_c_suggested != -1) {
              _item.setSuggested(_cursor.getInt(_c_suggested) != 0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as findAllLive: released only when the Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void clearSuggested() {
    // Throws when called inside a suspending transaction; this blocking call would otherwise run
    // on the wrong connection context.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSuggested.acquire();
    __db.beginTransaction();
    try {
      // The number of changed rows is returned by executeUpdateDelete but discarded; a table with
      // no rows simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement returns to its pool whether the update
      // succeeded or threw.
      __preparedStmtOfClearSuggested.release(_stmt);
    }
  }

  @Override
  public void setProgramSuggested(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetProgramSuggested.acquire();
    // Bound before the transaction opens; an id with no matching row leaves the table unchanged
    // without error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetProgramSuggested.release(_stmt);
    }
  }

  @Override
  public List<Program> findAll() {
    // Blocking read with no ORDER BY, so the row order is whatever SQLite returns and callers must
    // not rely on it.
    final String _sql = "SELECT * FROM Program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the mapping that follows matches the live queries, including
    // skipped columns keeping Program defaults.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Program _item = new Program();
        final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
        if (_c_id != -1) {
          _item.setId(_cursor.getLong(_c_id));
        }
        final int _c_programNumber = CursorUtil.getColumnIndex(_cursor, "programNumber");
        if (_c_programNumber != -1) {
          if (!_cursor.isNull(_c_programNumber)) _item.setProgramNumber(_cursor.getString(_c_programNumber));
        }
        final int _c_name = CursorUtil.getColumnIndex(_cursor, "name");
        if (_c_name != -1) {
          if (!_cursor.isNull(_c_name)) _item.setName(_cursor.getString(_c_name));
        }
        final int _c_street1 = CursorUtil.getColumnIndex(_cursor, "street1");
        if (_c_street1 != -1) {
          if (!_cursor.isNull(_c_street1)) _item.setStreet1(_cursor.getString(_c_street1));
        }
        final int _c_street2 = CursorUtil.getColumnIndex(_cursor, "street2");
        if (_c_street2 != -1) {
          _item.setStreet2(_cursor.isNull(_c_street2) ? null : _cursor.getString(_c_street2));
        }
        final int _c_street3 = CursorUtil.getColumnIndex(_cursor, "street3");
        if (_c_street3 != -1) {
          _item.setStreet3(_cursor.isNull(_c_street3) ? null : _cursor.getString(_c_street3));
        }
        final int _c_street4 = CursorUtil.getColumnIndex(_cursor, "street4");
        if (_c_street4 != -1) {
          _item.setStreet4(_cursor.isNull(_c_street4) ? null : _cursor.getString(_c_street4));
        }
        final int _c_city = CursorUtil.getColumnIndex(_cursor, "city");
        if (_c_city != -1) {
          if (!_cursor.isNull(_c_city)) _item.setCity(_cursor.getString(_c_city));
        }
        final int _c_postalCode = CursorUtil.getColumnIndex(_cursor, "postalCode");
        if (_c_postalCode != -1) {
          if (!_cursor.isNull(_c_postalCode)) _item.setPostalCode(_cursor.getString(_c_postalCode));
        }
        final int _c_state = CursorUtil.getColumnIndex(_cursor, "state");
        if (_c_state != -1) {
          if (!_cursor.isNull(_c_state)) _item.setState(_cursor.getString(_c_state));
        }
        final int _c_country = CursorUtil.getColumnIndex(_cursor, "country");
        if (_c_country != -1) {
          if (!_cursor.isNull(_c_country)) _item.setCountry(_cursor.getString(_c_country));
        }
        final int _c_phone = CursorUtil.getColumnIndex(_cursor, "phone");
        if (_c_phone != -1) {
          if (!_cursor.isNull(_c_phone)) _item.setPhone(_cursor.getString(_c_phone));
        }
        final int _c_associationId = CursorUtil.getColumnIndex(_cursor, "associationId");
        if (_c_associationId != -1) {
          _item.setAssociationId(_cursor.getLong(_c_associationId));
        }
        final int _c_directionsValue = CursorUtil.getColumnIndex(_cursor, "directionsValue");
        if (_c_directionsValue != -1) {
          if (!_cursor.isNull(_c_directionsValue)) _item.setDirectionsValue(_cursor.getString(_c_directionsValue));
        }
        final int _c_cached = CursorUtil.getColumnIndex(_cursor, "cached");
        if (_c_cached != -1) {
          // A NULL cached column or null parse leaves the default value in place.
          final java.time.LocalDateTime _tmp_cached = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_cached) ? null : _cursor.getString(_c_cached));
          if (_tmp_cached != null) _item.setCached(_tmp_cached);
        }
        final int _c_canRemove = CursorUtil.getColumnIndex(_cursor, "canRemove");
        if (_c_canRemove != -1) {
          _item.setCanRemove(_cursor.getInt(_c_canRemove) != 0);
        }
        final int _c_suggested = CursorUtil.getColumnIndex(_cursor, "suggested");
        if (_c_suggested != -1) {
          _item.setSuggested(_cursor.getInt(_c_suggested) != 0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right away here, unlike the live queries, because this query
      // runs only once.
      _statement.release();
    }
  }

  @Override
  public long findCount() {
    // COUNT(*) always yields one row, even for an empty table, so the 0L branch below is only a
    // guard for a cursor with no rows.
    final String _sql = "SELECT COUNT(*) FROM Program";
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
  public long checkProgramCount(final long id) {
    // Counts rows in PERSONPROGRAM that point at the given program id; a program with no such rows
    // gives 0.
    final String _sql = "SELECT COUNT(*) FROM PERSONPROGRAM WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // Same single-row pattern as findCount; an id that matches nothing reads 0 from the
      // aggregate row.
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
  public void insert(final Program value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row goes through the OR REPLACE adapter, so a conflicting existing row is replaced
      // inside this transaction.
      __insertionAdapterOfProgram.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Program> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: if any insert throws, setTransactionSuccessful is never
      // reached and endTransaction rolls back the whole list. An empty list inserts nothing.
      __insertionAdapterOfProgram.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Program value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows updated but it is discarded, so a Program whose id has
      // no row fails silently.
      __updateAdapterOfProgram.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every Program row, removable or not; the live queries observing Program are then
      // re-run and see an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Removes at most one row, as the id is matched with equality; an unknown id deletes nothing.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllRemovableNotIn(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // One placeholder is appended per list entry, so ids [3, 7] give "NOT IN (?,?)" bound to 3 and
    // 7, deleting every row with canRemove 1 whose id is neither 3 nor 7. Rows with canRemove 0
    // are never touched. An empty list gives "NOT IN ()", which SQLite treats as true for every
    // row, so all removable rows go.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Program where canRemove = 1 AND id NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // Compiled fresh on each call because the SQL changes with the list size, so it does not come
    // from a reusable pool and is not released to one.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null entry is bound as NULL; under SQL rules "id NOT IN (..., NULL)" is never true, so
      // such a list deletes no rows at all.
      if (_item == null) { _stmt.bindNull(_argIndex); } else { _stmt.bindLong(_argIndex, _item); }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByAssociationId(final long associationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAssociationId.acquire();
    // Removes every row, removable or not, whose associationId equals the argument; zero rows
    // match means nothing is deleted.
    _stmt.bindLong(1, associationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAssociationId.release(_stmt);
    }
  }

  @Override
  public String findProgramTitle(final long id) {
    // Reads only the name column; the result is null both when no row has this id and when the
    // row's name is NULL, and callers cannot tell these apart.
    final String _sql = "SELECT name FROM Program WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Only the first row is read; since id is matched with equality, at most one row is
        // expected.
        _result = _cursor.isNull(0) ? null : _cursor.getString(0);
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
  public LocalDateTime findOldestCacheDate() {
    // MIN compares the stored text, so the result is the earliest date only as far as the
    // converter's text sorts in date order. On an empty table or all-NULL column, MIN still
    // returns one row holding NULL.
    final String _sql = "SELECT MIN(cached) FROM Program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        // The NULL aggregate is passed to the converter as null, so an empty table yields whatever
        // the converter returns for null.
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

  // Reports no converters for Room to supply; the one converter this DAO uses is created directly
  // in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
