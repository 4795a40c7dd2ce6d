/*
 * Stores and reads GraduationYearItem rows through Room, keyed by the pair wardId and id. Each
 * write method wraps one adapter call in a Runnable and passes it to write, which runs it on
 * Room's coroutine executor between beginTransaction and endTransaction. empty follows the same
 * path with a shared prepared delete. getAvailableGraduationYears binds its query on the calling
 * thread and builds the list on the executor. The adapters and the shared statement are built once
 * in the constructor and reused by every call.
 */
package org.valnoria.sni.seminary.datasource.database.leader;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the GraduationYearItem table, keyed by wardId together with id. Every write
 * runs in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GraduationYearItemDao_Impl implements GraduationYearItemDao {
  // Database that every adapter, shared statement and transaction in this class is bound to.
  private final RoomDatabase __db;

  // Used by insert. INSERT OR ABORT makes a row whose wardId and id already exist throw, and that
  // exception rolls back the whole call.
  private final EntityInsertionAdapter<GraduationYearItem> __insertionAdapterOfGraduationYearItem;

  // Used by save. INSERT OR REPLACE lets an item whose wardId and id already exist overwrite that
  // row instead of failing.
  private final EntityInsertionAdapter<GraduationYearItem> __insertionAdapterOfGraduationYearItem_1;

  private final EntityDeletionOrUpdateAdapter<GraduationYearItem> __deletionAdapterOfGraduationYearItem;

  private final EntityDeletionOrUpdateAdapter<GraduationYearItem> __updateAdapterOfGraduationYearItem;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public GraduationYearItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGraduationYearItem = new EntityInsertionAdapter<GraduationYearItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `GraduationYearItem` (`wardId`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GraduationYearItem value) {
        bindItem(stmt, value);
      }
    };
    this.__insertionAdapterOfGraduationYearItem_1 = new EntityInsertionAdapter<GraduationYearItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GraduationYearItem` (`wardId`,`id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GraduationYearItem value) {
        bindItem(stmt, value);
      }
    };
    this.__deletionAdapterOfGraduationYearItem = new EntityDeletionOrUpdateAdapter<GraduationYearItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GraduationYearItem` WHERE `wardId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GraduationYearItem value) {
        stmt.bindLong(1, value.getWardId());
        stmt.bindLong(2, value.getId());
      }
    };
    // Used by update. The statement's WHERE clause matches the row by wardId and id, so an item
    // with no stored row changes nothing.
    this.__updateAdapterOfGraduationYearItem = new EntityDeletionOrUpdateAdapter<GraduationYearItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `GraduationYearItem` SET `wardId` = ?,`id` = ?,`name` = ? WHERE `wardId` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GraduationYearItem value) {
        // Parameters 1 to 3 take the new values and 4 and 5 the key to match. Both come from the
        // same item, so only name can actually change. For wardId 7 and id 3 the binds are 7, 3,
        // name, 7, 3.
        bindItem(stmt, value);
        stmt.bindLong(4, value.getWardId());
        stmt.bindLong(5, value.getId());
      }
    };
    // One compiled delete reused by every empty call. acquire and release hand it out instead of
    // compiling it on each call.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from GraduationYearItem where wardId = ?";
      }
    };
  }

  // Binds wardId, id and name to parameters 1 to 3. This is the column order of both insert
  // queries and of the SET part of the update.
  private static void bindItem(SupportSQLiteStatement stmt, GraduationYearItem value) {
    stmt.bindLong(1, value.getWardId());
    stmt.bindLong(2, value.getId());
    stmt.bindString(3, value.getName());
  }

  /** Runs body in one transaction on Room's transaction executor. */
  private Object write(final Runnable body, final Continuation<? super Unit> cont) {
    // true runs the callable on Room's transaction executor, so the blocking adapter call stays
    // off the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          body.run();
          // Reached only when body returns normally. If an adapter throws, endTransaction rolls
          // back every row body wrote.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object insert(final GraduationYearItem obj, final Continuation<? super Unit> cont) {
    return write(() -> __insertionAdapterOfGraduationYearItem.insert(obj), cont);
  }

  @Override
  public Object insert(final GraduationYearItem[] obj, final Continuation<? super Unit> cont) {
    // The array is written row by row inside one transaction. A key clash on any element throws
    // and discards the whole array, earlier elements included.
    return write(() -> __insertionAdapterOfGraduationYearItem.insert(obj), cont);
  }

  @Override
  public Object save(final GraduationYearItem obj, final Continuation<? super Unit> cont) {
    return write(() -> __insertionAdapterOfGraduationYearItem_1.insert(obj), cont);
  }

  @Override
  public Object save(final GraduationYearItem[] obj, final Continuation<? super Unit> cont) {
    return write(() -> __insertionAdapterOfGraduationYearItem_1.insert(obj), cont);
  }

  @Override
  public Object delete(final GraduationYearItem obj, final Continuation<? super Unit> cont) {
    return write(() -> __deletionAdapterOfGraduationYearItem.handle(obj), cont);
  }

  @Override
  public Object delete(final GraduationYearItem[] obj, final Continuation<? super Unit> cont) {
    // handleMultiple runs the keyed delete once per element. An element without a matching row is
    // simply skipped by SQLite.
    return write(() -> __deletionAdapterOfGraduationYearItem.handleMultiple(obj), cont);
  }

  @Override
  public Object update(final GraduationYearItem obj, final Continuation<? super Unit> cont) {
    return write(() -> __updateAdapterOfGraduationYearItem.handle(obj), cont);
  }

  @Override
  public Object update(final GraduationYearItem[] obj, final Continuation<? super Unit> cont) {
    return write(() -> __updateAdapterOfGraduationYearItem.handleMultiple(obj), cont);
  }

  @Override
  public Object empty(final int wardId, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts and released only
        // after it ends, so no other caller gets it while it is in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
        _stmt.bindLong(1, wardId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfEmpty.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object getAvailableGraduationYears(final int wardId,
      final Continuation<? super List<GraduationYearItem>> cont) {
    // Acquired and bound on the calling thread, then released in the callable's finally once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from GraduationYearItem where wardId = ?", 1);
    _statement.bindLong(1, wardId);
    // false reads without a transaction. The cancellation signal lets a cancelled coroutine stop
    // the running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<GraduationYearItem>>() {
      @Override
      public List<GraduationYearItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "wardId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Sized from the row count. A ward with no rows gives an empty list, not null. Rows come
          // in SQLite's order because the query has no ORDER BY.
          final List<GraduationYearItem> _result = new ArrayList<GraduationYearItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new GraduationYearItem(_cursor.getInt(_cursorIndexOfWardId),
                _cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }

  // No type converters need to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
