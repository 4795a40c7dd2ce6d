/*
 * Stores and reads language rows in Room's SQLite database through the RoomDatabase passed to the
 * constructor. The constructor builds a reusable insert adapter and a shared delete statement up
 * front. findAll returns a Flow and findLanguageNameById a LiveData, and both re-run their query
 * each time the language table is invalidated. findOldestCacheDate, insert and deleteAll block on
 * the calling thread, and each write runs in its own transaction. A single date-time converter
 * turns the cached LocalDateTime into text on the way in and parses it on the way out.
 */
package org.valnoria.sni.institute.datasource.database.language;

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

/** Room implementation of LanguageDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class LanguageDao_Impl implements LanguageDao {
  // Target of every query and statement; its invalidation tracker also decides when the observable
  // reads re-run.
  private final RoomDatabase __db;

  // Built once and reused by insert; it binds a Language to the placeholders in the order id,
  // name, cached.
  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  // One converter instance serves both the insert binding and every read, so stored text is parsed
  // by the counterpart of the method that wrote it.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with a stored key replaces the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `language` (`id`,`name`,`cached`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // A null converter result binds SQL NULL; any other result is stored as text.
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
        return "delete from language";
      }
    };
  }

  @Override
  public Flow<List<Language>> findAll() {
    final String _sql = "select * from language";
    // Acquired once and reused on every re-run of the Flow; it is released only in finalize below,
    // when the callable itself is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"language"}, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item = new Language();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            // getColumnIndex returns -1 for an absent column; the setter is then skipped and the
            // field keeps its constructor value.
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_name = CursorUtil.getColumnIndex(_cursor, "name");
            if (_c_name != -1) {
              // A NULL name is skipped rather than set, so the item keeps whatever name the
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<String> findLanguageNameById(final long id) {
    final String _sql = "select name from language where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"language"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // A missing row and a NULL name both yield null, so the value alone cannot tell those
          // two cases apart.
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
  public LocalDateTime findOldestCacheDate() {
    final String _sql = "select min(cached) from language";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      // An aggregate without GROUP BY always returns one row, so this branch is taken even on an
      // empty table. In that case min is NULL and null goes to the converter. min compares the
      // stored text values.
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

  @Override
  public void insert(final Language value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(value);
      // Without this call, endTransaction rolls the insert back; that is what happens when the
      // adapter throws.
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
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement becomes reusable even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: no converter has to be provided through the database builder, because this class
    // creates its converter in a field.
    return Collections.emptyList();
  }
}
