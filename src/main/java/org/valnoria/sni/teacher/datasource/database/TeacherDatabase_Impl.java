/*
 * Defines the concrete database behind the abstract TeacherDatabase: it creates, drops, checks and
 * clears twelve SQLite tables and hands out one shared instance of each of eight DAO
 * implementations. When the database is opened, createOpenHelper passes a RoomOpenHelper delegate
 * to the configured SQLite helper factory. The delegate builds every table on a fresh file, drops
 * them all on a destructive migration, and on open compares the live schema, table by table,
 * against the expected column, key and index layout. The same twelve table names also appear in
 * the invalidation tracker, in the drop list and in clearAllTables, so adding or renaming a table
 * means editing every one of these lists together. The DAO getters create their instances lazily
 * and cache them in volatile fields.
 */
package org.valnoria.sni.teacher.datasource.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkDao;
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkDao_Impl;
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkOptionDao;
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkOptionDao_Impl;
import org.valnoria.sni.teacher.datasource.database.classsession.StudentGuardianDao;
import org.valnoria.sni.teacher.datasource.database.classsession.StudentGuardianDao_Impl;
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfileDao;
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfileDao_Impl;
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassDao;
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassDao_Impl;
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSessionDao;
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSessionDao_Impl;
import org.valnoria.sni.teacher.datasource.database.navigation.NavigationDao;
import org.valnoria.sni.teacher.datasource.database.navigation.NavigationDao_Impl;
import org.valnoria.sni.teacher.datasource.database.readings.ReadingsDao;
import org.valnoria.sni.teacher.datasource.database.readings.ReadingsDao_Impl;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class. The class is final and
 * only fills in the abstract hooks of TeacherDatabase, while the base class keeps the open helper,
 * the transaction methods, mDatabase and mCallbacks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TeacherDatabase_Impl extends TeacherDatabase {
  // Each DAO field below starts out null and is set at most once, by its getter, under the lock on
  // this database. The fields are volatile so that a thread reading one outside the lock sees a
  // fully constructed instance and not a half-published reference.
  private volatile NavigationDao _navigationDao;

  private volatile SessionMarkDao _sessionMarkDao;

  private volatile ReadingsDao _readingsDao;

  private volatile StudentProfileDao _studentProfileDao;

  private volatile TeacherClassDao _teacherClassDao;

  private volatile TeacherClassSessionDao _teacherClassSessionDao;

  private volatile SessionMarkOptionDao _sessionMarkOptionDao;

  private volatile StudentGuardianDao _studentGuardianDao;

  // Called by the base class while the database is being built. It wires the schema delegate into
  // a RoomOpenHelper callback and returns the helper that later opens the file and fires that
  // callback for create, upgrade, downgrade and open.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 12 given to the delegate is the schema version that RoomOpenHelper compares with the
    // version stored in the file to choose between create, migrate or destructive reset. The first
    // string after the delegate is the identity hash, which must stay equal to the literal written
    // into room_master_table in createAllTables. The second is the legacy hash that RoomOpenHelper
    // also accepts when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      // Runs only on an empty file, or right after dropAllTables during a destructive migration.
      // Every statement uses IF NOT EXISTS, so running it against a file that already holds some
      // of these tables skips those tables and does not fail.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Navigation is the only table here with an AUTOINCREMENT key, so ids are never reused
        // after a row is deleted. The cached column is the only one without NOT NULL, which
        // matches its notNull=false entry in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Navigation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `navigationId` TEXT NOT NULL, `levelEnum` INTEGER NOT NULL, `level` TEXT NOT NULL, `seminary` INTEGER NOT NULL, `display` TEXT NOT NULL, `parentNavigationId` TEXT NOT NULL, `cached` TEXT)");
        // This unique index rejects a second row with the same navigationId under the same
        // parentNavigationId. The same navigationId may still appear under different parents, for
        // example ("A", "root") and ("A", "other") can both be stored.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Navigation_navigationId_parentNavigationId` ON `Navigation` (`navigationId`, `parentNavigationId`)");
        // The composite key allows one mark per classEnrollId within each sessionId. A second
        // write for the same pair collides with the existing row, and whether it replaces or fails
        // depends on the conflict strategy of the DAO doing the insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionMark` (`sessionId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `isAssignment` INTEGER NOT NULL, `isTemp` INTEGER NOT NULL, `markId` INTEGER NOT NULL, `classEnrollId` INTEGER NOT NULL, `mark` TEXT NOT NULL, `notes` TEXT NOT NULL, `viewedByParent` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `classEnrollId`))");
        // classEnrollId is the second key column, so the primary key index does not cover lookups
        // by sessionId alone. This separate index serves filters on sessionId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionMark_sessionId` ON `SessionMark` (`sessionId`)");
        // Option rows get ids from AUTOINCREMENT and are indexed by classId, so the options for
        // one class can be read without a full table scan.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionMarkOption` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` INTEGER NOT NULL, `isAssignment` INTEGER NOT NULL, `display` TEXT NOT NULL, `code` TEXT NOT NULL, `allowNotes` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionMarkOption_classId` ON `SessionMarkOption` (`classId`)");
        // The student row is keyed by id alone, so one id appears once even if classId differs; a
        // second write for that id under a different class collides with the first. birthday is
        // the only nullable column among its 54.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudentProfile` (`id` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `address1` TEXT NOT NULL, `address2` TEXT NOT NULL, `address3` TEXT NOT NULL, `countryId` TEXT NOT NULL, `addressQualityCode` INTEGER NOT NULL, `textCountryId` INTEGER NOT NULL, `cellPhone` TEXT NOT NULL, `textPhone` TEXT NOT NULL, `email` TEXT NOT NULL, `prefContact` INTEGER NOT NULL, `prefContactString` TEXT NOT NULL, `doNotContact` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `preferredName` TEXT NOT NULL, `displayFirst` TEXT NOT NULL, `birthday` TEXT, `preferredLanguageId` INTEGER NOT NULL, `isDeceased` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `genderString` TEXT NOT NULL, `age` INTEGER NOT NULL, `personId` INTEGER NOT NULL, `nativeLangName` TEXT NOT NULL, `schoolYearKey` TEXT NOT NULL, `hasDirectEmail` INTEGER NOT NULL, `schoolYear` INTEGER NOT NULL, `seminaryCouncil` INTEGER NOT NULL, `hasDirectText` INTEGER NOT NULL, `isTemp` INTEGER NOT NULL, `enrollmentLocked` INTEGER NOT NULL, `classHasAssignments` INTEGER NOT NULL, `classHasAttendance` INTEGER NOT NULL, `presentDays` INTEGER NOT NULL, `unexcusedDays` INTEGER NOT NULL, `totalDays` INTEGER NOT NULL, `totalAssignments` INTEGER NOT NULL, `attendancePercent` REAL NOT NULL, `completedAssignments` INTEGER NOT NULL, `classEnrollId` INTEGER NOT NULL, `assignmentPercent` REAL NOT NULL, `dayMarksUrl` TEXT NOT NULL, `assignmentMarksUrl` TEXT NOT NULL, `leaderIsBishop` INTEGER NOT NULL, `leaderUnitTypeCode` INTEGER NOT NULL, `leaderFirstName` TEXT NOT NULL, `leaderLastName` TEXT NOT NULL, `leaderHomePhone` TEXT NOT NULL, `leaderCellPhone` TEXT NOT NULL, `leaderWorkPhone` TEXT NOT NULL, `leaderEmail` TEXT NOT NULL, `leaderUnitNumber` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_StudentProfile_classId` ON `StudentProfile` (`classId`)");
        // TeacherClass has no secondary index, which matches the empty index set expected for it
        // in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherClass` (`id` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `recognitionThreshold` REAL NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each session is keyed by sessionId alone and indexed on classId so that the sessions of
        // one class can be listed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherClassSession` (`sessionId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `date` TEXT NOT NULL, `completed` INTEGER NOT NULL, `past` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `makeup` TEXT NOT NULL, `marksUrl` TEXT NOT NULL, `isAssignment` INTEGER NOT NULL, `landOn` INTEGER NOT NULL, PRIMARY KEY(`sessionId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TeacherClassSession_classId` ON `TeacherClassSession` (`classId`)");
        // date and the three chapter columns carry no NOT NULL, so a reading assignment can be
        // stored without a chapter. The other columns reject nulls.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingAssignment` (`id` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `date` TEXT, `chapterId` INTEGER, `chapterNumber` INTEGER, `chapterTitle` TEXT, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key pairs readingAssignmentId with enrollmentId, so each enrollment holds at most
        // one mark row per reading assignment. studentReadingId is not part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingMark` (`readingAssignmentId` INTEGER NOT NULL, `studentReadingId` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `enrollmentId` INTEGER NOT NULL, `number` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`readingAssignmentId`, `enrollmentId`))");
        // Parts of one reading assignment are told apart by sortOrder, so two parts of the same
        // assignment cannot share a sortOrder value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingPart` (`readingAssignmentId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `description` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`readingAssignmentId`, `sortOrder`))");
        // Only personId and guardianType are NOT NULL. Together they form the key, so a person can
        // have one row per guardian type while every contact field may be left null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudentGuardian` (`personId` INTEGER NOT NULL, `guardianType` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `address1` TEXT, `address2` TEXT, `address3` TEXT, `countryId` TEXT, `qualityCode` INTEGER, `prefContact` INTEGER, `textCountryId` INTEGER, `homePhone` TEXT, `doNotContact` INTEGER, `prefContactString` TEXT, `cellPhone` TEXT, `textPhone` TEXT, `email` TEXT, PRIMARY KEY(`personId`, `guardianType`))");
        // The key is enrollId alone, so the assignment column does not split the cache. An
        // enrollment keeps a single cached row whatever its assignment value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudentMarksCache` (`enrollId` INTEGER NOT NULL, `assignment` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`enrollId`))");
        // Holds one cached text per enrollId. Unlike StudentMarksCache, it has no assignment
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudentReadingsCache` (`enrollId` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`enrollId`))");
        // room_master_table is not in the drop, clear or tracker lists, so it survives
        // dropAllTables and clearAllTables and is never reported to observers.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single stored row on every run, so after a destructive
        // rebuild the file carries the identity hash that matches the one handed to RoomOpenHelper
        // above.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6bdc445884cb9b33fadfe33e080bbb2b')");
      }

      // Used by RoomOpenHelper when a destructive migration is allowed. It removes the twelve
      // entity tables, and the open helper then calls createAllTables to rebuild them empty. All
      // rows in these tables are lost at this point.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Navigation`");
        db.execSQL("DROP TABLE IF EXISTS `SessionMark`");
        db.execSQL("DROP TABLE IF EXISTS `SessionMarkOption`");
        db.execSQL("DROP TABLE IF EXISTS `StudentProfile`");
        db.execSQL("DROP TABLE IF EXISTS `TeacherClass`");
        db.execSQL("DROP TABLE IF EXISTS `TeacherClassSession`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingAssignment`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingMark`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingPart`");
        db.execSQL("DROP TABLE IF EXISTS `StudentGuardian`");
        db.execSQL("DROP TABLE IF EXISTS `StudentMarksCache`");
        db.execSQL("DROP TABLE IF EXISTS `StudentReadingsCache`");
        // Registered callbacks hear about the destructive step only after all the drops have run,
        // so they see a database without the entity tables. A null callback list is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Fires after the tables have been created on a new file. This delegate adds no work of its
      // own and only passes the event on, in list order, to any registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration step and after schema validation has
      // passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase has to be set before the invalidation tracker is initialized with this
        // connection. User onOpen callbacks then run last, so they can already rely on change
        // tracking being in place.
        mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection, so that writes to the twelve
        // tables listed in createInvalidationTracker can later be reported to observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step. It clears FTS sync triggers so migrations do not trip over
      // them; the empty shadow table map in createInvalidationTracker registers no FTS tables for
      // this database.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each of the twelve tables in turn by building the expected TableInfo and comparing
      // it with what TableInfo.read finds in the file. It returns at the first mismatch, so a
      // fault in Navigation hides any later fault in StudentReadingsCache. RoomOpenHelper treats a
      // false result as a failed open, which means a column added to an entity without a matching
      // migration stops the database from opening.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each map is sized to the table's column count, 8 here, and is keyed by column name so
        // that the comparison does not depend on column order.
        final HashMap<String, TableInfo.Column> _columnsNavigation = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, SQL type, notNull, position in the primary key (0 when
        // the column is not in the key), default value, and origin. A single-column key such as id
        // has position 1.
        _columnsNavigation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("navigationId", new TableInfo.Column("navigationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("levelEnum", new TableInfo.Column("levelEnum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("seminary", new TableInfo.Column("seminary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNavigation.put("parentNavigationId", new TableInfo.Column("parentNavigationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here because cached is the one Navigation column created without NOT
        // NULL. Changing either the create statement or this flag without the other makes
        // validation fail.
        _columnsNavigation.put("cached", new TableInfo.Column("cached", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty set means the schema declares no foreign keys, so the order of deletes and
        // drops elsewhere is not held back by any constraint.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNavigation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavigation = new HashSet<TableInfo.Index>(1);
        // The expected index is unique, spans navigationId then parentNavigationId, and sorts both
        // columns ascending. This must agree with the CREATE UNIQUE INDEX statement exactly, name
        // included.
        _indicesNavigation.add(new TableInfo.Index("index_Navigation_navigationId_parentNavigationId", true, Arrays.asList("navigationId", "parentNavigationId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNavigation = new TableInfo("Navigation", _columnsNavigation, _foreignKeysNavigation, _indicesNavigation);
        // Reads the live table's columns, foreign keys and indexes from the opened file. A missing
        // table yields a TableInfo with no columns, which then differs from the expected one.
        final TableInfo _existingNavigation = TableInfo.read(db, "Navigation");
        // A mismatch in name, a column's type, nullability or key position, a foreign key, or an
        // index counts as a difference here.
        if (!_infoNavigation.equals(_existingNavigation)) {
          // The message names the table and the entity class, then prints both descriptions, so a
          // failed open shows the expected and the found schema side by side.
          return new RoomOpenHelper.ValidationResult(false, "Navigation(org.valnoria.sni.teacher.datasource.database.navigation.Navigation).\n"
                  + " Expected:\n" + _infoNavigation + "\n"
                  + " Found:\n" + _existingNavigation);
        }
        // The same check for SessionMark, with 9 columns and one non-unique index.
        final HashMap<String, TableInfo.Column> _columnsSessionMark = new HashMap<String, TableInfo.Column>(9);
        _columnsSessionMark.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMark.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMark.put("isAssignment", new TableInfo.Column("isAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMark.put("isTemp", new TableInfo.Column("isTemp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMark.put("markId", new TableInfo.Column("markId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 marks classEnrollId as the second column of the composite key, after
        // sessionId at position 1. Swapping these numbers would describe a different key and fail
        // the check.
        _columnsSessionMark.put("classEnrollId", new TableInfo.Column("classEnrollId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMark.put("mark", new TableInfo.Column("mark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMark.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMark.put("viewedByParent", new TableInfo.Column("viewedByParent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionMark = new HashSet<TableInfo.Index>(1);
        _indicesSessionMark.add(new TableInfo.Index("index_SessionMark_sessionId", false, Arrays.asList("sessionId"), Arrays.asList("ASC")));
        final TableInfo _infoSessionMark = new TableInfo("SessionMark", _columnsSessionMark, _foreignKeysSessionMark, _indicesSessionMark);
        final TableInfo _existingSessionMark = TableInfo.read(db, "SessionMark");
        if (!_infoSessionMark.equals(_existingSessionMark)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionMark(org.valnoria.sni.teacher.datasource.database.classsession.SessionMark).\n"
                  + " Expected:\n" + _infoSessionMark + "\n"
                  + " Found:\n" + _existingSessionMark);
        }
        // SessionMarkOption expects 6 columns, the AUTOINCREMENT id as key position 1, and the
        // non-unique classId index.
        final HashMap<String, TableInfo.Column> _columnsSessionMarkOption = new HashMap<String, TableInfo.Column>(6);
        _columnsSessionMarkOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMarkOption.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMarkOption.put("isAssignment", new TableInfo.Column("isAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMarkOption.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMarkOption.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionMarkOption.put("allowNotes", new TableInfo.Column("allowNotes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionMarkOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionMarkOption = new HashSet<TableInfo.Index>(1);
        _indicesSessionMarkOption.add(new TableInfo.Index("index_SessionMarkOption_classId", false, Arrays.asList("classId"), Arrays.asList("ASC")));
        final TableInfo _infoSessionMarkOption = new TableInfo("SessionMarkOption", _columnsSessionMarkOption, _foreignKeysSessionMarkOption, _indicesSessionMarkOption);
        final TableInfo _existingSessionMarkOption = TableInfo.read(db, "SessionMarkOption");
        if (!_infoSessionMarkOption.equals(_existingSessionMarkOption)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionMarkOption(org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkOption).\n"
                  + " Expected:\n" + _infoSessionMarkOption + "\n"
                  + " Found:\n" + _existingSessionMarkOption);
        }
        // StudentProfile has the widest row, 54 columns, all NOT NULL except birthday. Any change
        // to the entity's fields must be reflected in the create statement and in this map.
        final HashMap<String, TableInfo.Column> _columnsStudentProfile = new HashMap<String, TableInfo.Column>(54);
        _columnsStudentProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("address1", new TableInfo.Column("address1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("address2", new TableInfo.Column("address2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("address3", new TableInfo.Column("address3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("countryId", new TableInfo.Column("countryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("addressQualityCode", new TableInfo.Column("addressQualityCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("textCountryId", new TableInfo.Column("textCountryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("cellPhone", new TableInfo.Column("cellPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("textPhone", new TableInfo.Column("textPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("prefContact", new TableInfo.Column("prefContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("prefContactString", new TableInfo.Column("prefContactString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("doNotContact", new TableInfo.Column("doNotContact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("preferredName", new TableInfo.Column("preferredName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("displayFirst", new TableInfo.Column("displayFirst", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This notNull=false pairs with the only StudentProfile column declared without NOT NULL
        // in createAllTables.
        _columnsStudentProfile.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("preferredLanguageId", new TableInfo.Column("preferredLanguageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("isDeceased", new TableInfo.Column("isDeceased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("genderString", new TableInfo.Column("genderString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("personId", new TableInfo.Column("personId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("nativeLangName", new TableInfo.Column("nativeLangName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("schoolYearKey", new TableInfo.Column("schoolYearKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("hasDirectEmail", new TableInfo.Column("hasDirectEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("schoolYear", new TableInfo.Column("schoolYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("seminaryCouncil", new TableInfo.Column("seminaryCouncil", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("hasDirectText", new TableInfo.Column("hasDirectText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("isTemp", new TableInfo.Column("isTemp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("enrollmentLocked", new TableInfo.Column("enrollmentLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("classHasAssignments", new TableInfo.Column("classHasAssignments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("classHasAttendance", new TableInfo.Column("classHasAttendance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("presentDays", new TableInfo.Column("presentDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("unexcusedDays", new TableInfo.Column("unexcusedDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("totalDays", new TableInfo.Column("totalDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("totalAssignments", new TableInfo.Column("totalAssignments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL is the expected type for attendancePercent and, a few lines below, for
        // assignmentPercent; a live column of another type fails the comparison.
        _columnsStudentProfile.put("attendancePercent", new TableInfo.Column("attendancePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("completedAssignments", new TableInfo.Column("completedAssignments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("classEnrollId", new TableInfo.Column("classEnrollId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("assignmentPercent", new TableInfo.Column("assignmentPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("dayMarksUrl", new TableInfo.Column("dayMarksUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("assignmentMarksUrl", new TableInfo.Column("assignmentMarksUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderIsBishop", new TableInfo.Column("leaderIsBishop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderUnitTypeCode", new TableInfo.Column("leaderUnitTypeCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderFirstName", new TableInfo.Column("leaderFirstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderLastName", new TableInfo.Column("leaderLastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderHomePhone", new TableInfo.Column("leaderHomePhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderCellPhone", new TableInfo.Column("leaderCellPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderWorkPhone", new TableInfo.Column("leaderWorkPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderEmail", new TableInfo.Column("leaderEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentProfile.put("leaderUnitNumber", new TableInfo.Column("leaderUnitNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentProfile = new HashSet<TableInfo.Index>(1);
        _indicesStudentProfile.add(new TableInfo.Index("index_StudentProfile_classId", false, Arrays.asList("classId"), Arrays.asList("ASC")));
        final TableInfo _infoStudentProfile = new TableInfo("StudentProfile", _columnsStudentProfile, _foreignKeysStudentProfile, _indicesStudentProfile);
        final TableInfo _existingStudentProfile = TableInfo.read(db, "StudentProfile");
        if (!_infoStudentProfile.equals(_existingStudentProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentProfile(org.valnoria.sni.teacher.datasource.database.classsession.StudentProfile).\n"
                  + " Expected:\n" + _infoStudentProfile + "\n"
                  + " Found:\n" + _existingStudentProfile);
        }
        // TeacherClass expects four columns, id as its key, and no indexes.
        final HashMap<String, TableInfo.Column> _columnsTeacherClass = new HashMap<String, TableInfo.Column>(4);
        _columnsTeacherClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClass.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClass.put("recognitionThreshold", new TableInfo.Column("recognitionThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClass.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherClass = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set is expected, so an extra index created on this table by hand would
        // make validation fail.
        final HashSet<TableInfo.Index> _indicesTeacherClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherClass = new TableInfo("TeacherClass", _columnsTeacherClass, _foreignKeysTeacherClass, _indicesTeacherClass);
        final TableInfo _existingTeacherClass = TableInfo.read(db, "TeacherClass");
        if (!_infoTeacherClass.equals(_existingTeacherClass)) {
          return new RoomOpenHelper.ValidationResult(false, "TeacherClass(org.valnoria.sni.teacher.datasource.database.classsession.TeacherClass).\n"
                  + " Expected:\n" + _infoTeacherClass + "\n"
                  + " Found:\n" + _existingTeacherClass);
        }
        // TeacherClassSession expects 11 columns with sessionId as its only key column, plus the
        // classId index.
        final HashMap<String, TableInfo.Column> _columnsTeacherClassSession = new HashMap<String, TableInfo.Column>(11);
        _columnsTeacherClassSession.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("past", new TableInfo.Column("past", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("makeup", new TableInfo.Column("makeup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("marksUrl", new TableInfo.Column("marksUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("isAssignment", new TableInfo.Column("isAssignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherClassSession.put("landOn", new TableInfo.Column("landOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherClassSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherClassSession = new HashSet<TableInfo.Index>(1);
        _indicesTeacherClassSession.add(new TableInfo.Index("index_TeacherClassSession_classId", false, Arrays.asList("classId"), Arrays.asList("ASC")));
        final TableInfo _infoTeacherClassSession = new TableInfo("TeacherClassSession", _columnsTeacherClassSession, _foreignKeysTeacherClassSession, _indicesTeacherClassSession);
        final TableInfo _existingTeacherClassSession = TableInfo.read(db, "TeacherClassSession");
        if (!_infoTeacherClassSession.equals(_existingTeacherClassSession)) {
          return new RoomOpenHelper.ValidationResult(false, "TeacherClassSession(org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSession).\n"
                  + " Expected:\n" + _infoTeacherClassSession + "\n"
                  + " Found:\n" + _existingTeacherClassSession);
        }
        // ReadingAssignment expects date, chapterId, chapterNumber and chapterTitle to be
        // nullable, matching the four columns created without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsReadingAssignment = new HashMap<String, TableInfo.Column>(8);
        _columnsReadingAssignment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignment.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignment.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignment.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignment.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignment.put("chapterNumber", new TableInfo.Column("chapterNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignment.put("chapterTitle", new TableInfo.Column("chapterTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignment.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingAssignment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingAssignment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingAssignment = new TableInfo("ReadingAssignment", _columnsReadingAssignment, _foreignKeysReadingAssignment, _indicesReadingAssignment);
        final TableInfo _existingReadingAssignment = TableInfo.read(db, "ReadingAssignment");
        if (!_infoReadingAssignment.equals(_existingReadingAssignment)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingAssignment(org.valnoria.sni.teacher.datasource.database.readings.ReadingAssignment).\n"
                  + " Expected:\n" + _infoReadingAssignment + "\n"
                  + " Found:\n" + _existingReadingAssignment);
        }
        // ReadingMark uses readingAssignmentId at key position 1 and enrollmentId at position 2,
        // with no secondary index.
        final HashMap<String, TableInfo.Column> _columnsReadingMark = new HashMap<String, TableInfo.Column>(6);
        _columnsReadingMark.put("readingAssignmentId", new TableInfo.Column("readingAssignmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingMark.put("studentReadingId", new TableInfo.Column("studentReadingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingMark.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingMark.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingMark.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingMark.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingMark = new TableInfo("ReadingMark", _columnsReadingMark, _foreignKeysReadingMark, _indicesReadingMark);
        final TableInfo _existingReadingMark = TableInfo.read(db, "ReadingMark");
        if (!_infoReadingMark.equals(_existingReadingMark)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingMark(org.valnoria.sni.teacher.datasource.database.readings.ReadingMark).\n"
                  + " Expected:\n" + _infoReadingMark + "\n"
                  + " Found:\n" + _existingReadingMark);
        }
        // ReadingPart's key is readingAssignmentId then sortOrder, positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsReadingPart = new HashMap<String, TableInfo.Column>(6);
        _columnsReadingPart.put("readingAssignmentId", new TableInfo.Column("readingAssignmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingPart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingPart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingPart = new TableInfo("ReadingPart", _columnsReadingPart, _foreignKeysReadingPart, _indicesReadingPart);
        final TableInfo _existingReadingPart = TableInfo.read(db, "ReadingPart");
        if (!_infoReadingPart.equals(_existingReadingPart)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingPart(org.valnoria.sni.teacher.datasource.database.readings.ReadingPart).\n"
                  + " Expected:\n" + _infoReadingPart + "\n"
                  + " Found:\n" + _existingReadingPart);
        }
        // StudentGuardian expects 17 columns. Only the two key columns are notNull=true, and all
        // the rest are false.
        final HashMap<String, TableInfo.Column> _columnsStudentGuardian = new HashMap<String, TableInfo.Column>(17);
        _columnsStudentGuardian.put("personId", new TableInfo.Column("personId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("guardianType", new TableInfo.Column("guardianType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("address3", new TableInfo.Column("address3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("qualityCode", new TableInfo.Column("qualityCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("prefContact", new TableInfo.Column("prefContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("textCountryId", new TableInfo.Column("textCountryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("homePhone", new TableInfo.Column("homePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("doNotContact", new TableInfo.Column("doNotContact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("prefContactString", new TableInfo.Column("prefContactString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("cellPhone", new TableInfo.Column("cellPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("textPhone", new TableInfo.Column("textPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentGuardian.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentGuardian = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentGuardian = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentGuardian = new TableInfo("StudentGuardian", _columnsStudentGuardian, _foreignKeysStudentGuardian, _indicesStudentGuardian);
        final TableInfo _existingStudentGuardian = TableInfo.read(db, "StudentGuardian");
        if (!_infoStudentGuardian.equals(_existingStudentGuardian)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentGuardian(org.valnoria.sni.teacher.datasource.database.classsession.StudentGuardian).\n"
                  + " Expected:\n" + _infoStudentGuardian + "\n"
                  + " Found:\n" + _existingStudentGuardian);
        }
        // StudentMarksCache expects enrollId as the sole key column, and assignment as a plain NOT
        // NULL column outside the key.
        final HashMap<String, TableInfo.Column> _columnsStudentMarksCache = new HashMap<String, TableInfo.Column>(3);
        _columnsStudentMarksCache.put("enrollId", new TableInfo.Column("enrollId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentMarksCache.put("assignment", new TableInfo.Column("assignment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentMarksCache.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentMarksCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentMarksCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentMarksCache = new TableInfo("StudentMarksCache", _columnsStudentMarksCache, _foreignKeysStudentMarksCache, _indicesStudentMarksCache);
        final TableInfo _existingStudentMarksCache = TableInfo.read(db, "StudentMarksCache");
        if (!_infoStudentMarksCache.equals(_existingStudentMarksCache)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentMarksCache(org.valnoria.sni.teacher.datasource.database.classsession.StudentMarksCache).\n"
                  + " Expected:\n" + _infoStudentMarksCache + "\n"
                  + " Found:\n" + _existingStudentMarksCache);
        }
        // StudentReadingsCache is the last table checked and expects just two columns.
        final HashMap<String, TableInfo.Column> _columnsStudentReadingsCache = new HashMap<String, TableInfo.Column>(2);
        _columnsStudentReadingsCache.put("enrollId", new TableInfo.Column("enrollId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentReadingsCache.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentReadingsCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentReadingsCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentReadingsCache = new TableInfo("StudentReadingsCache", _columnsStudentReadingsCache, _foreignKeysStudentReadingsCache, _indicesStudentReadingsCache);
        final TableInfo _existingStudentReadingsCache = TableInfo.read(db, "StudentReadingsCache");
        if (!_infoStudentReadingsCache.equals(_existingStudentReadingsCache)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentReadingsCache(org.valnoria.sni.teacher.datasource.database.readings.StudentReadingsCache).\n"
                  + " Expected:\n" + _infoStudentReadingsCache + "\n"
                  + " Found:\n" + _existingStudentReadingsCache);
        }
        // Reached only when all twelve tables matched. The null message carries no error text for
        // a valid schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6bdc445884cb9b33fadfe33e080bbb2b", "5c4df1b2416ee62cb8e91455d912fe0b");
    // The helper configuration carries the app context, the file name from the database builder,
    // and the RoomOpenHelper callback, which is how the delegate's create, migrate and validate
    // steps get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The builder decides which factory is used, so the SQLite implementation behind this database
    // is not fixed here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are turned into change notifications. The two empty maps mean
  // there are no FTS shadow tables and no views to map back to base tables.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly. A table left out of this list would still
    // work for queries, but observers would not hear about changes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Navigation","SessionMark","SessionMarkOption","StudentProfile","TeacherClass","TeacherClassSession","ReadingAssignment","ReadingMark","ReadingPart","StudentGuardian","StudentMarksCache","StudentReadingsCache");
  }

  // Empties all twelve tables in one transaction, then tries to return the freed space to the file
  // system. It refuses to run on the main thread, so callers must invoke it from a background
  // thread.
  @Override
  public void clearAllTables() {
    // Throws if called from the main thread, since the deletes and the VACUUM below can take long
    // on a large file.
    super.assertNotMainThread();
    // Fetching the writable database opens the file if needed, which runs the create, migrate and
    // validate callbacks before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the base class's beginTransaction, and not the raw connection's, lets the
      // tracker take part in the transaction so observers are told about the cleared tables.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the table, its indexes and its schema,
      // unlike the DROP statements in dropAllTables. room_master_table is not touched.
      _db.execSQL("DELETE FROM `Navigation`");
      _db.execSQL("DELETE FROM `SessionMark`");
      _db.execSQL("DELETE FROM `SessionMarkOption`");
      _db.execSQL("DELETE FROM `StudentProfile`");
      _db.execSQL("DELETE FROM `TeacherClass`");
      _db.execSQL("DELETE FROM `TeacherClassSession`");
      _db.execSQL("DELETE FROM `ReadingAssignment`");
      _db.execSQL("DELETE FROM `ReadingMark`");
      _db.execSQL("DELETE FROM `ReadingPart`");
      _db.execSQL("DELETE FROM `StudentGuardian`");
      _db.execSQL("DELETE FROM `StudentMarksCache`");
      _db.execSQL("DELETE FROM `StudentReadingsCache`");
      // Marks the deletes for commit. If any delete above throws, this is skipped and
      // endTransaction rolls all twelve back together.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed before the maintenance
      // steps below.
      super.endTransaction();
      // A FULL checkpoint copies pages from the write-ahead log into the main file, so that the
      // following VACUUM works on the current contents. The cursor is closed right away because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction. When clearAllTables is called from
      // within an outer transaction, the endTransaction above does not end that outer one, so
      // VACUUM is skipped and the cleared rows still count as committed work.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares as needed, so the
  // base class can check that the builder supplied each one. Eight DAOs are listed, one entry per
  // getter below.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NavigationDao.class, NavigationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionMarkDao.class, SessionMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingsDao.class, ReadingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentProfileDao.class, StudentProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherClassDao.class, TeacherClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherClassSessionDao.class, TeacherClassSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionMarkOptionDao.class, SessionMarkOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentGuardianDao.class, StudentGuardianDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set is empty. It is a new mutable set on each
    // call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no automatic migrations, so version changes rely on migrations given to the
    // builder or on destructive reset. The list from Arrays.asList is fixed-size, so callers
    // cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation: the fast path returns the cached DAO without locking. Only the
  // first callers race into the synchronized block, where the null check is repeated, so one
  // NavigationDao_Impl is built and shared.
  @Override
  public NavigationDao navigationDao() {
    if (_navigationDao != null) {
      return _navigationDao;
    } else {
      // Locking on this database object means the getters for different DAOs share one lock, so
      // building one DAO briefly blocks the first call to any other getter.
      synchronized(this) {
        // The second check matters when two threads both saw null before the lock: the one that
        // enters second finds the instance already built and returns it instead of replacing it.
        if(_navigationDao == null) {
          _navigationDao = new NavigationDao_Impl(this);
        }
        return _navigationDao;
      }
    }
  }

  // Same lazy, double-checked pattern as navigationDao, caching a single SessionMarkDao_Impl bound
  // to this database.
  @Override
  public SessionMarkDao sessionMarkDao() {
    if (_sessionMarkDao != null) {
      return _sessionMarkDao;
    } else {
      synchronized(this) {
        if(_sessionMarkDao == null) {
          _sessionMarkDao = new SessionMarkDao_Impl(this);
        }
        return _sessionMarkDao;
      }
    }
  }

  // Returns the shared ReadingsDao_Impl, creating it on first use under the database lock.
  @Override
  public ReadingsDao readingsDao() {
    if (_readingsDao != null) {
      return _readingsDao;
    } else {
      synchronized(this) {
        if(_readingsDao == null) {
          _readingsDao = new ReadingsDao_Impl(this);
        }
        return _readingsDao;
      }
    }
  }

  // Lazily builds and caches one StudentProfileDao_Impl; later calls return it without taking the
  // lock.
  @Override
  public StudentProfileDao studentProfileDao() {
    if (_studentProfileDao != null) {
      return _studentProfileDao;
    } else {
      synchronized(this) {
        if(_studentProfileDao == null) {
          _studentProfileDao = new StudentProfileDao_Impl(this);
        }
        return _studentProfileDao;
      }
    }
  }

  // Hands out a single TeacherClassDao_Impl, built on the first call under the shared lock.
  @Override
  public TeacherClassDao teacherClassDao() {
    if (_teacherClassDao != null) {
      return _teacherClassDao;
    } else {
      synchronized(this) {
        if(_teacherClassDao == null) {
          _teacherClassDao = new TeacherClassDao_Impl(this);
        }
        return _teacherClassDao;
      }
    }
  }

  // Follows the same pattern for TeacherClassSessionDao, so every caller gets the same instance
  // tied to this database.
  @Override
  public TeacherClassSessionDao teacherClassSessionDao() {
    if (_teacherClassSessionDao != null) {
      return _teacherClassSessionDao;
    } else {
      synchronized(this) {
        if(_teacherClassSessionDao == null) {
          _teacherClassSessionDao = new TeacherClassSessionDao_Impl(this);
        }
        return _teacherClassSessionDao;
      }
    }
  }

  // Lazily creates the SessionMarkOptionDao_Impl once and caches it in its volatile field.
  @Override
  public SessionMarkOptionDao sessionMarkOptionDao() {
    if (_sessionMarkOptionDao != null) {
      return _sessionMarkOptionDao;
    } else {
      synchronized(this) {
        if(_sessionMarkOptionDao == null) {
          _sessionMarkOptionDao = new SessionMarkOptionDao_Impl(this);
        }
        return _sessionMarkOptionDao;
      }
    }
  }

  // Last DAO getter, with the same double-checked caching; the cached StudentGuardianDao_Impl is
  // built with this database as its owner.
  @Override
  public StudentGuardianDao studentGuardianDao() {
    if (_studentGuardianDao != null) {
      return _studentGuardianDao;
    } else {
      synchronized(this) {
        if(_studentGuardianDao == null) {
          _studentGuardianDao = new StudentGuardianDao_Impl(this);
        }
        return _studentGuardianDao;
      }
    }
  }
}
