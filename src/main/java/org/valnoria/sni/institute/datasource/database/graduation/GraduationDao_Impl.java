/*
 * Stores one graduation summary record and a set of course transcript rows in a Room-backed SQLite
 * database, and reads them back. Writes go through insertion adapters and shared DELETE
 * statements, each wrapped in its own transaction on the shared database handle, so a failure
 * anywhere in a call undoes that call. Most reads return LiveData whose query reruns whenever the
 * invalidation tracker reports a change to the Graduation or Transcript table; findCacheDate
 * instead runs once on the caller's thread. Rows are mapped field by field: booleans as 0/1
 * integers, the cached timestamp through a text converter, and nullable strings through explicit
 * null checks in both directions.
 */
package org.valnoria.sni.institute.datasource.database.graduation;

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
 * Silences unchecked and deprecation warnings for the whole class and changes no runtime
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GraduationDao_Impl implements GraduationDao {
    // Database handle used by every method here: transactions, the statement pools, cursors and
    // the invalidation tracker behind the LiveData readers all come from it.
    private final RoomDatabase __db;

    // One converter instance serves both directions. It turns LocalDateTime into text in the
    // Graduation adapter and turns text back into LocalDateTime in getGraduation and
    // findCacheDate, so the written and parsed formats come from the same object.
    private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

    // Built once in the constructor and reused for every Graduation write, so each insert only
    // binds new values to the same INSERT OR REPLACE statement.
    private final EntityInsertionAdapter<Graduation> __insertionAdapterOfGraduation;

    // Transcript counterpart of the Graduation adapter, shared by the single insert and insertAll.
    private final EntityInsertionAdapter<Transcript> __insertionAdapterOfTranscript;

    // Reusable DELETE statement. Each use must be paired as acquire then release, which
    // deleteAllGraduations does, with the release placed in a finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllGraduations;

    // Same acquire and release contract as the Graduation delete statement, used only by
    // deleteAllTranscripts.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTranscripts;

    // Only stores the handle and builds the four statement holders. No SQL runs here; the query
    // text is handed over when a statement is first needed.
    public GraduationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGraduation = new EntityInsertionAdapter<Graduation>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, an insert that would break a uniqueness constraint on the
                // table, such as a repeated key, removes the clashing row and writes this one
                // instead of failing. The placeholder order must match bind indexes 1 to 10 below.
                return "INSERT OR REPLACE INTO `Graduation` (`id`,`cornerstoneRequiredCredits`,`electiveRequiredCredits`,`cornerstoneEarnedCredits`,`electiveEarnedCredits`,`eternalFamilyEarnedCredits`,`restorationEarnedCredits`,`everlastingEarnedCredits`,`doctrinesBOMEarnedCredits`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Graduation value) {
                // The id is bound exactly as given, so an id of 0 is written as 0. Transcript's
                // insert handles 0 differently, through nullif.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCornerstoneRequiredCredits());
                stmt.bindLong(3, value.getElectiveRequiredCredits());
                // Earned credits are bound as doubles, but every reader takes them back with
                // getFloat, so after a round trip they keep only float precision.
                stmt.bindDouble(4, value.getCornerstoneEarnedCredits());
                stmt.bindDouble(5, value.getElectiveEarnedCredits());
                stmt.bindDouble(6, value.getEternalFamilyEarnedCredits());
                stmt.bindDouble(7, value.getRestorationEarnedCredits());
                stmt.bindDouble(8, value.getEverlastingEarnedCredits());
                stmt.bindDouble(9, value.getDoctrinesBOMEarnedCredits());
                // When the converter returns null, column 10 stores SQL NULL. Otherwise it stores
                // the converter's text, which is also the value findCacheDate sorts on.
                final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp);
                }
            }
        };
        this.__insertionAdapterOfTranscript = new EntityInsertionAdapter<Transcript>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so a Transcript whose id is 0 lets SQLite
                // choose the key when id is an integer primary key. A nonzero id targets that
                // exact row and, through OR REPLACE, overwrites any row that already has it.
                return "INSERT OR REPLACE INTO `Transcript` (`id`,`isCornerstone`,`courseTitle`,`year`,`grade`,`earnedCreditHours`,`courseNumber`,`locationName`,`absences`,`totalClassSessions`,`absencesMadeUp`,`teacherName`,`receivedCredit`,`makeUpWork`,`totalAssignments`,`completedAssignments`,`assignmentsMadeUp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Transcript value) {
                stmt.bindLong(1, value.getId());
                final int _tmp;
                // The boolean is written as 1 or 0. The readers turn any nonzero value back into
                // true.
                _tmp = value.isCornerstone() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                // Every nullable string is tested first so that a null field is bound with
                // bindNull. This stores SQL NULL, which the readers later detect with isNull and
                // map back to null.
                if (value.getCourseTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCourseTitle());
                }
                if (value.getYear() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getYear());
                }
                if (value.getGrade() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGrade());
                }
                // Credit hours go in as a double and come back through getFloat in all three
                // transcript readers.
                stmt.bindDouble(6, value.getEarnedCreditHours());
                if (value.getCourseNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCourseNumber());
                }
                if (value.getLocationName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLocationName());
                }
                // These counts are bound as longs but read back with getInt, so only values within
                // int range round-trip unchanged.
                stmt.bindLong(9, value.getAbsences());
                stmt.bindLong(10, value.getTotalClassSessions());
                stmt.bindLong(11, value.getAbsencesMadeUp());
                if (value.getTeacherName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTeacherName());
                }
                final int _tmp_1;
                // receivedCredit uses the same 1/0 encoding as isCornerstone.
                _tmp_1 = value.getReceivedCredit() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                if (value.getMakeUpWork() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getMakeUpWork());
                }
                // The three assignment counts end the placeholder list. They must stay at indexes
                // 15 to 17 to line up with the column order in the INSERT text.
                stmt.bindLong(15, value.getTotalAssignments());
                stmt.bindLong(16, value.getCompletedAssignments());
                stmt.bindLong(17, value.getAssignmentsMadeUp());
            }
        };
        this.__preparedStmtOfDeleteAllGraduations = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every Graduation row is removed and the table is left
                // empty.
                final String _query = "DELETE FROM Graduation";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllTranscripts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears only Transcript. Graduation rows remain, so clearing both tables takes
                // two separate calls, each in its own transaction.
                final String _query = "DELETE FROM Transcript";
                return _query;
            }
        };
    }

    // Fails fast if the thread is inside a suspending Room transaction, then opens a blocking
    // transaction around the single-row write. If the adapter throws, setTransactionSuccessful is
    // never reached and endTransaction in the finally block rolls the write back before the
    // exception propagates.
    @Override
    public void insert(final Graduation graduation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGraduation.insert(graduation);
            // The write commits only because success is marked before endTransaction. Leaving this
            // out would make every insert silently roll back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same transaction pattern as the Graduation insert, applied to one transcript through the
    // nullif-aware adapter.
    @Override
    public void insert(final Transcript transcript) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTranscript.insert(transcript);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // All transcripts go in under one transaction, so if any row fails, none of the list persists.
    // An empty list inserts nothing and commits an empty transaction.
    @Override
    public void insertAll(final List<Transcript> transcripts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows are inserted in list order through INSERT OR REPLACE. If two entries share a
            // nonzero id and id is the key, the later entry replaces the earlier one.
            __insertionAdapterOfTranscript.insert(transcripts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Takes the shared statement before opening the transaction and releases it only after
    // endTransaction. That way the pooled statement is not reused while this delete is still
    // running.
    @Override
    public void deleteAllGraduations() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGraduations.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count returned here is discarded. Running against an already empty
            // table changes nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllGraduations.release(_stmt);
        }
    }

    // Same steps as deleteAllGraduations, on the Transcript table with its own shared statement.
    @Override
    public void deleteAllTranscripts() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranscripts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllTranscripts.release(_stmt);
        }
    }

    // Returns at once without querying. The query runs in the background when the LiveData becomes
    // active and again each time the Graduation table is invalidated. Passing false for
    // inTransaction means each run is a plain read with no transaction around it.
    @Override
    public LiveData<Graduation> getGraduation() {
        final String _sql = "SELECT * FROM Graduation LIMIT 1";
        // The statement is acquired here but kept for the LiveData's whole lifetime, because every
        // rerun of call() reuses it. It is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"Graduation"}, false, new Callable<Graduation>() {
            @Override
            public Graduation call() throws Exception {
                // Each run opens a fresh cursor with no cancellation signal and closes it in the
                // finally block, even when mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. A missing column throws instead of silently reading the wrong value.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCornerstoneRequiredCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerstoneRequiredCredits");
                    final int _cursorIndexOfElectiveRequiredCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "electiveRequiredCredits");
                    final int _cursorIndexOfCornerstoneEarnedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerstoneEarnedCredits");
                    final int _cursorIndexOfElectiveEarnedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "electiveEarnedCredits");
                    final int _cursorIndexOfEternalFamilyEarnedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "eternalFamilyEarnedCredits");
                    final int _cursorIndexOfRestorationEarnedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "restorationEarnedCredits");
                    final int _cursorIndexOfEverlastingEarnedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "everlastingEarnedCredits");
                    final int _cursorIndexOfDoctrinesBOMEarnedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "doctrinesBOMEarnedCredits");
                    final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
                    final Graduation _result;
                    // Only the first row is mapped, matching LIMIT 1. An empty table yields null,
                    // which observers receive as the LiveData value.
                    if(_cursor.moveToFirst()) {
                        _result = new Graduation();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setCornerstoneRequiredCredits(_cursor.getInt(_cursorIndexOfCornerstoneRequiredCredits));
                        _result.setElectiveRequiredCredits(_cursor.getInt(_cursorIndexOfElectiveRequiredCredits));
                        // The REAL column is narrowed to float here, the same narrowing the
                        // earned-credit columns get on every read.
                        _result.setCornerstoneEarnedCredits(_cursor.getFloat(_cursorIndexOfCornerstoneEarnedCredits));
                        _result.setElectiveEarnedCredits(_cursor.getFloat(_cursorIndexOfElectiveEarnedCredits));
                        _result.setEternalFamilyEarnedCredits(_cursor.getFloat(_cursorIndexOfEternalFamilyEarnedCredits));
                        _result.setRestorationEarnedCredits(_cursor.getFloat(_cursorIndexOfRestorationEarnedCredits));
                        _result.setEverlastingEarnedCredits(_cursor.getFloat(_cursorIndexOfEverlastingEarnedCredits));
                        _result.setDoctrinesBOMEarnedCredits(_cursor.getFloat(_cursorIndexOfDoctrinesBOMEarnedCredits));
                        final String _tmp;
                        // A NULL cached column hands null to the converter. The field then gets
                        // whatever the converter returns for null.
                        if (_cursor.isNull(_cursorIndexOfCached)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCached);
                        }
                        _result.setCached(__dateTimeTextConverter.fromStringToLocalDateTime(_tmp));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled statement when the callable is garbage collected, which can
            // happen only after the LiveData holding it is no longer referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Unlike the LiveData readers, this runs the query on the caller's thread and returns a plain
    // value. It returns null when the Graduation table has no rows.
    @Override
    public LocalDateTime findCacheDate() {
        // Sorts the cached text in descending order. In a descending sort SQLite places NULL after
        // any text, so a row with a timestamp is picked over one without. Because the comparison
        // is textual, the newest date comes first only if the converter's string format sorts in
        // date order.
        final String _sql = "SELECT cached FROM Graduation ORDER BY cached DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final LocalDateTime _result;
            if(_cursor.moveToFirst()) {
                final String _tmp;
                // Index 0 is the cached column, the only column this query selects.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                // The converter receives null for a NULL column and the raw stored text otherwise,
                // the same text the Graduation adapter wrote.
                _result = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released at once, unlike in the LiveData readers, because this statement is used for
            // a single run only.
            _statement.release();
        }
    }

    // Observes transcripts whose isCornerstone is 0. The whole Transcript table is registered with
    // the tracker, so any write to it, including one to a cornerstone row, reruns this query.
    @Override
    public LiveData<List<Transcript>> findElectiveTranscripts() {
        final String _sql = "SELECT * FROM Transcript WHERE isCornerstone = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"Transcript"}, false, new Callable<List<Transcript>>() {
            @Override
            public List<Transcript> call() throws Exception {
                // Reuses the unbound statement acquired above on every rerun. Each run reads the
                // table afresh and builds a new list.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCornerstone = CursorUtil.getColumnIndexOrThrow(_cursor, "isCornerstone");
                    final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
                    final int _cursorIndexOfEarnedCreditHours = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedCreditHours");
                    final int _cursorIndexOfCourseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courseNumber");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
                    final int _cursorIndexOfAbsences = CursorUtil.getColumnIndexOrThrow(_cursor, "absences");
                    final int _cursorIndexOfTotalClassSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalClassSessions");
                    final int _cursorIndexOfAbsencesMadeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "absencesMadeUp");
                    final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
                    final int _cursorIndexOfReceivedCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedCredit");
                    final int _cursorIndexOfMakeUpWork = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUpWork");
                    final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
                    final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
                    final int _cursorIndexOfAssignmentsMadeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsMadeUp");
                    // The list is presized from the cursor's row count. An empty match set gives
                    // an empty list, never null.
                    final List<Transcript> _result = new ArrayList<Transcript>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext both advances and
                    // tests for the end. Each row becomes one new Transcript.
                    while(_cursor.moveToNext()) {
                        final Transcript _item;
                        _item = new Transcript();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        final boolean _tmpCornerstone;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCornerstone);
                        // Any nonzero integer counts as true, matching the 1/0 values the adapter
                        // writes.
                        _tmpCornerstone = _tmp != 0;
                        _item.setCornerstone(_tmpCornerstone);
                        final String _tmpCourseTitle;
                        // Each nullable text column is checked with isNull first, so SQL NULL
                        // becomes a null field.
                        if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
                            _tmpCourseTitle = null;
                        } else {
                            _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
                        }
                        _item.setCourseTitle(_tmpCourseTitle);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        _item.setYear(_tmpYear);
                        final String _tmpGrade;
                        if (_cursor.isNull(_cursorIndexOfGrade)) {
                            _tmpGrade = null;
                        } else {
                            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
                        }
                        _item.setGrade(_tmpGrade);
                        _item.setEarnedCreditHours(_cursor.getFloat(_cursorIndexOfEarnedCreditHours));
                        final String _tmpCourseNumber;
                        if (_cursor.isNull(_cursorIndexOfCourseNumber)) {
                            _tmpCourseNumber = null;
                        } else {
                            _tmpCourseNumber = _cursor.getString(_cursorIndexOfCourseNumber);
                        }
                        _item.setCourseNumber(_tmpCourseNumber);
                        final String _tmpLocationName;
                        if (_cursor.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        }
                        _item.setLocationName(_tmpLocationName);
                        _item.setAbsences(_cursor.getInt(_cursorIndexOfAbsences));
                        _item.setTotalClassSessions(_cursor.getInt(_cursorIndexOfTotalClassSessions));
                        _item.setAbsencesMadeUp(_cursor.getInt(_cursorIndexOfAbsencesMadeUp));
                        final String _tmpTeacherName;
                        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                            _tmpTeacherName = null;
                        } else {
                            _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
                        }
                        _item.setTeacherName(_tmpTeacherName);
                        final boolean _tmpReceivedCredit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedCredit);
                        _tmpReceivedCredit = _tmp_1 != 0;
                        _item.setReceivedCredit(_tmpReceivedCredit);
                        final String _tmpMakeUpWork;
                        if (_cursor.isNull(_cursorIndexOfMakeUpWork)) {
                            _tmpMakeUpWork = null;
                        } else {
                            _tmpMakeUpWork = _cursor.getString(_cursorIndexOfMakeUpWork);
                        }
                        _item.setMakeUpWork(_tmpMakeUpWork);
                        _item.setTotalAssignments(_cursor.getInt(_cursorIndexOfTotalAssignments));
                        _item.setCompletedAssignments(_cursor.getInt(_cursorIndexOfCompletedAssignments));
                        _item.setAssignmentsMadeUp(_cursor.getInt(_cursorIndexOfAssignmentsMadeUp));
                        _result.add(_item);
                    }
                    // Observers receive a new list on every rerun, so changes they make to it do
                    // not reach the database.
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

    // The id is bound once, when the LiveData is created, and every rerun reuses that binding.
    // Watching a different id takes a new call and a new LiveData.
    @Override
    public LiveData<Transcript> findTranscriptById(final long id) {
        final String _sql = "SELECT * FROM Transcript WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The whole Transcript table is watched, so a write to any transcript reruns the lookup
        // for this id.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Transcript"}, false, new Callable<Transcript>() {
            @Override
            public Transcript call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCornerstone = CursorUtil.getColumnIndexOrThrow(_cursor, "isCornerstone");
                    final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
                    final int _cursorIndexOfEarnedCreditHours = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedCreditHours");
                    final int _cursorIndexOfCourseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courseNumber");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
                    final int _cursorIndexOfAbsences = CursorUtil.getColumnIndexOrThrow(_cursor, "absences");
                    final int _cursorIndexOfTotalClassSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalClassSessions");
                    final int _cursorIndexOfAbsencesMadeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "absencesMadeUp");
                    final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
                    final int _cursorIndexOfReceivedCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedCredit");
                    final int _cursorIndexOfMakeUpWork = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUpWork");
                    final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
                    final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
                    final int _cursorIndexOfAssignmentsMadeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsMadeUp");
                    final Transcript _result;
                    // At most one row is mapped. If no transcript has this id, or it is deleted
                    // later, observers get null.
                    if(_cursor.moveToFirst()) {
                        _result = new Transcript();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        final boolean _tmpCornerstone;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCornerstone);
                        _tmpCornerstone = _tmp != 0;
                        _result.setCornerstone(_tmpCornerstone);
                        final String _tmpCourseTitle;
                        if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
                            _tmpCourseTitle = null;
                        } else {
                            _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
                        }
                        _result.setCourseTitle(_tmpCourseTitle);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        _result.setYear(_tmpYear);
                        final String _tmpGrade;
                        if (_cursor.isNull(_cursorIndexOfGrade)) {
                            _tmpGrade = null;
                        } else {
                            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
                        }
                        _result.setGrade(_tmpGrade);
                        _result.setEarnedCreditHours(_cursor.getFloat(_cursorIndexOfEarnedCreditHours));
                        final String _tmpCourseNumber;
                        if (_cursor.isNull(_cursorIndexOfCourseNumber)) {
                            _tmpCourseNumber = null;
                        } else {
                            _tmpCourseNumber = _cursor.getString(_cursorIndexOfCourseNumber);
                        }
                        _result.setCourseNumber(_tmpCourseNumber);
                        final String _tmpLocationName;
                        if (_cursor.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        }
                        _result.setLocationName(_tmpLocationName);
                        _result.setAbsences(_cursor.getInt(_cursorIndexOfAbsences));
                        _result.setTotalClassSessions(_cursor.getInt(_cursorIndexOfTotalClassSessions));
                        _result.setAbsencesMadeUp(_cursor.getInt(_cursorIndexOfAbsencesMadeUp));
                        final String _tmpTeacherName;
                        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                            _tmpTeacherName = null;
                        } else {
                            _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
                        }
                        _result.setTeacherName(_tmpTeacherName);
                        final boolean _tmpReceivedCredit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedCredit);
                        _tmpReceivedCredit = _tmp_1 != 0;
                        _result.setReceivedCredit(_tmpReceivedCredit);
                        final String _tmpMakeUpWork;
                        if (_cursor.isNull(_cursorIndexOfMakeUpWork)) {
                            _tmpMakeUpWork = null;
                        } else {
                            _tmpMakeUpWork = _cursor.getString(_cursorIndexOfMakeUpWork);
                        }
                        _result.setMakeUpWork(_tmpMakeUpWork);
                        _result.setTotalAssignments(_cursor.getInt(_cursorIndexOfTotalAssignments));
                        _result.setCompletedAssignments(_cursor.getInt(_cursorIndexOfCompletedAssignments));
                        _result.setAssignmentsMadeUp(_cursor.getInt(_cursorIndexOfAssignmentsMadeUp));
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
                // Releasing the statement also drops the id binding made at creation; this happens
                // only when the callable is collected.
                _statement.release();
            }
        });
    }

    // Same mapping as findElectiveTranscripts, filtered to isCornerstone = 1. Since the adapter
    // writes only 0 or 1, each row it writes falls into exactly one of the two queries.
    @Override
    public LiveData<List<Transcript>> findCornerstoneTranscripts() {
        final String _sql = "SELECT * FROM Transcript WHERE isCornerstone = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"Transcript"}, false, new Callable<List<Transcript>>() {
            @Override
            public List<Transcript> call() throws Exception {
                // Each rerun opens its own cursor over the current table contents and closes it in
                // the finally block below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCornerstone = CursorUtil.getColumnIndexOrThrow(_cursor, "isCornerstone");
                    final int _cursorIndexOfCourseTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseTitle");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
                    final int _cursorIndexOfEarnedCreditHours = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedCreditHours");
                    final int _cursorIndexOfCourseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courseNumber");
                    final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
                    final int _cursorIndexOfAbsences = CursorUtil.getColumnIndexOrThrow(_cursor, "absences");
                    final int _cursorIndexOfTotalClassSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "totalClassSessions");
                    final int _cursorIndexOfAbsencesMadeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "absencesMadeUp");
                    final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacherName");
                    final int _cursorIndexOfReceivedCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedCredit");
                    final int _cursorIndexOfMakeUpWork = CursorUtil.getColumnIndexOrThrow(_cursor, "makeUpWork");
                    final int _cursorIndexOfTotalAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssignments");
                    final int _cursorIndexOfCompletedAssignments = CursorUtil.getColumnIndexOrThrow(_cursor, "completedAssignments");
                    final int _cursorIndexOfAssignmentsMadeUp = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentsMadeUp");
                    // Presized from the row count. With no matching rows, the loop never runs and
                    // an empty list is returned.
                    final List<Transcript> _result = new ArrayList<Transcript>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Transcript _item;
                        _item = new Transcript();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        final boolean _tmpCornerstone;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCornerstone);
                        _tmpCornerstone = _tmp != 0;
                        _item.setCornerstone(_tmpCornerstone);
                        final String _tmpCourseTitle;
                        if (_cursor.isNull(_cursorIndexOfCourseTitle)) {
                            _tmpCourseTitle = null;
                        } else {
                            _tmpCourseTitle = _cursor.getString(_cursorIndexOfCourseTitle);
                        }
                        _item.setCourseTitle(_tmpCourseTitle);
                        final String _tmpYear;
                        if (_cursor.isNull(_cursorIndexOfYear)) {
                            _tmpYear = null;
                        } else {
                            _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        }
                        _item.setYear(_tmpYear);
                        final String _tmpGrade;
                        if (_cursor.isNull(_cursorIndexOfGrade)) {
                            _tmpGrade = null;
                        } else {
                            _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
                        }
                        _item.setGrade(_tmpGrade);
                        _item.setEarnedCreditHours(_cursor.getFloat(_cursorIndexOfEarnedCreditHours));
                        final String _tmpCourseNumber;
                        if (_cursor.isNull(_cursorIndexOfCourseNumber)) {
                            _tmpCourseNumber = null;
                        } else {
                            _tmpCourseNumber = _cursor.getString(_cursorIndexOfCourseNumber);
                        }
                        _item.setCourseNumber(_tmpCourseNumber);
                        final String _tmpLocationName;
                        if (_cursor.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        }
                        _item.setLocationName(_tmpLocationName);
                        _item.setAbsences(_cursor.getInt(_cursorIndexOfAbsences));
                        _item.setTotalClassSessions(_cursor.getInt(_cursorIndexOfTotalClassSessions));
                        _item.setAbsencesMadeUp(_cursor.getInt(_cursorIndexOfAbsencesMadeUp));
                        final String _tmpTeacherName;
                        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
                            _tmpTeacherName = null;
                        } else {
                            _tmpTeacherName = _cursor.getString(_cursorIndexOfTeacherName);
                        }
                        _item.setTeacherName(_tmpTeacherName);
                        final boolean _tmpReceivedCredit;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfReceivedCredit);
                        _tmpReceivedCredit = _tmp_1 != 0;
                        _item.setReceivedCredit(_tmpReceivedCredit);
                        final String _tmpMakeUpWork;
                        if (_cursor.isNull(_cursorIndexOfMakeUpWork)) {
                            _tmpMakeUpWork = null;
                        } else {
                            _tmpMakeUpWork = _cursor.getString(_cursorIndexOfMakeUpWork);
                        }
                        _item.setMakeUpWork(_tmpMakeUpWork);
                        _item.setTotalAssignments(_cursor.getInt(_cursorIndexOfTotalAssignments));
                        _item.setCompletedAssignments(_cursor.getInt(_cursorIndexOfCompletedAssignments));
                        _item.setAssignmentsMadeUp(_cursor.getInt(_cursorIndexOfAssignmentsMadeUp));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Tied to garbage collection of the callable, like the other observable queries,
                // so the statement outlives any single query run.
                _statement.release();
            }
        });
    }

    // Reports that no converter needs to be supplied from outside. This DAO creates its own
    // DateTimeTextConverter instance in a field instead.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
