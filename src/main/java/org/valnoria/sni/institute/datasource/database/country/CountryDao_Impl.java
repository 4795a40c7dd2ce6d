/*
 * Reads and writes the `country` table, turning the `cached` LocalDateTime into text on the way in
 * and back into a LocalDateTime on the way out. All of this goes through one DateTimeTextConverter
 * instance. Writes run in their own transaction: inserts use an INSERT OR IGNORE adapter, and the
 * full wipe uses a reusable DELETE statement. findAll and findCountryNameById hand back observable
 * results that run their query again when `country` changes. findOldestCacheDate runs once on the
 * calling thread.
 */
package org.valnoria.sni.institute.datasource.database.country;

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

/** Room implementation of CountryDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  // A row that would break a table constraint is skipped without error, so the stored row stays as
  // it was and the insert does not throw.
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountryIgnore;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  // One converter serves the insert binding and every read, so the text written for cached is
  // parsed back by the same instance.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryIgnore = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `country` (`id`,`name`,`cached`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Parameter 3 gets the converter's text form of cached; when the converter returns null
        // the column is stored as SQL NULL.
        final String _tmp3 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from country";
      }
    };
  }

  @Override
  public Flow<List<Country>> findAll() {
    final String _sql = "select * from country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow runs the callable again each time the `country` table is invalidated; `false` means
    // the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"country"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Country _item = new Country();
            // Indexes are looked up by name on every row; -1 means the column is absent and that
            // field keeps its Country default.
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_name = CursorUtil.getColumnIndex(_cursor, "name");
            if (_c_name != -1) {
              // A NULL name skips the setter, so the item keeps whatever name the Country
              // constructor gave it.
              if (!_cursor.isNull(_c_name)) _item.setName(_cursor.getString(_c_name));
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

      // Every run of the flow reuses this one bound query, so it is released only when the
      // callable is garbage collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> findCountryNameById(final long id) {
    final String _sql = "select name from country where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"country"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An unknown id and a row whose name is NULL both give null, so a caller cannot tell
          // them apart.
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getString(0);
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
  public void insert(final Country value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryIgnore.insert(value);
      // Marking success before endTransaction commits the insert; if insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back after endTransaction in the
    // finally block, so the shared statement is freed even when the delete fails.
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

  @Override
  public LocalDateTime findOldestCacheDate() {
    // min over the TEXT column compares strings, so the result is the earliest date only if the
    // converter's text sorts in time order; an empty table yields SQL NULL.
    final String _sql = "select min(cached) from country";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      // An aggregate without GROUP BY returns one row even for an empty table, so in that case the
      // converter is handed null.
      if (_cursor.moveToFirst()) {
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

  // Reports no converter classes that must be supplied from outside; the date converter here is
  // created by this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
