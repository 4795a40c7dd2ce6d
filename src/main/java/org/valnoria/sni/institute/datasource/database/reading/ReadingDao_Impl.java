/*
 * Stores and reads reading data for enrollments through Room: per-enrollment stats rows, reading
 * assignments, chapters and the parts under each assignment. Writes go through per-entity
 * insertion adapters that upsert with INSERT OR REPLACE, and through two reusable delete
 * statements, each run inside a transaction via CoroutinesRoom.execute. Reads come either as Flows
 * that re-query when the tables they watch change, or as one-shot suspend queries.
 * findReadingsForClass joins assignments to chapters and then fills each result's parts with a
 * second batched query in the same transaction. Dates are stored as text through one shared
 * converter, and the chapter cleanup must run while the enrollment's assignments still exist.
 */
package org.valnoria.sni.institute.datasource.database.reading;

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

/** Room implementation of ReadingDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ReadingDao_Impl implements ReadingDao {
  // Database that every adapter, shared statement and query in this class runs against; it also
  // opens the transactions around each write.
  private final RoomDatabase __db;

  // One insertion adapter per entity; each builds its INSERT once and rebinds the entity's fields
  // on every call.
  private final EntityInsertionAdapter<EnrollmentReadingStats> __insertionAdapterOfEnrollmentReadingStats;
  private final EntityInsertionAdapter<ReadingAssignment> __insertionAdapterOfReadingAssignment;
  private final EntityInsertionAdapter<ReadingChapter> __insertionAdapterOfReadingChapter;
  private final EntityInsertionAdapter<ReadingPart> __insertionAdapterOfReadingPart;
  // Reusable delete statements; each acquire is paired with a release in the delete methods'
  // finally blocks so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReadingAssignmentsByEnrollmentId;
  private final SharedSQLiteStatement __preparedStmtOfDeleteReadingChaptersByEnrollmentId;
  // Turns LocalDateTime into the stored text and back; a null it returns is bound as SQL NULL, and
  // a NULL column is passed to it as null.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  public ReadingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnrollmentReadingStats = new EntityInsertionAdapter<EnrollmentReadingStats>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that conflicts on a unique key before
        // inserting, so saving stats for an enrollment already present overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `EnrollmentReadingStats` (`enrollmentId`,`completedCount`,`readingCount`,`completedPercent`,`threshold`,`readingsComplete`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentReadingStats value) {
        stmt.bindLong(1, value.getEnrollmentId());
        stmt.bindLong(2, value.getCompletedCount());
        stmt.bindLong(3, value.getReadingCount());
        stmt.bindDouble(4, value.getCompletedPercent());
        stmt.bindDouble(5, value.getThreshold());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; reads turn it back with a
        // nonzero test.
        stmt.bindLong(6, value.getReadingsComplete() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfReadingAssignment = new EntityInsertionAdapter<ReadingAssignment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL in place of an id of 0, so an entity whose id was never set is
        // not stored under the literal key 0; any other id replaces the row with that id.
        return "INSERT OR REPLACE INTO `ReadingAssignment` (`id`,`enrollmentId`,`chapterId`,`date`,`complete`,`sortOrder`,`cached`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingAssignment value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEnrollmentId());
        // chapterId is nullable, so an assignment can exist without a chapter; the LEFT JOIN in
        // findReadingsForClass keeps such assignments.
        if (value.getChapterId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChapterId());
        }
        // Date and cached both go through the converter, so these columns hold whatever text
        // format it produces.
        final String _tmp4 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getDate());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        stmt.bindLong(5, value.getComplete() ? 1 : 0);
        stmt.bindLong(6, value.getSortOrder());
        final String _tmp7 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
      }
    };
    this.__insertionAdapterOfReadingChapter = new EntityInsertionAdapter<ReadingChapter>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as for assignments; a NULL title is later read back as an empty string
        // by findReadingsForClass.
        return "INSERT OR REPLACE INTO `ReadingChapter` (`id`,`chapterNumber`,`title`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingChapter value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChapterNumber());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfReadingPart = new EntityInsertionAdapter<ReadingPart>(__db) {
      @Override
      public String createQuery() {
        // No nullif here: assignmentId is bound exactly as given, since it is the link from the
        // part to its assignment.
        return "INSERT OR REPLACE INTO `ReadingPart` (`assignmentId`,`title`,`description`,`url`,`sortOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingPart value) {
        stmt.bindLong(1, value.getAssignmentId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getSortOrder());
      }
    };
    this.__preparedStmtOfDeleteReadingAssignmentsByEnrollmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every assignment of one enrollment; parts and chapters are left to other calls.
        return "DELETE FROM ReadingAssignment WHERE enrollmentId = ?";
      }
    };
    this.__preparedStmtOfDeleteReadingChaptersByEnrollmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes chapters used by this enrollment's assignments, except ones still used by
        // another enrollment. Example: enrollment 3 uses chapters 10 and 11 and enrollment 4 also
        // uses 11, so only 10 is deleted. The IS NOT NULL filter matters because NOT IN against a
        // list holding NULL is never true and would delete nothing. Since it reads
        // ReadingAssignment, it must run before deleteReadingAssignmentsByEnrollmentId for the
        // same enrollment, or the first subquery finds no chapters.
        return "DELETE FROM ReadingChapter WHERE id IN (SELECT chapterId FROM ReadingAssignment WHERE enrollmentId = ?) AND id NOT IN (SELECT chapterId FROM ReadingAssignment WHERE enrollmentId <> ? AND chapterId IS NOT NULL)";
      }
    };
  }

  @Override
  public Flow<EnrollmentReadingStats> findReadingStats(final long enrollmentId) {
    final String _sql = "SELECT * FROM EnrollmentReadingStats WHERE enrollmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, enrollmentId);
    // The Flow re-runs the callable whenever EnrollmentReadingStats changes, emitting this
    // enrollment's row or null when none exists. The statement is reused across runs, so it is
    // released only in finalize rather than after each query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"EnrollmentReadingStats"}, new Callable<EnrollmentReadingStats>() {
      @Override
      public EnrollmentReadingStats call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final EnrollmentReadingStats _result;
          if (_cursor.moveToFirst()) {
            final EnrollmentReadingStats _item = new EnrollmentReadingStats();
            // Columns are looked up by name because of SELECT *; a column absent from the result
            // leaves that field at the entity's default.
            final int _c_enrollmentId = CursorUtil.getColumnIndex(_cursor, "enrollmentId");
            if (_c_enrollmentId != -1) {
              _item.setEnrollmentId(_cursor.getLong(_c_enrollmentId));
            }
            final int _c_completedCount = CursorUtil.getColumnIndex(_cursor, "completedCount");
            if (_c_completedCount != -1) {
              _item.setCompletedCount(_cursor.getLong(_c_completedCount));
            }
            final int _c_readingCount = CursorUtil.getColumnIndex(_cursor, "readingCount");
            if (_c_readingCount != -1) {
              _item.setReadingCount(_cursor.getLong(_c_readingCount));
            }
            final int _c_completedPercent = CursorUtil.getColumnIndex(_cursor, "completedPercent");
            if (_c_completedPercent != -1) {
              _item.setCompletedPercent(_cursor.getDouble(_c_completedPercent));
            }
            final int _c_threshold = CursorUtil.getColumnIndex(_cursor, "threshold");
            if (_c_threshold != -1) {
              _item.setThreshold(_cursor.getDouble(_c_threshold));
            }
            final int _c_readingsComplete = CursorUtil.getColumnIndex(_cursor, "readingsComplete");
            if (_c_readingsComplete != -1) {
              _item.setReadingsComplete(_cursor.getInt(_c_readingsComplete) != 0);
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

  @Override
  public Flow<List<Reading>> findReadingsForClass(final long enrollmentId) {
    // The column indexes used below follow this select list in order: 0 id, 1 enrollmentId, 2
    // date, 3 chapterId, 4 chapterTitle, 5 complete, 6 chapterNumber. The LEFT JOIN keeps
    // assignments with no chapter, and IFNULL gives them an empty title.
    final String _sql = "SELECT ReadingAssignment.id, ReadingAssignment.enrollmentId, ReadingAssignment.date,ReadingChapter.id AS chapterId, IFNULL(ReadingChapter.title, '') AS chapterTitle, ReadingAssignment.complete, ReadingChapter.chapterNumber FROM ReadingAssignment LEFT JOIN ReadingChapter ON ReadingAssignment.chapterId = ReadingChapter.id WHERE ReadingAssignment.enrollmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, enrollmentId);
    // inTransaction is true and ReadingPart is watched as well, because each emitted list also
    // carries parts loaded by a second query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"ReadingPart", "ReadingAssignment", "ReadingChapter"}, new Callable<List<Reading>>() {
      @Override
      public List<Reading> call() throws Exception {
        // The transaction makes the assignment query and the parts query read the same database
        // state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Reading> _result = new ArrayList<Reading>(_cursor.getCount());
            // Maps assignment id to the list placed on that Reading, so fetchParts can fill the
            // lists in place after the loop.
            final HashMap<Long, ArrayList<ReadingPart>> _parts = new HashMap<Long, ArrayList<ReadingPart>>();
            while (_cursor.moveToNext()) {
              final LocalDateTime _date = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(2) ? null : _cursor.getString(2));
              // complete at index 5 is read back as a boolean with a nonzero test, matching the 1
              // or 0 written by the assignment adapter.
              final Reading _item = new Reading(_cursor.getLong(0), _cursor.getLong(1), _date, _cursor.getInt(5) != 0,
                  _cursor.getLong(3), _cursor.isNull(4) ? "" : _cursor.getString(4), _cursor.getLong(6));
              // Each Reading gets its list before parts are loaded, so an assignment without parts
              // ends with an empty list rather than null.
              final ArrayList<ReadingPart> _list = new ArrayList<ReadingPart>();
              _parts.put(_item.getId(), _list);
              _item.setParts(_list);
              _result.add(_item);
            }
            // Runs after the loop so every assignment id is known and one batched IN query serves
            // them all.
            fetchParts(_parts);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the parts for every key in the map with one query and appends each part to the list
  // stored under its assignmentId. Example: keys 5 and 9 give IN (?,?) bound to 5 and 9 in key-set
  // order, and a row with assignmentId 9 is added to the list for 9. An empty map returns at once,
  // so no query with an empty IN list is built.
  private void fetchParts(final HashMap<Long, ArrayList<ReadingPart>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `assignmentId`,`title`,`description`,`url`,`sortOrder` FROM `ReadingPart` WHERE `assignmentId` IN (");
    // One placeholder per key, matching the argument count passed to acquire.
    StringUtil.appendPlaceholders(_stringBuilder, _map.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _map.size());
    int _argIndex = 1;
    for (Long _key : _map.keySet()) {
      _statement.bindLong(_argIndex++, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        final ReadingPart _item = new ReadingPart();
        final int _c_assignmentId = CursorUtil.getColumnIndex(_cursor, "assignmentId");
        if (_c_assignmentId != -1) {
          _item.setAssignmentId(_cursor.getLong(_c_assignmentId));
        }
        final int _c_title = CursorUtil.getColumnIndex(_cursor, "title");
        if (_c_title != -1) {
          if (!_cursor.isNull(_c_title)) _item.setTitle(_cursor.getString(_c_title));
        }
        final int _c_description = CursorUtil.getColumnIndex(_cursor, "description");
        if (_c_description != -1) {
          if (!_cursor.isNull(_c_description)) _item.setDescription(_cursor.getString(_c_description));
        }
        final int _c_url = CursorUtil.getColumnIndex(_cursor, "url");
        if (_c_url != -1) {
          if (!_cursor.isNull(_c_url)) _item.setUrl(_cursor.getString(_c_url));
        }
        final int _c_sortOrder = CursorUtil.getColumnIndex(_cursor, "sortOrder");
        if (_c_sortOrder != -1) {
          _item.setSortOrder(_cursor.getLong(_c_sortOrder));
        }
        // A part whose assignmentId has no entry in the map is skipped; parts within a list keep
        // cursor order, not sortOrder.
        final ArrayList<ReadingPart> _list = _map.get(_item.getAssignmentId());
        if (_list != null) {
          _list.add(_item);
        }
      }
    } finally {
      _cursor.close();
      // This statement belongs to this call only, so it is released here, unlike the statements
      // held by the Flows.
      _statement.release();
    }
  }

  @Override
  public Object insert(final ReadingAssignment value, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReadingAssignment.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ReadingChapter value, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReadingChapter.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ReadingPart value, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReadingPart.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertParts(final List<ReadingPart> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReadingPart.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final EnrollmentReadingStats value, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEnrollmentReadingStats.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteReadingAssignmentsByEnrollmentId(final long enrollmentId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction and released in
        // finally after it ends, so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReadingAssignmentsByEnrollmentId.acquire();
        _stmt.bindLong(1, enrollmentId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteReadingAssignmentsByEnrollmentId.release(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public Object deleteReadingChaptersByEnrollmentId(final long enrollmentId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReadingChaptersByEnrollmentId.acquire();
        _stmt.bindLong(1, enrollmentId);
        // Both placeholders take the same id: the first picks this enrollment's chapters, the
        // second excludes chapters that other enrollments still reference.
        _stmt.bindLong(2, enrollmentId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteReadingChaptersByEnrollmentId.release(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public Object findEnrollmentIdByAssignmentID(final long id, final Continuation<? super Long> continuation) {
    final String _sql = "SELECT enrollmentId FROM ReadingAssignment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findAllPartsForAssignments(final List<Long> assignmentIds, final Continuation<? super List<ReadingPart>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ReadingPart WHERE assignmentId in (");
    final int _inputSize = assignmentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Long _item : assignmentIds) {
      // A null element is bound as NULL, which matches no row, since NULL never compares equal
      // inside IN.
      if (_item == null) { _statement.bindNull(_argIndex); } else { _statement.bindLong(_argIndex, _item); }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ReadingPart>>() {
      @Override
      public List<ReadingPart> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<ReadingPart> _result = new ArrayList<ReadingPart>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReadingPart _item = new ReadingPart();
            final int _c_assignmentId = CursorUtil.getColumnIndex(_cursor, "assignmentId");
            if (_c_assignmentId != -1) {
              _item.setAssignmentId(_cursor.getLong(_c_assignmentId));
            }
            final int _c_title = CursorUtil.getColumnIndex(_cursor, "title");
            if (_c_title != -1) {
              if (!_cursor.isNull(_c_title)) _item.setTitle(_cursor.getString(_c_title));
            }
            final int _c_description = CursorUtil.getColumnIndex(_cursor, "description");
            if (_c_description != -1) {
              if (!_cursor.isNull(_c_description)) _item.setDescription(_cursor.getString(_c_description));
            }
            final int _c_url = CursorUtil.getColumnIndex(_cursor, "url");
            if (_c_url != -1) {
              if (!_cursor.isNull(_c_url)) _item.setUrl(_cursor.getString(_c_url));
            }
            final int _c_sortOrder = CursorUtil.getColumnIndex(_cursor, "sortOrder");
            if (_c_sortOrder != -1) {
              _item.setSortOrder(_cursor.getLong(_c_sortOrder));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findOldestAssignmentCacheDate(final long enrollmentId, final Continuation<? super LocalDateTime> continuation) {
    // MIN compares the stored text, so the result is the earliest date only as far as the
    // converter's format sorts in date order. An aggregate always returns one row, NULL when no
    // assignment matches, which becomes null below.
    final String _sql = "SELECT MIN(cached) FROM ReadingAssignment WHERE enrollmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, enrollmentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalDateTime>() {
      @Override
      public LocalDateTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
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
    }, continuation);
  }

  // Empty because the only converter is created directly in this class rather than supplied to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
