/*
 * Persists reading goals, per-enrollment reading progress with its dated goal-progress entries,
 * the student-to-enrollment mapping and the record of badges already shown. Inserts go through
 * write, which runs one adapter call in a transaction on Room's executor. Deletes go through
 * execute, which feeds raw SQL and arguments into the same write path. Scalar reads share
 * queryLong, and the Flow queries re-run on table changes. The two enrollment queries pair each
 * EnrollmentReadingProgress row with its ReadingGoalProgress rows through readWithProgresses,
 * readProgress and findProgresses. LocalDate and ReadingBadge values cross the database as text
 * through the two converter fields.
 */
package org.valnoria.sni.seminary.datasource.database.reading;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.valnoria.sni.core.datasource.database.converter.DateTextConverters;
import org.valnoria.sni.core.datasource.database.converter.ReadingBadgeConverter;
import org.valnoria.sni.seminary.data.reading.ReadingBadge;

/**
 * Room data access for ReadingGoal, EnrollmentReadingProgress, ReadingGoalProgress,
 * EnrollmentIdForStudentId and HasSeenBadgeAdvancement. Dates are stored as text; every insert
 * replaces the row with the same key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingGoalDao_Impl implements ReadingGoalDao {
  private final RoomDatabase __db;

  // One instance serves both binding and reading, so a LocalDate is written, compared and read
  // back as the same text. The date filters in deleteReadingGoalProgress and
  // findReadingGoalProgressIdForDate depend on this.
  private final DateTextConverters __dateTextConverters = new DateTextConverters();

  // Maps a ReadingBadge to and from the badgeName text of HasSeenBadgeAdvancement.
  private final ReadingBadgeConverter __readingBadgeConverter = new ReadingBadgeConverter();

  // All five adapters use INSERT OR REPLACE. Inserting an entity whose key already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<ReadingGoal> __insertionAdapterOfReadingGoal;

  private final EntityInsertionAdapter<EnrollmentReadingProgress> __insertionAdapterOfEnrollmentReadingProgress;

  private final EntityInsertionAdapter<EnrollmentIdForStudentId> __insertionAdapterOfEnrollmentIdForStudentId;

  private final EntityInsertionAdapter<ReadingGoalProgress> __insertionAdapterOfReadingGoalProgress;

  private final EntityInsertionAdapter<HasSeenBadgeAdvancement> __insertionAdapterOfHasSeenBadgeAdvancement;

  public ReadingGoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingGoal = new EntityInsertionAdapter<ReadingGoal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadingGoal` (`id`,`studentId`,`readingUnitId`,`quantity`,`readingGoalText`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingGoal value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStudentId());
        stmt.bindLong(3, value.getReadingUnitId());
        stmt.bindLong(4, value.getQuantity());
        stmt.bindString(5, value.getReadingGoalText());
      }
    };
    this.__insertionAdapterOfEnrollmentReadingProgress = new EntityInsertionAdapter<EnrollmentReadingProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EnrollmentReadingProgress` (`enrollmentId`,`studentId`,`termName`,`yearName`,`courseName`,`courseNumber`,`totalPercent`,`percentToDate`,`bronzeThreshold`,`silverThreshold`,`goldThreshold`,`diamondThreshold`,`startDate`,`endDate`,`isCurrent`,`creditEarned`,`termSupported`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentReadingProgress value) {
        stmt.bindLong(1, value.getEnrollmentId());
        stmt.bindLong(2, value.getStudentId());
        stmt.bindString(3, value.getTermName());
        stmt.bindString(4, value.getYearName());
        stmt.bindString(5, value.getCourseName());
        stmt.bindString(6, value.getCourseNumber());
        stmt.bindDouble(7, value.getTotalPercent());
        stmt.bindDouble(8, value.getPercentToDate());
        stmt.bindDouble(9, value.getBronzeThreshold());
        stmt.bindDouble(10, value.getSilverThreshold());
        stmt.bindDouble(11, value.getGoldThreshold());
        stmt.bindDouble(12, value.getDiamondThreshold());
        // Dates go through the converter and then bindText, so a null text from the converter is
        // stored as SQL NULL.
        bindText(stmt, 13, __dateTextConverters.fromLocalDateToString(value.getStartDate()));
        bindText(stmt, 14, __dateTextConverters.fromLocalDateToString(value.getEndDate()));
        // Booleans are stored as 1 or 0. readProgress turns any nonzero value back into true.
        stmt.bindLong(15, value.isCurrent() ? 1 : 0);
        stmt.bindDouble(16, value.getCreditEarned());
        stmt.bindLong(17, value.getTermSupported() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfEnrollmentIdForStudentId = new EntityInsertionAdapter<EnrollmentIdForStudentId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EnrollmentIdForStudentId` (`studentId`,`enrollmentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnrollmentIdForStudentId value) {
        stmt.bindLong(1, value.getStudentId());
        stmt.bindLong(2, value.getEnrollmentId());
      }
    };
    this.__insertionAdapterOfReadingGoalProgress = new EntityInsertionAdapter<ReadingGoalProgress>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReadingGoalProgress` (`id`,`studentId`,`enrollmentId`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingGoalProgress value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStudentId());
        stmt.bindLong(3, value.getEnrollmentId());
        bindText(stmt, 4, __dateTextConverters.fromLocalDateToString(value.getDate()));
      }
    };
    this.__insertionAdapterOfHasSeenBadgeAdvancement = new EntityInsertionAdapter<HasSeenBadgeAdvancement>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HasSeenBadgeAdvancement` (`enrollmentId`,`badgeName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HasSeenBadgeAdvancement value) {
        stmt.bindLong(1, value.getEnrollmentId());
        // The badge is stored as its converter text. A null from the converter becomes SQL NULL.
        bindText(stmt, 2, __readingBadgeConverter.fromReadingBadgeToString(value.getBadgeName()));
      }
    };
  }

  // Binds SQL NULL when value is null and the text otherwise. It is used for every converter
  // output; the plain bindString calls bind entity getters directly.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /** Runs body in one transaction on Room's transaction executor. */
  private Object write(final Runnable body, final Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          body.run();
          // Skipped when body throws, so endTransaction then rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  /** Runs one statement with the given long/text arguments in a transaction. */
  private Object execute(final String sql, final Object[] args, final Continuation<? super Unit> cont) {
    // Sends the SQL straight to SQLite through the writable database, still inside the transaction
    // opened by write. The elements of args bind to the ? marks in order.
    return write(() -> __db.getOpenHelper().getWritableDatabase().execSQL(sql, args), cont);
  }

  /** Reads one query's first column as a Long, null when there is no row. */
  private Object queryLong(final RoomSQLiteQuery statement, final Continuation<? super Long> cont) {
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The statement is released after this single read. Each RoomSQLiteQuery passed in must be
        // freshly acquired and used for one call only.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          // Only the first row counts. A NULL in the first column also yields null, so a caller
          // cannot tell a missing row from a NULL value.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
        } finally {
          _cursor.close();
          statement.release();
        }
      }
    }, cont);
  }

  // Columns are located by name on every call, so the select list order does not matter. startDate
  // and endDate pass through the date converter, and both flag columns read as true for any
  // nonzero value.
  private EnrollmentReadingProgress readProgress(Cursor c) {
    return new EnrollmentReadingProgress(
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "enrollmentId")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "studentId")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "termName")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "yearName")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "courseName")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "courseNumber")),
        c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "totalPercent")),
        c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "percentToDate")),
        c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "bronzeThreshold")),
        c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "silverThreshold")),
        c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "goldThreshold")),
        c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "diamondThreshold")),
        __dateTextConverters.fromStringToLocalDate(c.getString(CursorUtil.getColumnIndexOrThrow(c, "startDate"))),
        __dateTextConverters.fromStringToLocalDate(c.getString(CursorUtil.getColumnIndexOrThrow(c, "endDate"))),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "isCurrent")) != 0,
        c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "creditEarned")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "termSupported")) != 0);
  }

  /** The ReadingGoalProgress rows of one enrollment (the @Relation of EnrollmentReadingWithProgresses). */
  private List<ReadingGoalProgress> findProgresses(long enrollmentId) {
    // Opens no transaction of its own. readWithProgresses calls it inside its transaction, so
    // these rows match the enrollment row just read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReadingGoalProgress WHERE enrollmentId = ?", 1);
    _statement.bindLong(1, enrollmentId);
    final Cursor c = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ReadingGoalProgress> _result = new ArrayList<ReadingGoalProgress>(c.getCount());
      while (c.moveToNext()) {
        _result.add(new ReadingGoalProgress(
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")),
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "studentId")),
            c.getLong(CursorUtil.getColumnIndexOrThrow(c, "enrollmentId")),
            __dateTextConverters.fromStringToLocalDate(c.getString(CursorUtil.getColumnIndexOrThrow(c, "date")))));
      }
      return _result;
    } finally {
      c.close();
      _statement.release();
    }
  }

  /** Reads every progress row of the query with its goal progress rows, inside one transaction. */
  private List<EnrollmentReadingWithProgresses> readWithProgresses(RoomSQLiteQuery statement) {
    // The outer query and every findProgresses query share one transaction, so a write between
    // them cannot split a row from its progress list. Each enrollment row costs one extra query:
    // three rows mean four queries.
    __db.beginTransaction();
    try {
      final List<EnrollmentReadingWithProgresses> _result = new ArrayList<EnrollmentReadingWithProgresses>();
      final Cursor c = DBUtil.query(__db, statement, false, null);
      try {
        while (c.moveToNext()) {
          final EnrollmentReadingProgress progress = readProgress(c);
          _result.add(new EnrollmentReadingWithProgresses(progress, findProgresses(progress.getEnrollmentId())));
        }
      } finally {
        // Only the cursor is closed here. The Flow callers re-run the same statement on every
        // change and release it in finalize.
        c.close();
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The two tables readWithProgresses reads. A change to either one re-runs every Flow that passes
  // this array.
  private static final String[] PROGRESS_TABLES = {"ReadingGoalProgress", "EnrollmentReadingProgress"};

  @Override
  public Flow<EnrollmentReadingWithProgresses> findEnrollmentReadingProgress(final long enrollmentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EnrollmentReadingProgress WHERE enrollmentId = ?", 1);
    _statement.bindLong(1, enrollmentId);
    // createFlow runs the callable again whenever a listed table changes and emits each result.
    // true runs each call in a transaction.
    return CoroutinesRoom.createFlow(__db, true, PROGRESS_TABLES, new Callable<EnrollmentReadingWithProgresses>() {
      @Override
      public EnrollmentReadingWithProgresses call() throws Exception {
        final List<EnrollmentReadingWithProgresses> _list = readWithProgresses(_statement);
        // Takes the first row, or null when the enrollment has no progress row.
        return _list.isEmpty() ? null : _list.get(0);
      }

      // The bound statement is reused by every re-run of call, so it is released only when this
      // callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<EnrollmentReadingWithProgresses>> findEnrollmentReadingProgressHistory(final long studentId) {
    // Rows sort in descending order of the stored startDate text written by DateTextConverters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EnrollmentReadingProgress WHERE studentId = ? ORDER BY startDate DESC", 1);
    _statement.bindLong(1, studentId);
    return CoroutinesRoom.createFlow(__db, true, PROGRESS_TABLES, new Callable<List<EnrollmentReadingWithProgresses>>() {
      @Override
      public List<EnrollmentReadingWithProgresses> call() throws Exception {
        return readWithProgresses(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<ReadingGoal> findReadingGoals(final long studentId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReadingGoal WHERE studentId = ?", 1);
    _statement.bindLong(1, studentId);
    // Watches only ReadingGoal and emits one goal: the first row for the student, or null when
    // there is none. Any further rows are not read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ReadingGoal"}, new Callable<ReadingGoal>() {
      @Override
      public ReadingGoal call() throws Exception {
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
          if (!c.moveToFirst()) {
            return null;
          }
          // readingUnitId is read with getShort, so only a stored value within short range comes
          // back unchanged.
          return new ReadingGoal(
              c.getLong(CursorUtil.getColumnIndexOrThrow(c, "id")),
              c.getLong(CursorUtil.getColumnIndexOrThrow(c, "studentId")),
              c.getShort(CursorUtil.getColumnIndexOrThrow(c, "readingUnitId")),
              c.getInt(CursorUtil.getColumnIndexOrThrow(c, "quantity")),
              c.getString(CursorUtil.getColumnIndexOrThrow(c, "readingGoalText")));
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
  public Object findBadgeAdvancementsShown(final long enrollmentId, final Continuation<? super List<? extends ReadingBadge>> cont) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT badgeName FROM HasSeenBadgeAdvancement WHERE enrollmentId = ?", 1);
    _statement.bindLong(1, enrollmentId);
    // A plain read outside a transaction. The cancellation signal stops the query if the coroutine
    // is cancelled.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<ReadingBadge>>() {
      @Override
      public List<ReadingBadge> call() throws Exception {
        final Cursor c = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReadingBadge> _result = new ArrayList<ReadingBadge>(c.getCount());
          while (c.moveToNext()) {
            // A NULL column reaches the converter as null, and a row the converter maps to null is
            // left out. The list can therefore be shorter than the row count: three rows with one
            // unmapped name give two badges.
            final ReadingBadge badge = __readingBadgeConverter.fromStringToReadingBadge(c.isNull(0) ? null : c.getString(0));
            if (badge != null) {
              _result.add(badge);
            }
          }
          return _result;
        } finally {
          c.close();
          _statement.release();
        }
      }
    }, cont);
  }

  @Override
  public Object deleteStudentReadingGoal(final long studentId, final Continuation<? super Unit> cont) {
    // The id goes as a boxed Long into execute's argument array and binds to the single ? mark.
    return execute("DELETE FROM ReadingGoal WHERE studentId = ?", new Object[] {studentId}, cont);
  }

  @Override
  public Object deleteReadingGoalProgresses(final long studentId, final long enrollmentId, final Continuation<? super Unit> cont) {
    return execute("DELETE FROM ReadingGoalProgress WHERE studentId = ? AND enrollmentId = ?", new Object[] {studentId, enrollmentId}, cont);
  }

  @Override
  public Object deleteReadingGoalProgress(final long studentId, final LocalDate date, final Continuation<? super Unit> cont) {
    // The date is converted by the same converter used on insert, so the argument is the exact
    // text stored for that day.
    return execute("DELETE FROM ReadingGoalProgress WHERE studentId = ? AND date = ?",
        new Object[] {studentId, __dateTextConverters.fromLocalDateToString(date)}, cont);
  }

  @Override
  public Object insert(final ReadingGoal readingGoal, final Continuation<? super Unit> cont) {
    return write(() -> __insertionAdapterOfReadingGoal.insert(readingGoal), cont);
  }

  @Override
  public Object insert(final EnrollmentReadingProgress enrollmentReadingProgress, final Continuation<? super Unit> cont) {
    return write(() -> __insertionAdapterOfEnrollmentReadingProgress.insert(enrollmentReadingProgress), cont);
  }

  @Override
  public Object insert(final EnrollmentIdForStudentId enrollmentIdForStudentId, final Continuation<? super Unit> cont) {
    return write(() -> __insertionAdapterOfEnrollmentIdForStudentId.insert(enrollmentIdForStudentId), cont);
  }

  @Override
  public Object insert(final ReadingGoalProgress readingGoalProgress, final Continuation<? super Unit> cont) {
    return write(() -> __insertionAdapterOfReadingGoalProgress.insert(readingGoalProgress), cont);
  }

  @Override
  public Object insert(final HasSeenBadgeAdvancement hasSeenBadgeAdvancement, final Continuation<? super Unit> cont) {
    return write(() -> __insertionAdapterOfHasSeenBadgeAdvancement.insert(hasSeenBadgeAdvancement), cont);
  }

  @Override
  public Object findReadingGoalProgressIdForDate(final long studentId, final LocalDate date, final Continuation<? super Long> cont) {
    // LIMIT 1 keeps a single id when several progress rows share the student and date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM ReadingGoalProgress WHERE studentId = ? AND date = ? LIMIT 1", 2);
    _statement.bindLong(1, studentId);
    final String _date = __dateTextConverters.fromLocalDateToString(date);
    // A null date binds SQL NULL. date = NULL is never true in SQL, so that call matches no row
    // and returns null.
    if (_date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _date);
    }
    return queryLong(_statement, cont);
  }

  @Override
  public Object getEnrollmentIdForStudentId(final long studentId, final Continuation<? super Long> cont) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT enrollmentId FROM EnrollmentIdForStudentId WHERE studentId = ?", 1);
    _statement.bindLong(1, studentId);
    // Returns null when the student has no mapping row. With several rows, only the first is read.
    return queryLong(_statement, cont);
  }

  // No converters need to be supplied. The two used here are created in this class's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
