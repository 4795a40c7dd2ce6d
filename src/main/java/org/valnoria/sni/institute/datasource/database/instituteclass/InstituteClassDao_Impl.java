/*
 * Keeps a local SQLite cache of institute classes, plus the buildings, rooms, per-class counts and
 * documents tied to them, and reads it back through Room. The constructor builds one insert
 * adapter per entity, an update adapter for classes and reusable delete statements, all tied to
 * the single RoomDatabase it is given. The instance methods run their SQL against that database.
 * Writes run in a transaction, either blocking on the caller's thread or, for the
 * Continuation-taking variants, through CoroutinesRoom. Reads return a value at once, suspend, or
 * return LiveData that re-runs its query when the tables it names change. Date-times are stored as
 * text through one shared DateTimeTextConverter.
 */
package org.valnoria.sni.institute.datasource.database.instituteclass;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;

/**
 * Implements InstituteClassDao against a RoomDatabase. All adapters and shared statements are
 * created once in the constructor and kept in final fields, so one instance serves every call for
 * the database it was built with. Column names, bind positions and cursor indexes are written out
 * by hand for each query. Any schema change to these tables must be mirrored here, or binding and
 * reading will go wrong.
 */
@SuppressWarnings("unchecked")
public final class InstituteClassDao_Impl implements InstituteClassDao {
  /**
   * The database every adapter, statement and query in this class runs against; transactions begun
   * here are begun on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole InstituteClass rows with INSERT OR REPLACE. Inserting a class whose key already
   * exists replaces the stored row instead of failing, which lets the cache be refreshed by simply
   * inserting again.
   */
  private final EntityInsertionAdapter<InstituteClass> __insertionAdapterOfInstituteClass;

  private final EntityInsertionAdapter<Building> __insertionAdapterOfBuilding;

  private final EntityInsertionAdapter<Room> __insertionAdapterOfRoom;

  /**
   * Writes InstituteClassCount rows. Unlike the other adapters, its SQL passes the id through
   * nullif, so a count object whose id is 0 is not stored with a literal 0 key.
   */
  private final EntityInsertionAdapter<InstituteClassCount> __insertionAdapterOfInstituteClassCount;

  /**
   * Writes InstituteDocument rows, whose id is a String and may be bound as NULL.
   */
  private final EntityInsertionAdapter<InstituteDocument> __insertionAdapterOfInstituteDocument;

  /**
   * Updates an existing InstituteClass row chosen by its id. It binds every column again, so an
   * update overwrites all fields and not only the ones that changed.
   */
  private final EntityDeletionOrUpdateAdapter<InstituteClass> __updateAdapterOfInstituteClass;

  /**
   * Reusable compiled statements for the delete methods. Each must be taken with acquire() and
   * handed back with release() so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBuildings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRooms;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDocuments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClassCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * The single converter instance used by every bind and read in this class to turn LocalDateTime
   * into text and back. Stored dates are only as comparable as the text it produces.
   */
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  /**
   * Builds each adapter and shared statement against the given database. Only SQL and bind logic
   * are set up here; no query runs until a DAO method is called.
   */
  public InstituteClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstituteClass = new EntityInsertionAdapter<InstituteClass>(__db) {
      @Override
      public String createQuery() {
        // Lists 31 columns and 31 placeholders. The bind method below must set positions 1 to 31
        // in exactly this column order, so adding or moving a column here means renumbering every
        // bind call.
        return "INSERT OR REPLACE INTO `InstituteClass` (`id`,`yearId`,`termId`,`title`,`customTitle`,`languageId`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`startDate`,`startHour`,`startMinute`,`duration`,`endHour`,`endMinute`,`endDate`,`isIndependentStudy`,`dateStatus`,`isSeminary`,`creditHours`,`cornerStone`,`elective`,`courseNumber`,`imgUrl`,`primaryTeacherId`,`roomId`,`programId`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstituteClass value) {
        // Primitive fields such as id, yearId and termId are bound directly. Nullable String
        // fields go through a null check because bindString cannot take null; for example, a class
        // with no customTitle gets NULL at position 5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getYearId());
        stmt.bindLong(3, value.getTermId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCustomTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomTitle());
        }
        stmt.bindLong(6, value.getLanguageId());
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false. The readers below turn them
        // back with "!= 0", so any non-zero value read from the table counts as true.
        _tmp = value.getMon() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getTue() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWed() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getThu() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getFri() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSat() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        // Dates go through the converter first. Its String result is null-checked before binding,
        // so a null from the converter stores NULL in startDate rather than throwing.
        final String _tmp_6 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getStartDate());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        stmt.bindLong(14, value.getStartHour());
        stmt.bindLong(15, value.getStartMinute());
        stmt.bindLong(16, value.getDuration());
        stmt.bindLong(17, value.getEndHour());
        stmt.bindLong(18, value.getEndMinute());
        final String _tmp_7 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getEndDate());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.isIndependentStudy() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        if (value.getDateStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateStatus());
        }
        final int _tmp_9;
        _tmp_9 = value.isSeminary() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        // creditHours is bound as a double. The read paths in this class fetch it with getFloat,
        // so values come back at float precision.
        stmt.bindDouble(23, value.getCreditHours());
        final int _tmp_10;
        _tmp_10 = value.getCornerStone() ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getElective() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        if (value.getCourseNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCourseNumber());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImgUrl());
        }
        if (value.getPrimaryTeacherId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPrimaryTeacherId());
        }
        stmt.bindLong(29, value.getRoomId());
        stmt.bindLong(30, value.getProgramId());
        final String _tmp_12 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_12 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_12);
        }
      }
    };
    // Writes Building rows with INSERT OR REPLACE. A building whose id already exists is
    // overwritten with the new name, coordinates and address fields.
    this.__insertionAdapterOfBuilding = new EntityInsertionAdapter<Building>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Building` (`id`,`name`,`latitude`,`longitude`,`street1`,`street2`,`city`,`state`,`country`,`postalCode`,`composedAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Building value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Latitude and longitude are bound as doubles with no null check, so every building is
        // stored with numeric coordinates.
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getStreet1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStreet1());
        }
        if (value.getStreet2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getState());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostalCode());
        }
        if (value.getComposedAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComposedAddress());
        }
      }
    };
    // Writes Room rows with INSERT OR REPLACE. buildingId is bound as a plain long; nothing here
    // checks that the building exists.
    this.__insertionAdapterOfRoom = new EntityInsertionAdapter<Room>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Room` (`id`,`roomNumber`,`buildingId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Room value) {
        stmt.bindLong(1, value.getId());
        if (value.getRoomNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomNumber());
        }
        stmt.bindLong(3, value.getBuildingId());
      }
    };
    this.__insertionAdapterOfInstituteClassCount = new EntityInsertionAdapter<InstituteClassCount>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. For example, a new count built with id 0
        // is inserted with a NULL id, leaving the key to the table's own definition, while a count
        // with id 7 is written as 7 and replaces any row already keyed 7.
        return "INSERT OR REPLACE INTO `InstituteClassCount` (`id`,`classId`,`sessionCount`,`assignmentCount`,`enrolledCount`,`cached`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstituteClassCount value) {
        // Position 1 is the id that feeds nullif above, and positions 2 to 6 follow the column
        // list in order. cached is converted to text and stored as NULL when the converter gives
        // null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getClassId());
        stmt.bindLong(3, value.getSessionCount());
        stmt.bindLong(4, value.getAssignmentCount());
        stmt.bindLong(5, value.getEnrolledCount());
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    // Writes InstituteDocument rows with INSERT OR REPLACE, keyed by a String id.
    this.__insertionAdapterOfInstituteDocument = new EntityInsertionAdapter<InstituteDocument>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InstituteDocument` (`id`,`classId`,`title`,`cached`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstituteDocument value) {
        // The document id is a String and may be null, in which case NULL is bound for the key
        // column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getClassId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final String _tmp = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Rewrites one InstituteClass row by id. The SET list has 31 placeholders and the WHERE clause
    // adds a 32nd, so bind must fill all 32 positions.
    this.__updateAdapterOfInstituteClass = new EntityDeletionOrUpdateAdapter<InstituteClass>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and raises an error if a constraint is broken,
        // leaving the row unchanged. If no row has the given id, nothing is changed and no error
        // is raised.
        return "UPDATE OR ABORT `InstituteClass` SET `id` = ?,`yearId` = ?,`termId` = ?,`title` = ?,`customTitle` = ?,`languageId` = ?,`mon` = ?,`tue` = ?,`wed` = ?,`thu` = ?,`fri` = ?,`sat` = ?,`startDate` = ?,`startHour` = ?,`startMinute` = ?,`duration` = ?,`endHour` = ?,`endMinute` = ?,`endDate` = ?,`isIndependentStudy` = ?,`dateStatus` = ?,`isSeminary` = ?,`creditHours` = ?,`cornerStone` = ?,`elective` = ?,`courseNumber` = ?,`imgUrl` = ?,`primaryTeacherId` = ?,`roomId` = ?,`programId` = ?,`cached` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstituteClass value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getYearId());
        stmt.bindLong(3, value.getTermId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getCustomTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomTitle());
        }
        stmt.bindLong(6, value.getLanguageId());
        final int _tmp;
        _tmp = value.getMon() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getTue() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWed() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getThu() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getFri() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getSat() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        final String _tmp_6 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getStartDate());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        stmt.bindLong(14, value.getStartHour());
        stmt.bindLong(15, value.getStartMinute());
        stmt.bindLong(16, value.getDuration());
        stmt.bindLong(17, value.getEndHour());
        stmt.bindLong(18, value.getEndMinute());
        final String _tmp_7 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getEndDate());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.isIndependentStudy() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        if (value.getDateStatus() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateStatus());
        }
        final int _tmp_9;
        _tmp_9 = value.isSeminary() ? 1 : 0;
        stmt.bindLong(22, _tmp_9);
        stmt.bindDouble(23, value.getCreditHours());
        final int _tmp_10;
        _tmp_10 = value.getCornerStone() ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getElective() ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        if (value.getCourseNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCourseNumber());
        }
        if (value.getImgUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImgUrl());
        }
        if (value.getPrimaryTeacherId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPrimaryTeacherId());
        }
        stmt.bindLong(29, value.getRoomId());
        stmt.bindLong(30, value.getProgramId());
        final String _tmp_12 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp_12 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_12);
        }
        // Position 32 is the id in the WHERE clause. It is the same value bound at position 1, so
        // the update finds the row by its current id and writes the id back unchanged.
        stmt.bindLong(32, value.getId());
      }
    };
    // Each delete statement takes no arguments and removes every row of its table. Only the last
    // statement, for deleteById, has a placeholder.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InstituteClass";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBuildings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Building";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRooms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Room";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDocuments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InstituteDocument";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllClassCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InstituteClassCount";
        return _query;
      }
    };
    // Deletes a single class by primary key. The id is bound afresh on each call, after the
    // statement is acquired.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM InstituteClass WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspending insert of one class. CoroutinesRoom.execute runs the callable off the caller's
   * thread with the transaction flag set to true, and the Continuation resumes the caller once the
   * row is written. The Object return type and Continuation parameter are how a Kotlin suspend
   * function appears to Java callers.
   */
  @Override
  public Object insert(final InstituteClass instituteClass,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction means an insert that throws never reaches
        // setTransactionSuccessful. endTransaction in the finally block then rolls it back, and
        // the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInstituteClass.insert(instituteClass);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending insert of one Building, following the same transaction pattern as the class insert
   * above.
   */
  @Override
  public Object insert(final Building building, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBuilding.insert(building);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending insert of one Room; an existing room with the same id is replaced.
   */
  @Override
  public Object insert(final Room room, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoom.insert(room);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking insert of a class count, run on the caller's thread. There is no suspending variant,
   * so callers must keep it off the main thread themselves.
   */
  @Override
  public void insert(final InstituteClassCount classCount) {
    // Room throws here if this blocking call is made from inside a suspending transaction, where
    // it could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstituteClassCount.insert(classCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking insert of a single document, following the same pattern as the count insert above.
   */
  @Override
  public void insert(final InstituteDocument classDocument) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstituteDocument.insert(classDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending insert of many rooms in one transaction. For example, with three rooms where the
   * second fails, the failure skips setTransactionSuccessful and none of the three is kept.
   */
  @Override
  public Object insertRooms(final List<Room> rooms, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list overload of the adapter reuses one compiled statement and binds and runs it
          // once per room, in list order. A later room with the same id as an earlier one replaces
          // it.
          __insertionAdapterOfRoom.insert(rooms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking all-or-nothing insert of a list of classes. An empty list starts and commits a
   * transaction that writes nothing.
   */
  @Override
  public void insertAll(final List<InstituteClass> classes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstituteClass.insert(classes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking update of one class through the update adapter. A class whose id is not stored
   * changes nothing.
   */
  @Override
  public void update(final InstituteClass instituteClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed, but this method discards it, so callers
      // cannot tell whether a row matched.
      __updateAdapterOfInstituteClass.handle(instituteClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every cached class. The Building, Room, InstituteClassCount and InstituteDocument
   * tables are not touched here; they have their own delete methods, which callers must run if
   * they want those cleared too.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so the same compiled statement is not handed to another caller while this delete is
    // running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, so the statement goes back to the shared slot even when
      // executeUpdateDelete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Clears the Building table with the same acquire, transaction and release order as deleteAll.
   * Rooms that point at the deleted buildings are left in place.
   */
  @Override
  public void deleteAllBuildings() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBuildings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBuildings.release(_stmt);
    }
  }

  /**
   * Clears the Room table; classes that still reference those room ids are left in place.
   */
  @Override
  public void deleteAllRooms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRooms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRooms.release(_stmt);
    }
  }

  /**
   * Clears every stored document, with the same acquire, transaction and release order.
   */
  @Override
  public void deleteAllDocuments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDocuments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDocuments.release(_stmt);
    }
  }

  /**
   * Clears every stored class count, with the same acquire, transaction and release order.
   */
  @Override
  public void deleteAllClassCount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClassCount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllClassCount.release(_stmt);
    }
  }

  /**
   * Deletes one class by id. An id with no matching row deletes nothing and raises no error.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins; the binding stays on the acquired statement
    // until release hands it back.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns the earliest cached date among the classes of one program. ORDER BY compares the
   * stored text, so the result follows time order only insofar as the converter's text sorts that
   * way. In SQLite an ascending sort puts NULLs first, so one class with no cached value makes
   * that NULL the answer.
   */
  @Override
  public LocalDateTime findOldestCacheDate(final long programId) {
    final String _sql = "SELECT cached FROM InstituteClass WHERE programId = ? ORDER BY cached ASC LIMIT 1";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The finally
    // block must release it, or it is not returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      // With no class for the program, the cursor is empty and the result is null. When the row
      // exists but cached is NULL, null is passed to the converter instead.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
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

  /**
   * Reads the cached date of the count row for a class. There is no ORDER BY, so if several rows
   * share the classId, the one returned is whichever SQLite yields first; with none, the result is
   * null.
   */
  @Override
  public LocalDateTime findClassCountCacheDate(final long classId) {
    final String _sql = "SELECT cached FROM InstituteClassCount WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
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

  /**
   * Same lookup as for counts, applied to the document table. A missing row gives null.
   */
  @Override
  public LocalDateTime findClassDocumentCacheDate(final long classId) {
    final String _sql = "SELECT cached FROM InstituteDocument WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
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

  /**
   * Counts every cached class in a blocking call. count(1) always yields one row, so the 0L
   * fallback is only a guard for an empty cursor.
   */
  @Override
  public long findCount() {
    final String _sql = "SELECT count(1) FROM InstituteClass";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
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

  /**
   * Blocking read of every stored class, in whatever order SQLite returns them. Each row is
   * rebuilt into a new InstituteClass through its setters.
   */
  @Override
  public List<InstituteClass> findAll() {
    final String _sql = "SELECT * FROM InstituteClass";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the lookups do not depend on column order in the table.
      // getColumnIndexOrThrow throws if a named column is absent, which surfaces a schema mismatch
      // at once instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearId");
      final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "customTitle");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
      final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
      final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
      final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
      final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
      final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
      final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
      final int _cursorIndexOfEndMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "endMinute");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfIsIndependentStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndependentStudy");
      final int _cursorIndexOfDateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStatus");
      final int _cursorIndexOfIsSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeminary");
      final int _cursorIndexOfCreditHours = CursorUtil.getColumnIndexOrThrow(_cursor, "creditHours");
      final int _cursorIndexOfCornerStone = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerStone");
      final int _cursorIndexOfElective = CursorUtil.getColumnIndexOrThrow(_cursor, "elective");
      final int _cursorIndexOfCourseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courseNumber");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfPrimaryTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTeacherId");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
      // The list is sized from the row count up front. An empty table yields an empty list, never
      // null.
      final List<InstituteClass> _result = new ArrayList<InstituteClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InstituteClass _item;
        _item = new InstituteClass();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpYearId;
        _tmpYearId = _cursor.getLong(_cursorIndexOfYearId);
        _item.setYearId(_tmpYearId);
        final long _tmpTermId;
        _tmpTermId = _cursor.getLong(_cursorIndexOfTermId);
        _item.setTermId(_tmpTermId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpCustomTitle;
        if (_cursor.isNull(_cursorIndexOfCustomTitle)) {
          _tmpCustomTitle = null;
        } else {
          _tmpCustomTitle = _cursor.getString(_cursorIndexOfCustomTitle);
        }
        _item.setCustomTitle(_tmpCustomTitle);
        final long _tmpLanguageId;
        _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
        _item.setLanguageId(_tmpLanguageId);
        final boolean _tmpMon;
        final int _tmp;
        // The integer is read back and turned into a boolean with "!= 0", the inverse of the 1/0
        // written by the adapters.
        _tmp = _cursor.getInt(_cursorIndexOfMon);
        _tmpMon = _tmp != 0;
        _item.setMon(_tmpMon);
        final boolean _tmpTue;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTue);
        _tmpTue = _tmp_1 != 0;
        _item.setTue(_tmpTue);
        final boolean _tmpWed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWed);
        _tmpWed = _tmp_2 != 0;
        _item.setWed(_tmpWed);
        final boolean _tmpThu;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfThu);
        _tmpThu = _tmp_3 != 0;
        _item.setThu(_tmpThu);
        final boolean _tmpFri;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFri);
        _tmpFri = _tmp_4 != 0;
        _item.setFri(_tmpFri);
        final boolean _tmpSat;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSat);
        _tmpSat = _tmp_5 != 0;
        _item.setSat(_tmpSat);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
        }
        final LocalDateTime _tmpStartDate;
        // Stored text is turned back into a LocalDateTime by the same converter that wrote it. A
        // NULL column is passed to it as null.
        _tmpStartDate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
        _item.setStartDate(_tmpStartDate);
        final int _tmpStartHour;
        _tmpStartHour = _cursor.getInt(_cursorIndexOfStartHour);
        _item.setStartHour(_tmpStartHour);
        final int _tmpStartMinute;
        _tmpStartMinute = _cursor.getInt(_cursorIndexOfStartMinute);
        _item.setStartMinute(_tmpStartMinute);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpEndHour;
        _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
        _item.setEndHour(_tmpEndHour);
        final int _tmpEndMinute;
        _tmpEndMinute = _cursor.getInt(_cursorIndexOfEndMinute);
        _item.setEndMinute(_tmpEndMinute);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
        }
        final LocalDateTime _tmpEndDate;
        _tmpEndDate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_7);
        _item.setEndDate(_tmpEndDate);
        final boolean _tmpIsIndependentStudy;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsIndependentStudy);
        _tmpIsIndependentStudy = _tmp_8 != 0;
        _item.setIndependentStudy(_tmpIsIndependentStudy);
        final String _tmpDateStatus;
        if (_cursor.isNull(_cursorIndexOfDateStatus)) {
          _tmpDateStatus = null;
        } else {
          _tmpDateStatus = _cursor.getString(_cursorIndexOfDateStatus);
        }
        _item.setDateStatus(_tmpDateStatus);
        final boolean _tmpIsSeminary;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSeminary);
        _tmpIsSeminary = _tmp_9 != 0;
        _item.setSeminary(_tmpIsSeminary);
        final float _tmpCreditHours;
        // Read as a float, although the adapters bind a double; see the creditHours bind above.
        _tmpCreditHours = _cursor.getFloat(_cursorIndexOfCreditHours);
        _item.setCreditHours(_tmpCreditHours);
        final boolean _tmpCornerStone;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfCornerStone);
        _tmpCornerStone = _tmp_10 != 0;
        _item.setCornerStone(_tmpCornerStone);
        final boolean _tmpElective;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfElective);
        _tmpElective = _tmp_11 != 0;
        _item.setElective(_tmpElective);
        final String _tmpCourseNumber;
        if (_cursor.isNull(_cursorIndexOfCourseNumber)) {
          _tmpCourseNumber = null;
        } else {
          _tmpCourseNumber = _cursor.getString(_cursorIndexOfCourseNumber);
        }
        _item.setCourseNumber(_tmpCourseNumber);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpPrimaryTeacherId;
        if (_cursor.isNull(_cursorIndexOfPrimaryTeacherId)) {
          _tmpPrimaryTeacherId = null;
        } else {
          _tmpPrimaryTeacherId = _cursor.getString(_cursorIndexOfPrimaryTeacherId);
        }
        _item.setPrimaryTeacherId(_tmpPrimaryTeacherId);
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final long _tmpProgramId;
        _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        _item.setProgramId(_tmpProgramId);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCached)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfCached);
        }
        final LocalDateTime _tmpCached;
        _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_12);
        _item.setCached(_tmpCached);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of findAll. The returned LiveData runs the query each time its observers
   * become active and again after any write to the InstituteClass table.
   */
  @Override
  public LiveData<List<InstituteClass>> findAllLive() {
    final String _sql = "SELECT * FROM InstituteClass";
    // The query object is acquired once here and shared by every run of the callable, which is why
    // the callable closes its cursor but does not release the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room's invalidation tracker which tables to watch. The false flag runs
    // the read without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"InstituteClass"}, false, new Callable<List<InstituteClass>>() {
      @Override
      public List<InstituteClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfYearId = CursorUtil.getColumnIndexOrThrow(_cursor, "yearId");
          final int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCustomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "customTitle");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfMon = CursorUtil.getColumnIndexOrThrow(_cursor, "mon");
          final int _cursorIndexOfTue = CursorUtil.getColumnIndexOrThrow(_cursor, "tue");
          final int _cursorIndexOfWed = CursorUtil.getColumnIndexOrThrow(_cursor, "wed");
          final int _cursorIndexOfThu = CursorUtil.getColumnIndexOrThrow(_cursor, "thu");
          final int _cursorIndexOfFri = CursorUtil.getColumnIndexOrThrow(_cursor, "fri");
          final int _cursorIndexOfSat = CursorUtil.getColumnIndexOrThrow(_cursor, "sat");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "startHour");
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
          final int _cursorIndexOfEndMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "endMinute");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfIsIndependentStudy = CursorUtil.getColumnIndexOrThrow(_cursor, "isIndependentStudy");
          final int _cursorIndexOfDateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStatus");
          final int _cursorIndexOfIsSeminary = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeminary");
          final int _cursorIndexOfCreditHours = CursorUtil.getColumnIndexOrThrow(_cursor, "creditHours");
          final int _cursorIndexOfCornerStone = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerStone");
          final int _cursorIndexOfElective = CursorUtil.getColumnIndexOrThrow(_cursor, "elective");
          final int _cursorIndexOfCourseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "courseNumber");
          final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
          final int _cursorIndexOfPrimaryTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTeacherId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          // Each run builds a fresh list, so observers always get a new list object and never a
          // reused one.
          final List<InstituteClass> _result = new ArrayList<InstituteClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InstituteClass _item;
            _item = new InstituteClass();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpYearId;
            _tmpYearId = _cursor.getLong(_cursorIndexOfYearId);
            _item.setYearId(_tmpYearId);
            final long _tmpTermId;
            _tmpTermId = _cursor.getLong(_cursorIndexOfTermId);
            _item.setTermId(_tmpTermId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCustomTitle;
            if (_cursor.isNull(_cursorIndexOfCustomTitle)) {
              _tmpCustomTitle = null;
            } else {
              _tmpCustomTitle = _cursor.getString(_cursorIndexOfCustomTitle);
            }
            _item.setCustomTitle(_tmpCustomTitle);
            final long _tmpLanguageId;
            _tmpLanguageId = _cursor.getLong(_cursorIndexOfLanguageId);
            _item.setLanguageId(_tmpLanguageId);
            final boolean _tmpMon;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMon);
            _tmpMon = _tmp != 0;
            _item.setMon(_tmpMon);
            final boolean _tmpTue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTue);
            _tmpTue = _tmp_1 != 0;
            _item.setTue(_tmpTue);
            final boolean _tmpWed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWed);
            _tmpWed = _tmp_2 != 0;
            _item.setWed(_tmpWed);
            final boolean _tmpThu;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfThu);
            _tmpThu = _tmp_3 != 0;
            _item.setThu(_tmpThu);
            final boolean _tmpFri;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFri);
            _tmpFri = _tmp_4 != 0;
            _item.setFri(_tmpFri);
            final boolean _tmpSat;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSat);
            _tmpSat = _tmp_5 != 0;
            _item.setSat(_tmpSat);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfStartDate);
            }
            final LocalDateTime _tmpStartDate;
            _tmpStartDate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
            _item.setStartDate(_tmpStartDate);
            final int _tmpStartHour;
            _tmpStartHour = _cursor.getInt(_cursorIndexOfStartHour);
            _item.setStartHour(_tmpStartHour);
            final int _tmpStartMinute;
            _tmpStartMinute = _cursor.getInt(_cursorIndexOfStartMinute);
            _item.setStartMinute(_tmpStartMinute);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpEndHour;
            _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
            _item.setEndHour(_tmpEndHour);
            final int _tmpEndMinute;
            _tmpEndMinute = _cursor.getInt(_cursorIndexOfEndMinute);
            _item.setEndMinute(_tmpEndMinute);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEndDate);
            }
            final LocalDateTime _tmpEndDate;
            _tmpEndDate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_7);
            _item.setEndDate(_tmpEndDate);
            final boolean _tmpIsIndependentStudy;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsIndependentStudy);
            _tmpIsIndependentStudy = _tmp_8 != 0;
            _item.setIndependentStudy(_tmpIsIndependentStudy);
            final String _tmpDateStatus;
            if (_cursor.isNull(_cursorIndexOfDateStatus)) {
              _tmpDateStatus = null;
            } else {
              _tmpDateStatus = _cursor.getString(_cursorIndexOfDateStatus);
            }
            _item.setDateStatus(_tmpDateStatus);
            final boolean _tmpIsSeminary;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSeminary);
            _tmpIsSeminary = _tmp_9 != 0;
            _item.setSeminary(_tmpIsSeminary);
            final float _tmpCreditHours;
            _tmpCreditHours = _cursor.getFloat(_cursorIndexOfCreditHours);
            _item.setCreditHours(_tmpCreditHours);
            final boolean _tmpCornerStone;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfCornerStone);
            _tmpCornerStone = _tmp_10 != 0;
            _item.setCornerStone(_tmpCornerStone);
            final boolean _tmpElective;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfElective);
            _tmpElective = _tmp_11 != 0;
            _item.setElective(_tmpElective);
            final String _tmpCourseNumber;
            if (_cursor.isNull(_cursorIndexOfCourseNumber)) {
              _tmpCourseNumber = null;
            } else {
              _tmpCourseNumber = _cursor.getString(_cursorIndexOfCourseNumber);
            }
            _item.setCourseNumber(_tmpCourseNumber);
            final String _tmpImgUrl;
            if (_cursor.isNull(_cursorIndexOfImgUrl)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpPrimaryTeacherId;
            if (_cursor.isNull(_cursorIndexOfPrimaryTeacherId)) {
              _tmpPrimaryTeacherId = null;
            } else {
              _tmpPrimaryTeacherId = _cursor.getString(_cursorIndexOfPrimaryTeacherId);
            }
            _item.setPrimaryTeacherId(_tmpPrimaryTeacherId);
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            _item.setRoomId(_tmpRoomId);
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            _item.setProgramId(_tmpProgramId);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_12);
            _item.setCached(_tmpCached);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The shared query must stay usable for the
          // next re-run.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized by the garbage collector,
      // because the LiveData may re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes the count row for one class. The LiveData re-runs on any write to InstituteClassCount
   * and holds null while no row matches.
   */
  @Override
  public LiveData<InstituteClassCount> findClassCount(final long classId) {
    final String _sql = "SELECT * FROM InstituteClassCount WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"InstituteClassCount"}, false, new Callable<InstituteClassCount>() {
      @Override
      public InstituteClassCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
          final int _cursorIndexOfAssignmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentCount");
          final int _cursorIndexOfEnrolledCount = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolledCount");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final InstituteClassCount _result;
          // Only the first matching row is mapped. Extra rows for the same classId are ignored, in
          // whatever order SQLite returns them.
          if(_cursor.moveToFirst()) {
            _result = new InstituteClassCount();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setClassId(_tmpClassId);
            final int _tmpSessionCount;
            _tmpSessionCount = _cursor.getInt(_cursorIndexOfSessionCount);
            _result.setSessionCount(_tmpSessionCount);
            final int _tmpAssignmentCount;
            _tmpAssignmentCount = _cursor.getInt(_cursorIndexOfAssignmentCount);
            _result.setAssignmentCount(_tmpAssignmentCount);
            final int _tmpEnrolledCount;
            _tmpEnrolledCount = _cursor.getInt(_cursorIndexOfEnrolledCount);
            _result.setEnrolledCount(_tmpEnrolledCount);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _result.setCached(_tmpCached);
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

  /**
   * Observes the document row for one class. The result is null while none exists, and only the
   * first row is used if there are several.
   */
  @Override
  public LiveData<InstituteDocument> findClassDocument(final long classId) {
    final String _sql = "SELECT * FROM InstituteDocument WHERE classId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"InstituteDocument"}, false, new Callable<InstituteDocument>() {
      @Override
      public InstituteDocument call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCached = CursorUtil.getColumnIndexOrThrow(_cursor, "cached");
          final InstituteDocument _result;
          if(_cursor.moveToFirst()) {
            _result = new InstituteDocument();
            final String _tmpId;
            // The String id is read with a null check, matching the nullable bind in the document
            // adapter.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _result.setClassId(_tmpClassId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCached)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCached);
            }
            final LocalDateTime _tmpCached;
            _tmpCached = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp);
            _result.setCached(_tmpCached);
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

  /**
   * Suspending lookup of a class's primaryTeacherId and programId. It gives null when no class has
   * the id.
   */
  @Override
  public Object findEmployeeInfoByClassId(final long classId,
      final Continuation<? super EmployeeInfo> continuation) {
    final String _sql = "SELECT primaryTeacherId, programId FROM InstituteClass WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    // The cancellation signal is passed both to CoroutinesRoom and to the query. Cancelling the
    // calling coroutine can then abort a running query instead of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction. Unlike the LiveData queries, it runs
    // once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmployeeInfo>() {
      @Override
      public EmployeeInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final EmployeeInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new EmployeeInfo();
            final String _tmpPrimaryTeacherId;
            // Columns are read by position, 0 for primaryTeacherId and 1 for programId, matching
            // the SELECT list order.
            if (_cursor.isNull(0)) {
              _tmpPrimaryTeacherId = null;
            } else {
              _tmpPrimaryTeacherId = _cursor.getString(0);
            }
            _result.setPrimaryTeacherId(_tmpPrimaryTeacherId);
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(1);
            _result.setProgramId(_tmpProgramId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // As a one-shot query, the statement is released right after its only run, in the same
          // finally block that closes the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Observes the teacher name and id for each class of a program, sorted by the teacher's last
   * name. It re-runs on writes to InstituteClass or Employee.
   */
  @Override
  public LiveData<List<InstituteClassTeacher>> findAllPrimaryTeachersByProgramId(final long programId) {
    // The inner JOIN drops classes with no primaryTeacherId or no matching Employee row. There is
    // no DISTINCT, so a teacher with two classes in the program appears twice.
    final String _sql = "SELECT Employee.firstName AS teacherFirstName, Employee.lastName AS teacherLastName, primaryTeacherId FROM InstituteClass JOIN Employee ON Employee.id = InstituteClass.primaryTeacherId WHERE InstituteClass.programId = ? ORDER BY Employee.lastName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"InstituteClass", "Employee"}, false, new Callable<List<InstituteClassTeacher>>() {
      @Override
      public List<InstituteClassTeacher> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<InstituteClassTeacher> _result = new ArrayList<InstituteClassTeacher>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InstituteClassTeacher _item;
            _item = new InstituteClassTeacher();
            final String _tmpTeacherFirstName;
            // Columns are read by position: 0 first name, 1 last name, 2 teacher id. Reordering
            // the SELECT list means renumbering these reads.
            if (_cursor.isNull(0)) {
              _tmpTeacherFirstName = null;
            } else {
              _tmpTeacherFirstName = _cursor.getString(0);
            }
            _item.setTeacherFirstName(_tmpTeacherFirstName);
            final String _tmpTeacherLastName;
            if (_cursor.isNull(1)) {
              _tmpTeacherLastName = null;
            } else {
              _tmpTeacherLastName = _cursor.getString(1);
            }
            _item.setTeacherLastName(_tmpTeacherLastName);
            final String _tmpPrimaryTeacherId;
            if (_cursor.isNull(2)) {
              _tmpPrimaryTeacherId = null;
            } else {
              _tmpPrimaryTeacherId = _cursor.getString(2);
            }
            _item.setPrimaryTeacherId(_tmpPrimaryTeacherId);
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

  /**
   * Observes one class joined with its term, program, room, building, teacher and enrollment,
   * flattened into one InstituteClassDetails.
   */
  @Override
  public LiveData<InstituteClassDetails> findClassDetailsByClassId(final long classId) {
    // Program and Term are inner joins, so a class whose program or term row is missing yields no
    // row, and the LiveData holds null. Room, Building, Employee and Enrollment are left joins, so
    // their absence only leaves those columns NULL.
    final String _sql = "\n"
            + "                SELECT \n"
            + "                    InstituteClass.id, InstituteClass.programId, Term.name AS termName, InstituteClass.languageId AS languageId,\n"
            + "                    InstituteClass.title, InstituteClass.customTitle, InstituteClass.mon, InstituteClass.tue, InstituteClass.wed, InstituteClass.thu, InstituteClass.fri, InstituteClass.sat,\n"
            + "                    InstituteClass.startHour, InstituteClass.startMinute, InstituteClass.endHour, InstituteClass.endMinute, InstituteClass.startDate, InstituteClass.endDate,\n"
            + "                    InstituteClass.courseNumber, InstituteClass.creditHours, InstituteClass.cornerStone,\n"
            + "                    Room.roomNumber, Building.name AS buildingName, Program.phone, Building.street1 AS streetAddress, Building.city, Building.state, Building.country, Building.postalCode,\n"
            + "                    Employee.firstName AS teacherFirstName, Employee.lastName AS teacherLastName, Employee.id AS teacherId,\n"
            + "                    Enrollment.enrollmentId, Enrollment.completedReadings, Enrollment.totalReadings, Enrollment.attendancePercent, Enrollment.eleCompleted, InstituteClass.isIndependentStudy,\n"
            + "                    Enrollment.totalAssignments, Enrollment.assignmentPercent, Enrollment.completedAssignments, Enrollment.classHasAssignments\n"
            + "                FROM InstituteClass\n"
            + "                    LEFT JOIN Room ON Room.id = InstituteClass.roomId\n"
            + "                    LEFT JOIN Building ON Building.id = Room.buildingId\n"
            + "                    JOIN Program ON Program.id = InstituteClass.programId\n"
            + "                    JOIN Term ON Term.id = InstituteClass.termId\n"
            + "                    LEFT JOIN Employee ON Employee.id = InstituteClass.primaryTeacherId\n"
            + "                    LEFT JOIN Enrollment ON Enrollment.classId = InstituteClass.id\n"
            + "                WHERE InstituteClass.id = ?\n"
            + "                ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    // Every joined table is listed, so a write to any of them, such as a new Enrollment row,
    // re-runs the query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"InstituteClass", "Room", "Building", "Program", "Term", "Employee", "Enrollment"}, false, new Callable<InstituteClassDetails>() {
      @Override
      public InstituteClassDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final InstituteClassDetails _result;
          // Only the first row is mapped. If a class has several Enrollment rows, the left join
          // yields one row per enrollment, and the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new InstituteClassDetails();
            final long _tmpId;
            // Fields are read by position and must follow the SELECT list. For example, index 23
            // is Program.phone and index 24 is Building.street1 under its alias.
            _tmpId = _cursor.getLong(0);
            _result.setId(_tmpId);
            final long _tmpProgramId;
            _tmpProgramId = _cursor.getLong(1);
            _result.setProgramId(_tmpProgramId);
            final String _tmpTermName;
            if (_cursor.isNull(2)) {
              _tmpTermName = null;
            } else {
              _tmpTermName = _cursor.getString(2);
            }
            _result.setTermName(_tmpTermName);
            final long _tmpLanguageId;
            _tmpLanguageId = _cursor.getLong(3);
            _result.setLanguageId(_tmpLanguageId);
            final String _tmpTitle;
            if (_cursor.isNull(4)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(4);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpCustomTitle;
            if (_cursor.isNull(5)) {
              _tmpCustomTitle = null;
            } else {
              _tmpCustomTitle = _cursor.getString(5);
            }
            _result.setCustomTitle(_tmpCustomTitle);
            final boolean _tmpMon;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpMon = _tmp != 0;
            _result.setMon(_tmpMon);
            final boolean _tmpTue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(7);
            _tmpTue = _tmp_1 != 0;
            _result.setTue(_tmpTue);
            final boolean _tmpWed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(8);
            _tmpWed = _tmp_2 != 0;
            _result.setWed(_tmpWed);
            final boolean _tmpThu;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(9);
            _tmpThu = _tmp_3 != 0;
            _result.setThu(_tmpThu);
            final boolean _tmpFri;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(10);
            _tmpFri = _tmp_4 != 0;
            _result.setFri(_tmpFri);
            final boolean _tmpSat;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(11);
            _tmpSat = _tmp_5 != 0;
            _result.setSat(_tmpSat);
            final int _tmpStartHour;
            _tmpStartHour = _cursor.getInt(12);
            _result.setStartHour(_tmpStartHour);
            final int _tmpStartMinute;
            _tmpStartMinute = _cursor.getInt(13);
            _result.setStartMinute(_tmpStartMinute);
            final int _tmpEndHour;
            _tmpEndHour = _cursor.getInt(14);
            _result.setEndHour(_tmpEndHour);
            final int _tmpEndMinute;
            _tmpEndMinute = _cursor.getInt(15);
            _result.setEndMinute(_tmpEndMinute);
            final String _tmp_6;
            if (_cursor.isNull(16)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(16);
            }
            final LocalDateTime _tmpStartDate;
            _tmpStartDate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
            _result.setStartDate(_tmpStartDate);
            final String _tmp_7;
            if (_cursor.isNull(17)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(17);
            }
            final LocalDateTime _tmpEndDate;
            _tmpEndDate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_7);
            _result.setEndDate(_tmpEndDate);
            final String _tmpCourseNumber;
            if (_cursor.isNull(18)) {
              _tmpCourseNumber = null;
            } else {
              _tmpCourseNumber = _cursor.getString(18);
            }
            _result.setCourseNumber(_tmpCourseNumber);
            final float _tmpCreditHours;
            _tmpCreditHours = _cursor.getFloat(19);
            _result.setCreditHours(_tmpCreditHours);
            final boolean _tmpCornerStone;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(20);
            _tmpCornerStone = _tmp_8 != 0;
            _result.setCornerStone(_tmpCornerStone);
            final String _tmpRoomNumber;
            if (_cursor.isNull(21)) {
              _tmpRoomNumber = null;
            } else {
              _tmpRoomNumber = _cursor.getString(21);
            }
            _result.setRoomNumber(_tmpRoomNumber);
            final String _tmpBuildingName;
            if (_cursor.isNull(22)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(22);
            }
            _result.setBuildingName(_tmpBuildingName);
            final String _tmpPhone;
            if (_cursor.isNull(23)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(23);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpStreetAddress;
            if (_cursor.isNull(24)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(24);
            }
            _result.setStreetAddress(_tmpStreetAddress);
            final String _tmpCity;
            if (_cursor.isNull(25)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(25);
            }
            _result.setCity(_tmpCity);
            final String _tmpState;
            if (_cursor.isNull(26)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(26);
            }
            _result.setState(_tmpState);
            final String _tmpCountry;
            if (_cursor.isNull(27)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(27);
            }
            _result.setCountry(_tmpCountry);
            final String _tmpPostalCode;
            if (_cursor.isNull(28)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(28);
            }
            _result.setPostalCode(_tmpPostalCode);
            final String _tmpTeacherFirstName;
            if (_cursor.isNull(29)) {
              _tmpTeacherFirstName = null;
            } else {
              _tmpTeacherFirstName = _cursor.getString(29);
            }
            _result.setTeacherFirstName(_tmpTeacherFirstName);
            final String _tmpTeacherLastName;
            if (_cursor.isNull(30)) {
              _tmpTeacherLastName = null;
            } else {
              _tmpTeacherLastName = _cursor.getString(30);
            }
            _result.setTeacherLastName(_tmpTeacherLastName);
            final String _tmpTeacherId;
            if (_cursor.isNull(31)) {
              _tmpTeacherId = null;
            } else {
              _tmpTeacherId = _cursor.getString(31);
            }
            _result.setTeacherId(_tmpTeacherId);
            // The enrollment and progress columns, 32 to 41 apart from index 37, are read with no
            // null check. When no Enrollment row matches, they take the cursor's value for NULL
            // instead of null.
            final long _tmpEnrollmentId;
            _tmpEnrollmentId = _cursor.getLong(32);
            _result.setEnrollmentId(_tmpEnrollmentId);
            final int _tmpCompletedReadings;
            _tmpCompletedReadings = _cursor.getInt(33);
            _result.setCompletedReadings(_tmpCompletedReadings);
            final int _tmpTotalReadings;
            _tmpTotalReadings = _cursor.getInt(34);
            _result.setTotalReadings(_tmpTotalReadings);
            final float _tmpAttendancePercent;
            _tmpAttendancePercent = _cursor.getFloat(35);
            _result.setAttendancePercent(_tmpAttendancePercent);
            final boolean _tmpEleCompleted;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(36);
            _tmpEleCompleted = _tmp_9 != 0;
            _result.setEleCompleted(_tmpEleCompleted);
            final boolean _tmpIsIndependentStudy;
            final int _tmp_10;
            // Index 37 is InstituteClass.isIndependentStudy, listed in the SELECT between the
            // enrollment columns eleCompleted and totalAssignments, so the indexes around it must
            // not shift.
            _tmp_10 = _cursor.getInt(37);
            _tmpIsIndependentStudy = _tmp_10 != 0;
            _result.setIndependentStudy(_tmpIsIndependentStudy);
            final int _tmpTotalAssignments;
            _tmpTotalAssignments = _cursor.getInt(38);
            _result.setTotalAssignments(_tmpTotalAssignments);
            final float _tmpAssignmentPercent;
            _tmpAssignmentPercent = _cursor.getFloat(39);
            _result.setAssignmentPercent(_tmpAssignmentPercent);
            final int _tmpCompletedAssignments;
            _tmpCompletedAssignments = _cursor.getInt(40);
            _result.setCompletedAssignments(_tmpCompletedAssignments);
            final boolean _tmpClassHasAssignments;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(41);
            _tmpClassHasAssignments = _tmp_11 != 0;
            _result.setClassHasAssignments(_tmpClassHasAssignments);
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

  /**
   * Observes a summary row for each class in a program, ordered by title, then customTitle, then
   * courseNumber. It re-runs on writes to any of the seven joined tables.
   */
  @Override
  public LiveData<List<InstituteClassInfo>> findAllByProgramIdLive(final long programId) {
    // DISTINCT removes only rows identical in every selected column. Because enrollmentId is
    // selected, a class with two Enrollment rows still appears twice. The inner joins to Term and
    // Program drop classes whose term or program row is missing.
    final String _sql = "\n"
            + "            SELECT DISTINCT\n"
            + "                InstituteClass.id, InstituteClass.title, InstituteClass.customTitle, Term.name AS termName, InstituteClass.languageId AS languageId,\n"
            + "                InstituteClass.mon, InstituteClass.tue, InstituteClass.wed, InstituteClass.thu, InstituteClass.fri, InstituteClass.sat,\n"
            + "                InstituteClass.startHour, InstituteClass.startMinute, InstituteClass.startDate, InstituteClass.imgUrl, InstituteClass.courseNumber,\n"
            + "                Building.name AS buildingName, Employee.firstName AS teacherFirstName, Employee.lastName AS teacherLastName, Employee.id AS teacherId,\n"
            + "                Enrollment.enrollmentId as enrollmentId, InstituteClass.isIndependentStudy \n"
            + "            FROM InstituteClass\n"
            + "                LEFT JOIN Room ON Room.id = InstituteClass.roomId \n"
            + "                LEFT JOIN Building ON Building.id = Room.buildingId \n"
            + "                JOIN Term ON Term.id = InstituteClass.termId \n"
            + "                JOIN Program on Program.id = InstituteClass.programId \n"
            + "                LEFT JOIN Employee ON Employee.id = InstituteClass.primaryTeacherId \n"
            + "                LEFT JOIN Enrollment ON Enrollment.classId = InstituteClass.id \n"
            + "         WHERE InstituteClass.programId = ? ORDER BY InstituteClass.title, InstituteClass.customTitle, InstituteClass.courseNumber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"InstituteClass", "Room", "Building", "Term", "Program", "Employee", "Enrollment"}, false, new Callable<List<InstituteClassInfo>>() {
      @Override
      public List<InstituteClassInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each row becomes one InstituteClassInfo, read by position: 0 id through 21
          // isIndependentStudy. No matching class gives an empty list.
          final List<InstituteClassInfo> _result = new ArrayList<InstituteClassInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InstituteClassInfo _item;
            _item = new InstituteClassInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpCustomTitle;
            if (_cursor.isNull(2)) {
              _tmpCustomTitle = null;
            } else {
              _tmpCustomTitle = _cursor.getString(2);
            }
            _item.setCustomTitle(_tmpCustomTitle);
            final String _tmpTermName;
            if (_cursor.isNull(3)) {
              _tmpTermName = null;
            } else {
              _tmpTermName = _cursor.getString(3);
            }
            _item.setTermName(_tmpTermName);
            final long _tmpLanguageId;
            _tmpLanguageId = _cursor.getLong(4);
            _item.setLanguageId(_tmpLanguageId);
            final boolean _tmpMon;
            final int _tmp;
            _tmp = _cursor.getInt(5);
            _tmpMon = _tmp != 0;
            _item.setMon(_tmpMon);
            final boolean _tmpTue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(6);
            _tmpTue = _tmp_1 != 0;
            _item.setTue(_tmpTue);
            final boolean _tmpWed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _tmpWed = _tmp_2 != 0;
            _item.setWed(_tmpWed);
            final boolean _tmpThu;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _tmpThu = _tmp_3 != 0;
            _item.setThu(_tmpThu);
            final boolean _tmpFri;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(9);
            _tmpFri = _tmp_4 != 0;
            _item.setFri(_tmpFri);
            final boolean _tmpSat;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(10);
            _tmpSat = _tmp_5 != 0;
            _item.setSat(_tmpSat);
            final int _tmpStartHour;
            _tmpStartHour = _cursor.getInt(11);
            _item.setStartHour(_tmpStartHour);
            final int _tmpStartMinute;
            _tmpStartMinute = _cursor.getInt(12);
            _item.setStartMinute(_tmpStartMinute);
            final String _tmp_6;
            if (_cursor.isNull(13)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(13);
            }
            final LocalDateTime _tmpStartDate;
            _tmpStartDate = __dateTimeTextConverter.fromStringToLocalDateTime(_tmp_6);
            _item.setStartDate(_tmpStartDate);
            final String _tmpImgUrl;
            if (_cursor.isNull(14)) {
              _tmpImgUrl = null;
            } else {
              _tmpImgUrl = _cursor.getString(14);
            }
            _item.setImgUrl(_tmpImgUrl);
            final String _tmpCourseNumber;
            if (_cursor.isNull(15)) {
              _tmpCourseNumber = null;
            } else {
              _tmpCourseNumber = _cursor.getString(15);
            }
            _item.setCourseNumber(_tmpCourseNumber);
            final String _tmpBuildingName;
            if (_cursor.isNull(16)) {
              _tmpBuildingName = null;
            } else {
              _tmpBuildingName = _cursor.getString(16);
            }
            _item.setBuildingName(_tmpBuildingName);
            final String _tmpTeacherFirstName;
            if (_cursor.isNull(17)) {
              _tmpTeacherFirstName = null;
            } else {
              _tmpTeacherFirstName = _cursor.getString(17);
            }
            _item.setTeacherFirstName(_tmpTeacherFirstName);
            final String _tmpTeacherLastName;
            if (_cursor.isNull(18)) {
              _tmpTeacherLastName = null;
            } else {
              _tmpTeacherLastName = _cursor.getString(18);
            }
            _item.setTeacherLastName(_tmpTeacherLastName);
            final String _tmpTeacherId;
            if (_cursor.isNull(19)) {
              _tmpTeacherId = null;
            } else {
              _tmpTeacherId = _cursor.getString(19);
            }
            _item.setTeacherId(_tmpTeacherId);
            final long _tmpEnrollmentId;
            // enrollmentId is read without a null check, so a class with no enrollment gets the
            // cursor's value for NULL here.
            _tmpEnrollmentId = _cursor.getLong(20);
            _item.setEnrollmentId(_tmpEnrollmentId);
            final boolean _tmpIsIndependentStudy;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(21);
            _tmpIsIndependentStudy = _tmp_7 != 0;
            _item.setIndependentStudy(_tmpIsIndependentStudy);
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

  /**
   * Returns an empty list, so Room is not asked to supply converters from outside. The only
   * converter this class uses is created in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
