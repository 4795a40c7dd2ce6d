/*
 * Runs a caller-built SQL query over institute classes and exposes the result as LiveData,
 * re-running it whenever any of seven listed tables changes. Each result row is mapped to an
 * InstituteClassInfo by column name. A query that returns only some of the expected columns still
 * maps, leaving the absent fields at their defaults. Integer flag columns become booleans by
 * comparing with zero, and start dates pass through a DateTimeTextConverter.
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
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room implementation of ClassFilterDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ClassFilterDao_Impl extends ClassFilterDao {
  // Database used to run the filter query and to track table changes for the LiveData.
  private final RoomDatabase __db;

  // Converts the text in startDate back to LocalDateTime while rows are read.
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();

  // Holds the database. The parent ClassFilterDao is built with its no-argument constructor first.
  public ClassFilterDao_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
  }

  // Returns a LiveData list for the given query. The query's SQL and bound arguments are used as
  // they are, so it must select from tables in the watched set for updates to arrive.
  @Override
  public LiveData<List<InstituteClassInfo>> findByInstituteClassFilter(final SupportSQLiteQuery query) {
    // The caller's query object is used directly. No pooled statement is taken, so there is none
    // to release later.
    final SupportSQLiteQuery _internalQuery = query;
    // A write to any of these seven tables, including employee and Enrollment, re-runs the whole
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"InstituteClass", "Room", "Building", "Term", "Program", "employee", "Enrollment"}, false, new Callable<List<InstituteClassInfo>>() {
      @Override
      public List<InstituteClassInfo> call() throws Exception {
        // Runs the query without a transaction or cancellation signal, each time the LiveData
        // computes.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<InstituteClassInfo> _result = new ArrayList<InstituteClassInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo _item = new org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassInfo();
            // Lookup by name tolerates any column order or a missing column. A column the query
            // did not select gives -1 and is skipped.
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_title = CursorUtil.getColumnIndex(_cursor, "title");
            if (_c_title != -1) {
              if (!_cursor.isNull(_c_title)) _item.setTitle(_cursor.getString(_c_title));
            }
            final int _c_customTitle = CursorUtil.getColumnIndex(_cursor, "customTitle");
            if (_c_customTitle != -1) {
              if (!_cursor.isNull(_c_customTitle)) _item.setCustomTitle(_cursor.getString(_c_customTitle));
            }
            final int _c_termName = CursorUtil.getColumnIndex(_cursor, "termName");
            if (_c_termName != -1) {
              if (!_cursor.isNull(_c_termName)) _item.setTermName(_cursor.getString(_c_termName));
            }
            final int _c_languageId = CursorUtil.getColumnIndex(_cursor, "languageId");
            if (_c_languageId != -1) {
              _item.setLanguageId(_cursor.getLong(_c_languageId));
            }
            final int _c_mon = CursorUtil.getColumnIndex(_cursor, "mon");
            if (_c_mon != -1) {
              // Flags are stored as integers. 0 maps to false and any other value maps to true, so
              // 1 and 2 both read as true.
              _item.setMon(_cursor.getInt(_c_mon) != 0);
            }
            final int _c_tue = CursorUtil.getColumnIndex(_cursor, "tue");
            if (_c_tue != -1) {
              _item.setTue(_cursor.getInt(_c_tue) != 0);
            }
            final int _c_wed = CursorUtil.getColumnIndex(_cursor, "wed");
            if (_c_wed != -1) {
              _item.setWed(_cursor.getInt(_c_wed) != 0);
            }
            final int _c_thu = CursorUtil.getColumnIndex(_cursor, "thu");
            if (_c_thu != -1) {
              _item.setThu(_cursor.getInt(_c_thu) != 0);
            }
            final int _c_fri = CursorUtil.getColumnIndex(_cursor, "fri");
            if (_c_fri != -1) {
              _item.setFri(_cursor.getInt(_c_fri) != 0);
            }
            final int _c_sat = CursorUtil.getColumnIndex(_cursor, "sat");
            if (_c_sat != -1) {
              _item.setSat(_cursor.getInt(_c_sat) != 0);
            }
            final int _c_startHour = CursorUtil.getColumnIndex(_cursor, "startHour");
            if (_c_startHour != -1) {
              _item.setStartHour(_cursor.getInt(_c_startHour));
            }
            final int _c_startMinute = CursorUtil.getColumnIndex(_cursor, "startMinute");
            if (_c_startMinute != -1) {
              _item.setStartMinute(_cursor.getInt(_c_startMinute));
            }
            final int _c_startDate = CursorUtil.getColumnIndex(_cursor, "startDate");
            if (_c_startDate != -1) {
              // startDate is set only when the converter returns a value, otherwise the object
              // keeps its default.
              final java.time.LocalDateTime _tmp_startDate = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_startDate) ? null : _cursor.getString(_c_startDate));
              if (_tmp_startDate != null) _item.setStartDate(_tmp_startDate);
            }
            final int _c_imgUrl = CursorUtil.getColumnIndex(_cursor, "imgUrl");
            if (_c_imgUrl != -1) {
              if (!_cursor.isNull(_c_imgUrl)) _item.setImgUrl(_cursor.getString(_c_imgUrl));
            }
            final int _c_courseNumber = CursorUtil.getColumnIndex(_cursor, "courseNumber");
            if (_c_courseNumber != -1) {
              if (!_cursor.isNull(_c_courseNumber)) _item.setCourseNumber(_cursor.getString(_c_courseNumber));
            }
            final int _c_buildingName = CursorUtil.getColumnIndex(_cursor, "buildingName");
            if (_c_buildingName != -1) {
              // Unlike the other text columns, buildingName is assigned even when NULL, so the
              // field becomes null rather than keeping its default.
              _item.setBuildingName(_cursor.isNull(_c_buildingName) ? null : _cursor.getString(_c_buildingName));
            }
            final int _c_teacherFirstName = CursorUtil.getColumnIndex(_cursor, "teacherFirstName");
            if (_c_teacherFirstName != -1) {
              if (!_cursor.isNull(_c_teacherFirstName)) _item.setTeacherFirstName(_cursor.getString(_c_teacherFirstName));
            }
            final int _c_teacherLastName = CursorUtil.getColumnIndex(_cursor, "teacherLastName");
            if (_c_teacherLastName != -1) {
              if (!_cursor.isNull(_c_teacherLastName)) _item.setTeacherLastName(_cursor.getString(_c_teacherLastName));
            }
            final int _c_teacherId = CursorUtil.getColumnIndex(_cursor, "teacherId");
            if (_c_teacherId != -1) {
              if (!_cursor.isNull(_c_teacherId)) _item.setTeacherId(_cursor.getString(_c_teacherId));
            }
            final int _c_enrollmentId = CursorUtil.getColumnIndex(_cursor, "enrollmentId");
            if (_c_enrollmentId != -1) {
              // Read as a long whenever the column is present. No NULL check is made here.
              _item.setEnrollmentId(_cursor.getLong(_c_enrollmentId));
            }
            final int _c_isIndependentStudy = CursorUtil.getColumnIndex(_cursor, "isIndependentStudy");
            if (_c_isIndependentStudy != -1) {
              _item.setIndependentStudy(_cursor.getInt(_c_isIndependentStudy) != 0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list. The date converter is created directly as a field rather than supplied
  // by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
