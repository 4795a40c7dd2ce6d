/*
 * Keeps a user profile and its contact entries in the profile and contact tables. The constructor
 * builds insert adapters for both entity types, an update adapter keyed on profile id and four
 * shared delete statements, and each write method reuses one of them inside its own transaction on
 * the calling thread. findProfileFlow is the observable read: within one transaction it loads the
 * first profile row and then that profile's contacts through findContacts, and it re-runs when
 * either table changes. fetchProfile and the two cache-date lookups are blocking reads, and
 * findContactsByProfileId is a LiveData over contact alone. Three converters translate dates,
 * gender and contact type to and from column values.
 */
package org.valnoria.sni.institute.datasource.database.profile;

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
import org.valnoria.sni.core.datasource.database.converter.ContactTypeConverter;
import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter;
import org.valnoria.sni.core.datasource.database.converter.GenderTypeConverter;
import org.valnoria.sni.institute.datasource.database.profile.ContactType;
import org.valnoria.sni.institute.datasource.database.profile.GenderType;

/** Room implementation of ProfileDao, in the shape of the given Dao_Impl classes. */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public final class ProfileDao_Impl implements ProfileDao {
  // Target of every query and write; its invalidation tracker drives findProfileFlow and
  // findContactsByProfileId.
  private final RoomDatabase __db;

  // Reused by insert(Contact); binds six columns in the order of its query.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;
  // Reused by insert(Profile); binds all 28 profile columns in the order of its query.
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;
  // Reused by update(Profile); binds the same 28 columns plus the id once more for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;
  // The four delete statements are compiled by Room and shared across calls; each method acquires
  // one and returns it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;
  // The three converters are shared by the binding code and the readers, so each value is read
  // back by the counterpart of the method that wrote it.
  private final ContactTypeConverter __contactTypeConverter = new ContactTypeConverter();
  private final DateTimeTextConverter __dateTimeTextConverter = new DateTimeTextConverter();
  private final GenderTypeConverter __genderTypeConverter = new GenderTypeConverter();

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a contact whose key is already stored overwrite the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `contact` (`id`,`profile_id`,`contact_type_code`,`contact_value`,`preferred`,`provider_code`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProfileId());
        // contact_type_code holds the converter's Integer result, and a null result binds NULL.
        final Integer _tmp3 = __contactTypeConverter.fromContactTypeToOrdinal(value.getContactTypeCode());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        if (value.getContactValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactValue());
        }
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        stmt.bindLong(5, value.isPreferred() ? 1 : 0);
        if (value.getProviderCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProviderCode());
        }
      }
    };
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a profile whose key clashes with a stored row replaces that whole row, so
        // every column takes the new object's value.
        return "INSERT OR REPLACE INTO `profile` (`address_id`,`age`,`agreement_accepted`,`agreement_current_document_id`,`agreement_document_id`,`agreement_document_is_current`,`country_id`,`do_not_contact`,`college_student`,`hc_requires_verification`,`language_id`,`id`,`birthday`,`first_name`,`last_name`,`preferred_name`,`gender`,`display_first_name`,`ward_name`,`stake_name`,`address1`,`address2`,`address3`,`address4`,`address5`,`address_postal_code`,`image_location`,`cached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Columns 1 to 12 are bound straight from getters with no null check, and booleans become
        // 1 or 0.
        stmt.bindLong(1, value.getAddressId());
        stmt.bindLong(2, value.getAge());
        stmt.bindLong(3, value.getAgreementAccepted() ? 1 : 0);
        stmt.bindLong(4, value.getAgreementCurrentDocumentId());
        stmt.bindLong(5, value.getAgreementDocumentId());
        stmt.bindLong(6, value.getAgreementDocumentIsCurrent() ? 1 : 0);
        stmt.bindLong(7, value.getCountryId());
        stmt.bindLong(8, value.getDoNotContact() ? 1 : 0);
        stmt.bindLong(9, value.isCollegeStudent() ? 1 : 0);
        stmt.bindLong(10, value.getRequiresVerification() ? 1 : 0);
        stmt.bindLong(11, value.getLanguageId());
        stmt.bindLong(12, value.getId());
        // birthday and cached pass through the date-time converter, and a null result binds NULL.
        final String _tmp13 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getBirthday());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastName());
        }
        if (value.getPreferredName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPreferredName());
        }
        // gender is stored as the converter's Integer result, or as NULL when that result is null.
        final Integer _tmp17 = __genderTypeConverter.fromGenderToOrdinal(value.getGender());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp17);
        }
        if (value.getDisplayFirstName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDisplayFirstName());
        }
        if (value.getWardName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWardName());
        }
        if (value.getStakeName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStakeName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress3());
        }
        if (value.getAddress4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAddress4());
        }
        if (value.getAddress5() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAddress5());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPostalCode());
        }
        if (value.getImageLocation() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImageLocation());
        }
        final String _tmp28 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp28 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp28);
        }
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT matches on id. A constraint clash aborts the statement, and an id with
        // no stored row changes nothing.
        return "UPDATE OR ABORT `profile` SET `address_id` = ?,`age` = ?,`agreement_accepted` = ?,`agreement_current_document_id` = ?,`agreement_document_id` = ?,`agreement_document_is_current` = ?,`country_id` = ?,`do_not_contact` = ?,`college_student` = ?,`hc_requires_verification` = ?,`language_id` = ?,`id` = ?,`birthday` = ?,`first_name` = ?,`last_name` = ?,`preferred_name` = ?,`gender` = ?,`display_first_name` = ?,`ward_name` = ?,`stake_name` = ?,`address1` = ?,`address2` = ?,`address3` = ?,`address4` = ?,`address5` = ?,`address_postal_code` = ?,`image_location` = ?,`cached` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        stmt.bindLong(1, value.getAddressId());
        stmt.bindLong(2, value.getAge());
        stmt.bindLong(3, value.getAgreementAccepted() ? 1 : 0);
        stmt.bindLong(4, value.getAgreementCurrentDocumentId());
        stmt.bindLong(5, value.getAgreementDocumentId());
        stmt.bindLong(6, value.getAgreementDocumentIsCurrent() ? 1 : 0);
        stmt.bindLong(7, value.getCountryId());
        stmt.bindLong(8, value.getDoNotContact() ? 1 : 0);
        stmt.bindLong(9, value.isCollegeStudent() ? 1 : 0);
        stmt.bindLong(10, value.getRequiresVerification() ? 1 : 0);
        stmt.bindLong(11, value.getLanguageId());
        // Placeholder 12 sets id to the object's own id, so the update leaves the key itself
        // unchanged.
        stmt.bindLong(12, value.getId());
        final String _tmp13 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getBirthday());
        if (_tmp13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp13);
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastName());
        }
        if (value.getPreferredName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPreferredName());
        }
        final Integer _tmp17 = __genderTypeConverter.fromGenderToOrdinal(value.getGender());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp17);
        }
        if (value.getDisplayFirstName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDisplayFirstName());
        }
        if (value.getWardName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getWardName());
        }
        if (value.getStakeName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStakeName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAddress2());
        }
        if (value.getAddress3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAddress3());
        }
        if (value.getAddress4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAddress4());
        }
        if (value.getAddress5() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAddress5());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPostalCode());
        }
        if (value.getImageLocation() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getImageLocation());
        }
        final String _tmp28 = __dateTimeTextConverter.fromLocalDateTimeToString(value.getCached());
        if (_tmp28 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp28);
        }
        // Placeholder 29 feeds the WHERE clause; together with placeholder 12 above, both carry
        // the same id.
        stmt.bindLong(29, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from profile where id = ?";
      }
    };
    this.__preparedStmtOfDeleteContactById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from contact where id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only profile rows; contacts are cleared by the separate contact statement below.
        return "delete from profile";
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from contact";
      }
    };
  }

  @Override
  public LocalDateTime findProfileCache() {
    // min over all profile rows. The aggregate always yields one row, which holds NULL on an empty
    // table, and it compares the stored text.
    final String _sql = "select min(cached) from profile";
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
  public LocalDateTime findProfileCacheById(final long id) {
    // Filtering by id before min gives that profile's cached value. An unknown id still yields one
    // row holding NULL, and that NULL reaches the converter as null.
    final String _sql = "select min(cached) from profile where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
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
  public Flow<ProfileWithContacts> findProfileFlow() {
    // limit 1 takes the first row SQLite returns. With no ORDER BY, nothing fixes which row that
    // is when several profiles are stored.
    final String _sql = "select * from profile limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs the callable in a transaction. The Flow watches both contact and profile, so a
    // write to either table makes it emit again.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"contact", "profile"}, new Callable<ProfileWithContacts>() {
      @Override
      public ProfileWithContacts call() throws Exception {
        // The transaction makes the profile read and the contacts read in findContacts see the
        // same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            ProfileWithContacts _result = null;
            if (_cursor.moveToFirst()) {
              // OrThrow: unlike the optional lookups elsewhere, a missing id column fails here,
              // since the contacts cannot be found without it.
              final int _c = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              // Reads the row the cursor sits on; moveToFirst above positioned it.
              final Profile _profile = readProfile(_cursor);
              // findContacts runs while this cursor is still open and the transaction is still
              // held, and it uses its own statement and cursor.
              _result = new ProfileWithContacts(_profile, findContacts(_cursor.getLong(_c)));
            }
            // Marked successful even when no row was found; in that case the Flow emits null.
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

  // Maps the current cursor row onto a new Profile. The caller positions the cursor and keeps
  // ownership of it, so the cursor is not closed here. Absent columns and NULL values leave fields
  // at the values Profile's constructor gave them.
  private Profile readProfile(final Cursor _cursor) {
    final Profile _item = new Profile();
    final int _c_addressId = CursorUtil.getColumnIndex(_cursor, "address_id");
    if (_c_addressId != -1) {
      _item.setAddressId(_cursor.getLong(_c_addressId));
    }
    final int _c_age = CursorUtil.getColumnIndex(_cursor, "age");
    if (_c_age != -1) {
      _item.setAge(_cursor.getInt(_c_age));
    }
    final int _c_agreementAccepted = CursorUtil.getColumnIndex(_cursor, "agreement_accepted");
    if (_c_agreementAccepted != -1) {
      // Any non-zero stored value reads back as true, and 0 as false.
      _item.setAgreementAccepted(_cursor.getInt(_c_agreementAccepted) != 0);
    }
    final int _c_agreementCurrentDocumentId = CursorUtil.getColumnIndex(_cursor, "agreement_current_document_id");
    if (_c_agreementCurrentDocumentId != -1) {
      _item.setAgreementCurrentDocumentId(_cursor.getLong(_c_agreementCurrentDocumentId));
    }
    final int _c_agreementDocumentId = CursorUtil.getColumnIndex(_cursor, "agreement_document_id");
    if (_c_agreementDocumentId != -1) {
      _item.setAgreementDocumentId(_cursor.getLong(_c_agreementDocumentId));
    }
    final int _c_agreementDocumentIsCurrent = CursorUtil.getColumnIndex(_cursor, "agreement_document_is_current");
    if (_c_agreementDocumentIsCurrent != -1) {
      _item.setAgreementDocumentIsCurrent(_cursor.getInt(_c_agreementDocumentIsCurrent) != 0);
    }
    final int _c_countryId = CursorUtil.getColumnIndex(_cursor, "country_id");
    if (_c_countryId != -1) {
      _item.setCountryId(_cursor.getLong(_c_countryId));
    }
    final int _c_doNotContact = CursorUtil.getColumnIndex(_cursor, "do_not_contact");
    if (_c_doNotContact != -1) {
      _item.setDoNotContact(_cursor.getInt(_c_doNotContact) != 0);
    }
    final int _c_isCollegeStudent = CursorUtil.getColumnIndex(_cursor, "college_student");
    if (_c_isCollegeStudent != -1) {
      _item.setCollegeStudent(_cursor.getInt(_c_isCollegeStudent) != 0);
    }
    final int _c_requiresVerification = CursorUtil.getColumnIndex(_cursor, "hc_requires_verification");
    if (_c_requiresVerification != -1) {
      _item.setRequiresVerification(_cursor.getInt(_c_requiresVerification) != 0);
    }
    final int _c_languageId = CursorUtil.getColumnIndex(_cursor, "language_id");
    if (_c_languageId != -1) {
      _item.setLanguageId(_cursor.getLong(_c_languageId));
    }
    // id is read like the other columns here; findProfileFlow has already checked that the column
    // exists.
    final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
    if (_c_id != -1) {
      _item.setId(_cursor.getLong(_c_id));
    }
    final int _c_birthday = CursorUtil.getColumnIndex(_cursor, "birthday");
    if (_c_birthday != -1) {
      // A null parse result leaves birthday at its constructor value instead of setting null.
      final java.time.LocalDateTime _tmp_birthday = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_birthday) ? null : _cursor.getString(_c_birthday));
      if (_tmp_birthday != null) _item.setBirthday(_tmp_birthday);
    }
    final int _c_firstName = CursorUtil.getColumnIndex(_cursor, "first_name");
    if (_c_firstName != -1) {
      if (!_cursor.isNull(_c_firstName)) _item.setFirstName(_cursor.getString(_c_firstName));
    }
    final int _c_lastName = CursorUtil.getColumnIndex(_cursor, "last_name");
    if (_c_lastName != -1) {
      if (!_cursor.isNull(_c_lastName)) _item.setLastName(_cursor.getString(_c_lastName));
    }
    final int _c_preferredName = CursorUtil.getColumnIndex(_cursor, "preferred_name");
    if (_c_preferredName != -1) {
      if (!_cursor.isNull(_c_preferredName)) _item.setPreferredName(_cursor.getString(_c_preferredName));
    }
    final int _c_gender = CursorUtil.getColumnIndex(_cursor, "gender");
    if (_c_gender != -1) {
      // A NULL gender column passes null to the converter, and a null result leaves the field
      // unchanged.
      final GenderType _tmp_gender = __genderTypeConverter.fromOrdinalToGender(_cursor.isNull(_c_gender) ? null : _cursor.getInt(_c_gender));
      if (_tmp_gender != null) _item.setGender(_tmp_gender);
    }
    final int _c_displayFirstName = CursorUtil.getColumnIndex(_cursor, "display_first_name");
    if (_c_displayFirstName != -1) {
      if (!_cursor.isNull(_c_displayFirstName)) _item.setDisplayFirstName(_cursor.getString(_c_displayFirstName));
    }
    final int _c_wardName = CursorUtil.getColumnIndex(_cursor, "ward_name");
    if (_c_wardName != -1) {
      if (!_cursor.isNull(_c_wardName)) _item.setWardName(_cursor.getString(_c_wardName));
    }
    final int _c_stakeName = CursorUtil.getColumnIndex(_cursor, "stake_name");
    if (_c_stakeName != -1) {
      if (!_cursor.isNull(_c_stakeName)) _item.setStakeName(_cursor.getString(_c_stakeName));
    }
    final int _c_address1 = CursorUtil.getColumnIndex(_cursor, "address1");
    if (_c_address1 != -1) {
      if (!_cursor.isNull(_c_address1)) _item.setAddress1(_cursor.getString(_c_address1));
    }
    final int _c_address2 = CursorUtil.getColumnIndex(_cursor, "address2");
    if (_c_address2 != -1) {
      if (!_cursor.isNull(_c_address2)) _item.setAddress2(_cursor.getString(_c_address2));
    }
    final int _c_address3 = CursorUtil.getColumnIndex(_cursor, "address3");
    if (_c_address3 != -1) {
      if (!_cursor.isNull(_c_address3)) _item.setAddress3(_cursor.getString(_c_address3));
    }
    final int _c_address4 = CursorUtil.getColumnIndex(_cursor, "address4");
    if (_c_address4 != -1) {
      if (!_cursor.isNull(_c_address4)) _item.setAddress4(_cursor.getString(_c_address4));
    }
    final int _c_address5 = CursorUtil.getColumnIndex(_cursor, "address5");
    if (_c_address5 != -1) {
      if (!_cursor.isNull(_c_address5)) _item.setAddress5(_cursor.getString(_c_address5));
    }
    // The column name differs from the property: address_postal_code fills postalCode.
    final int _c_postalCode = CursorUtil.getColumnIndex(_cursor, "address_postal_code");
    if (_c_postalCode != -1) {
      if (!_cursor.isNull(_c_postalCode)) _item.setPostalCode(_cursor.getString(_c_postalCode));
    }
    final int _c_imageLocation = CursorUtil.getColumnIndex(_cursor, "image_location");
    if (_c_imageLocation != -1) {
      if (!_cursor.isNull(_c_imageLocation)) _item.setImageLocation(_cursor.getString(_c_imageLocation));
    }
    final int _c_cached = CursorUtil.getColumnIndex(_cursor, "cached");
    if (_c_cached != -1) {
      final java.time.LocalDateTime _tmp_cached = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_cached) ? null : _cursor.getString(_c_cached));
      if (_tmp_cached != null) _item.setCached(_tmp_cached);
    }
    return _item;
  }

  // Blocking read of one profile's contacts, used inside findProfileFlow's transaction. Unlike the
  // LiveData readers, it releases its statement in finally right after the read. An id with no
  // contacts yields an empty list.
  private List<Contact> findContacts(final long profileId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from contact where profile_id = ?", 1);
    _statement.bindLong(1, profileId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contact _item = new Contact();
        final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
        if (_c_id != -1) {
          _item.setId(_cursor.getLong(_c_id));
        }
        final int _c_profileId = CursorUtil.getColumnIndex(_cursor, "profile_id");
        if (_c_profileId != -1) {
          _item.setProfileId(_cursor.getLong(_c_profileId));
        }
        final int _c_contactTypeCode = CursorUtil.getColumnIndex(_cursor, "contact_type_code");
        if (_c_contactTypeCode != -1) {
          // Contact type comes back from the stored Integer through the converter, and a null
          // result keeps the constructor value.
          final ContactType _tmp_contactTypeCode = __contactTypeConverter.fromOrdinalToContactType(_cursor.isNull(_c_contactTypeCode) ? null : _cursor.getInt(_c_contactTypeCode));
          if (_tmp_contactTypeCode != null) _item.setContactTypeCode(_tmp_contactTypeCode);
        }
        final int _c_contactValue = CursorUtil.getColumnIndex(_cursor, "contact_value");
        if (_c_contactValue != -1) {
          if (!_cursor.isNull(_c_contactValue)) _item.setContactValue(_cursor.getString(_c_contactValue));
        }
        final int _c_isPreferred = CursorUtil.getColumnIndex(_cursor, "preferred");
        if (_c_isPreferred != -1) {
          // Any non-zero stored value means preferred.
          _item.setPreferred(_cursor.getInt(_c_isPreferred) != 0);
        }
        final int _c_providerCode = CursorUtil.getColumnIndex(_cursor, "provider_code");
        if (_c_providerCode != -1) {
          if (!_cursor.isNull(_c_providerCode)) _item.setProviderCode(_cursor.getString(_c_providerCode));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing here is safe because the statement lives only for this one read.
      _statement.release();
    }
  }

  @Override
  public Profile fetchProfile() {
    // Same first-row query as findProfileFlow, but run once on the calling thread and without
    // contacts; it returns null when the table is empty.
    final String _sql = "select * from profile limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Profile _result;
      if (_cursor.moveToFirst()) {
        // Field mapping matches readProfile column for column, so a schema change has to be made
        // in both places.
        final Profile _item = new Profile();
        final int _c_addressId = CursorUtil.getColumnIndex(_cursor, "address_id");
        if (_c_addressId != -1) {
          _item.setAddressId(_cursor.getLong(_c_addressId));
        }
        final int _c_age = CursorUtil.getColumnIndex(_cursor, "age");
        if (_c_age != -1) {
          _item.setAge(_cursor.getInt(_c_age));
        }
        final int _c_agreementAccepted = CursorUtil.getColumnIndex(_cursor, "agreement_accepted");
        if (_c_agreementAccepted != -1) {
          _item.setAgreementAccepted(_cursor.getInt(_c_agreementAccepted) != 0);
        }
        final int _c_agreementCurrentDocumentId = CursorUtil.getColumnIndex(_cursor, "agreement_current_document_id");
        if (_c_agreementCurrentDocumentId != -1) {
          _item.setAgreementCurrentDocumentId(_cursor.getLong(_c_agreementCurrentDocumentId));
        }
        final int _c_agreementDocumentId = CursorUtil.getColumnIndex(_cursor, "agreement_document_id");
        if (_c_agreementDocumentId != -1) {
          _item.setAgreementDocumentId(_cursor.getLong(_c_agreementDocumentId));
        }
        final int _c_agreementDocumentIsCurrent = CursorUtil.getColumnIndex(_cursor, "agreement_document_is_current");
        if (_c_agreementDocumentIsCurrent != -1) {
          _item.setAgreementDocumentIsCurrent(_cursor.getInt(_c_agreementDocumentIsCurrent) != 0);
        }
        final int _c_countryId = CursorUtil.getColumnIndex(_cursor, "country_id");
        if (_c_countryId != -1) {
          _item.setCountryId(_cursor.getLong(_c_countryId));
        }
        final int _c_doNotContact = CursorUtil.getColumnIndex(_cursor, "do_not_contact");
        if (_c_doNotContact != -1) {
          _item.setDoNotContact(_cursor.getInt(_c_doNotContact) != 0);
        }
        final int _c_isCollegeStudent = CursorUtil.getColumnIndex(_cursor, "college_student");
        if (_c_isCollegeStudent != -1) {
          _item.setCollegeStudent(_cursor.getInt(_c_isCollegeStudent) != 0);
        }
        // The hc_requires_verification column fills requiresVerification.
        final int _c_requiresVerification = CursorUtil.getColumnIndex(_cursor, "hc_requires_verification");
        if (_c_requiresVerification != -1) {
          _item.setRequiresVerification(_cursor.getInt(_c_requiresVerification) != 0);
        }
        final int _c_languageId = CursorUtil.getColumnIndex(_cursor, "language_id");
        if (_c_languageId != -1) {
          _item.setLanguageId(_cursor.getLong(_c_languageId));
        }
        final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
        if (_c_id != -1) {
          _item.setId(_cursor.getLong(_c_id));
        }
        final int _c_birthday = CursorUtil.getColumnIndex(_cursor, "birthday");
        if (_c_birthday != -1) {
          final java.time.LocalDateTime _tmp_birthday = __dateTimeTextConverter.fromStringToLocalDateTime(_cursor.isNull(_c_birthday) ? null : _cursor.getString(_c_birthday));
          if (_tmp_birthday != null) _item.setBirthday(_tmp_birthday);
        }
        final int _c_firstName = CursorUtil.getColumnIndex(_cursor, "first_name");
        if (_c_firstName != -1) {
          if (!_cursor.isNull(_c_firstName)) _item.setFirstName(_cursor.getString(_c_firstName));
        }
        final int _c_lastName = CursorUtil.getColumnIndex(_cursor, "last_name");
        if (_c_lastName != -1) {
          if (!_cursor.isNull(_c_lastName)) _item.setLastName(_cursor.getString(_c_lastName));
        }
        final int _c_preferredName = CursorUtil.getColumnIndex(_cursor, "preferred_name");
        if (_c_preferredName != -1) {
          if (!_cursor.isNull(_c_preferredName)) _item.setPreferredName(_cursor.getString(_c_preferredName));
        }
        final int _c_gender = CursorUtil.getColumnIndex(_cursor, "gender");
        if (_c_gender != -1) {
          final GenderType _tmp_gender = __genderTypeConverter.fromOrdinalToGender(_cursor.isNull(_c_gender) ? null : _cursor.getInt(_c_gender));
          if (_tmp_gender != null) _item.setGender(_tmp_gender);
        }
        final int _c_displayFirstName = CursorUtil.getColumnIndex(_cursor, "display_first_name");
        if (_c_displayFirstName != -1) {
          if (!_cursor.isNull(_c_displayFirstName)) _item.setDisplayFirstName(_cursor.getString(_c_displayFirstName));
        }
        final int _c_wardName = CursorUtil.getColumnIndex(_cursor, "ward_name");
        if (_c_wardName != -1) {
          if (!_cursor.isNull(_c_wardName)) _item.setWardName(_cursor.getString(_c_wardName));
        }
        final int _c_stakeName = CursorUtil.getColumnIndex(_cursor, "stake_name");
        if (_c_stakeName != -1) {
          if (!_cursor.isNull(_c_stakeName)) _item.setStakeName(_cursor.getString(_c_stakeName));
        }
        final int _c_address1 = CursorUtil.getColumnIndex(_cursor, "address1");
        if (_c_address1 != -1) {
          if (!_cursor.isNull(_c_address1)) _item.setAddress1(_cursor.getString(_c_address1));
        }
        final int _c_address2 = CursorUtil.getColumnIndex(_cursor, "address2");
        if (_c_address2 != -1) {
          if (!_cursor.isNull(_c_address2)) _item.setAddress2(_cursor.getString(_c_address2));
        }
        final int _c_address3 = CursorUtil.getColumnIndex(_cursor, "address3");
        if (_c_address3 != -1) {
          if (!_cursor.isNull(_c_address3)) _item.setAddress3(_cursor.getString(_c_address3));
        }
        final int _c_address4 = CursorUtil.getColumnIndex(_cursor, "address4");
        if (_c_address4 != -1) {
          if (!_cursor.isNull(_c_address4)) _item.setAddress4(_cursor.getString(_c_address4));
        }
        final int _c_address5 = CursorUtil.getColumnIndex(_cursor, "address5");
        if (_c_address5 != -1) {
          if (!_cursor.isNull(_c_address5)) _item.setAddress5(_cursor.getString(_c_address5));
        }
        final int _c_postalCode = CursorUtil.getColumnIndex(_cursor, "address_postal_code");
        if (_c_postalCode != -1) {
          if (!_cursor.isNull(_c_postalCode)) _item.setPostalCode(_cursor.getString(_c_postalCode));
        }
        final int _c_imageLocation = CursorUtil.getColumnIndex(_cursor, "image_location");
        if (_c_imageLocation != -1) {
          if (!_cursor.isNull(_c_imageLocation)) _item.setImageLocation(_cursor.getString(_c_imageLocation));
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
      // Cursor and statement are both freed here because this read runs once, unlike the
      // observable queries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Contact>> findContactsByProfileId(final long profileId) {
    final String _sql = "select * from contact where profile_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, profileId);
    // Watches only the contact table, so profile writes do not re-run it. The profile id bound
    // above stays fixed for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An id with no contacts yields an empty list, not null.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contact _item = new Contact();
            final int _c_id = CursorUtil.getColumnIndex(_cursor, "id");
            if (_c_id != -1) {
              _item.setId(_cursor.getLong(_c_id));
            }
            final int _c_profileId = CursorUtil.getColumnIndex(_cursor, "profile_id");
            if (_c_profileId != -1) {
              _item.setProfileId(_cursor.getLong(_c_profileId));
            }
            final int _c_contactTypeCode = CursorUtil.getColumnIndex(_cursor, "contact_type_code");
            if (_c_contactTypeCode != -1) {
              final ContactType _tmp_contactTypeCode = __contactTypeConverter.fromOrdinalToContactType(_cursor.isNull(_c_contactTypeCode) ? null : _cursor.getInt(_c_contactTypeCode));
              if (_tmp_contactTypeCode != null) _item.setContactTypeCode(_tmp_contactTypeCode);
            }
            final int _c_contactValue = CursorUtil.getColumnIndex(_cursor, "contact_value");
            if (_c_contactValue != -1) {
              if (!_cursor.isNull(_c_contactValue)) _item.setContactValue(_cursor.getString(_c_contactValue));
            }
            final int _c_isPreferred = CursorUtil.getColumnIndex(_cursor, "preferred");
            if (_c_isPreferred != -1) {
              _item.setPreferred(_cursor.getInt(_c_isPreferred) != 0);
            }
            final int _c_providerCode = CursorUtil.getColumnIndex(_cursor, "provider_code");
            if (_c_providerCode != -1) {
              if (!_cursor.isNull(_c_providerCode)) _item.setProviderCode(_cursor.getString(_c_providerCode));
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
  public void insert(final Profile value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes only the profile row; contacts are stored separately through insert(Contact).
      __insertionAdapterOfProfile.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Profile value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so an id with no
      // stored row is not reported.
      __updateAdapterOfProfile.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Contact value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A clashing contact key replaces the stored contact; findProfileFlow and
      // findContactsByProfileId then re-run.
      __insertionAdapterOfContact.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Bound before the transaction begins; an id with no row deletes nothing and raises no error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in finally so the shared statement is reusable even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteContactById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactById.acquire();
    // Removes a single contact by its own id, not by profile id.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Every profile row goes; this statement touches no contact row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllContacts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
    __db.beginTransaction();
    try {
      // Removes the contacts of every profile, not just one profile's.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContacts.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: no converter needs to be supplied by the database builder, since all three converters
    // are created in fields.
    return Collections.emptyList();
  }
}
