/*
 * Stores and reads Navigation rows in a Room-managed SQLite table, mapping each row's eight
 * columns to and from a Navigation object. Each write method opens its own transaction and uses an
 * insert, update or delete statement built once in the constructor. Each read method binds its
 * arguments into a pooled query, walks the cursor by column name, and releases both in a finally
 * block. One shared date-time text converter turns the cached timestamp into text on write and
 * back on read. Two reads return LiveData that re-runs its query when the Navigation table is
 * invalidated, and one read follows parent links upward with a recursive query.
 */
package org.valnoria.sni.teacher.datasource.database.navigation;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Implements the abstract queries of NavigationDao. Every method goes through the same __db, so
 * writes made here invalidate the Navigation table for the LiveData queries made here too.
 */
@SuppressWarnings("unchecked")
public final class NavigationDao_Impl extends NavigationDao {
  /**
   * The database that every statement compiles against and every transaction runs on. Its
   * invalidation tracker drives the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert and insertAll. Its createQuery and bind must agree on
   * placeholder order.
   */
  private final EntityInsertionAdapter<Navigation> __insertionAdapterOfNavigation;

  /**
   * The only converter for the cached column, used on both the write and the read paths. Stored
   * text must be in the format it writes, or reads will not map back to the same LocalDateTime.
   */
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  /**
   * Writes every column of an existing row, matched by its primary key id.
   */
  private final EntityDeletionOrUpdateAdapter<Navigation> __updateAdapterOfNavigation;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands out the statement through acquire.
   * Every acquire must be matched by a release, or the statement is never given back for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByParentNavigationId;

  public NavigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavigation = new EntityInsertionAdapter<Navigation>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is inserted
        // without an explicit key value. OR REPLACE means a row that conflicts on a unique
        // constraint, such as the same id, is deleted and replaced by this one instead of failing.
        return "INSERT OR REPLACE INTO `Navigation` (`id`,`navigationId`,`levelEnum`,`level`,`seminary`,`display`,`parentNavigationId`,`cached`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Navigation value) {
        // Bind positions follow the column list in createQuery: 1 id, 2 navigationId, 3 levelEnum,
        // 4 level, 5 seminary, 6 display, 7 parentNavigationId, 8 cached. Reordering either side
        // silently stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable text fields bind NULL explicitly, so a null string is stored as SQL NULL and
        // not as text.
        if (value.getNavigationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNavigationId());
        }
        // levelEnum is a primitive int, so it has no null case and is widened to long for binding.
        stmt.bindLong(3, value.getLevelEnum());
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. The read paths treat any nonzero value as true.
        _tmp = value.getSeminary() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDisplay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplay());
        }
        if (value.getParentNavigationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentNavigationId());
        }
        // The timestamp is turned into text before binding. When the converter yields null, the
        // column is stored as NULL.
        final String _tmp_1 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfNavigation = new EntityDeletionOrUpdateAdapter<Navigation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and surface as an exception.
        // The transaction in update then ends without being marked successful.
        return "UPDATE OR ABORT `Navigation` SET `id` = ?,`navigationId` = ?,`levelEnum` = ?,`level` = ?,`seminary` = ?,`display` = ?,`parentNavigationId` = ?,`cached` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Navigation value) {
        // Positions 1 to 8 match the insert binding. The only extra is position 9 for the WHERE
        // clause.
        stmt.bindLong(1, value.getId());
        if (value.getNavigationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNavigationId());
        }
        stmt.bindLong(3, value.getLevelEnum());
        if (value.getLevel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLevel());
        }
        final int _tmp;
        _tmp = value.getSeminary() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getDisplay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplay());
        }
        if (value.getParentNavigationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentNavigationId());
        }
        final String _tmp_1 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // The WHERE binds the same id that position 1 writes, so the key is rewritten to its own
        // value. An entity whose id matches no row updates nothing and raises no error.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed. This also invalidates the table, so live
        // queries re-run and see an empty list.
        final String _query = "DELETE FROM Navigation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the navigationId column, not on the primary key id.
        final String _query = "DELETE FROM Navigation WHERE navigationId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByParentNavigationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the direct children of one parent. Rows further down the tree keep their
        // own parentNavigationId and stay.
        final String _query = "DELETE FROM Navigation WHERE parentNavigationId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Navigation navigation) {
    // Room throws here if this blocking call is made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful ran first. If the insert throws, the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      // A conflicting row is replaced rather than rejected, because of the OR REPLACE clause.
      __insertionAdapterOfNavigation.insert(navigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Navigation> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // elements already inserted. An empty list inserts nothing and still commits.
      __insertionAdapterOfNavigation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Navigation navigation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the update. The count of changed rows it returns is not
      // used, so a missing row goes unnoticed.
      __updateAdapterOfNavigation.handle(navigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in finally, after
    // endTransaction, so it is given back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded. Deleting from an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long navigationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The argument is bound as a number against the navigationId column. This is the only
    // placeholder in the statement.
    _stmt.bindLong(_argIndex, navigationId);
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
  public void deleteByParentNavigationId(final String parentNavigationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByParentNavigationId.acquire();
    int _argIndex = 1;
    // bindString in the Android statement API rejects null. Unlike the read methods, no null check
    // comes first, so callers must pass a non-null id.
    _stmt.bindString(_argIndex, parentNavigationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByParentNavigationId.release(_stmt);
    }
  }

  @Override
  public long findCount() {
    // count(1) over the whole table always yields exactly one row, 0 when the table is empty.
    final String _sql = "SELECT count(1) FROM Navigation";
    // Takes a pooled query object with zero argument slots. It goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The 0L fallback only matters if the cursor comes back with no row at all.
      if(_cursor.moveToFirst()) {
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
  public List<Navigation> findAllByParentNavigationId(final long parentNavigationId) {
    final String _sql = "SELECT * FROM Navigation WHERE parentNavigationId = ?";
    // The pooled query has one argument slot, filled with the numeric parent id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id is bound as a number, and SQLite compares it against the parentNavigationId
    // column.
    _statement.bindLong(_argIndex, parentNavigationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. If the result lacks a named
      // column, this throws instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationId");
      final int _cursorIndexOfLevelEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "levelEnum");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "seminary");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfParentNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNavigationId");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      // The list is presized to the row count, and it is returned empty, never null, when nothing
      // matches.
      final List<Navigation> _result = new ArrayList<Navigation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Navigation _item;
        _item = new Navigation();
        final long _tmpId;
        // id is read without a null check. A NULL in this column would be read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNavigationId;
        // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
        // null and not an empty string.
        if (_cursor.isNull(_cursorIndexOfNavigationId)) {
          _tmpNavigationId = null;
        } else {
          _tmpNavigationId = _cursor.getString(_cursorIndexOfNavigationId);
        }
        _item.setNavigationId(_tmpNavigationId);
        final int _tmpLevelEnum;
        // levelEnum is read straight as an int, with no null check.
        _tmpLevelEnum = _cursor.getInt(_cursorIndexOfLevelEnum);
        _item.setLevelEnum(_tmpLevelEnum);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final boolean _tmpSeminary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeminary);
        // Any nonzero stored value maps to true. For example, 1 becomes true and 0 becomes false.
        _tmpSeminary = _tmp != 0;
        _item.setSeminary(_tmpSeminary);
        final String _tmpDisplay;
        if (_cursor.isNull(_cursorIndexOfDisplay)) {
          _tmpDisplay = null;
        } else {
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        }
        _item.setDisplay(_tmpDisplay);
        final String _tmpParentNavigationId;
        if (_cursor.isNull(_cursorIndexOfParentNavigationId)) {
          _tmpParentNavigationId = null;
        } else {
          _tmpParentNavigationId = _cursor.getString(_cursorIndexOfParentNavigationId);
        }
        _item.setParentNavigationId(_tmpParentNavigationId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCached);
        }
        final LocalDateTime _tmpCached;
        // The raw text, or null when the column is NULL, is handed to the same converter the write
        // path used.
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
        _item.setCached(_tmpCached);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released in finally, so an exception while
      // mapping rows does not leak them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected LiveData<List<Navigation>> findAllByParentNavigation(final String navigationId,
      final String filterText) {
    // The CASE turns the filter into a switch. When filterText is null, the else branch gives 1
    // and every child of the parent is returned. When it is non-null, a row is kept only if
    // display LIKE filterText holds. The pattern is used as given, so "%alg%" matches "Algebra"
    // (LIKE is ASCII case-insensitive by default), while plain "alg" matches only a display equal
    // to it. A NULL display makes LIKE yield NULL, so that row falls to the second branch and is
    // dropped.
    final String _sql = "SELECT * FROM Navigation\n"
            + "                        WHERE parentNavigationId = ? and\n"
            + "                            case\n"
            + "                                when ? is not null and display like ? then 1\n"
            + "                                when ? is not null then 0\n"
            + "                                else 1\n"
            + "                            end = 1    ";
    // There are four slots because each ? is bound on its own: one for the parent and three for
    // the repeated filterText.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null navigationId is bound as NULL. The comparison parentNavigationId = NULL is never
    // true, so the result list is then empty.
    if (navigationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, navigationId);
    }
    _argIndex = 2;
    if (filterText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterText);
    }
    _argIndex = 3;
    if (filterText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterText);
    }
    _argIndex = 4;
    if (filterText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterText);
    }
    // The Callable re-runs whenever the invalidation tracker reports a change to the Navigation
    // table while the LiveData is active. The false flag means it does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Navigation"}, false, new Callable<List<Navigation>>() {
      @Override
      public List<Navigation> call() throws Exception {
        // Every run reuses the same bound statement, so the parent and filter are fixed when the
        // LiveData is created. A new filter needs a new call to this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationId");
          final int _cursorIndexOfLevelEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "levelEnum");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "seminary");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfParentNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNavigationId");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // Each run builds a fresh list, so observers receive a new list object on every
          // re-query.
          final List<Navigation> _result = new ArrayList<Navigation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Navigation _item;
            _item = new Navigation();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNavigationId;
            if (_cursor.isNull(_cursorIndexOfNavigationId)) {
              _tmpNavigationId = null;
            } else {
              _tmpNavigationId = _cursor.getString(_cursorIndexOfNavigationId);
            }
            _item.setNavigationId(_tmpNavigationId);
            final int _tmpLevelEnum;
            _tmpLevelEnum = _cursor.getInt(_cursorIndexOfLevelEnum);
            _item.setLevelEnum(_tmpLevelEnum);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final boolean _tmpSeminary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeminary);
            _tmpSeminary = _tmp != 0;
            _item.setSeminary(_tmpSeminary);
            final String _tmpDisplay;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            }
            _item.setDisplay(_tmpDisplay);
            final String _tmpParentNavigationId;
            if (_cursor.isNull(_cursorIndexOfParentNavigationId)) {
              _tmpParentNavigationId = null;
            } else {
              _tmpParentNavigationId = _cursor.getString(_cursorIndexOfParentNavigationId);
            }
            _item.setParentNavigationId(_tmpParentNavigationId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
            _item.setCached(_tmpCached);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to outlive every re-run, so it is
          // released later, in finalize.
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
  public LocalDateTime findOldestCacheDate(final String parentNavigationId) {
    // Returns the cached value of a single row, or null when the parent has no children. In an
    // ascending sort SQLite places NULLs first. A null result therefore also means at least one
    // matching row has a NULL cached column.
    final String _sql = "SELECT cached FROM Navigation WHERE parentNavigationId = ? ORDER BY cached ASC LIMIT 1";
    // Only the cached column is selected, so the value is read from cursor index 0 and not by
    // name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parent binds NULL, no row can match, and the method returns null, the same result as
    // a parent with no children.
    if (parentNavigationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentNavigationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The converter gets the raw text or null. What it returns for null decides the result
        // when the earliest row has no cached value.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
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
  public Navigation findNavigation(final long navigationId) {
    // The numeric argument is compared against navigationId. If several rows match, only the one
    // the cursor yields first is returned.
    final String _sql = "SELECT * FROM Navigation WHERE navigationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, navigationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationId");
      final int _cursorIndexOfLevelEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "levelEnum");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "seminary");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfParentNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNavigationId");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      final Navigation _result;
      // When no row matches, the method returns null rather than an empty Navigation.
      if(_cursor.moveToFirst()) {
        _result = new Navigation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpNavigationId;
        if (_cursor.isNull(_cursorIndexOfNavigationId)) {
          _tmpNavigationId = null;
        } else {
          _tmpNavigationId = _cursor.getString(_cursorIndexOfNavigationId);
        }
        _result.setNavigationId(_tmpNavigationId);
        final int _tmpLevelEnum;
        _tmpLevelEnum = _cursor.getInt(_cursorIndexOfLevelEnum);
        _result.setLevelEnum(_tmpLevelEnum);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _result.setLevel(_tmpLevel);
        final boolean _tmpSeminary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeminary);
        _tmpSeminary = _tmp != 0;
        _result.setSeminary(_tmpSeminary);
        final String _tmpDisplay;
        if (_cursor.isNull(_cursorIndexOfDisplay)) {
          _tmpDisplay = null;
        } else {
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        }
        _result.setDisplay(_tmpDisplay);
        final String _tmpParentNavigationId;
        if (_cursor.isNull(_cursorIndexOfParentNavigationId)) {
          _tmpParentNavigationId = null;
        } else {
          _tmpParentNavigationId = _cursor.getString(_cursorIndexOfParentNavigationId);
        }
        _result.setParentNavigationId(_tmpParentNavigationId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCached);
        }
        final LocalDateTime _tmpCached;
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
        _result.setCached(_tmpCached);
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
  public String findNavigationParentId(final String navigationId) {
    // A null result is ambiguous. It means either that no row has this navigationId or that the
    // row's parentNavigationId is NULL.
    final String _sql = "SELECT parentNavigationId FROM Navigation WHERE navigationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (navigationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, navigationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. Any further matches are ignored.
      if(_cursor.moveToFirst()) {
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
      _statement.release();
    }
  }

  @Override
  public String findNavigationTitle(final String navigationId) {
    // Returns only the display text. As with the parent lookup, null covers both a missing row and
    // a NULL display.
    final String _sql = "SELECT display FROM Navigation WHERE navigationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (navigationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, navigationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
      _statement.release();
    }
  }

  @Override
  public List<Navigation> findNavigationTrail(final String navigationId, final String level) {
    // The recursive query starts at the row with the given navigationId and level, then repeatedly
    // joins the current row's parentNavigationId to another row's navigationId. It stops at a
    // parent equal to 0 or NULL, since != with NULL is never true. The final filter drops the
    // starting row. For example, if A has parent B, B has parent C, and C has parent 0, starting
    // at A gives the trail A, B, C and returns B and C. UNION drops a repeated identical row,
    // which ends the walk if the links loop back on themselves.
    final String _sql = "WITH RECURSIVE\n"
            + "                        trail(id, navigationId, levelEnum, seminary, parentNavigationId, display, level, cached) AS (\n"
            + "                        SELECT id, navigationId, levelEnum, seminary, parentNavigationId, display, level, cached\n"
            + "                            FROM Navigation\n"
            + "                            WHERE navigationId = ? AND level = ?\n"
            + "                        UNION\n"
            + "                        SELECT Navigation.id, Navigation.navigationId, Navigation.levelEnum, Navigation.seminary, Navigation.parentNavigationId, Navigation.display, Navigation.level, Navigation.cached\n"
            + "                            FROM trail\n"
            + "                            JOIN Navigation ON Navigation.navigationId = trail.parentNavigationId\n"
            + "                            WHERE trail.parentNavigationId != 0\n"
            + "                        )\n"
            + "                        SELECT *\n"
            + "                            FROM trail\n"
            + "                            WHERE trail.navigationId != ?";
    // There are three slots because navigationId is bound twice: once in the anchor and once in
    // the final exclusion. level is bound once, for the anchor only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null navigationId or level matches no anchor row, so the trail and the returned list are
    // empty.
    if (navigationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, navigationId);
    }
    _argIndex = 2;
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    _argIndex = 3;
    if (navigationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, navigationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The recursive query lists its columns in a different order from the table. Looking columns
      // up by name keeps each value mapped to the right setter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationId");
      final int _cursorIndexOfLevelEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "levelEnum");
      final int _cursorIndexOfSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "seminary");
      final int _cursorIndexOfParentNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNavigationId");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      // The query has no ORDER BY, so the list comes back in whatever order SQLite produces the
      // trail rows.
      final List<Navigation> _result = new ArrayList<Navigation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Navigation _item;
        _item = new Navigation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNavigationId;
        if (_cursor.isNull(_cursorIndexOfNavigationId)) {
          _tmpNavigationId = null;
        } else {
          _tmpNavigationId = _cursor.getString(_cursorIndexOfNavigationId);
        }
        _item.setNavigationId(_tmpNavigationId);
        final int _tmpLevelEnum;
        _tmpLevelEnum = _cursor.getInt(_cursorIndexOfLevelEnum);
        _item.setLevelEnum(_tmpLevelEnum);
        final boolean _tmpSeminary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeminary);
        _tmpSeminary = _tmp != 0;
        _item.setSeminary(_tmpSeminary);
        final String _tmpParentNavigationId;
        if (_cursor.isNull(_cursorIndexOfParentNavigationId)) {
          _tmpParentNavigationId = null;
        } else {
          _tmpParentNavigationId = _cursor.getString(_cursorIndexOfParentNavigationId);
        }
        _item.setParentNavigationId(_tmpParentNavigationId);
        final String _tmpDisplay;
        if (_cursor.isNull(_cursorIndexOfDisplay)) {
          _tmpDisplay = null;
        } else {
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        }
        _item.setDisplay(_tmpDisplay);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCached);
        }
        final LocalDateTime _tmpCached;
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
        _item.setCached(_tmpCached);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Navigation> findAll() {
    // Reads the whole table with no filter. An empty table gives an empty list.
    final String _sql = "SELECT * FROM Navigation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationId");
      final int _cursorIndexOfLevelEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "levelEnum");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "seminary");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfParentNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNavigationId");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      // The list is presized to the cursor's row count before the loop fills it.
      final List<Navigation> _result = new ArrayList<Navigation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Navigation _item;
        _item = new Navigation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNavigationId;
        if (_cursor.isNull(_cursorIndexOfNavigationId)) {
          _tmpNavigationId = null;
        } else {
          _tmpNavigationId = _cursor.getString(_cursorIndexOfNavigationId);
        }
        _item.setNavigationId(_tmpNavigationId);
        final int _tmpLevelEnum;
        _tmpLevelEnum = _cursor.getInt(_cursorIndexOfLevelEnum);
        _item.setLevelEnum(_tmpLevelEnum);
        final String _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        }
        _item.setLevel(_tmpLevel);
        final boolean _tmpSeminary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSeminary);
        _tmpSeminary = _tmp != 0;
        _item.setSeminary(_tmpSeminary);
        final String _tmpDisplay;
        if (_cursor.isNull(_cursorIndexOfDisplay)) {
          _tmpDisplay = null;
        } else {
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
        }
        _item.setDisplay(_tmpDisplay);
        final String _tmpParentNavigationId;
        if (_cursor.isNull(_cursorIndexOfParentNavigationId)) {
          _tmpParentNavigationId = null;
        } else {
          _tmpParentNavigationId = _cursor.getString(_cursorIndexOfParentNavigationId);
        }
        _item.setParentNavigationId(_tmpParentNavigationId);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCached);
        }
        final LocalDateTime _tmpCached;
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
        _item.setCached(_tmpCached);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Navigation>> findAllLive() {
    // The statement has no arguments, so the same query can be re-run for the whole life of the
    // LiveData.
    final String _sql = "SELECT * FROM Navigation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the Navigation table, so any insert, update or delete made through this DAO triggers
    // a fresh read of every row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Navigation"}, false, new Callable<List<Navigation>>() {
      @Override
      public List<Navigation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationId");
          final int _cursorIndexOfLevelEnum = CursorUtil.getColumnIndexOrThrow(_cursor, "levelEnum");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "seminary");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfParentNavigationId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNavigationId");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final List<Navigation> _result = new ArrayList<Navigation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Navigation _item;
            _item = new Navigation();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpNavigationId;
            if (_cursor.isNull(_cursorIndexOfNavigationId)) {
              _tmpNavigationId = null;
            } else {
              _tmpNavigationId = _cursor.getString(_cursorIndexOfNavigationId);
            }
            _item.setNavigationId(_tmpNavigationId);
            final int _tmpLevelEnum;
            _tmpLevelEnum = _cursor.getInt(_cursorIndexOfLevelEnum);
            _item.setLevelEnum(_tmpLevelEnum);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final boolean _tmpSeminary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSeminary);
            _tmpSeminary = _tmp != 0;
            _item.setSeminary(_tmpSeminary);
            final String _tmpDisplay;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            }
            _item.setDisplay(_tmpDisplay);
            final String _tmpParentNavigationId;
            if (_cursor.isNull(_cursorIndexOfParentNavigationId)) {
              _tmpParentNavigationId = null;
            } else {
              _tmpParentNavigationId = _cursor.getString(_cursorIndexOfParentNavigationId);
            }
            _item.setParentNavigationId(_tmpParentNavigationId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_1);
            _item.setCached(_tmpCached);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in the filtered live query, only the cursor is closed per run. The statement stays
          // open for the next re-query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no type converter has to be supplied from outside. The date-time
   * converter is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
