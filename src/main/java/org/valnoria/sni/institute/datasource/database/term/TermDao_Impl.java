/*
 * Implements TermDao on a Room database. A shared insertion adapter writes Term rows, a reusable
 * statement clears the table, and a query joined through InstituteClass returns a program's terms
 * as LiveData. The blocking methods insert and deleteAll first check that they are not inside a
 * suspending transaction, then wrap their work in begin, mark-successful and end, so an exception
 * rolls the work back. insertTerms runs the same pattern through CoroutinesRoom for coroutine
 * callers. The invalidation tracker re-runs the LiveData query whenever Term or InstituteClass
 * changes.
 */
package org.valnoria.sni.institute.datasource.database.term;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TermDao_Impl implements TermDao {
  // The database that every statement, transaction and invalidation observer in this class runs
  // against.
  private final RoomDatabase db;

  // Because of OR REPLACE, inserting a Term whose id already exists overwrites that row instead of
  // failing.
  private final EntityInsertionAdapter<Term> __insertionAdapterOfTerm;

  // Acquired and released around each deleteAll call so the compiled statement can be reused
  // between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TermDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTerm = new EntityInsertionAdapter<Term>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Term` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Term value) {
        stmt.bindLong(1, value.getId());
        // A null name is stored as SQL NULL through bindNull rather than being passed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Term";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Term term) {
    // This blocking call may not run inside a transaction opened by a suspending method.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTerm.insert(term);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object insertTerms(final List<Term> terms, Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a transaction-bound task, and the caller suspends until
    // it finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so either every row is written or none
          // is. An empty list commits nothing.
          __insertionAdapterOfTerm.insert(terms);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and is released in finally after it
    // ends, so it is returned even when the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Term>> findTermsByProgramId(final long programId) {
    // There is no DISTINCT, so a term linked to two InstituteClass rows of the same program is
    // returned twice.
    final String _sql = "SELECT Term.* FROM Term JOIN InstituteClass ON instituteClass.termId = Term.id WHERE InstituteClass.programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    // Both joined tables are observed, and the callable runs again after any change to either one.
    return db.getInvalidationTracker().createLiveData(new String[]{"Term","InstituteClass"}, false, new Callable<List<Term>>() {
      @Override
      public List<Term> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is sized to the row count, so a program with no terms yields an empty list
          // rather than null.
          final List<Term> _result = new ArrayList<Term>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Term _item;
            _item = new Term();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is shared by every re-run of the query, so it is returned to the pool
      // only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because Term maps only a long and a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
