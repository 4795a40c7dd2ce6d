/*
 * Caches a student's reading books, overall reading totals, assignment summaries and assignment
 * parts in Room. Single inserts share insertWith and the two per-student deletes share deleteWith.
 * Each commits one statement in its own transaction on the caller's thread. Books and totals are
 * exposed as Flows that re-read whenever their table changes. The cache-date, parts and assignment
 * lookups are blocking one-shot reads that release their statement before returning. Assignment
 * cache times are stored as text through the DateTimeTextConverter field.
 */
package org.valnoria.sni.seminary.datasource.database.reading;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/**
 * Room data access for ReadingBook, ReadingStatsSummary, ReadingAssignmentSummary and
 * ReadingPart. All calls but the Flow queries block, so they run off the main thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeminaryReadingDao_Impl implements SeminaryReadingDao {
  private final RoomDatabase __db;

  // Converts the cached LocalDateTime of ReadingAssignmentSummary to and from text.
  // findOldestAssignmentCacheDate sorts on that text and reads it back.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  private final EntityInsertionAdapter<ReadingBook> __insertionAdapterOfReadingBook;

  private final EntityInsertionAdapter<ReadingStatsSummary> __insertionAdapterOfReadingStatsSummary;

  // Unlike the other three adapters, this one uses INSERT OR ABORT. Inserting an assignment whose
  // key already exists throws, and insertWith then rolls the transaction back.
  private final EntityInsertionAdapter<ReadingAssignmentSummary> __insertionAdapterOfReadingAssignmentSummary;

  private final EntityInsertionAdapter<ReadingPart> __insertionAdapterOfReadingPart;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReadingBooksByStudentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReadingAssignmentsByStudentId;

  public SeminaryReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingBook = new EntityInsertionAdapter<ReadingBook>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadingBook` (`id`,`name`,`studentId`,`readings`,`completed`,`percent`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingBook value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getStudentId());
        stmt.bindLong(4, value.getReadings());
        stmt.bindLong(5, value.getCompleted());
        stmt.bindDouble(6, value.getPercent());
      }
    };
    this.__insertionAdapterOfReadingStatsSummary = new EntityInsertionAdapter<ReadingStatsSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadingStatsSummary` (`studentId`,`totalReadings`,`totalCompleted`,`totalPercent`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingStatsSummary value) {
        stmt.bindLong(1, value.getStudentId());
        stmt.bindLong(2, value.getTotalReadings());
        stmt.bindLong(3, value.getTotalCompleted());
        stmt.bindDouble(4, value.getTotalPercent());
      }
    };
    this.__insertionAdapterOfReadingAssignmentSummary = new EntityInsertionAdapter<ReadingAssignmentSummary>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ReadingAssignmentSummary` (`id`,`complete`,`studentId`,`bookId`,`cached`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingAssignmentSummary value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getComplete() ? 1 : 0);
        stmt.bindLong(3, value.getStudentId());
        stmt.bindLong(4, value.getBookId());
        // A null converter result is stored as SQL NULL in the cached column.
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__insertionAdapterOfReadingPart = new EntityInsertionAdapter<ReadingPart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadingPart` (`partId`,`assignmentId`,`sortOrder`,`title`,`description`,`url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingPart value) {
        stmt.bindLong(1, value.getPartId());
        stmt.bindLong(2, value.getAssignmentId());
        stmt.bindLong(3, value.getSortOrder());
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getDescription());
        stmt.bindString(6, value.getUrl());
      }
    };
    this.__preparedStmtOfDeleteReadingBooksByStudentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ReadingBook WHERE studentId = ?";
      }
    };
    this.__preparedStmtOfDeleteReadingAssignmentsByStudentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ReadingAssignmentSummary WHERE studentId = ?";
      }
    };
  }

  // assertNotSuspendingTransaction rejects a call made inside a suspending Room transaction before
  // any work starts. The insert commits only if adapter.insert returns without throwing.
  private <T> void insertWith(EntityInsertionAdapter<T> adapter, T value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void deleteWith(SharedSQLiteStatement statement, long studentId) {
    __db.assertNotSuspendingTransaction();
    // Acquired and bound before the transaction begins and released after it ends, so the shared
    // statement is never handed to another call mid-delete.
    final SupportSQLiteStatement _stmt = statement.acquire();
    _stmt.bindLong(1, studentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public void insert(final ReadingBook readingBook) {
    insertWith(__insertionAdapterOfReadingBook, readingBook);
  }

  @Override
  public void insert(final ReadingStatsSummary readingStatsSummary) {
    insertWith(__insertionAdapterOfReadingStatsSummary, readingStatsSummary);
  }

  @Override
  public void insert(final ReadingAssignmentSummary readingAssignmentSummary) {
    insertWith(__insertionAdapterOfReadingAssignmentSummary, readingAssignmentSummary);
  }

  @Override
  public void insert(final ReadingPart readingPart) {
    insertWith(__insertionAdapterOfReadingPart, readingPart);
  }

  @Override
  public void insertParts(final List<ReadingPart> readingParts) {
    // Same guard as insertWith, so this blocking call cannot run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. A failure on any part rolls back every part;
      // an empty list inserts nothing.
      __insertionAdapterOfReadingPart.insert(readingParts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReadingBooksByStudentId(final long studentId) {
    deleteWith(__preparedStmtOfDeleteReadingBooksByStudentId, studentId);
  }

  @Override
  public void deleteReadingAssignmentsByStudentId(final long studentId) {
    deleteWith(__preparedStmtOfDeleteReadingAssignmentsByStudentId, studentId);
  }

  // name is read once and passed as both the second and the seventh constructor argument. The last
  // argument is the constant 0, so neither of these two comes from its own column.
  private static ReadingBook readBook(Cursor c) {
    final String name = c.getString(CursorUtil.getColumnIndexOrThrow(c, "name"));
    return new ReadingBook(
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")),
        name,
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "studentId")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "readings")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "completed")),
        c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "percent")),
        name,
        0);
  }

  @Override
  public Flow<List<ReadingBook>> findReadingBooksForClass(final long studentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReadingBook WHERE studentId = ?", 1);
    _statement.bindLong(1, studentId);
    // Emits a new list on every ReadingBook change. A student with no books gets an empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ReadingBook"}, new Callable<List<ReadingBook>>() {
      @Override
      public List<ReadingBook> call() throws Exception {
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReadingBook> _result = new ArrayList<ReadingBook>(c.getCount());
          while (c.moveToNext()) {
            _result.add(readBook(c));
          }
          return _result;
        } finally {
          c.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ReadingBook> findReadingBookStats(final long studentId, final long bookId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReadingBook WHERE studentId = ? AND id = ?", 2);
    _statement.bindLong(1, studentId);
    _statement.bindLong(2, bookId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ReadingBook"}, new Callable<ReadingBook>() {
      @Override
      public ReadingBook call() throws Exception {
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads only the first matching row, or returns null when that book is absent for the
          // student.
          return c.moveToFirst() ? readBook(c) : null;
        } finally {
          c.close();
        }
      }

      // The bound statement serves every re-run of call, so it is released only when the callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ReadingStatsSummary> findReadingStats(final long studentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReadingStatsSummary WHERE studentId = ?", 1);
    _statement.bindLong(1, studentId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ReadingStatsSummary"}, new Callable<ReadingStatsSummary>() {
      @Override
      public ReadingStatsSummary call() throws Exception {
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits null when the student has no summary row.
          if (!c.moveToFirst()) {
            return null;
          }
          return new ReadingStatsSummary(
              c.getLong(CursorUtil.getColumnIndexOrThrow(c, "studentId")),
              c.getInt(CursorUtil.getColumnIndexOrThrow(c, "totalReadings")),
              c.getInt(CursorUtil.getColumnIndexOrThrow(c, "totalCompleted")),
              c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "totalPercent")));
        } finally {
          c.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LocalDateTime findOldestAssignmentCacheDate(final long studentId) {
    // Sorts ascending on the stored text. SQLite puts NULL first, so one row with no cached value
    // makes the result null even when other rows have dates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT cached FROM ReadingAssignmentSummary WHERE studentId = ? ORDER BY cached ASC LIMIT 1", 1);
    _statement.bindLong(1, studentId);
    // A blocking read that must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor c = DBUtil.query(__db, _statement, false, null);
    try {
      return c.moveToFirst() && !c.isNull(0) ? __dateTimeTextConverter.fromStringToLocalDateTime(c.getString(0)) : null;
    } finally {
      c.close();
      _statement.release();
    }
  }

  @Override
  public List<ReadingPart> findAllPartsForAssignments(final List<Long> assignmentIds) {
    // Builds one ? per id: ids [4, 9] give IN (?,?), then 4 binds to parameter 1 and 9 to
    // parameter 2. Each id is unboxed for bindLong, so the list must not hold null.
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append("SELECT * FROM ReadingPart WHERE assignmentId IN (");
    StringUtil.appendPlaceholders(_sql, assignmentIds.size());
    _sql.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql.toString(), assignmentIds.size());
    int _argIndex = 1;
    for (Long _item : assignmentIds) {
      _statement.bindLong(_argIndex++, _item);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor c = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come in SQLite's order. They are not grouped or sorted by assignment or by sortOrder.
      final List<ReadingPart> _result = new ArrayList<ReadingPart>(c.getCount());
      while (c.moveToNext()) {
        _result.add(new ReadingPart(
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "partId")),
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "assignmentId")),
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "sortOrder")),
            c.getString(CursorUtil.getColumnIndexOrThrow(c, "title")),
            c.getString(CursorUtil.getColumnIndexOrThrow(c, "description")),
            c.getString(CursorUtil.getColumnIndexOrThrow(c, "url"))));
      }
      return _result;
    } finally {
      c.close();
      _statement.release();
    }
  }

  @Override
  public List<Assignment> findAssignmentsByBookId(final long studentId, final long bookId) {
    // Parameter 1 is bookId and parameter 2 is studentId, the reverse of the method's argument
    // order. The binds below follow the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReadingAssignmentSummary WHERE bookId = ? AND studentId = ?", 2);
    _statement.bindLong(1, bookId);
    _statement.bindLong(2, studentId);
    __db.assertNotSuspendingTransaction();
    final Cursor c = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Assignment> _result = new ArrayList<Assignment>(c.getCount());
      while (c.moveToNext()) {
        // Only id, complete and studentId are read. complete is true for any nonzero value.
        _result.add(new Assignment(
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")),
            c.getInt(CursorUtil.getColumnIndexOrThrow(c, "complete")) != 0,
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "studentId"))));
      }
      return _result;
    } finally {
      c.close();
      _statement.release();
    }
  }

  // No converters need to be supplied. The date-time converter is built in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
