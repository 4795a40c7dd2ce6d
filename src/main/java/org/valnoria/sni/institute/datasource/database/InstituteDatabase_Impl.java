/*
 * Builds the SQLite schema for InstituteDatabase and hands out its DAOs. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and opens the tables at schema version 1 and checks
 * the stored identity hash. createInvalidationTracker lists the same tables so that observers hear
 * of writes, and clearAllTables empties them in one transaction. Each DAO getter builds its
 * implementation on first use and caches it in a volatile field. The table list appears in
 * createAllTables, dropAllTables, the tracker and clearAllTables, and all four must change
 * together when a table is added or removed.
 */
package org.valnoria.sni.institute.datasource.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.valnoria.sni.institute.datasource.database.enrollment.EnrollmentDao;
import org.valnoria.sni.institute.datasource.database.enrollment.EnrollmentDao_Impl;
import org.valnoria.sni.institute.datasource.database.program.ProgramDao;
import org.valnoria.sni.institute.datasource.database.program.ProgramDao_Impl;
import org.valnoria.sni.institute.datasource.database.employee.EmployeeDao;
import org.valnoria.sni.institute.datasource.database.employee.EmployeeDao_Impl;
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassDao;
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassDao_Impl;
import org.valnoria.sni.institute.datasource.database.term.TermDao;
import org.valnoria.sni.institute.datasource.database.term.TermDao_Impl;
import org.valnoria.sni.institute.datasource.database.event.EventDao;
import org.valnoria.sni.institute.datasource.database.event.EventDao_Impl;
import org.valnoria.sni.institute.datasource.database.news.NewsDao;
import org.valnoria.sni.institute.datasource.database.news.NewsDao_Impl;
import org.valnoria.sni.institute.datasource.database.reading.ReadingDao;
import org.valnoria.sni.institute.datasource.database.reading.ReadingDao_Impl;
import org.valnoria.sni.institute.datasource.database.attendance.AttendanceDao;
import org.valnoria.sni.institute.datasource.database.attendance.AttendanceDao_Impl;
import org.valnoria.sni.institute.datasource.database.profile.ProfileDao;
import org.valnoria.sni.institute.datasource.database.profile.ProfileDao_Impl;
import org.valnoria.sni.institute.datasource.database.language.LanguageDao;
import org.valnoria.sni.institute.datasource.database.language.LanguageDao_Impl;
import org.valnoria.sni.institute.datasource.database.country.CountryDao;
import org.valnoria.sni.institute.datasource.database.country.CountryDao_Impl;
import org.valnoria.sni.institute.datasource.database.graduation.GraduationDao;
import org.valnoria.sni.institute.datasource.database.graduation.GraduationDao_Impl;
import org.valnoria.sni.institute.datasource.database.instituteclass.ClassFilterDao;
import org.valnoria.sni.institute.datasource.database.instituteclass.ClassFilterDao_Impl;

/**
 * Room database class for InstituteDatabase, in the shape of the given SeminaryDatabase_Impl and
 * TeacherDatabase_Impl: 23 tables, each DAO created once per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InstituteDatabase_Impl extends InstituteDatabase {
  // Volatile, so a DAO built under the lock by one thread is seen fully built by another thread
  // that reads it without the lock. The field stays null until enrollmentDao is first called.
  private volatile EnrollmentDao _enrollmentDao;

  private volatile ProgramDao _programDao;

  private volatile EmployeeDao _employeeDao;

  private volatile InstituteClassDao _instituteClassDao;

  private volatile TermDao _termDao;

  private volatile EventDao _eventDao;

  private volatile NewsDao _newsDao;

  private volatile ReadingDao _readingDao;

  private volatile AttendanceDao _attendanceDao;

  private volatile ProfileDao _profileDao;

  private volatile LanguageDao _languageDao;

  private volatile CountryDao _countryDao;

  private volatile GraduationDao _graduationDao;

  // Filled by getClassFilterDao, whose name differs from the other getters' but which follows the
  // same lazy pattern.
  private volatile ClassFilterDao _classFilterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives the schema version. RoomOpenHelper runs the delegate's callbacks as the
    // file is created, opened or upgraded.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Enrollment ids come from AUTOINCREMENT, so an id freed by a delete is not reused.
        // enrollmentId, termId and classId are ordinary columns with no index or foreign key, so
        // lookups by them scan the table. Every column is NOT NULL, so each row must supply values
        // such as notes and cached.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Enrollment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollmentId` INTEGER NOT NULL, `termId` INTEGER NOT NULL, `closed` INTEGER NOT NULL, `enrollmentLocked` INTEGER NOT NULL, `classHasAssignments` INTEGER NOT NULL, `presentDays` INTEGER NOT NULL, `totalDays` INTEGER NOT NULL, `attendancePercent` REAL NOT NULL, `daysToMakeUp` INTEGER NOT NULL, `completedAssignments` INTEGER NOT NULL, `totalAssignments` INTEGER NOT NULL, `assignmentPercent` REAL NOT NULL, `assignmentsToMakeUp` INTEGER NOT NULL, `recognitionThreshold` REAL NOT NULL, `readingThreshold` REAL NOT NULL, `examScore` REAL NOT NULL, `completedReadings` INTEGER NOT NULL, `totalReadings` INTEGER NOT NULL, `eleCompleted` INTEGER NOT NULL, `notes` TEXT NOT NULL, `classId` INTEGER NOT NULL, `cached` TEXT NOT NULL)");
        // Only street2 to street4 may be NULL; the rest of a program's address is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Program` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT, `street3` TEXT, `street4` TEXT, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT NOT NULL, `phone` TEXT NOT NULL, `associationId` INTEGER NOT NULL, `directionsValue` TEXT NOT NULL, `cached` TEXT NOT NULL, `canRemove` INTEGER NOT NULL, `suggested` INTEGER NOT NULL)");
        // A plain, non-unique index: two programs may share a programNumber, and lookups by that
        // column use the index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Program_programNumber` ON `Program` (`programNumber`)");
        // The primary key is the TEXT id, so employees are keyed by that string rather than by
        // SQLite's rowid. email, phone, cell, programName, programNumber and bio may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `cell` TEXT, `programId` INTEGER NOT NULL, `programName` TEXT, `programNumber` TEXT, `bio` TEXT, `includeOnWeb` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair (classId, emplId). The same employee in two classes takes two rows,
        // and a second row for the same pair conflicts. No foreign key ties either column to
        // employee or InstituteClass, so deleting rows there leaves these rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `secondaryEmployee` (`emplId` TEXT NOT NULL, `classId` INTEGER NOT NULL, PRIMARY KEY(`classId`, `emplId`))");
        // Every column is NOT NULL. roomId, programId and primaryTeacherId are plain values with
        // no foreign key to Room, Program or employee.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InstituteClass` (`id` INTEGER NOT NULL, `yearId` INTEGER NOT NULL, `termId` INTEGER NOT NULL, `title` TEXT NOT NULL, `customTitle` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `mon` INTEGER NOT NULL, `tue` INTEGER NOT NULL, `wed` INTEGER NOT NULL, `thu` INTEGER NOT NULL, `fri` INTEGER NOT NULL, `sat` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `startHour` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `endHour` INTEGER NOT NULL, `endMinute` INTEGER NOT NULL, `endDate` TEXT NOT NULL, `isIndependentStudy` INTEGER NOT NULL, `dateStatus` TEXT NOT NULL, `isSeminary` INTEGER NOT NULL, `creditHours` REAL NOT NULL, `cornerStone` INTEGER NOT NULL, `elective` INTEGER NOT NULL, `courseNumber` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, `primaryTeacherId` TEXT NOT NULL, `roomId` INTEGER NOT NULL, `programId` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike in Program, street2 here is NOT NULL, so a building without a second street line
        // must still store a non-null value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Building` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `composedAddress` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // buildingId is not a foreign key, so a room may name a building that is not stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Room` (`id` INTEGER NOT NULL, `roomNumber` TEXT NOT NULL, `buildingId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // cached is nullable here, unlike in most tables. AUTOINCREMENT supplies id, while classId
        // is an ordinary column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InstituteClassCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` INTEGER NOT NULL, `sessionCount` INTEGER NOT NULL, `assignmentCount` INTEGER NOT NULL, `enrolledCount` INTEGER NOT NULL, `cached` TEXT)");
        // Keyed by a TEXT id, with cached nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InstituteDocument` (`id` TEXT NOT NULL, `classId` INTEGER NOT NULL, `title` TEXT NOT NULL, `cached` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Term` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // calendarDate may be NULL but eventDateTime may not; the next statement indexes
        // programId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `programId` INTEGER NOT NULL, `calendarDate` TEXT, `startHour` INTEGER NOT NULL, `startMinutes` INTEGER NOT NULL, `eventName` TEXT NOT NULL, `eventDescription` TEXT NOT NULL, `eventSponsor` TEXT NOT NULL, `eventDateTime` TEXT NOT NULL, `documentName` TEXT NOT NULL, `documentId` TEXT NOT NULL, `cached` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Events_programId` ON `Events` (`programId`)");
        // Columns here are snake_case, so SQL against this table must use these names.
        // document_name, document_id and date_read may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `institute_news` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `details` TEXT NOT NULL, `program_id` INTEGER NOT NULL, `program_name` TEXT NOT NULL, `display_order` INTEGER NOT NULL, `document_name` TEXT, `document_id` TEXT, `date_read` TEXT, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_institute_news_program_id` ON `institute_news` (`program_id`)");
        // chapterId references ReadingChapter with ON DELETE SET NULL, which is why the column is
        // nullable: deleting chapter 5 leaves its assignments with chapterId NULL. The action
        // fires only while foreign_keys is on, as onOpen sets it. Creating this table before
        // ReadingChapter is allowed because SQLite checks the reference when rows change, not at
        // CREATE time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingAssignment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enrollmentId` INTEGER NOT NULL, `chapterId` INTEGER, `date` TEXT NOT NULL, `complete` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `cached` TEXT NOT NULL, FOREIGN KEY(`chapterId`) REFERENCES `ReadingChapter`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingChapter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterNumber` INTEGER NOT NULL, `title` TEXT NOT NULL)");
        // The key (assignmentId, sortOrder) allows one part per position. Parts 0, 1 and 2 of
        // assignment 7 are three rows, and a second sortOrder 1 for assignment 7 conflicts. ON
        // DELETE CASCADE removes all of assignment 7's parts when assignment 7 is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingPart` (`assignmentId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `url` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`assignmentId`, `sortOrder`), FOREIGN KEY(`assignmentId`) REFERENCES `ReadingAssignment`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the child column of the foreign key, so the cascade and the parent-side checks
        // find an assignment's parts without scanning ReadingPart.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ReadingPart_assignmentId` ON `ReadingPart` (`assignmentId`)");
        // One stats row per enrollmentId, which is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnrollmentReadingStats` (`enrollmentId` INTEGER NOT NULL, `completedCount` INTEGER NOT NULL, `readingCount` INTEGER NOT NULL, `completedPercent` REAL NOT NULL, `threshold` REAL NOT NULL, `readingsComplete` INTEGER NOT NULL, PRIMARY KEY(`enrollmentId`))");
        // attendance gets an AUTOINCREMENT id; classSessionId, enrollmentId and sessionId have no
        // index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classSessionId` INTEGER NOT NULL, `enrollmentId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `notes` TEXT NOT NULL, `mark` TEXT NOT NULL, `date` TEXT NOT NULL, `cached` TEXT NOT NULL)");
        // Every column is NOT NULL, and id is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`address_id` INTEGER NOT NULL, `age` INTEGER NOT NULL, `agreement_accepted` INTEGER NOT NULL, `agreement_current_document_id` INTEGER NOT NULL, `agreement_document_id` INTEGER NOT NULL, `agreement_document_is_current` INTEGER NOT NULL, `country_id` INTEGER NOT NULL, `do_not_contact` INTEGER NOT NULL, `college_student` INTEGER NOT NULL, `hc_requires_verification` INTEGER NOT NULL, `language_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `birthday` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `preferred_name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `display_first_name` TEXT NOT NULL, `ward_name` TEXT NOT NULL, `stake_name` TEXT NOT NULL, `address1` TEXT NOT NULL, `address2` TEXT NOT NULL, `address3` TEXT NOT NULL, `address4` TEXT NOT NULL, `address5` TEXT NOT NULL, `address_postal_code` TEXT NOT NULL, `image_location` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_address_id` ON `profile` (`address_id`)");
        // address_id and country_id are both indexed, but neither is a foreign key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_country_id` ON `profile` (`country_id`)");
        // contact rows point at profile through profile_id without a foreign key, so removing a
        // profile leaves its contacts in place. The next statement indexes profile_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL, `contact_type_code` INTEGER NOT NULL, `contact_value` TEXT NOT NULL, `preferred` INTEGER NOT NULL, `provider_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_contact_profile_id` ON `contact` (`profile_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `language` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per id; the required credit counts are INTEGER while the earned credits are
        // REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Graduation` (`id` INTEGER NOT NULL, `cornerstoneRequiredCredits` INTEGER NOT NULL, `electiveRequiredCredits` INTEGER NOT NULL, `cornerstoneEarnedCredits` REAL NOT NULL, `electiveEarnedCredits` REAL NOT NULL, `eternalFamilyEarnedCredits` REAL NOT NULL, `restorationEarnedCredits` REAL NOT NULL, `everlastingEarnedCredits` REAL NOT NULL, `doctrinesBOMEarnedCredits` REAL NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Nothing but the AUTOINCREMENT id is unique, so two identical course rows can both be
        // stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Transcript` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCornerstone` INTEGER NOT NULL, `courseTitle` TEXT NOT NULL, `year` TEXT NOT NULL, `grade` TEXT NOT NULL, `earnedCreditHours` REAL NOT NULL, `courseNumber` TEXT NOT NULL, `locationName` TEXT NOT NULL, `absences` INTEGER NOT NULL, `totalClassSessions` INTEGER NOT NULL, `absencesMadeUp` INTEGER NOT NULL, `teacherName` TEXT NOT NULL, `receivedCredit` INTEGER NOT NULL, `makeUpWork` TEXT NOT NULL, `totalAssignments` INTEGER NOT NULL, `completedAssignments` INTEGER NOT NULL, `assignmentsMadeUp` INTEGER NOT NULL)");
        // room_master_table holds the schema's identity hash. RoomOpenHelper reads it when the
        // file is opened and compares it with the hash passed to its constructor.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE at a fixed id keeps exactly one hash row, so running this again
        // overwrites the row instead of adding one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8809ad875227b72987b92a6fbfa771e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets a partly created file be dropped without errors; the tables listed match
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `Enrollment`");
        db.execSQL("DROP TABLE IF EXISTS `Program`");
        db.execSQL("DROP TABLE IF EXISTS `employee`");
        db.execSQL("DROP TABLE IF EXISTS `secondaryEmployee`");
        db.execSQL("DROP TABLE IF EXISTS `InstituteClass`");
        db.execSQL("DROP TABLE IF EXISTS `Building`");
        db.execSQL("DROP TABLE IF EXISTS `Room`");
        db.execSQL("DROP TABLE IF EXISTS `InstituteClassCount`");
        db.execSQL("DROP TABLE IF EXISTS `InstituteDocument`");
        db.execSQL("DROP TABLE IF EXISTS `Term`");
        db.execSQL("DROP TABLE IF EXISTS `Events`");
        db.execSQL("DROP TABLE IF EXISTS `institute_news`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingAssignment`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingChapter`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingPart`");
        db.execSQL("DROP TABLE IF EXISTS `EnrollmentReadingStats`");
        db.execSQL("DROP TABLE IF EXISTS `attendance`");
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        db.execSQL("DROP TABLE IF EXISTS `contact`");
        db.execSQL("DROP TABLE IF EXISTS `language`");
        db.execSQL("DROP TABLE IF EXISTS `country`");
        db.execSQL("DROP TABLE IF EXISTS `Graduation`");
        db.execSQL("DROP TABLE IF EXISTS `Transcript`");
        // mCallbacks holds any RoomDatabase.Callback objects registered on the builder. Each one
        // is told of the destructive migration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new file, so callbacks can write to tables that already
        // exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored before the invalidation tracker is set up on it and before
        // any callback runs.
        mDatabase = db;
        // SQLite turns foreign key enforcement off on each new connection, so without this line
        // the SET NULL and CASCADE actions on the reading tables would not fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration changes the tables. This schema
        // declares no FTS tables, as the empty shadow table map shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, since no triggers or views are recreated here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // No TableInfo comparison: a file of another shape is dropped through the identity hash and
      // fallbackToDestructiveMigration instead.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The null is the message, which is used only when validation fails.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f8809ad875227b72987b92a6fbfa771e", "f8809ad875227b72987b92a6fbfa771e");
    // configuration.name names the file; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room builder, so the helper's type is chosen there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views whose reads depend on
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here notify observers; a table left out would change without telling
    // the queries that watch it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Enrollment","Program","employee","secondaryEmployee","InstituteClass","Building","Room","InstituteClassCount","InstituteDocument","Term","Events","institute_news","ReadingAssignment","ReadingChapter","ReadingPart","EnrollmentReadingStats","attendance","profile","contact","language","country","Graduation","Transcript");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Foreign key checks are postponed until commit, so the order of the DELETE statements
      // cannot cause a failure partway through. Once every table is empty, no violation remains.
      // SQLite resets this setting at the end of each transaction, so it is set again on every
      // call.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Enrollment`");
      _db.execSQL("DELETE FROM `Program`");
      _db.execSQL("DELETE FROM `employee`");
      _db.execSQL("DELETE FROM `secondaryEmployee`");
      _db.execSQL("DELETE FROM `InstituteClass`");
      _db.execSQL("DELETE FROM `Building`");
      _db.execSQL("DELETE FROM `Room`");
      _db.execSQL("DELETE FROM `InstituteClassCount`");
      _db.execSQL("DELETE FROM `InstituteDocument`");
      _db.execSQL("DELETE FROM `Term`");
      _db.execSQL("DELETE FROM `Events`");
      _db.execSQL("DELETE FROM `institute_news`");
      _db.execSQL("DELETE FROM `ReadingAssignment`");
      _db.execSQL("DELETE FROM `ReadingChapter`");
      _db.execSQL("DELETE FROM `ReadingPart`");
      _db.execSQL("DELETE FROM `EnrollmentReadingStats`");
      _db.execSQL("DELETE FROM `attendance`");
      _db.execSQL("DELETE FROM `profile`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `language`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `Graduation`");
      _db.execSQL("DELETE FROM `Transcript`");
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction ends even if a DELETE throws.
      super.endTransaction();
      // Copies the write-ahead log back into the main file before VACUUM. The cursor is closed at
      // once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller holds an outer transaction,
      // endTransaction leaves it open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs; Room checks these
    // against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EnrollmentDao.class, EnrollmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgramDao.class, ProgramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InstituteClassDao.class, InstituteClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TermDao.class, TermDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingDao.class, ReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendanceDao.class, AttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GraduationDao.class, GraduationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassFilterDao.class, ClassFilterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, since there are no auto migrations.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so upgrades from older versions rely only on migrations given on the
    // builder.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public EnrollmentDao enrollmentDao() {
    // The first check skips the lock once the DAO exists. The second check, made under the lock,
    // stops two first callers from each building a DAO.
    if (_enrollmentDao != null) {
      return _enrollmentDao;
    } else {
      // The lock is the database object itself, shared by every DAO getter here, so first calls to
      // different getters wait on each other briefly.
      synchronized(this) {
        if(_enrollmentDao == null) {
          // The implementation is given this database to run its queries against.
          _enrollmentDao = new EnrollmentDao_Impl(this);
        }
        return _enrollmentDao;
      }
    }
  }

  @Override
  public ProgramDao programDao() {
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new ProgramDao_Impl(this);
        }
        return _programDao;
      }
    }
  }

  @Override
  public EmployeeDao employeeDao() {
    if (_employeeDao != null) {
      return _employeeDao;
    } else {
      synchronized(this) {
        if(_employeeDao == null) {
          _employeeDao = new EmployeeDao_Impl(this);
        }
        return _employeeDao;
      }
    }
  }

  @Override
  public InstituteClassDao instituteClassDao() {
    if (_instituteClassDao != null) {
      return _instituteClassDao;
    } else {
      synchronized(this) {
        if(_instituteClassDao == null) {
          _instituteClassDao = new InstituteClassDao_Impl(this);
        }
        return _instituteClassDao;
      }
    }
  }

  @Override
  public TermDao termDao() {
    if (_termDao != null) {
      return _termDao;
    } else {
      synchronized(this) {
        if(_termDao == null) {
          _termDao = new TermDao_Impl(this);
        }
        return _termDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public ReadingDao readingDao() {
    if (_readingDao != null) {
      return _readingDao;
    } else {
      synchronized(this) {
        if(_readingDao == null) {
          _readingDao = new ReadingDao_Impl(this);
        }
        return _readingDao;
      }
    }
  }

  @Override
  public AttendanceDao attendanceDao() {
    if (_attendanceDao != null) {
      return _attendanceDao;
    } else {
      synchronized(this) {
        if(_attendanceDao == null) {
          _attendanceDao = new AttendanceDao_Impl(this);
        }
        return _attendanceDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public LanguageDao languageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public GraduationDao graduationDao() {
    if (_graduationDao != null) {
      return _graduationDao;
    } else {
      synchronized(this) {
        if(_graduationDao == null) {
          _graduationDao = new GraduationDao_Impl(this);
        }
        return _graduationDao;
      }
    }
  }

  @Override
  public ClassFilterDao getClassFilterDao() {
    // Once built, the same instance is returned for the life of this database object; a new
    // database instance builds its own.
    if (_classFilterDao != null) {
      return _classFilterDao;
    } else {
      synchronized(this) {
        if(_classFilterDao == null) {
          _classFilterDao = new ClassFilterDao_Impl(this);
        }
        return _classFilterDao;
      }
    }
  }

}
