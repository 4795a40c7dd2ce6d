/*
 * Reads and writes the Country table through Room. The constructor prepares an insert-or-replace
 * adapter and a reusable delete statement. insert and deleteAll each run inside a write
 * transaction. findAllCountries and findCountryNameById return observable results that query again
 * when the Country table changes, while findOldestCacheDate and findCountryById each run one
 * blocking query. The same DateTimeTextConverter instance turns the cached column into text when
 * writing and back into LocalDateTime when reading.
 */
package org.valnoria.sni.seminary.datasource.database.country;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeminaryCountryDao_Impl implements SeminaryCountryDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Country> insertionAdapterOfCountry;

  // One converter instance serves both the insert binding and every reader, so written and parsed
  // timestamps go through the same code.
  private final DateTimeTextConverter dateTimeTextConverter = new DateTimeTextConverter();

  // A reusable DELETE statement. Each use must pair acquire with release so the compiled statement
  // can be handed out again.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public SeminaryCountryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a new row clashing with an existing row on a primary-key or unique
        // constraint deletes the old row and stores the new values, instead of making the insert
        // fail.
        return "INSERT OR REPLACE INTO `Country` (`countryId`,`name`,`isoCountryCdAlpha3`,`cached`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        // Placeholders are 1-based and follow the column list order. countryId is bound with no
        // null check, while each text field binds SQL NULL when its value is null.
        stmt.bindLong(1, value.getCountryId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIsoCountryCdAlpha3() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsoCountryCdAlpha3());
        }
        final String _tmp;
        // The timestamp is stored as text; if the converter returns null, the column gets NULL.
        _tmp = dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Country";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Country country) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfCountry.insert(country);
      // If insert throws, this line is skipped, and endTransaction in the finally block rolls the
      // write back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<Country>> findAllCountries() {
    // SQLite sorts NULL below any text, so countries with a NULL name come first.
    final String _sql = "SELECT * FROM Country ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever the Country table changes and emits a newly built list
    // each time. false means each query does not run inside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"Country"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        // Every rerun reuses the same bound statement, so it cannot be released after one query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsoCountryCdAlpha3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCountryCdAlpha3");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Country _item;
            final long _tmpCountryId;
            _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIsoCountryCdAlpha3;
            if (_cursor.isNull(_cursorIndexOfIsoCountryCdAlpha3)) {
              _tmpIsoCountryCdAlpha3 = null;
            } else {
              _tmpIsoCountryCdAlpha3 = _cursor.getString(_cursorIndexOfIsoCountryCdAlpha3);
            }
            final LocalDateTime _tmpCached;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            // The converter also receives null when the column is NULL; what it returns for null
            // is up to DateTimeTextConverter.
            _tmpCached = dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _item = new Country(_tmpCountryId,_tmpName,_tmpIsoCountryCdAlpha3,_tmpCached);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, because the flow
        // may query again at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> findCountryNameById(final long id) {
    final String _sql = "SELECT name FROM Country WHERE countryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData queries again when Country changes. A missing id and a stored NULL name both
    // produce null, so observers cannot tell these two cases apart.
    return db.getInvalidationTracker().createLiveData(new String[]{"Country"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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
  public LocalDateTime findOldestCacheDate() {
    // Timestamps are compared as text. Any row with a NULL cached value sorts first, and then the
    // converter's result for null is returned; an empty table returns null.
    final String _sql = "SELECT cached FROM Country ORDER BY cached ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This query runs once and blocks, so the statement goes back to the pool as soon as the
      // cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Country findCountryById(final long id) {
    // Returns the first matching row as a Country, or null when no row has that id.
    final String _sql = "SELECT * FROM Country WHERE countryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsoCountryCdAlpha3 = CursorUtil.getColumnIndexOrThrow(_cursor, "isoCountryCdAlpha3");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      final Country _result;
      // moveToFirst is false for an empty result, which makes the method return null instead of
      // reading a row.
      if (_cursor.moveToFirst()) {
        final long _tmpCountryId;
        _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIsoCountryCdAlpha3;
        if (_cursor.isNull(_cursorIndexOfIsoCountryCdAlpha3)) {
          _tmpIsoCountryCdAlpha3 = null;
        } else {
          _tmpIsoCountryCdAlpha3 = _cursor.getString(_cursorIndexOfIsoCountryCdAlpha3);
        }
        final LocalDateTime _tmpCached;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCached);
        }
        _tmpCached = dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
        _result = new Country(_tmpCountryId,_tmpName,_tmpIsoCountryCdAlpha3,_tmpCached);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes this DAO expects the database to supply. The list is empty because
  // the one converter it uses is created as a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
