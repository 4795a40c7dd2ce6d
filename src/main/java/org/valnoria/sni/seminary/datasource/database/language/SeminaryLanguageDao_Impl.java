/*
 * Stores Language rows, each holding an id, a name and a cached timestamp, in Room's SQLite
 * database and reads them back either once or as LiveData. Writes go through an insertion adapter
 * or a shared delete statement, each run in a transaction. Reads map cursor columns onto Language
 * objects. Every cached value passes through one DateTimeTextConverter: LocalDateTime to text when
 * binding, and text back when reading.
 */
package org.valnoria.sni.seminary.datasource.database.language;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/**
 * Room DAO for the Language table; cached is stored as text through DateTimeTextConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeminaryLanguageDao_Impl implements SeminaryLanguageDao {
  // The database that every query, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds a Language to the insert statement and runs it.
  private final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // One compiled delete statement, acquired and released for each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SeminaryLanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an id that already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `Language` (`id`,`name`,`cached`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        // Placeholders are bound by position: 1 id, 2 name, 3 cached, matching the column list
        // above.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        // A null cached time is stored as SQL NULL, not as text.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from Language";
      }
    };
  }

  @Override
  public void insert(final Language language) {
    // Blocking call that runs on the caller's thread; the assertion rejects use inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful is reached; an exception ends the
    // transaction without it and rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even when the delete fails.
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
  public LiveData<List<Language>> findAll() {
    // Acquired once and kept for as long as the LiveData's callable exists, because each
    // invalidation reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from Language order by name", 0);
    // Watches the Language table, so any write to it through this database makes the LiveData
    // requery and emit a fresh list sorted by name.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Language"}, false, new Callable<List<Language>>() {
      @Override
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // Sized from the row count, so the list does not grow while rows are added; an empty
          // table yields an empty list.
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item = new Language();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            final LocalDateTime _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(
                _cursor.isNull(_cursorIndexOfCached) ? null : _cursor.getString(_cursorIndexOfCached));
            // setCached is skipped for a NULL column, so a row without a cache time keeps whatever
            // value Language starts with.
            if (_tmpCached != null) {
              _item.setCached(_tmpCached);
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
        // Returns the query to Room's pool once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LocalDateTime findOldestCacheDate() {
    // min works on the stored text, so it gives the earliest time only as far as the converter's
    // text sorts in time order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select min(cached) from Language", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // On an empty table min still returns one row whose value is NULL, so this check makes the
      // method return null.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        return __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.getString(0));
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<String> findLanguageNameById(final long id) {
    // The id is bound once, when the LiveData is created; each rerun uses the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select name from Language where id = ?", 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Language"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits null both when no row has this id and when the stored name is NULL.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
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

  // Empty because the converter is created directly in this class rather than supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
