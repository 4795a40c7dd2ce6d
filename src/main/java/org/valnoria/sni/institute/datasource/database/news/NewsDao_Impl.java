/*
 * Caches institute news items in the institute_news table and serves them back. The constructor
 * builds one insert adapter and two shared statements against the given RoomDatabase, and insert,
 * markNewsRead and deleteAll each reuse one of them inside their own transaction on the calling
 * thread. The two getInstituteNews variants and findNewsById return LiveData whose queries re-run
 * whenever institute_news is invalidated, so after an insert or markNewsRead active observers
 * receive fresh rows. getOldestCacheDate is a blocking read of the minimum cached value. One
 * date-time converter handles the text form of date_read and cached on every path.
 */
package org.valnoria.sni.institute.datasource.database.news;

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

/** Room implementation of NewsDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class NewsDao_Impl implements NewsDao {
  // Shared by every method; its invalidation tracker re-runs the LiveData queries after writes to
  // institute_news.
  private final RoomDatabase __db;

  // Reused by insert; binds the ten columns in the order they are listed in its query.
  private final EntityInsertionAdapter<InstituteNews> __insertionAdapterOfInstituteNews;
  // Shared compiled statement for markNewsRead: placeholder 1 takes the new date_read text and
  // placeholder 2 the row id.
  private final SharedSQLiteStatement __preparedStmtOfMarkNewsRead;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  // Used both when binding date_read and cached and when parsing them back, so this one class
  // fixes the stored text form of both columns.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstituteNews = new EntityInsertionAdapter<InstituteNews>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key clash into a replacement of the stored row, so every column is
        // overwritten, date_read included, with whatever the incoming item holds, even NULL.
        return "INSERT OR REPLACE INTO `institute_news` (`id`,`title`,`details`,`program_id`,`program_name`,`display_order`,`document_name`,`document_id`,`date_read`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstituteNews value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetails());
        }
        // program_id and display_order are bound with no null check, unlike the text columns
        // around them.
        stmt.bindLong(4, value.getProgramId());
        if (value.getProgramName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProgramName());
        }
        stmt.bindLong(6, value.getDisplayOrder());
        if (value.getDocumentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDocumentName());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDocumentId());
        }
        // date_read goes through the converter; a null converter result binds NULL in place of
        // text.
        final String _tmp9 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getDateRead());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        final String _tmp10 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp10);
        }
      }
    };
    this.__preparedStmtOfMarkNewsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update institute_news set date_read = ? where id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from institute_news";
      }
    };
  }

  @Override
  public LiveData<List<InstituteNews>> getInstituteNews() {
    // GROUP BY on program_id and display_order collapses rows that share both values into one
    // output row, and ORDER BY then sorts by program and, within a program, by display_order. For
    // example, two stored rows with program 3 and order 1 come back as a single item.
    final String _sql = "select * from institute_news group by program_id, display_order order by program_id, display_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. The statement acquired above is reused on every
    // re-run until finalize releases it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"institute_news"}, false, new Callable<List<InstituteNews>>() {
      @Override
      public List<InstituteNews> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount pre-sizes the list; an empty table yields an empty list, not null.
          final List<InstituteNews> _result = new ArrayList<InstituteNews>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstituteNews _item = new InstituteNews();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            // An absent column, index -1, leaves the field at the value InstituteNews's
            // constructor gave it.
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_title = CursorUtil.getColumnIndex(_cursor, "title");
            if (_c_title != -1) {
              // title, details and program_name skip NULLs and keep the constructor value, whereas
              // document_name and document_id below are explicitly set to null.
              if (!_cursor.isNull(_c_title)) _item.setTitle(_cursor.getString(_c_title));
            }
            final int _c_details = CursorUtil.getColumnIndex(_cursor, "details");
            if (_c_details != -1) {
              if (!_cursor.isNull(_c_details)) _item.setDetails(_cursor.getString(_c_details));
            }
            final int _c_programId = CursorUtil.getColumnIndex(_cursor, "program_id");
            if (_c_programId != -1) {
              _item.setProgramId(_cursor.getLong(_c_programId));
            }
            final int _c_programName = CursorUtil.getColumnIndex(_cursor, "program_name");
            if (_c_programName != -1) {
              if (!_cursor.isNull(_c_programName)) _item.setProgramName(_cursor.getString(_c_programName));
            }
            final int _c_displayOrder = CursorUtil.getColumnIndex(_cursor, "display_order");
            if (_c_displayOrder != -1) {
              _item.setDisplayOrder(_cursor.getInt(_c_displayOrder));
            }
            final int _c_documentName = CursorUtil.getColumnIndex(_cursor, "document_name");
            if (_c_documentName != -1) {
              _item.setDocumentName(_cursor.isNull(_c_documentName) ? null : _cursor.getString(_c_documentName));
            }
            final int _c_documentId = CursorUtil.getColumnIndex(_cursor, "document_id");
            if (_c_documentId != -1) {
              _item.setDocumentId(_cursor.isNull(_c_documentId) ? null : _cursor.getString(_c_documentId));
            }
            final int _c_dateRead = CursorUtil.getColumnIndex(_cursor, "date_read");
            if (_c_dateRead != -1) {
              // date_read is set even when the parse result is null, so a NULL column clears the
              // field; cached below is set only when its parse result is non-null.
              _item.setDateRead(__dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_dateRead) ? null : _cursor.getString(_c_dateRead)));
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
  public LiveData<List<InstituteNews>> getInstituteNews(final long programId) {
    // Same as the list above, but the rows are first filtered by program_id, so every returned
    // item carries the given program. When nothing matches, the LiveData emits an empty list.
    final String _sql = "select * from institute_news where program_id = ? group by program_id, display_order order by program_id, display_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once; the same bound statement serves every later re-run, so the program filter stays
    // fixed for the life of this LiveData.
    _statement.bindLong(1, programId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"institute_news"}, false, new Callable<List<InstituteNews>>() {
      @Override
      public List<InstituteNews> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<InstituteNews> _result = new ArrayList<InstituteNews>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final InstituteNews _item = new InstituteNews();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_title = CursorUtil.getColumnIndex(_cursor, "title");
            if (_c_title != -1) {
              if (!_cursor.isNull(_c_title)) _item.setTitle(_cursor.getString(_c_title));
            }
            final int _c_details = CursorUtil.getColumnIndex(_cursor, "details");
            if (_c_details != -1) {
              if (!_cursor.isNull(_c_details)) _item.setDetails(_cursor.getString(_c_details));
            }
            final int _c_programId = CursorUtil.getColumnIndex(_cursor, "program_id");
            if (_c_programId != -1) {
              _item.setProgramId(_cursor.getLong(_c_programId));
            }
            final int _c_programName = CursorUtil.getColumnIndex(_cursor, "program_name");
            if (_c_programName != -1) {
              if (!_cursor.isNull(_c_programName)) _item.setProgramName(_cursor.getString(_c_programName));
            }
            final int _c_displayOrder = CursorUtil.getColumnIndex(_cursor, "display_order");
            if (_c_displayOrder != -1) {
              _item.setDisplayOrder(_cursor.getInt(_c_displayOrder));
            }
            final int _c_documentName = CursorUtil.getColumnIndex(_cursor, "document_name");
            if (_c_documentName != -1) {
              _item.setDocumentName(_cursor.isNull(_c_documentName) ? null : _cursor.getString(_c_documentName));
            }
            final int _c_documentId = CursorUtil.getColumnIndex(_cursor, "document_id");
            if (_c_documentId != -1) {
              _item.setDocumentId(_cursor.isNull(_c_documentId) ? null : _cursor.getString(_c_documentId));
            }
            final int _c_dateRead = CursorUtil.getColumnIndex(_cursor, "date_read");
            if (_c_dateRead != -1) {
              _item.setDateRead(__dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_dateRead) ? null : _cursor.getString(_c_dateRead)));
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
  public LocalDateTime getOldestCacheDate() {
    // Exactly one row comes back from this aggregate; on an empty table min is NULL and the
    // converter receives null. Text values are compared, so the entry that sorts first as text is
    // chosen.
    final String _sql = "select min(cached) from institute_news";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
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
  public void insert(final InstituteNews value) {
    // Room guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfInstituteNews.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markNewsRead(final long id, final LocalDateTime time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkNewsRead.acquire();
    // The time is converted and bound before the transaction starts. A null converter result
    // writes NULL, which clears date_read for that id.
    final String _tmp_time = __dateTimeTextConverter.fromLocalDateTimeToString(time);
    if (_tmp_time == null) { _stmt.bindNull(1); } else { _stmt.bindString(1, _tmp_time); }
    // An id with no stored row makes the update change nothing, and no error is raised.
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is reusable even when the update throws.
      __preparedStmtOfMarkNewsRead.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every news row; the LiveData readers then re-run and emit empty lists or null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<InstituteNews> findNewsById(final long id) {
    final String _sql = "select * from institute_news where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Emits null when no row has the id. Invalidation works per table, so a change to any news row
    // re-runs this query and emits again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"institute_news"}, false, new Callable<InstituteNews>() {
      @Override
      public InstituteNews call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final InstituteNews _result;
          if (_cursor.moveToFirst()) {
            // Field mapping matches the two list readers above, so a column change has to be made
            // in all three.
            final InstituteNews _item = new InstituteNews();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_title = CursorUtil.getColumnIndex(_cursor, "title");
            if (_c_title != -1) {
              if (!_cursor.isNull(_c_title)) _item.setTitle(_cursor.getString(_c_title));
            }
            final int _c_details = CursorUtil.getColumnIndex(_cursor, "details");
            if (_c_details != -1) {
              if (!_cursor.isNull(_c_details)) _item.setDetails(_cursor.getString(_c_details));
            }
            final int _c_programId = CursorUtil.getColumnIndex(_cursor, "program_id");
            if (_c_programId != -1) {
              _item.setProgramId(_cursor.getLong(_c_programId));
            }
            final int _c_programName = CursorUtil.getColumnIndex(_cursor, "program_name");
            if (_c_programName != -1) {
              if (!_cursor.isNull(_c_programName)) _item.setProgramName(_cursor.getString(_c_programName));
            }
            final int _c_displayOrder = CursorUtil.getColumnIndex(_cursor, "display_order");
            if (_c_displayOrder != -1) {
              _item.setDisplayOrder(_cursor.getInt(_c_displayOrder));
            }
            final int _c_documentName = CursorUtil.getColumnIndex(_cursor, "document_name");
            if (_c_documentName != -1) {
              _item.setDocumentName(_cursor.isNull(_c_documentName) ? null : _cursor.getString(_c_documentName));
            }
            final int _c_documentId = CursorUtil.getColumnIndex(_cursor, "document_id");
            if (_c_documentId != -1) {
              _item.setDocumentId(_cursor.isNull(_c_documentId) ? null : _cursor.getString(_c_documentId));
            }
            final int _c_dateRead = CursorUtil.getColumnIndex(_cursor, "date_read");
            if (_c_dateRead != -1) {
              _item.setDateRead(__dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_dateRead) ? null : _cursor.getString(_c_dateRead)));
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

  public static List<Class<?>> getRequiredConverters() {
    // Empty: no converter needs to be supplied by the database builder, since the converter here
    // is created in a field.
    return Collections.emptyList();
  }
}
