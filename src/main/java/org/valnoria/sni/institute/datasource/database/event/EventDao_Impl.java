/*
 * Implements the event data-access interface over Room, mapping rows of the Events table to Event
 * objects and back. Writes go through one insertion adapter and two shared delete statements, each
 * run inside its own transaction. The list and single-row reads return LiveData that Room re-runs
 * whenever Events (and, for the detail query, Program) changes. The two cache-date lookups run at
 * once on the calling thread. Every date-time column travels as text through one
 * DateTimeTextConverter that the binding and reading code share.
 */
package org.valnoria.sni.institute.datasource.database.event;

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

/** Room implementation of EventDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class EventDao_Impl implements EventDao {
  // Database that owns the connection, transactions and invalidation tracker used by every method
  // here.
  private final RoomDatabase __db;

  // Binds one Event to the insert statement. It is reused for single inserts and list inserts
  // alike.
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;
  // Shared statement for clearing the table, handed out by acquire() and returned by release() so
  // it can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  // Shared statement with one placeholder for the program id, reused the same way as the
  // delete-all statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProgramId;
  // Single converter used both when binding LocalDateTime values as text and when reading them
  // back, so writes and reads use the same text form.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // Builds the insert adapter and the two shared statements once against the given database. Their
  // SQL is fixed here and is not rebuilt per call.
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, while an id such as 5 goes in as 5. OR
        // REPLACE means a row whose key conflicts with an existing one replaces that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `Events` (`id`,`programId`,`calendarDate`,`startHour`,`startMinutes`,`eventName`,`eventDescription`,`eventSponsor`,`eventDateTime`,`documentName`,`documentId`,`cached`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Placeholder indexes follow the column order of the INSERT text. Reordering either the
        // columns or these binds would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProgramId());
        // A null date, or one the converter maps to null, is bound as SQL NULL rather than as a
        // string.
        final String _tmp3 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCalendarDate());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        stmt.bindLong(4, value.getStartHour());
        stmt.bindLong(5, value.getStartMinutes());
        // Nullable strings need bindNull because the statement cannot bind a null String directly.
        if (value.getEventName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventName());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventDescription());
        }
        if (value.getEventSponsor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventSponsor());
        }
        final String _tmp9 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getEventDateTime());
        if (_tmp9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp9);
        }
        if (value.getDocumentName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDocumentName());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDocumentId());
        }
        // The cached timestamp is stored like the other dates, as converter text. The min()
        // queries further down compare this stored text.
        final String _tmp12 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp12);
        }
      }
    };
    // Deletes every event row, whatever its program.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Events";
      }
    };
    this.__preparedStmtOfDeleteByProgramId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Events WHERE programId = ?";
      }
    };
  }

  // Returns a LiveData list of one program's events. The query is bound once here, and the
  // Callable re-runs it each time Room reports a change to Events. If no rows match, the list is
  // empty rather than null.
  @Override
  public LiveData<List<Event>> findAllByProgramId(final long id) {
    // Sorts by time of day only. For example, 9:30 comes before 10:05, and 10:05 before 10:40.
    // calendarDate plays no part, so events on different days interleave by hour and minute.
    final String _sql = "SELECT * FROM Events WHERE programId = ? ORDER BY startHour ASC, startMinutes ASC";
    // Takes a pooled query sized for one argument. It stays held for the LiveData's lifetime and
    // is released in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // false means the query is not wrapped in a transaction. The string array names the tables
    // whose changes trigger a re-query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Events"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // Runs the query each time the LiveData recomputes. There is no cancellation signal, so a
        // started read runs to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sizes the list to the row count. An empty result gives an empty list.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item = new Event();
            // Columns are looked up by name. A missing column gives -1 and leaves that field at
            // whatever new Event() set.
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_programId = CursorUtil.getColumnIndex(_cursor, "programId");
            if (_c_programId != -1) {
              _item.setProgramId(_cursor.getLong(_c_programId));
            }
            final int _c_calendarDate = CursorUtil.getColumnIndex(_cursor, "calendarDate");
            if (_c_calendarDate != -1) {
              // calendarDate is always assigned, even when the converter returns null.
              // eventDateTime and cached below are only assigned when non-null.
              _item.setCalendarDate(__dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_calendarDate) ? null : _cursor.getString(_c_calendarDate)));
            }
            final int _c_startHour = CursorUtil.getColumnIndex(_cursor, "startHour");
            if (_c_startHour != -1) {
              _item.setStartHour(_cursor.getInt(_c_startHour));
            }
            final int _c_startMinutes = CursorUtil.getColumnIndex(_cursor, "startMinutes");
            if (_c_startMinutes != -1) {
              _item.setStartMinutes(_cursor.getInt(_c_startMinutes));
            }
            final int _c_eventName = CursorUtil.getColumnIndex(_cursor, "eventName");
            if (_c_eventName != -1) {
              // A NULL text column skips the setter, so the Event keeps its constructor default
              // for that field.
              if (!_cursor.isNull(_c_eventName)) _item.setEventName(_cursor.getString(_c_eventName));
            }
            final int _c_eventDescription = CursorUtil.getColumnIndex(_cursor, "eventDescription");
            if (_c_eventDescription != -1) {
              if (!_cursor.isNull(_c_eventDescription)) _item.setEventDescription(_cursor.getString(_c_eventDescription));
            }
            final int _c_eventSponsor = CursorUtil.getColumnIndex(_cursor, "eventSponsor");
            if (_c_eventSponsor != -1) {
              if (!_cursor.isNull(_c_eventSponsor)) _item.setEventSponsor(_cursor.getString(_c_eventSponsor));
            }
            final int _c_eventDateTime = CursorUtil.getColumnIndex(_cursor, "eventDateTime");
            if (_c_eventDateTime != -1) {
              final java.time.LocalDateTime _tmp_eventDateTime = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_eventDateTime) ? null : _cursor.getString(_c_eventDateTime));
              // When the stored text is NULL or converts to null, the Event's own default date is
              // kept.
              if (_tmp_eventDateTime != null) _item.setEventDateTime(_tmp_eventDateTime);
            }
            final int _c_documentName = CursorUtil.getColumnIndex(_cursor, "documentName");
            if (_c_documentName != -1) {
              if (!_cursor.isNull(_c_documentName)) _item.setDocumentName(_cursor.getString(_c_documentName));
            }
            final int _c_documentId = CursorUtil.getColumnIndex(_cursor, "documentId");
            if (_c_documentId != -1) {
              if (!_cursor.isNull(_c_documentId)) _item.setDocumentId(_cursor.getString(_c_documentId));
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
          // Closes the cursor on every path, including when a setter or the converter throws.
          _cursor.close();
        }
      }

      // Returns the pooled query when the Callable is garbage collected, since the LiveData may
      // re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same mapping and time-of-day order as the program-filtered list, but over every program's
  // events.
  @Override
  public LiveData<List<Event>> findAll() {
    final String _sql = "SELECT * FROM Events ORDER BY startHour ASC, startMinutes ASC";
    // Zero arguments, since this query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Events"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item = new Event();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_programId = CursorUtil.getColumnIndex(_cursor, "programId");
            if (_c_programId != -1) {
              _item.setProgramId(_cursor.getLong(_c_programId));
            }
            final int _c_calendarDate = CursorUtil.getColumnIndex(_cursor, "calendarDate");
            if (_c_calendarDate != -1) {
              _item.setCalendarDate(__dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_calendarDate) ? null : _cursor.getString(_c_calendarDate)));
            }
            final int _c_startHour = CursorUtil.getColumnIndex(_cursor, "startHour");
            if (_c_startHour != -1) {
              _item.setStartHour(_cursor.getInt(_c_startHour));
            }
            final int _c_startMinutes = CursorUtil.getColumnIndex(_cursor, "startMinutes");
            if (_c_startMinutes != -1) {
              _item.setStartMinutes(_cursor.getInt(_c_startMinutes));
            }
            final int _c_eventName = CursorUtil.getColumnIndex(_cursor, "eventName");
            if (_c_eventName != -1) {
              if (!_cursor.isNull(_c_eventName)) _item.setEventName(_cursor.getString(_c_eventName));
            }
            final int _c_eventDescription = CursorUtil.getColumnIndex(_cursor, "eventDescription");
            if (_c_eventDescription != -1) {
              if (!_cursor.isNull(_c_eventDescription)) _item.setEventDescription(_cursor.getString(_c_eventDescription));
            }
            final int _c_eventSponsor = CursorUtil.getColumnIndex(_cursor, "eventSponsor");
            if (_c_eventSponsor != -1) {
              if (!_cursor.isNull(_c_eventSponsor)) _item.setEventSponsor(_cursor.getString(_c_eventSponsor));
            }
            final int _c_eventDateTime = CursorUtil.getColumnIndex(_cursor, "eventDateTime");
            if (_c_eventDateTime != -1) {
              final java.time.LocalDateTime _tmp_eventDateTime = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_eventDateTime) ? null : _cursor.getString(_c_eventDateTime));
              if (_tmp_eventDateTime != null) _item.setEventDateTime(_tmp_eventDateTime);
            }
            final int _c_documentName = CursorUtil.getColumnIndex(_cursor, "documentName");
            if (_c_documentName != -1) {
              if (!_cursor.isNull(_c_documentName)) _item.setDocumentName(_cursor.getString(_c_documentName));
            }
            final int _c_documentId = CursorUtil.getColumnIndex(_cursor, "documentId");
            if (_c_documentId != -1) {
              if (!_cursor.isNull(_c_documentId)) _item.setDocumentId(_cursor.getString(_c_documentId));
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

  // Returns a LiveData of the event with this id. The value is null when no row has that id,
  // including after the row is deleted.
  @Override
  public LiveData<Event> findById(final long id) {
    final String _sql = "SELECT * FROM Events WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Events"}, false, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Event _result;
          // Only the first row is read. An id lookup should match at most one row.
          if (_cursor.moveToFirst()) {
            final Event _item = new Event();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_programId = CursorUtil.getColumnIndex(_cursor, "programId");
            if (_c_programId != -1) {
              _item.setProgramId(_cursor.getLong(_c_programId));
            }
            final int _c_calendarDate = CursorUtil.getColumnIndex(_cursor, "calendarDate");
            if (_c_calendarDate != -1) {
              _item.setCalendarDate(__dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_calendarDate) ? null : _cursor.getString(_c_calendarDate)));
            }
            final int _c_startHour = CursorUtil.getColumnIndex(_cursor, "startHour");
            if (_c_startHour != -1) {
              _item.setStartHour(_cursor.getInt(_c_startHour));
            }
            final int _c_startMinutes = CursorUtil.getColumnIndex(_cursor, "startMinutes");
            if (_c_startMinutes != -1) {
              _item.setStartMinutes(_cursor.getInt(_c_startMinutes));
            }
            final int _c_eventName = CursorUtil.getColumnIndex(_cursor, "eventName");
            if (_c_eventName != -1) {
              if (!_cursor.isNull(_c_eventName)) _item.setEventName(_cursor.getString(_c_eventName));
            }
            final int _c_eventDescription = CursorUtil.getColumnIndex(_cursor, "eventDescription");
            if (_c_eventDescription != -1) {
              if (!_cursor.isNull(_c_eventDescription)) _item.setEventDescription(_cursor.getString(_c_eventDescription));
            }
            final int _c_eventSponsor = CursorUtil.getColumnIndex(_cursor, "eventSponsor");
            if (_c_eventSponsor != -1) {
              if (!_cursor.isNull(_c_eventSponsor)) _item.setEventSponsor(_cursor.getString(_c_eventSponsor));
            }
            final int _c_eventDateTime = CursorUtil.getColumnIndex(_cursor, "eventDateTime");
            if (_c_eventDateTime != -1) {
              final java.time.LocalDateTime _tmp_eventDateTime = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_eventDateTime) ? null : _cursor.getString(_c_eventDateTime));
              if (_tmp_eventDateTime != null) _item.setEventDateTime(_tmp_eventDateTime);
            }
            final int _c_documentName = CursorUtil.getColumnIndex(_cursor, "documentName");
            if (_c_documentName != -1) {
              if (!_cursor.isNull(_c_documentName)) _item.setDocumentName(_cursor.getString(_c_documentName));
            }
            final int _c_documentId = CursorUtil.getColumnIndex(_cursor, "documentId");
            if (_c_documentId != -1) {
              if (!_cursor.isNull(_c_documentId)) _item.setDocumentId(_cursor.getString(_c_documentId));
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

  // Returns a LiveData combining one event with its program's name, address, phone and directions.
  // The value is null when the event is absent or when no Program row matches its programId.
  @Override
  public LiveData<org.valnoria.sni.institute.datasource.database.event.EventDetail> findDetailsById(final long id) {
    // The INNER JOIN drops an event whose programId has no Program row, so such an event reads as
    // null here, not as a partial detail.
    final String _sql = "SELECT ev.*, prog.name, prog.street1, prog.street2, prog.street3, prog.street4, prog.city, prog.postalCode, prog.state, prog.country, prog.phone, prog.directionsValue FROM Events ev INNER JOIN Program prog ON ev.programId = prog.id WHERE ev.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Watches both tables, so editing either the event or its program refreshes the detail.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Events", "Program"}, false, new Callable<org.valnoria.sni.institute.datasource.database.event.EventDetail>() {
      @Override
      public org.valnoria.sni.institute.datasource.database.event.EventDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final org.valnoria.sni.institute.datasource.database.event.EventDetail _result;
          if (_cursor.moveToFirst()) {
            final org.valnoria.sni.institute.datasource.database.event.EventDetail _item = new org.valnoria.sni.institute.datasource.database.event.EventDetail();
            // Only the fields EventDetail has setters for are copied. The id, programId, start
            // time and cached columns arrive through ev.* but are not read.
            final int _c_calendarDate = CursorUtil.getColumnIndex(_cursor, "calendarDate");
            if (_c_calendarDate != -1) {
              _item.setCalendarDate(__dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_calendarDate) ? null : _cursor.getString(_c_calendarDate)));
            }
            final int _c_eventName = CursorUtil.getColumnIndex(_cursor, "eventName");
            if (_c_eventName != -1) {
              if (!_cursor.isNull(_c_eventName)) _item.setEventName(_cursor.getString(_c_eventName));
            }
            final int _c_eventDescription = CursorUtil.getColumnIndex(_cursor, "eventDescription");
            if (_c_eventDescription != -1) {
              if (!_cursor.isNull(_c_eventDescription)) _item.setEventDescription(_cursor.getString(_c_eventDescription));
            }
            final int _c_eventSponsor = CursorUtil.getColumnIndex(_cursor, "eventSponsor");
            if (_c_eventSponsor != -1) {
              if (!_cursor.isNull(_c_eventSponsor)) _item.setEventSponsor(_cursor.getString(_c_eventSponsor));
            }
            final int _c_eventDateTime = CursorUtil.getColumnIndex(_cursor, "eventDateTime");
            if (_c_eventDateTime != -1) {
              final java.time.LocalDateTime _tmp_eventDateTime = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_eventDateTime) ? null : _cursor.getString(_c_eventDateTime));
              if (_tmp_eventDateTime != null) _item.setEventDateTime(_tmp_eventDateTime);
            }
            final int _c_documentName = CursorUtil.getColumnIndex(_cursor, "documentName");
            if (_c_documentName != -1) {
              if (!_cursor.isNull(_c_documentName)) _item.setDocumentName(_cursor.getString(_c_documentName));
            }
            final int _c_documentId = CursorUtil.getColumnIndex(_cursor, "documentId");
            if (_c_documentId != -1) {
              if (!_cursor.isNull(_c_documentId)) _item.setDocumentId(_cursor.getString(_c_documentId));
            }
            // name and the address columns come from prog. The Events columns in ev.* include none
            // of these names, so the lookup finds the Program value.
            final int _c_name = CursorUtil.getColumnIndex(_cursor, "name");
            if (_c_name != -1) {
              if (!_cursor.isNull(_c_name)) _item.setName(_cursor.getString(_c_name));
            }
            final int _c_street1 = CursorUtil.getColumnIndex(_cursor, "street1");
            if (_c_street1 != -1) {
              if (!_cursor.isNull(_c_street1)) _item.setStreet1(_cursor.getString(_c_street1));
            }
            final int _c_street2 = CursorUtil.getColumnIndex(_cursor, "street2");
            if (_c_street2 != -1) {
              if (!_cursor.isNull(_c_street2)) _item.setStreet2(_cursor.getString(_c_street2));
            }
            final int _c_street3 = CursorUtil.getColumnIndex(_cursor, "street3");
            if (_c_street3 != -1) {
              if (!_cursor.isNull(_c_street3)) _item.setStreet3(_cursor.getString(_c_street3));
            }
            final int _c_street4 = CursorUtil.getColumnIndex(_cursor, "street4");
            if (_c_street4 != -1) {
              if (!_cursor.isNull(_c_street4)) _item.setStreet4(_cursor.getString(_c_street4));
            }
            final int _c_city = CursorUtil.getColumnIndex(_cursor, "city");
            if (_c_city != -1) {
              if (!_cursor.isNull(_c_city)) _item.setCity(_cursor.getString(_c_city));
            }
            final int _c_postalCode = CursorUtil.getColumnIndex(_cursor, "postalCode");
            if (_c_postalCode != -1) {
              if (!_cursor.isNull(_c_postalCode)) _item.setPostalCode(_cursor.getString(_c_postalCode));
            }
            final int _c_state = CursorUtil.getColumnIndex(_cursor, "state");
            if (_c_state != -1) {
              if (!_cursor.isNull(_c_state)) _item.setState(_cursor.getString(_c_state));
            }
            final int _c_country = CursorUtil.getColumnIndex(_cursor, "country");
            if (_c_country != -1) {
              if (!_cursor.isNull(_c_country)) _item.setCountry(_cursor.getString(_c_country));
            }
            final int _c_phone = CursorUtil.getColumnIndex(_cursor, "phone");
            if (_c_phone != -1) {
              if (!_cursor.isNull(_c_phone)) _item.setPhone(_cursor.getString(_c_phone));
            }
            final int _c_directionsValue = CursorUtil.getColumnIndex(_cursor, "directionsValue");
            if (_c_directionsValue != -1) {
              if (!_cursor.isNull(_c_directionsValue)) _item.setDirectionsValue(_cursor.getString(_c_directionsValue));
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

  // Inserts or replaces one event inside its own transaction.
  @Override
  public void insert(final Event value) {
    // Throws if called from inside a suspending transaction, since this method blocks and opens
    // its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(value);
      // Marks the transaction for commit. If insert() throws first, endTransaction() in finally
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so a failure on any row rolls back every row of the
  // list. An empty list commits nothing.
  @Override
  public void insertAll(final List<Event> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every event row inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the statement is
    // not handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes every event of one program. Events of other programs remain.
  @Override
  public void deleteByProgramId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProgramId.acquire();
    // The binding is set on the shared statement before each run, so the id from an earlier call
    // is replaced.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProgramId.release(_stmt);
    }
  }

  // Synchronously returns the smallest cached value among one program's events, as converted back
  // from its stored text.
  @Override
  public LocalDateTime findOldestCacheDate(final long id) {
    // min() compares the stored converter text, not parsed dates. With no matching rows, SQL still
    // returns one row whose value is NULL.
    final String _sql = "SELECT min(cached) FROM Events WHERE programId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread. Unlike the LiveData queries, this blocks until the cursor is
    // filled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LocalDateTime _result;
      if (_cursor.moveToFirst()) {
        // A NULL result, for example from an empty program, is passed to the converter as null.
        _result = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(0) ? null : _cursor.getString(0));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away because, unlike the LiveData queries, nothing reuses this query after
      // return.
      _statement.release();
    }
  }

  // Synchronously returns the smallest cached value across all events, computed the same way as
  // the per-program lookup.
  @Override
  public LocalDateTime findOldestFullCacheDate() {
    final String _sql = "SELECT min(cached) FROM Events";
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

  // Returns an empty list, so the database supplies no converter instances to this class. The
  // converter field is constructed directly instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
