/*
 * Persists guardian contact records for students in the StudentGuardian table and reads them back,
 * student by student, as observable lists. A write binds all seventeen columns: each null field is
 * stored as SQL NULL, and the guardian type is turned into text by a GuardianTypeConverter held in
 * a field. deleteOrphanedStudentGuardians removes guardians whose personId no longer appears in
 * StudentProfile, so its effect depends on the StudentProfile rows present when it runs.
 * findGuardians returns LiveData that queries again whenever the StudentGuardian table is
 * invalidated, which includes writes made by insert and by the orphan delete.
 */
package org.valnoria.sni.teacher.datasource.database.classsession;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

import org.valnoria.sni.teacher.datasource.database.Converters.GuardianTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentGuardianDao_Impl implements StudentGuardianDao {
  private final RoomDatabase __db;

  // Binds seventeen parameters whose positions must stay in step with the column list in its
  // INSERT text; a reordered column would silently store values under the wrong names.
  private final EntityInsertionAdapter<StudentGuardian> __insertionAdapterOfStudentGuardian;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanedStudentGuardians;

  // Used by bind to write the guardian type and by findGuardians to read it back, so both
  // directions share one mapping.
  private final GuardianTypeConverter guardianTypeConverter = new GuardianTypeConverter();

  public StudentGuardianDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentGuardian = new EntityInsertionAdapter<StudentGuardian>(__db) {
      @Override
      public String createQuery() {
        // personId is bound as given, with no nullif, so it is always written explicitly; OR
        // REPLACE overwrites a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `StudentGuardian` (`personId`,`guardianType`,`firstName`,`lastName`,`address1`,`address2`,`address3`,`countryId`,`qualityCode`,`prefContact`,`textCountryId`,`homePhone`,`doNotContact`,`prefContactString`,`cellPhone`,`textPhone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentGuardian value) {
        // personId is a primitive long, so it is never stored as NULL.
        stmt.bindLong(1, value.getPersonId());
        // A null result from the converter is stored as NULL and handed back to toGuardianType as
        // null when read.
        final String _tmp = guardianTypeConverter.fromGuardianType(value.getGuardianType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress3());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountryId());
        }
        // The null check comes before bindLong because unboxing a null Integer would throw;
        // qualityCode, prefContact and textCountryId all follow this pattern.
        if (value.getQualityCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getQualityCode());
        }
        if (value.getPrefContact() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPrefContact());
        }
        if (value.getTextCountryId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTextCountryId());
        }
        if (value.getHomePhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHomePhone());
        }
        // doNotContact has three states: null stays NULL, true becomes 1 and false becomes 0, so
        // an unknown value stays distinct from false.
        final Integer _tmp_1;
        if (value.getDoNotContact() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDoNotContact() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        if (value.getPrefContactString() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrefContactString());
        }
        if (value.getCellPhone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCellPhone());
        }
        if (value.getTextPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTextPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfDeleteOrphanedStudentGuardians = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a guardian whose personId has no StudentProfile row. An empty StudentProfile
        // table makes every guardian an orphan. If the subquery returns any NULL personId, NOT IN
        // is never true and nothing is deleted.
        final String _query = "DELETE FROM StudentGuardian WHERE personId NOT IN (SELECT personId FROM StudentProfile)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StudentGuardian studentGuardian) {
    // This method blocks, so it throws if a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentGuardian.insert(studentGuardian);
      // If insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOrphanedStudentGuardians() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphanedStudentGuardians.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is the return value; it is 0 when no guardian is orphaned.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and even on failure, so the shared statement is not
      // left in use.
      __preparedStmtOfDeleteOrphanedStudentGuardians.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StudentGuardian>> findGuardians(final long personId) {
    // Returns every guardian row for one student, so a student may have several.
    final String _sql = "SELECT * FROM StudentGuardian WHERE personId = ?";
    // Acquired and bound once; every run of the callable reuses this statement with the same
    // personId until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, personId);
    // Invalidation of StudentGuardian, for example by insert or deleteOrphanedStudentGuardians,
    // runs call() again for active observers; false means the query is not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StudentGuardian"}, false, new Callable<List<StudentGuardian>>() {
      @Override
      public List<StudentGuardian> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "personId");
          final int _cursorIndexOfGuardianType = CursorUtil.getColumnIndexOrThrow(_cursor, "guardianType");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address3");
          final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
          final int _cursorIndexOfQualityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qualityCode");
          final int _cursorIndexOfPrefContact = CursorUtil.getColumnIndexOrThrow(_cursor, "prefContact");
          final int _cursorIndexOfTextCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "textCountryId");
          final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "homePhone");
          final int _cursorIndexOfDoNotContact = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotContact");
          final int _cursorIndexOfPrefContactString = CursorUtil.getColumnIndexOrThrow(_cursor, "prefContactString");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cellPhone");
          final int _cursorIndexOfTextPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "textPhone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          // Zero matching rows give an empty list rather than null.
          final List<StudentGuardian> _result = new ArrayList<StudentGuardian>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StudentGuardian _item;
            final long _tmpPersonId;
            _tmpPersonId = _cursor.getLong(_cursorIndexOfPersonId);
            final GuardianType _tmpGuardianType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGuardianType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGuardianType);
            }
            _tmpGuardianType = guardianTypeConverter.toGuardianType(_tmp);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            final String _tmpAddress3;
            if (_cursor.isNull(_cursorIndexOfAddress3)) {
              _tmpAddress3 = null;
            } else {
              _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
            }
            final String _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
            }
            final Integer _tmpQualityCode;
            if (_cursor.isNull(_cursorIndexOfQualityCode)) {
              _tmpQualityCode = null;
            } else {
              // qualityCode and prefContact are read with getInt into Integer and textCountryId
              // with getLong into Long, matching the types each field is bound from.
              _tmpQualityCode = _cursor.getInt(_cursorIndexOfQualityCode);
            }
            final Integer _tmpPrefContact;
            if (_cursor.isNull(_cursorIndexOfPrefContact)) {
              _tmpPrefContact = null;
            } else {
              _tmpPrefContact = _cursor.getInt(_cursorIndexOfPrefContact);
            }
            final Long _tmpTextCountryId;
            if (_cursor.isNull(_cursorIndexOfTextCountryId)) {
              _tmpTextCountryId = null;
            } else {
              _tmpTextCountryId = _cursor.getLong(_cursorIndexOfTextCountryId);
            }
            final String _tmpHomePhone;
            if (_cursor.isNull(_cursorIndexOfHomePhone)) {
              _tmpHomePhone = null;
            } else {
              _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
            }
            final Boolean _tmpDoNotContact;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDoNotContact)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDoNotContact);
            }
            // Second step of the three-state read: NULL stays null, and any nonzero value is true,
            // so a stored 2 would read back as true.
            if (_tmp_1 == null) {
              _tmpDoNotContact = null;
            } else {
              _tmpDoNotContact = _tmp_1 != 0;
            }
            final String _tmpPrefContactString;
            if (_cursor.isNull(_cursorIndexOfPrefContactString)) {
              _tmpPrefContactString = null;
            } else {
              _tmpPrefContactString = _cursor.getString(_cursorIndexOfPrefContactString);
            }
            final String _tmpCellPhone;
            if (_cursor.isNull(_cursorIndexOfCellPhone)) {
              _tmpCellPhone = null;
            } else {
              _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            }
            final String _tmpTextPhone;
            if (_cursor.isNull(_cursorIndexOfTextPhone)) {
              _tmpTextPhone = null;
            } else {
              _tmpTextPhone = _cursor.getString(_cursorIndexOfTextPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            // The constructor takes the values positionally in column-list order; unlike the
            // setter-based mapping of SessionMarkOption, a swapped argument of the same type here
            // would compile and mix up fields.
            _item = new StudentGuardian(_tmpPersonId,_tmpGuardianType,_tmpFirstName,_tmpLastName,_tmpAddress1,_tmpAddress2,_tmpAddress3,_tmpCountryId,_tmpQualityCode,_tmpPrefContact,_tmpTextCountryId,_tmpHomePhone,_tmpDoNotContact,_tmpPrefContactString,_tmpCellPhone,_tmpTextPhone,_tmpEmail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement returns to the pool only when this callable is finalized, so it
        // stays held for as long as the LiveData lives.
        _statement.release();
      }
    });
  }

  // An empty list, because GuardianTypeConverter is created as a field rather than supplied by the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
