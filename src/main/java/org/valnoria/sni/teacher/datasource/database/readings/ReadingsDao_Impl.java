/*
 * Persists class reading assignments, their parts, per-student completion marks and per-student
 * cache times. The four insert overloads go through insertOne, each with its own INSERT OR REPLACE
 * adapter, and clearParts deletes one assignment's parts through a shared prepared statement.
 * Reads bind a single long id through one of two helpers: query for one-shot lists and cache
 * dates, and liveQuery for LiveData. One reader per result type maps the rows, and every date and
 * cached column passes through the same DateTimeTextConverter.
 */
package org.valnoria.sni.teacher.datasource.database.readings;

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
 * Room data access for the ReadingAssignment, ReadingPart, ReadingMark and StudentReadingsCache
 * tables of schema version 12. The LiveData finders re-run when a table they read changes; the
 * other calls block the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingsDao_Impl extends ReadingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadingAssignment> __insertionAdapterOfReadingAssignment;

  private final EntityInsertionAdapter<ReadingMark> __insertionAdapterOfReadingMark;

  private final EntityInsertionAdapter<StudentReadingsCache> __insertionAdapterOfStudentReadingsCache;

  private final EntityInsertionAdapter<ReadingPart> __insertionAdapterOfReadingPart;

  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // A reused DELETE statement; acquire and release must pair, which clearParts does in finally.
  private final SharedSQLiteStatement __preparedStmtOfClearParts;

  public ReadingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingAssignment = new EntityInsertionAdapter<ReadingAssignment>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders, filled in the same order by bind below.
        return "INSERT OR REPLACE INTO `ReadingAssignment` (`id`,`sortOrder`,`classId`,`date`,`chapterId`,`chapterNumber`,`chapterTitle`,`cached`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingAssignment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSortOrder());
        stmt.bindLong(3, value.getClassId());
        bindString(stmt, 4, __dateTimeTextConverter.fromLocalDateTimeToString(value.getDate()));
        // chapterId and chapterNumber are boxed and may be null; unboxing null into bindLong would
        // throw, so NULL is bound instead.
        if (value.getChapterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getChapterId());
        }
        if (value.getChapterNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getChapterNumber());
        }
        bindString(stmt, 7, value.getChapterTitle());
        bindString(stmt, 8, __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached()));
      }
    };
    this.__insertionAdapterOfReadingMark = new EntityInsertionAdapter<ReadingMark>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadingMark` (`readingAssignmentId`,`studentReadingId`,`complete`,`enrollmentId`,`number`,`cached`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingMark value) {
        stmt.bindLong(1, value.getReadingAssignmentId());
        stmt.bindLong(2, value.getStudentReadingId());
        stmt.bindLong(3, value.getComplete() ? 1 : 0);
        stmt.bindLong(4, value.getEnrollmentId());
        stmt.bindLong(5, value.getNumber());
        bindString(stmt, 6, __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached()));
      }
    };
    this.__insertionAdapterOfStudentReadingsCache = new EntityInsertionAdapter<StudentReadingsCache>(__db) {
      @Override
      public String createQuery() {
        // One cache time per enrollment; inserting again for an existing key replaces the earlier
        // row.
        return "INSERT OR REPLACE INTO `StudentReadingsCache` (`enrollId`,`cached`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentReadingsCache value) {
        stmt.bindLong(1, value.getEnrollId());
        bindString(stmt, 2, __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached()));
      }
    };
    this.__insertionAdapterOfReadingPart = new EntityInsertionAdapter<ReadingPart>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadingPart` (`readingAssignmentId`,`sortOrder`,`description`,`title`,`url`,`cached`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingPart value) {
        stmt.bindLong(1, value.getReadingAssignmentId());
        stmt.bindLong(2, value.getSortOrder());
        bindString(stmt, 3, value.getDescription());
        bindString(stmt, 4, value.getTitle());
        bindString(stmt, 5, value.getUrl());
        bindString(stmt, 6, __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached()));
      }
    };
    this.__preparedStmtOfClearParts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from ReadingPart where readingAssignmentId = ?";
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Backs all four insert overloads: one row per call in its own transaction, committed only if
  // the adapter does not throw.
  private <T> void insertOne(EntityInsertionAdapter<T> adapter, T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The overloads differ only in the adapter they hand to insertOne.
  @Override
  public void insert(final ReadingAssignment readingAssignment) {
    insertOne(__insertionAdapterOfReadingAssignment, readingAssignment);
  }

  @Override
  public void insert(final ReadingMark readingMark) {
    insertOne(__insertionAdapterOfReadingMark, readingMark);
  }

  @Override
  public void insert(final StudentReadingsCache studentReadingsCache) {
    insertOne(__insertionAdapterOfStudentReadingsCache, studentReadingsCache);
  }

  @Override
  public void insert(final ReadingPart readingPart) {
    insertOne(__insertionAdapterOfReadingPart, readingPart);
  }

  @Override
  public void clearParts(final long readingAssignmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearParts.acquire();
    _stmt.bindLong(1, readingAssignmentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearParts.release(_stmt);
    }
  }

  // A null-safe text read used by all four mappers for nullable text and date columns.
  private String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Maps all rows into ReadingAssignment objects; no rows give an empty list.
  private List<ReadingAssignment> readAssignments(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
    final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
    final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterNumber");
    final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTitle");
    final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
    final List<ReadingAssignment> _result = new ArrayList<ReadingAssignment>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final ReadingAssignment _item = new ReadingAssignment();
      _item.setId(_cursor.getLong(_cursorIndexOfId));
      _item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
      _item.setClassId(_cursor.getInt(_cursorIndexOfClassId));
      _item.setDate(__dateTimeTextConverter.fromStringToLocalDateTime(readString(_cursor, _cursorIndexOfDate)));
      // NULL chapter columns become null rather than 0, matching how the insert adapter writes
      // them.
      _item.setChapterId(_cursor.isNull(_cursorIndexOfChapterId) ? null : _cursor.getInt(_cursorIndexOfChapterId));
      _item.setChapterNumber(_cursor.isNull(_cursorIndexOfChapterNumber) ? null : _cursor.getInt(_cursorIndexOfChapterNumber));
      _item.setChapterTitle(readString(_cursor, _cursorIndexOfChapterTitle));
      _item.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(readString(_cursor, _cursorIndexOfCached)));
      _result.add(_item);
    }
    return _result;
  }

  // Maps ReadingPart rows in cursor order, which the callers' SQL sets by sortOrder.
  private List<ReadingPart> readParts(Cursor _cursor) {
    final int _cursorIndexOfReadingAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingAssignmentId");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
    final List<ReadingPart> _result = new ArrayList<ReadingPart>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final ReadingPart _item = new ReadingPart();
      _item.setReadingAssignmentId(_cursor.getLong(_cursorIndexOfReadingAssignmentId));
      _item.setSortOrder(_cursor.getInt(_cursorIndexOfSortOrder));
      _item.setDescription(readString(_cursor, _cursorIndexOfDescription));
      _item.setTitle(readString(_cursor, _cursorIndexOfTitle));
      _item.setUrl(readString(_cursor, _cursorIndexOfUrl));
      _item.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(readString(_cursor, _cursorIndexOfCached)));
      _result.add(_item);
    }
    return _result;
  }

  // Maps ReadingMark rows; complete is true for any non-zero value.
  private List<ReadingMark> readMarks(Cursor _cursor) {
    final int _cursorIndexOfReadingAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "readingAssignmentId");
    final int _cursorIndexOfStudentReadingId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentReadingId");
    final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
    final int _cursorIndexOfEnrollmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "enrollmentId");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
    final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
    final List<ReadingMark> _result = new ArrayList<ReadingMark>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final ReadingMark _item = new ReadingMark();
      _item.setReadingAssignmentId(_cursor.getLong(_cursorIndexOfReadingAssignmentId));
      _item.setStudentReadingId(_cursor.getLong(_cursorIndexOfStudentReadingId));
      _item.setComplete(_cursor.getInt(_cursorIndexOfComplete) != 0);
      _item.setEnrollmentId(_cursor.getLong(_cursorIndexOfEnrollmentId));
      _item.setNumber(_cursor.getInt(_cursorIndexOfNumber));
      _item.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(readString(_cursor, _cursorIndexOfCached)));
      _result.add(_item);
    }
    return _result;
  }

  // Maps the join from getStudentReadingMarks, so these names must match its select list and its
  // aliases displayName and complete.
  private List<ClassReadingMark> readClassMarks(Cursor _cursor) {
    final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
    final int _cursorIndexOfClassEnrollId = CursorUtil.getColumnIndexOrThrow(_cursor, "classEnrollId");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
    final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
    final List<ClassReadingMark> _result = new ArrayList<ClassReadingMark>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new ClassReadingMark(_cursor.getLong(_cursorIndexOfPersonId),
          _cursor.getLong(_cursorIndexOfClassEnrollId), readString(_cursor, _cursorIndexOfFirstName),
          readString(_cursor, _cursorIndexOfLastName), readString(_cursor, _cursorIndexOfDisplayName),
          _cursor.getInt(_cursorIndexOfComplete) != 0));
    }
    return _result;
  }

  // Lets query and liveQuery take a mapper such as readParts as a method reference.
  private interface Reader<T> {
    T read(Cursor cursor);
  }

  /** Runs a blocking query with one long argument and maps its rows. */
  private <T> T query(String _sql, long arg, Reader<T> reader) {
    // Released in finally right after the single read, unlike in liveQuery, where the statement
    // must outlive each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return reader.read(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** A LiveData query with one long argument that re-runs whenever one of the tables changes. */
  private <T> LiveData<T> liveQuery(String _sql, long arg, String[] tables, final Reader<T> reader) {
    // Kept for the LiveData's lifetime and released in finalize, since every re-run reuses this
    // bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, arg);
    // The tables array must name every table the SQL reads, joined ones included, or changes to
    // them will not re-run the query.
    return __db.getInvalidationTracker().createLiveData(tables, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return reader.read(_cursor);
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

  // Reads column 0 of the first row, or returns null when the cursor has no row.
  private LocalDateTime readDate(Cursor _cursor) {
    if (_cursor.moveToFirst()) {
      return __dateTimeTextConverter.fromStringToLocalDateTime(readString(_cursor, 0));
    }
    return null;
  }

  @Override
  public LiveData<List<ReadingAssignment>> getClassReadingAssignments(final long classId) {
    return liveQuery("select * from ReadingAssignment where classId = ? order by sortOrder", classId,
        new String[]{"ReadingAssignment"}, this::readAssignments);
  }

  @Override
  public List<ReadingAssignment> getClassReading(final long classId) {
    // The same SQL as getClassReadingAssignments, run once on the calling thread.
    return query("select * from ReadingAssignment where classId = ? order by sortOrder", classId, this::readAssignments);
  }

  @Override
  public List<ReadingPart> getFirstReadingAssignment(final long classId) {
    // The subquery picks the class's assignment with the smallest sortOrder; for sortOrders 3, 1
    // and 2 it picks the one at 1. With no assignment the subquery is NULL, nothing matches, and
    // the list is empty.
    return query("select rp.* from ReadingPart rp where rp.readingAssignmentId = (select ra.id from ReadingAssignment ra where ra.classId = ? order by ra.sortOrder limit 1) order by rp.sortOrder", classId, this::readParts);
  }

  @Override
  public List<ReadingPart> getReadingParts(final long readingAssignmentId) {
    return query("select * from ReadingPart where readingAssignmentId = ? order by sortOrder", readingAssignmentId, this::readParts);
  }

  @Override
  public LiveData<List<ReadingMark>> getReadingMarksForStudent(final long enrollId) {
    // The inner join keeps only marks whose assignment row exists; ReadingAssignment is listed so
    // that its changes also re-run the query.
    return liveQuery("select rm.* from ReadingAssignment ra inner join ReadingMark rm on ra.id = rm.readingAssignmentId where rm.enrollmentId = ?", enrollId,
        new String[]{"ReadingAssignment", "ReadingMark"}, this::readMarks);
  }

  // Lists every student of the assignment's class with that assignment's completion. The left join
  // keeps students without a mark, and coalesce turns their missing complete into 0. displayName
  // falls back to firstName when displayFirst is NULL or empty, so displayFirst '' with firstName
  // 'A' gives 'A'.
  @Override
  public LiveData<List<ClassReadingMark>> getStudentReadingMarks(final long readingAssignmentId) {
    // The assignment id is used twice; both placeholders are numbered ?1.
    return liveQuery("select sp.personId, sp.classEnrollId, sp.firstName, sp.lastName, coalesce(nullif(sp.displayFirst, ''), sp.firstName) as displayName, Coalesce(rm.complete ,0) as complete from StudentProfile sp left join ReadingMark rm on sp.classEnrollId = rm.enrollmentId and rm.readingAssignmentId = ?1 where sp.classId = (select classId from ReadingAssignment where id = ?1)",
        readingAssignmentId, new String[]{"StudentProfile", "ReadingMark", "ReadingAssignment"}, this::readClassMarks);
  }

  @Override
  public LocalDateTime findReadingAssignmentCacheDate(final long readingAssignmentId) {
    // Returns null when no assignment has this id.
    return query("select cached from ReadingAssignment where id = ?", readingAssignmentId, this::readDate);
  }

  @Override
  public LocalDateTime findStudentReadingsCacheDate(final long enrollId) {
    // Reads the per-enrollment time kept in StudentReadingsCache, separate from the cached values
    // on the marks.
    return query("select cached from StudentReadingsCache where enrollId = ?", enrollId, this::readDate);
  }

  @Override
  public LocalDateTime findReadingMarksForStudentCacheDate(final long enrollId) {
    // max() yields one row even when the student has no marks, so readDate converts a NULL column
    // instead of finding an empty cursor; max compares the stored text of cached.
    return query("select max(cached) from ReadingMark where enrollmentId = ?", enrollId, this::readDate);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters beyond the one built in this class are required.
    return Collections.emptyList();
  }
}
