/*
 * Defines the SQLite schema behind SeminaryDatabase and supplies its data access objects through
 * Room. createOpenHelper gives RoomOpenHelper a delegate whose callbacks create or drop the
 * tables, pass create, open and destructive-migration events on to the callbacks in mCallbacks,
 * and compare each live table with the expected columns, primary keys, nullability and indices.
 * createInvalidationTracker registers the same tables so observers hear of writes, and
 * clearAllTables deletes every row in one transaction, then checkpoints and compacts the file.
 * Each DAO getter builds its implementation on first use with this database as its argument and
 * caches it in a volatile field, guarded by a lock on this instance. The same table list appears
 * in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so a new table has to be added to all five.
 */
package org.valnoria.sni.seminary.datasource.database;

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

import org.valnoria.sni.seminary.datasource.database.country.SeminaryCountryDao;
import org.valnoria.sni.seminary.datasource.database.country.SeminaryCountryDao_Impl;
import org.valnoria.sni.seminary.datasource.database.enrollment.SeminaryEnrollmentDao;
import org.valnoria.sni.seminary.datasource.database.enrollment.SeminaryEnrollmentDao_Impl;
import org.valnoria.sni.seminary.datasource.database.graduation.SeminaryGraduationDao;
import org.valnoria.sni.seminary.datasource.database.graduation.SeminaryGraduationDao_Impl;
import org.valnoria.sni.seminary.datasource.database.language.SeminaryLanguageDao;
import org.valnoria.sni.seminary.datasource.database.language.SeminaryLanguageDao_Impl;
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItemDao;
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItemDao_Impl;
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfoDao;
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfoDao_Impl;
import org.valnoria.sni.seminary.datasource.database.leader.WardInfoDao;
import org.valnoria.sni.seminary.datasource.database.leader.WardInfoDao_Impl;
import org.valnoria.sni.seminary.datasource.database.leader.YouthEnrollmentDao;
import org.valnoria.sni.seminary.datasource.database.leader.YouthEnrollmentDao_Impl;
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfoDao;
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfoDao_Impl;
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoalDao;
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoalDao_Impl;
import org.valnoria.sni.seminary.datasource.database.reading.SeminaryReadingDao;
import org.valnoria.sni.seminary.datasource.database.reading.SeminaryReadingDao_Impl;
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryRegistrationDao;
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryRegistrationDao_Impl;
import org.valnoria.sni.seminary.datasource.database.student.SeminaryStudentDao;
import org.valnoria.sni.seminary.datasource.database.student.SeminaryStudentDao_Impl;
import org.valnoria.sni.seminary.datasource.database.student.SeminaryStudentRegistrationDao;
import org.valnoria.sni.seminary.datasource.database.student.SeminaryStudentRegistrationDao_Impl;

/**
 * Implements the schema, tracker and DAO accessors that SeminaryDatabase leaves abstract; the
 * state this class owns is the fourteen lazily filled DAO fields, while mDatabase and mCallbacks
 * belong to the superclass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeminaryDatabase_Impl extends SeminaryDatabase {
  // Holds the single SeminaryLanguageDao built by languageDao() and is null until that first call;
  // volatile lets the getter's unlocked null check see a fully constructed object written by
  // another thread.
  private volatile SeminaryLanguageDao _seminaryLanguageDao;

  // Cache for enrollmentDao(), written at most once and only inside that getter's synchronized
  // block.
  private volatile SeminaryEnrollmentDao _seminaryEnrollmentDao;

  // Filled by graduationDao() on its first call and returned unchanged after that.
  private volatile SeminaryGraduationDao _seminaryGraduationDao;

  // Filled by readingDao(); the volatile write inside the lock is what other threads see through
  // the getter's lock-free read.
  private volatile SeminaryReadingDao _seminaryReadingDao;

  // Backs studentDao(); it stays null if that getter is never called, so no DAO object exists for
  // areas that are never used.
  private volatile SeminaryStudentDao _seminaryStudentDao;

  // Backs registrationDao() and is assigned only while holding the lock on this instance.
  private volatile SeminaryRegistrationDao _seminaryRegistrationDao;

  // Backs countryDao(); once set it is never cleared, and clearAllTables deletes rows only,
  // leaving every cached DAO in place.
  private volatile SeminaryCountryDao _seminaryCountryDao;

  // Backs studentRegistrationDao(), following the same double-checked pattern as the fields above.
  private volatile SeminaryStudentRegistrationDao _seminaryStudentRegistrationDao;

  // Backs readingGoalDao(); null until first requested.
  private volatile ReadingGoalDao _readingGoalDao;

  // Backs stakeInfoDao(); null until first requested.
  private volatile StakeInfoDao _stakeInfoDao;

  // Backs wardInfoDao(); null until first requested.
  private volatile WardInfoDao _wardInfoDao;

  // Backs youthInfoDao(); null until first requested.
  private volatile YouthInfoDao _youthInfoDao;

  // Backs youthEnrollmentDao(); null until first requested.
  private volatile YouthEnrollmentDao _youthEnrollmentDao;

  // Backs graduationYearItemDao(); the last of the lazily built DAO caches.
  private volatile GraduationYearItemDao _graduationYearItemDao;

  // Builds the helper the superclass uses to reach the database file. The RoomOpenHelper callback
  // bundles the schema version, the create, drop, validation and lifecycle logic and two hash
  // strings. The factory taken from the configuration then turns that callback and the database
  // name into the concrete helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 28 handed to the delegate is the schema version RoomOpenHelper upgrades or downgrades an
    // existing file to; raising it needs a matching migration or a destructive fallback in the
    // configuration, or opening an older file fails. The first string passed after the delegate
    // must equal the hash that createAllTables writes into room_master_table, because
    // RoomOpenHelper compares the stored value against it when the file opens; the second string
    // is an alternative stored hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
      // Called by RoomOpenHelper for a file with no tables yet, and again right after
      // dropAllTables during a destructive migration. Every statement uses IF NOT EXISTS, so
      // running over tables that already exist keeps them and their rows instead of failing. The
      // column names, declared types, NOT NULL flags and key order written here are exactly what
      // onValidateSchema expects, so changing one side without the other makes validation fail on
      // the next open.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Language is keyed by an id the caller supplies; a single INTEGER primary key column
        // aliases SQLite's rowid, so inserting an existing id conflicts rather than adding a
        // second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // StudentEnrollment has 21 columns, all NOT NULL, so each stored row must supply a value
        // for every one; SQLite has no boolean type, so boolean entity fields land in INTEGER
        // columns, while the percentages are REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudentEnrollment` (`id` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `termId` INTEGER NOT NULL, `belowThreshold` INTEGER NOT NULL, `isSeminary` INTEGER NOT NULL, `isCampus` INTEGER NOT NULL, `attendancePercent` REAL NOT NULL, `daysToMakeUp` INTEGER NOT NULL, `unexcusedDays` INTEGER NOT NULL, `attendanceDaysMarked` INTEGER NOT NULL, `completedReadings` INTEGER NOT NULL, `totalReadings` INTEGER NOT NULL, `sectionName` TEXT NOT NULL, `attendanceDaysPresent` INTEGER NOT NULL, `assignmentsBelowThreshold` INTEGER NOT NULL, `assignmentPercent` REAL NOT NULL, `assignmentsToMakeUp` INTEGER NOT NULL, `assignmentDaysMarked` INTEGER NOT NULL, `assignmentDaysCompleted` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // StudentAlert is the widest table here, with 33 NOT NULL columns keyed by id; dateOfBirth
        // and startsOn are TEXT, so any ordering or comparison on them in SQL follows string rules
        // rather than date rules.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudentAlert` (`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `individualId` INTEGER NOT NULL, `lastName` TEXT NOT NULL, `gender` INTEGER NOT NULL, `hohUnitId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `preferredName` TEXT NOT NULL, `age` INTEGER NOT NULL, `registeredAlias` INTEGER NOT NULL, `dateOfBirth` TEXT NOT NULL, `isSelf` INTEGER NOT NULL, `enrollmentId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `membershipId` INTEGER NOT NULL, `unviewedAttendance` INTEGER NOT NULL, `unviewedCount` INTEGER NOT NULL, `attendanceProblem` INTEGER NOT NULL, `attendancePercent` REAL NOT NULL, `assignmentPercent` REAL NOT NULL, `daysToMakeUp` INTEGER NOT NULL, `assignmentsToMakeUp` INTEGER NOT NULL, `enrolled` INTEGER NOT NULL, `registerNeedsAttention` INTEGER NOT NULL, `registeredState` INTEGER NOT NULL, `graduationNeedsAttention` INTEGER NOT NULL, `hasTranscripts` INTEGER NOT NULL, `graduating` INTEGER NOT NULL, `gradYearId` INTEGER NOT NULL, `graduationYear` TEXT NOT NULL, `startsOn` TEXT NOT NULL, `registeringForYear` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite assign ids from a counter kept in sqlite_sequence and never
        // reuse one; for example, if ids 1 to 5 were inserted and then all deleted, the next
        // insert still receives 6.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissedRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `studentEnrollmentId` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `classEnrollId` INTEGER NOT NULL, `classSessionId` INTEGER NOT NULL, `markId` INTEGER NOT NULL, `isAttendance` INTEGER NOT NULL, `date` TEXT NOT NULL, `type` TEXT NOT NULL, `makeUp` TEXT NOT NULL, `absenceCode` TEXT NOT NULL, `notes` TEXT NOT NULL, `isTemp` INTEGER NOT NULL, `makeUpWorkCompleted` INTEGER NOT NULL, `parentViewed` INTEGER NOT NULL)");
        // SessionRecord uses the same AUTOINCREMENT id scheme as MissedRecord; sessionId,
        // classEnrollId and studentEnrollmentId are plain columns with no foreign key, so
        // consistency between these tables is left to the code that writes them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `classEnrollId` INTEGER NOT NULL, `studentEnrollmentId` INTEGER NOT NULL, `isAttendance` INTEGER NOT NULL, `inActiveWeek` INTEGER NOT NULL, `date` TEXT NOT NULL, `mark` TEXT NOT NULL, `notes` TEXT NOT NULL, `makeup` TEXT NOT NULL)");
        // Lesson rows also receive ids from SQLite; lessonId is an ordinary column, so the same
        // lessonId may be stored more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Lesson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studentEnrollmentId` INTEGER NOT NULL, `enrollmentSessionId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `number` INTEGER NOT NULL, `title` TEXT NOT NULL)");
        // GraduationTerm refers to GraduationProgress only through the graduationProgressId value;
        // without a declared foreign key, deleting a progress row leaves its term rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GraduationTerm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studentId` INTEGER NOT NULL, `graduationProgressId` INTEGER NOT NULL, `timeStatus` TEXT NOT NULL, `complete` INTEGER NOT NULL, `readingRequired` INTEGER NOT NULL, `reading` INTEGER NOT NULL, `testRequired` INTEGER NOT NULL, `test` INTEGER NOT NULL, `courseHasAttendance` INTEGER NOT NULL, `attendance` INTEGER NOT NULL, `courseHasAssignments` INTEGER NOT NULL, `assignments` INTEGER NOT NULL, `termNumber` INTEGER NOT NULL, `attendancePercent` REAL NOT NULL, `assignmentPercent` REAL NOT NULL, `cached` TEXT NOT NULL)");
        // GraduationProgress is the last AUTOINCREMENT table; the five tables from MissedRecord to
        // here are the only ones with SQLite-assigned ids, and every later table takes its key
        // from the data stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GraduationProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `studentId` INTEGER NOT NULL, `curriculum` TEXT NOT NULL, `yearName` TEXT NOT NULL, `statusReason` TEXT NOT NULL, `yearComplete` INTEGER NOT NULL, `cached` TEXT NOT NULL)");
        // TermSummary is keyed by termId alone, with studentId a plain column, so two students
        // cannot each hold a row for the same termId; the second insert conflicts on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TermSummary` (`termId` INTEGER NOT NULL, `readingPercent` REAL NOT NULL, `attendancePercent` REAL NOT NULL, `assignmentPercent` REAL NOT NULL, `readingThreshold` REAL NOT NULL, `attendanceThreshold` REAL NOT NULL, `examThreshold` REAL NOT NULL, `hasClassSessions` INTEGER NOT NULL, `hasAssignments` INTEGER NOT NULL, `current` INTEGER NOT NULL, `examRequired` INTEGER NOT NULL, `examHasScore` INTEGER NOT NULL, `examPassed` INTEGER NOT NULL, `examScore` REAL NOT NULL, `studentId` INTEGER NOT NULL, `programNumber` TEXT NOT NULL, `principal` TEXT NOT NULL, `seminaryName` TEXT NOT NULL, `teacher` TEXT NOT NULL, `termName` TEXT NOT NULL, `schoolYear` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`termId`))");
        // ReadingPart's key is the pair (partId, assignmentId), so one partId may appear under
        // several assignments; for example (1, 10) and (1, 11) coexist, while a second (1, 10)
        // conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingPart` (`partId` INTEGER NOT NULL, `assignmentId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`partId`, `assignmentId`))");
        // The composite key's index leads with partId, so it cannot serve lookups by assignmentId
        // alone; this separate index covers that column and must carry the exact name
        // onValidateSchema expects.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ReadingPart_assignmentId` ON `ReadingPart` (`assignmentId`)");
        // SemesterInfo holds contact strings per id; every column is NOT NULL, so an absent phone
        // or email must still be stored as some non-null text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SemesterInfo` (`id` INTEGER NOT NULL, `programNumber` TEXT NOT NULL, `principal` TEXT NOT NULL, `principalPhone` TEXT NOT NULL, `principalEmail` TEXT NOT NULL, `seminaryName` TEXT NOT NULL, `seminaryPhone` TEXT NOT NULL, `seminaryEmail` TEXT NOT NULL, `teacher` TEXT NOT NULL, `teacherPhone` TEXT NOT NULL, `teacherEmail` TEXT NOT NULL, `termName` TEXT NOT NULL, `schoolYear` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // GraduationYear is keyed by schoolYearId only, so rows for two students with the same
        // schoolYearId collide on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GraduationYear` (`schoolYearId` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `gradYearName` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`schoolYearId`))");
        // SeminaryBuilding's key is (buildingId, unitId), so one building can be listed under
        // several units; distance is the only column without NOT NULL and may hold NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SeminaryBuilding` (`buildingId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `buildingName` TEXT NOT NULL, `programId` INTEGER NOT NULL, `distance` REAL, `cached` TEXT NOT NULL, PRIMARY KEY(`buildingId`, `unitId`))");
        // Registration keeps one row per studentId; buildingId and notAttendReason are its two
        // nullable columns, so a row may have no building and no reason recorded.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Registration` (`studentId` INTEGER NOT NULL, `unitId` INTEGER NOT NULL, `buildingId` INTEGER, `parentalAgreementDocumentId` INTEGER NOT NULL, `currentAgreementDocId` INTEGER NOT NULL, `previouslyRegistered` INTEGER NOT NULL, `notAttendReason` TEXT, `registrationYearId` INTEGER NOT NULL, `gradYearId` INTEGER NOT NULL, `parentalAgreementAccepted` INTEGER NOT NULL, `planningToAttend` INTEGER NOT NULL, `incomingFromLeader` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`studentId`))");
        // GuardianContact is keyed by contactId with studentId a plain column, so one student can
        // have several contacts, and nothing in the schema limits isPrimary to one row per
        // student.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GuardianContact` (`contactId` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `preferredContactMethod` TEXT NOT NULL, `email` TEXT NOT NULL, `textMessageNumber` TEXT NOT NULL, `textCountryId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `homePhone` TEXT NOT NULL, `cellPhone` TEXT NOT NULL, `workPhone` TEXT NOT NULL, `address1` TEXT NOT NULL, `address2` TEXT NOT NULL, `address3` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`contactId`))");
        // Country is keyed by countryId; GuardianContact and StudentContact store countryCode and
        // countryName as their own text rather than referring to rows here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`countryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `isoCountryCdAlpha3` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`countryId`))");
        // ProgramContact keeps one row per unitId, all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProgramContact` (`unitId` INTEGER NOT NULL, `programNumber` TEXT NOT NULL, `programEmail` TEXT NOT NULL, `programPhone` TEXT NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`unitId`))");
        // StudentContact has one row per studentId; `cached` sits before countryCode and
        // countryName in the column order, which does not matter to validation, since expected
        // columns are compared by name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StudentContact` (`studentId` INTEGER NOT NULL, `preferredContactMethod` TEXT NOT NULL, `email` TEXT NOT NULL, `textMessageNumber` TEXT NOT NULL, `textCountryId` INTEGER NOT NULL, `cached` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, PRIMARY KEY(`studentId`))");
        // ReadingAssignmentSummary is keyed by id and holds studentId and bookId as plain columns,
        // each given its own index by the next two statements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingAssignmentSummary` (`id` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `cached` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Non-unique ascending index on bookId, so lookups of summaries by book avoid scanning the
        // whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ReadingAssignmentSummary_bookId` ON `ReadingAssignmentSummary` (`bookId`)");
        // Separate single-column index for lookups by studentId; both index names are checked by
        // onValidateSchema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ReadingAssignmentSummary_studentId` ON `ReadingAssignmentSummary` (`studentId`)");
        // ReadingBook is keyed by id; readings, completed and percent are stored as supplied, with
        // no constraint tying percent to the two counts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingBook` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `studentId` INTEGER NOT NULL, `readings` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `percent` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Index for selecting a student's books by studentId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ReadingBook_studentId` ON `ReadingBook` (`studentId`)");
        // ReadingStatsSummary holds at most one totals row per studentId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingStatsSummary` (`studentId` INTEGER NOT NULL, `totalReadings` INTEGER NOT NULL, `totalCompleted` INTEGER NOT NULL, `totalPercent` REAL NOT NULL, PRIMARY KEY(`studentId`))");
        // ReadingGoal is keyed by id, so nothing in the schema limits a student to one goal.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingGoal` (`id` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `readingUnitId` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `readingGoalText` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // ReadingGoalProgress rows are keyed by id, with date stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadingGoalProgress` (`id` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `enrollmentId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // EnrollmentReadingProgress holds one row per enrollmentId with four REAL threshold
        // columns; nothing in the schema requires them to rise from bronze to diamond.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnrollmentReadingProgress` (`enrollmentId` INTEGER NOT NULL, `studentId` INTEGER NOT NULL, `termName` TEXT NOT NULL, `yearName` TEXT NOT NULL, `courseName` TEXT NOT NULL, `courseNumber` TEXT NOT NULL, `totalPercent` REAL NOT NULL, `percentToDate` REAL NOT NULL, `bronzeThreshold` REAL NOT NULL, `silverThreshold` REAL NOT NULL, `goldThreshold` REAL NOT NULL, `diamondThreshold` REAL NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `isCurrent` INTEGER NOT NULL, `creditEarned` REAL NOT NULL, `termSupported` INTEGER NOT NULL, PRIMARY KEY(`enrollmentId`))");
        // EnrollmentIdForStudentId maps each studentId to exactly one enrollmentId; storing a
        // second mapping for the same student conflicts on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EnrollmentIdForStudentId` (`studentId` INTEGER NOT NULL, `enrollmentId` INTEGER NOT NULL, PRIMARY KEY(`studentId`))");
        // HasSeenBadgeAdvancement has no columns outside its key (enrollmentId, badgeName), so the
        // presence of a row is the whole record, and inserting the same pair twice conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HasSeenBadgeAdvancement` (`enrollmentId` INTEGER NOT NULL, `badgeName` TEXT NOT NULL, PRIMARY KEY(`enrollmentId`, `badgeName`))");
        // StakeInfo is keyed by the TEXT column stakeName; a non-INTEGER key does not alias the
        // rowid, and SQLite would accept NULL in it without the NOT NULL given here. Under the
        // default BINARY collation, names that differ only in case are separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StakeInfo` (`stakeName` TEXT NOT NULL, `notAttending` INTEGER NOT NULL, `notRegistered` INTEGER NOT NULL, `registered` INTEGER NOT NULL, `notRegisteredPercent` INTEGER NOT NULL, `possibleRegisteredPercent` INTEGER NOT NULL, `totalYouth` INTEGER NOT NULL, `notAttendingPercent` INTEGER NOT NULL, `graduating` INTEGER NOT NULL, `registeredPercent` INTEGER NOT NULL, `possibleToRegister` INTEGER NOT NULL, `termYear` TEXT NOT NULL, `graduatingPercent` INTEGER NOT NULL, `termName` TEXT NOT NULL, `lastUpdate` TEXT NOT NULL, PRIMARY KEY(`stakeName`))");
        // WardInfo has one row per wardId, and its percentage columns are INTEGER, so they hold
        // whole numbers only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WardInfo` (`wardId` INTEGER NOT NULL, `wardName` TEXT NOT NULL, `notAttending` INTEGER NOT NULL, `notRegistered` INTEGER NOT NULL, `possibleRegistered` INTEGER NOT NULL, `registered` INTEGER NOT NULL, `notRegisteredPercent` INTEGER NOT NULL, `possibleRegisteredPercent` INTEGER NOT NULL, `notAttendingPercent` INTEGER NOT NULL, `unitNumber` INTEGER NOT NULL, `totalYouth` INTEGER NOT NULL, `registeredPercent` INTEGER NOT NULL, `graduating` INTEGER NOT NULL, `possibleToRegister` INTEGER NOT NULL, `termYear` TEXT NOT NULL, `graduatingPercent` INTEGER NOT NULL, `termName` TEXT NOT NULL, `registrationYearId` INTEGER NOT NULL, PRIMARY KEY(`wardId`))");
        // YouthInfo's key is (wardId, id), so the same id can appear under several wards; apart
        // from the two key columns, name and lastUpdate, every column is nullable, so rows may
        // leave those details empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `YouthInfo` (`wardId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `studentId` INTEGER, `registrationStatus` TEXT, `reasonNotAttending` TEXT, `needsAlert` INTEGER, `missingGradCredit` INTEGER, `graduationYear` TEXT, `legalAgreementSigned` INTEGER, `registrationNeeded` INTEGER, `lowAttendance` INTEGER, `graduationYearId` INTEGER, `isRegistrationReady` INTEGER, `lastUpdate` TEXT NOT NULL, PRIMARY KEY(`wardId`, `id`))");
        // YouthEnrollment is keyed by (cmisId, itemIndex), not by its id column, so two rows may
        // share an id as long as their key pairs differ; every measurement column is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `YouthEnrollment` (`cmisId` INTEGER NOT NULL, `itemIndex` INTEGER NOT NULL, `id` INTEGER NOT NULL, `examPercent` INTEGER, `readingsPercent` INTEGER, `attendancePercent` INTEGER, `isLowAttendance` INTEGER, `isBehindOnReading` INTEGER, `readingsPossible` INTEGER, `readingsComplete` INTEGER, `attendancePossible` INTEGER, `attendanceComplete` INTEGER, PRIMARY KEY(`cmisId`, `itemIndex`))");
        // GraduationYearItem is keyed by (wardId, id) and stores only a name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GraduationYearItem` (`wardId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`wardId`, `id`))");
        // Internal table holding the schema hash; it is not an entity, so it appears in none of
        // the validation, drop, clear or tracker lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, overwriting the hash if
        // createAllTables runs again; the value must match the first hash string given to
        // RoomOpenHelper or later opens reject the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ef17f609d7211295329dd0b86b2b505')");
      }

      // RoomOpenHelper calls this when no migration path exists and destructive fallback is
      // allowed, then runs createAllTables, so all stored rows are lost. room_master_table is left
      // in place, and the next createAllTables overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops run in the same order as createAllTables; with no foreign keys between tables, any
        // order succeeds.
        db.execSQL("DROP TABLE IF EXISTS `Language`");
        db.execSQL("DROP TABLE IF EXISTS `StudentEnrollment`");
        db.execSQL("DROP TABLE IF EXISTS `StudentAlert`");
        db.execSQL("DROP TABLE IF EXISTS `MissedRecord`");
        db.execSQL("DROP TABLE IF EXISTS `SessionRecord`");
        db.execSQL("DROP TABLE IF EXISTS `Lesson`");
        db.execSQL("DROP TABLE IF EXISTS `GraduationTerm`");
        db.execSQL("DROP TABLE IF EXISTS `GraduationProgress`");
        db.execSQL("DROP TABLE IF EXISTS `TermSummary`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingPart`");
        db.execSQL("DROP TABLE IF EXISTS `SemesterInfo`");
        db.execSQL("DROP TABLE IF EXISTS `GraduationYear`");
        db.execSQL("DROP TABLE IF EXISTS `SeminaryBuilding`");
        db.execSQL("DROP TABLE IF EXISTS `Registration`");
        db.execSQL("DROP TABLE IF EXISTS `GuardianContact`");
        db.execSQL("DROP TABLE IF EXISTS `Country`");
        db.execSQL("DROP TABLE IF EXISTS `ProgramContact`");
        db.execSQL("DROP TABLE IF EXISTS `StudentContact`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingAssignmentSummary`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingBook`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingStatsSummary`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingGoal`");
        db.execSQL("DROP TABLE IF EXISTS `ReadingGoalProgress`");
        db.execSQL("DROP TABLE IF EXISTS `EnrollmentReadingProgress`");
        db.execSQL("DROP TABLE IF EXISTS `EnrollmentIdForStudentId`");
        db.execSQL("DROP TABLE IF EXISTS `HasSeenBadgeAdvancement`");
        db.execSQL("DROP TABLE IF EXISTS `StakeInfo`");
        db.execSQL("DROP TABLE IF EXISTS `WardInfo`");
        db.execSQL("DROP TABLE IF EXISTS `YouthInfo`");
        db.execSQL("DROP TABLE IF EXISTS `YouthEnrollment`");
        db.execSQL("DROP TABLE IF EXISTS `GraduationYearItem`");
        // mCallbacks may be null, so the loop is guarded; the size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback runs after the entity tables are dropped and before createAllTables
            // recreates them, so callback code here sees none of those tables.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs for a newly created file after createAllTables and the hash insert, so callbacks can
      // seed rows into existing tables.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Same guarded, index-based loop as in dropAllTables, calling callbacks in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time the file is opened, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open handle in the superclass's mDatabase field first, so superclass calls
        // made from the steps below have a database to use.
        mDatabase = db;
        // Sets up write tracking for the tables named in createInvalidationTracker on this
        // connection; it comes before the callbacks so tracking is in place if they run queries.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          // Callbacks receive the same handle that was just stored, in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes the triggers that keep
      // full-text tables in step with their content tables, so migration statements can alter
      // those tables. None of the tables created here is a full-text table, so the call only
      // affects files that still contain such triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Takes the same handle the migrations will use, so the triggers are removed on that
        // connection.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // RoomOpenHelper calls this to confirm the file matches the entities, for example after
      // migrations. For each table it builds the expected TableInfo, reads the live one with
      // TableInfo.read, and returns a failing result at the first table that differs, so the
      // message reports only that table. A failing result stops the database from opening; a
      // passing one comes only when all checks hold.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns are keyed by name, so order is irrelevant; the initial capacity equals
        // the column count only as a sizing hint. The Column arguments are name, declared type,
        // NOT NULL flag, position in the primary key (0 when outside it) and default value, which
        // is null for every column here.
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(3);
        // Position 1 marks id as the sole primary-key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none of its own either;
        // an index added to the file by hand would make this table fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("Language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        // Reads the table's actual columns, foreign keys and indices from SQLite; if the table is
        // missing, the result has no columns and the comparison below fails.
        final TableInfo _existingLanguage = TableInfo.read(db, "Language");
        // Equality covers the table name, each column's type affinity, NOT NULL flag and key
        // position, and the foreign-key and index sets, so a column present on only one side also
        // counts as a mismatch.
        if (!_infoLanguage.equals(_existingLanguage)) {
          // The message names the entity class and prints both layouts, so the exception text
          // alone shows what a migration left wrong.
          return new RoomOpenHelper.ValidationResult(false, "Language(org.valnoria.sni.seminary.datasource.database.language.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        // StudentEnrollment expects 21 NOT NULL columns keyed by id; a REAL column such as
        // attendancePercent recreated as INTEGER on disk would fail here because the affinities
        // differ.
        final HashMap<String, TableInfo.Column> _columnsStudentEnrollment = new HashMap<String, TableInfo.Column>(21);
        _columnsStudentEnrollment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("termId", new TableInfo.Column("termId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("belowThreshold", new TableInfo.Column("belowThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("isSeminary", new TableInfo.Column("isSeminary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("isCampus", new TableInfo.Column("isCampus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("attendancePercent", new TableInfo.Column("attendancePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("daysToMakeUp", new TableInfo.Column("daysToMakeUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("unexcusedDays", new TableInfo.Column("unexcusedDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("attendanceDaysMarked", new TableInfo.Column("attendanceDaysMarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("completedReadings", new TableInfo.Column("completedReadings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("totalReadings", new TableInfo.Column("totalReadings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("attendanceDaysPresent", new TableInfo.Column("attendanceDaysPresent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("assignmentsBelowThreshold", new TableInfo.Column("assignmentsBelowThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("assignmentPercent", new TableInfo.Column("assignmentPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("assignmentsToMakeUp", new TableInfo.Column("assignmentsToMakeUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("assignmentDaysMarked", new TableInfo.Column("assignmentDaysMarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("assignmentDaysCompleted", new TableInfo.Column("assignmentDaysCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentEnrollment.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentEnrollment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentEnrollment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentEnrollment = new TableInfo("StudentEnrollment", _columnsStudentEnrollment, _foreignKeysStudentEnrollment, _indicesStudentEnrollment);
        final TableInfo _existingStudentEnrollment = TableInfo.read(db, "StudentEnrollment");
        // Only reached when all earlier tables matched; each block below follows the same build,
        // read, compare and return steps.
        if (!_infoStudentEnrollment.equals(_existingStudentEnrollment)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentEnrollment(org.valnoria.sni.seminary.datasource.database.enrollment.StudentEnrollment).\n"
                  + " Expected:\n" + _infoStudentEnrollment + "\n"
                  + " Found:\n" + _existingStudentEnrollment);
        }
        // StudentAlert expects 33 columns; a migration that adds a column to the live table but
        // not to this map also fails, because the two column maps must be equal, not merely
        // overlapping.
        final HashMap<String, TableInfo.Column> _columnsStudentAlert = new HashMap<String, TableInfo.Column>(33);
        _columnsStudentAlert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("individualId", new TableInfo.Column("individualId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("hohUnitId", new TableInfo.Column("hohUnitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("preferredName", new TableInfo.Column("preferredName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("registeredAlias", new TableInfo.Column("registeredAlias", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("isSelf", new TableInfo.Column("isSelf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("membershipId", new TableInfo.Column("membershipId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("unviewedAttendance", new TableInfo.Column("unviewedAttendance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("unviewedCount", new TableInfo.Column("unviewedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("attendanceProblem", new TableInfo.Column("attendanceProblem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("attendancePercent", new TableInfo.Column("attendancePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("assignmentPercent", new TableInfo.Column("assignmentPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("daysToMakeUp", new TableInfo.Column("daysToMakeUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("assignmentsToMakeUp", new TableInfo.Column("assignmentsToMakeUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("enrolled", new TableInfo.Column("enrolled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("registerNeedsAttention", new TableInfo.Column("registerNeedsAttention", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("registeredState", new TableInfo.Column("registeredState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("graduationNeedsAttention", new TableInfo.Column("graduationNeedsAttention", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("hasTranscripts", new TableInfo.Column("hasTranscripts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("graduating", new TableInfo.Column("graduating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("gradYearId", new TableInfo.Column("gradYearId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("graduationYear", new TableInfo.Column("graduationYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("startsOn", new TableInfo.Column("startsOn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("registeringForYear", new TableInfo.Column("registeringForYear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentAlert.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentAlert = new TableInfo("StudentAlert", _columnsStudentAlert, _foreignKeysStudentAlert, _indicesStudentAlert);
        final TableInfo _existingStudentAlert = TableInfo.read(db, "StudentAlert");
        if (!_infoStudentAlert.equals(_existingStudentAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentAlert(org.valnoria.sni.seminary.datasource.database.student.StudentAlert).\n"
                  + " Expected:\n" + _infoStudentAlert + "\n"
                  + " Found:\n" + _existingStudentAlert);
        }
        // MissedRecord expects id at key position 1; the comparison does not record AUTOINCREMENT,
        // so it cannot tell whether the live table was created with it.
        final HashMap<String, TableInfo.Column> _columnsMissedRecord = new HashMap<String, TableInfo.Column>(17);
        _columnsMissedRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("studentEnrollmentId", new TableInfo.Column("studentEnrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("classEnrollId", new TableInfo.Column("classEnrollId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("classSessionId", new TableInfo.Column("classSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("markId", new TableInfo.Column("markId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("isAttendance", new TableInfo.Column("isAttendance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("makeUp", new TableInfo.Column("makeUp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("absenceCode", new TableInfo.Column("absenceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("isTemp", new TableInfo.Column("isTemp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("makeUpWorkCompleted", new TableInfo.Column("makeUpWorkCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissedRecord.put("parentViewed", new TableInfo.Column("parentViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissedRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissedRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissedRecord = new TableInfo("MissedRecord", _columnsMissedRecord, _foreignKeysMissedRecord, _indicesMissedRecord);
        final TableInfo _existingMissedRecord = TableInfo.read(db, "MissedRecord");
        if (!_infoMissedRecord.equals(_existingMissedRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "MissedRecord(org.valnoria.sni.seminary.datasource.database.enrollment.MissedRecord).\n"
                  + " Expected:\n" + _infoMissedRecord + "\n"
                  + " Found:\n" + _existingMissedRecord);
        }
        // SessionRecord expects ten NOT NULL columns with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsSessionRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsSessionRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("classEnrollId", new TableInfo.Column("classEnrollId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("studentEnrollmentId", new TableInfo.Column("studentEnrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("isAttendance", new TableInfo.Column("isAttendance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("inActiveWeek", new TableInfo.Column("inActiveWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("mark", new TableInfo.Column("mark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionRecord.put("makeup", new TableInfo.Column("makeup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionRecord = new TableInfo("SessionRecord", _columnsSessionRecord, _foreignKeysSessionRecord, _indicesSessionRecord);
        final TableInfo _existingSessionRecord = TableInfo.read(db, "SessionRecord");
        if (!_infoSessionRecord.equals(_existingSessionRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionRecord(org.valnoria.sni.seminary.datasource.database.enrollment.SessionRecord).\n"
                  + " Expected:\n" + _infoSessionRecord + "\n"
                  + " Found:\n" + _existingSessionRecord);
        }
        // Lesson expects six columns, all NOT NULL, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsLesson = new HashMap<String, TableInfo.Column>(6);
        _columnsLesson.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("studentEnrollmentId", new TableInfo.Column("studentEnrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("enrollmentSessionId", new TableInfo.Column("enrollmentSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLesson = new TableInfo("Lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
        final TableInfo _existingLesson = TableInfo.read(db, "Lesson");
        if (!_infoLesson.equals(_existingLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "Lesson(org.valnoria.sni.seminary.datasource.database.enrollment.Lesson).\n"
                  + " Expected:\n" + _infoLesson + "\n"
                  + " Found:\n" + _existingLesson);
        }
        // GraduationTerm expects 17 NOT NULL columns; attendancePercent and assignmentPercent must
        // have REAL affinity, and the other non-text columns INTEGER.
        final HashMap<String, TableInfo.Column> _columnsGraduationTerm = new HashMap<String, TableInfo.Column>(17);
        _columnsGraduationTerm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("graduationProgressId", new TableInfo.Column("graduationProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("timeStatus", new TableInfo.Column("timeStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("readingRequired", new TableInfo.Column("readingRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("reading", new TableInfo.Column("reading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("testRequired", new TableInfo.Column("testRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("test", new TableInfo.Column("test", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("courseHasAttendance", new TableInfo.Column("courseHasAttendance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("attendance", new TableInfo.Column("attendance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("courseHasAssignments", new TableInfo.Column("courseHasAssignments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("assignments", new TableInfo.Column("assignments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("termNumber", new TableInfo.Column("termNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("attendancePercent", new TableInfo.Column("attendancePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("assignmentPercent", new TableInfo.Column("assignmentPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationTerm.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGraduationTerm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGraduationTerm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGraduationTerm = new TableInfo("GraduationTerm", _columnsGraduationTerm, _foreignKeysGraduationTerm, _indicesGraduationTerm);
        final TableInfo _existingGraduationTerm = TableInfo.read(db, "GraduationTerm");
        if (!_infoGraduationTerm.equals(_existingGraduationTerm)) {
          return new RoomOpenHelper.ValidationResult(false, "GraduationTerm(org.valnoria.sni.seminary.datasource.database.graduation.GraduationTerm).\n"
                  + " Expected:\n" + _infoGraduationTerm + "\n"
                  + " Found:\n" + _existingGraduationTerm);
        }
        // GraduationProgress expects seven NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsGraduationProgress = new HashMap<String, TableInfo.Column>(7);
        _columnsGraduationProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationProgress.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationProgress.put("curriculum", new TableInfo.Column("curriculum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationProgress.put("yearName", new TableInfo.Column("yearName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationProgress.put("statusReason", new TableInfo.Column("statusReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationProgress.put("yearComplete", new TableInfo.Column("yearComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationProgress.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGraduationProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGraduationProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGraduationProgress = new TableInfo("GraduationProgress", _columnsGraduationProgress, _foreignKeysGraduationProgress, _indicesGraduationProgress);
        final TableInfo _existingGraduationProgress = TableInfo.read(db, "GraduationProgress");
        if (!_infoGraduationProgress.equals(_existingGraduationProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "GraduationProgress(org.valnoria.sni.seminary.datasource.database.graduation.GraduationProgress).\n"
                  + " Expected:\n" + _infoGraduationProgress + "\n"
                  + " Found:\n" + _existingGraduationProgress);
        }
        // TermSummary expects 22 NOT NULL columns with termId, not studentId, as the key; the
        // threshold and score columns must have REAL affinity.
        final HashMap<String, TableInfo.Column> _columnsTermSummary = new HashMap<String, TableInfo.Column>(22);
        _columnsTermSummary.put("termId", new TableInfo.Column("termId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("readingPercent", new TableInfo.Column("readingPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("attendancePercent", new TableInfo.Column("attendancePercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("assignmentPercent", new TableInfo.Column("assignmentPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("readingThreshold", new TableInfo.Column("readingThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("attendanceThreshold", new TableInfo.Column("attendanceThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("examThreshold", new TableInfo.Column("examThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("hasClassSessions", new TableInfo.Column("hasClassSessions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("hasAssignments", new TableInfo.Column("hasAssignments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("examRequired", new TableInfo.Column("examRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("examHasScore", new TableInfo.Column("examHasScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("examPassed", new TableInfo.Column("examPassed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("examScore", new TableInfo.Column("examScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("programNumber", new TableInfo.Column("programNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("principal", new TableInfo.Column("principal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("seminaryName", new TableInfo.Column("seminaryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("teacher", new TableInfo.Column("teacher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("termName", new TableInfo.Column("termName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("schoolYear", new TableInfo.Column("schoolYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTermSummary.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTermSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTermSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTermSummary = new TableInfo("TermSummary", _columnsTermSummary, _foreignKeysTermSummary, _indicesTermSummary);
        final TableInfo _existingTermSummary = TableInfo.read(db, "TermSummary");
        if (!_infoTermSummary.equals(_existingTermSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "TermSummary(org.valnoria.sni.seminary.datasource.database.enrollment.TermSummary).\n"
                  + " Expected:\n" + _infoTermSummary + "\n"
                  + " Found:\n" + _existingTermSummary);
        }
        // ReadingPart gives partId position 1 and assignmentId position 2, matching PRIMARY
        // KEY(`partId`, `assignmentId`); swapping the two positions would describe a key in the
        // opposite order and fail against the created table.
        final HashMap<String, TableInfo.Column> _columnsReadingPart = new HashMap<String, TableInfo.Column>(6);
        _columnsReadingPart.put("partId", new TableInfo.Column("partId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("assignmentId", new TableInfo.Column("assignmentId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPart.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingPart = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, so the live table must carry exactly that index and no other created
        // one.
        final HashSet<TableInfo.Index> _indicesReadingPart = new HashSet<TableInfo.Index>(1);
        // The expected index is non-unique, covers only assignmentId in ascending order and uses
        // the exact name from createAllTables; a renamed index on disk fails here.
        _indicesReadingPart.add(new TableInfo.Index("index_ReadingPart_assignmentId", false, Arrays.asList("assignmentId"), Arrays.asList("ASC")));
        final TableInfo _infoReadingPart = new TableInfo("ReadingPart", _columnsReadingPart, _foreignKeysReadingPart, _indicesReadingPart);
        final TableInfo _existingReadingPart = TableInfo.read(db, "ReadingPart");
        if (!_infoReadingPart.equals(_existingReadingPart)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingPart(org.valnoria.sni.seminary.datasource.database.reading.ReadingPart).\n"
                  + " Expected:\n" + _infoReadingPart + "\n"
                  + " Found:\n" + _existingReadingPart);
        }
        // SemesterInfo expects 14 NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsSemesterInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsSemesterInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("programNumber", new TableInfo.Column("programNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("principal", new TableInfo.Column("principal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("principalPhone", new TableInfo.Column("principalPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("principalEmail", new TableInfo.Column("principalEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("seminaryName", new TableInfo.Column("seminaryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("seminaryPhone", new TableInfo.Column("seminaryPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("seminaryEmail", new TableInfo.Column("seminaryEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("teacher", new TableInfo.Column("teacher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("teacherPhone", new TableInfo.Column("teacherPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("teacherEmail", new TableInfo.Column("teacherEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("termName", new TableInfo.Column("termName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("schoolYear", new TableInfo.Column("schoolYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSemesterInfo.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSemesterInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSemesterInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSemesterInfo = new TableInfo("SemesterInfo", _columnsSemesterInfo, _foreignKeysSemesterInfo, _indicesSemesterInfo);
        final TableInfo _existingSemesterInfo = TableInfo.read(db, "SemesterInfo");
        if (!_infoSemesterInfo.equals(_existingSemesterInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "SemesterInfo(org.valnoria.sni.seminary.datasource.database.student.SemesterInfo).\n"
                  + " Expected:\n" + _infoSemesterInfo + "\n"
                  + " Found:\n" + _existingSemesterInfo);
        }
        // GraduationYear expects four columns with schoolYearId as the key.
        final HashMap<String, TableInfo.Column> _columnsGraduationYear = new HashMap<String, TableInfo.Column>(4);
        _columnsGraduationYear.put("schoolYearId", new TableInfo.Column("schoolYearId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationYear.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationYear.put("gradYearName", new TableInfo.Column("gradYearName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationYear.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGraduationYear = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGraduationYear = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGraduationYear = new TableInfo("GraduationYear", _columnsGraduationYear, _foreignKeysGraduationYear, _indicesGraduationYear);
        final TableInfo _existingGraduationYear = TableInfo.read(db, "GraduationYear");
        if (!_infoGraduationYear.equals(_existingGraduationYear)) {
          return new RoomOpenHelper.ValidationResult(false, "GraduationYear(org.valnoria.sni.seminary.datasource.database.registration.GraduationYear).\n"
                  + " Expected:\n" + _infoGraduationYear + "\n"
                  + " Found:\n" + _existingGraduationYear);
        }
        // SeminaryBuilding expects buildingId and unitId at key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsSeminaryBuilding = new HashMap<String, TableInfo.Column>(6);
        _columnsSeminaryBuilding.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeminaryBuilding.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeminaryBuilding.put("buildingName", new TableInfo.Column("buildingName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeminaryBuilding.put("programId", new TableInfo.Column("programId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distance is the only expected column with NOT NULL false, so a live table declaring it
        // NOT NULL would fail.
        _columnsSeminaryBuilding.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeminaryBuilding.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeminaryBuilding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeminaryBuilding = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeminaryBuilding = new TableInfo("SeminaryBuilding", _columnsSeminaryBuilding, _foreignKeysSeminaryBuilding, _indicesSeminaryBuilding);
        final TableInfo _existingSeminaryBuilding = TableInfo.read(db, "SeminaryBuilding");
        if (!_infoSeminaryBuilding.equals(_existingSeminaryBuilding)) {
          return new RoomOpenHelper.ValidationResult(false, "SeminaryBuilding(org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding).\n"
                  + " Expected:\n" + _infoSeminaryBuilding + "\n"
                  + " Found:\n" + _existingSeminaryBuilding);
        }
        // Registration expects studentId as the only key column, and buildingId and
        // notAttendReason as its two nullable columns.
        final HashMap<String, TableInfo.Column> _columnsRegistration = new HashMap<String, TableInfo.Column>(14);
        _columnsRegistration.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("parentalAgreementDocumentId", new TableInfo.Column("parentalAgreementDocumentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("currentAgreementDocId", new TableInfo.Column("currentAgreementDocId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("previouslyRegistered", new TableInfo.Column("previouslyRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("notAttendReason", new TableInfo.Column("notAttendReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("registrationYearId", new TableInfo.Column("registrationYearId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("gradYearId", new TableInfo.Column("gradYearId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("parentalAgreementAccepted", new TableInfo.Column("parentalAgreementAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("planningToAttend", new TableInfo.Column("planningToAttend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("incomingFromLeader", new TableInfo.Column("incomingFromLeader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegistration.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegistration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegistration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegistration = new TableInfo("Registration", _columnsRegistration, _foreignKeysRegistration, _indicesRegistration);
        final TableInfo _existingRegistration = TableInfo.read(db, "Registration");
        if (!_infoRegistration.equals(_existingRegistration)) {
          return new RoomOpenHelper.ValidationResult(false, "Registration(org.valnoria.sni.seminary.datasource.database.registration.Registration).\n"
                  + " Expected:\n" + _infoRegistration + "\n"
                  + " Found:\n" + _existingRegistration);
        }
        // GuardianContact expects 18 NOT NULL columns keyed by contactId.
        final HashMap<String, TableInfo.Column> _columnsGuardianContact = new HashMap<String, TableInfo.Column>(18);
        _columnsGuardianContact.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("preferredContactMethod", new TableInfo.Column("preferredContactMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("textMessageNumber", new TableInfo.Column("textMessageNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("textCountryId", new TableInfo.Column("textCountryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("homePhone", new TableInfo.Column("homePhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("cellPhone", new TableInfo.Column("cellPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("workPhone", new TableInfo.Column("workPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("address1", new TableInfo.Column("address1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("address2", new TableInfo.Column("address2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("address3", new TableInfo.Column("address3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuardianContact.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardianContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardianContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuardianContact = new TableInfo("GuardianContact", _columnsGuardianContact, _foreignKeysGuardianContact, _indicesGuardianContact);
        final TableInfo _existingGuardianContact = TableInfo.read(db, "GuardianContact");
        if (!_infoGuardianContact.equals(_existingGuardianContact)) {
          return new RoomOpenHelper.ValidationResult(false, "GuardianContact(org.valnoria.sni.seminary.datasource.database.student.GuardianContact).\n"
                  + " Expected:\n" + _infoGuardianContact + "\n"
                  + " Found:\n" + _existingGuardianContact);
        }
        // Country expects four columns keyed by countryId.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsCountry.put("countryId", new TableInfo.Column("countryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("isoCountryCdAlpha3", new TableInfo.Column("isoCountryCdAlpha3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(db, "Country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(org.valnoria.sni.seminary.datasource.database.country.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // ProgramContact expects five columns keyed by unitId.
        final HashMap<String, TableInfo.Column> _columnsProgramContact = new HashMap<String, TableInfo.Column>(5);
        _columnsProgramContact.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramContact.put("programNumber", new TableInfo.Column("programNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramContact.put("programEmail", new TableInfo.Column("programEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramContact.put("programPhone", new TableInfo.Column("programPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramContact.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramContact = new TableInfo("ProgramContact", _columnsProgramContact, _foreignKeysProgramContact, _indicesProgramContact);
        final TableInfo _existingProgramContact = TableInfo.read(db, "ProgramContact");
        if (!_infoProgramContact.equals(_existingProgramContact)) {
          return new RoomOpenHelper.ValidationResult(false, "ProgramContact(org.valnoria.sni.seminary.datasource.database.registration.ProgramContact).\n"
                  + " Expected:\n" + _infoProgramContact + "\n"
                  + " Found:\n" + _existingProgramContact);
        }
        // StudentContact expects eight columns keyed by studentId; since the map is keyed by name,
        // the different column order in the CREATE statement does not matter.
        final HashMap<String, TableInfo.Column> _columnsStudentContact = new HashMap<String, TableInfo.Column>(8);
        _columnsStudentContact.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContact.put("preferredContactMethod", new TableInfo.Column("preferredContactMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContact.put("textMessageNumber", new TableInfo.Column("textMessageNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContact.put("textCountryId", new TableInfo.Column("textCountryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContact.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContact.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContact.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentContact = new TableInfo("StudentContact", _columnsStudentContact, _foreignKeysStudentContact, _indicesStudentContact);
        final TableInfo _existingStudentContact = TableInfo.read(db, "StudentContact");
        if (!_infoStudentContact.equals(_existingStudentContact)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentContact(org.valnoria.sni.seminary.datasource.database.student.StudentContact).\n"
                  + " Expected:\n" + _infoStudentContact + "\n"
                  + " Found:\n" + _existingStudentContact);
        }
        // ReadingAssignmentSummary expects five columns keyed by id and the two indices added
        // below.
        final HashMap<String, TableInfo.Column> _columnsReadingAssignmentSummary = new HashMap<String, TableInfo.Column>(5);
        _columnsReadingAssignmentSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignmentSummary.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignmentSummary.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignmentSummary.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingAssignmentSummary.put("cached", new TableInfo.Column("cached", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingAssignmentSummary = new HashSet<TableInfo.ForeignKey>(0);
        // The index set is a HashSet, so the order in which the two indices are added does not
        // matter; only their names, uniqueness, columns and orders are compared.
        final HashSet<TableInfo.Index> _indicesReadingAssignmentSummary = new HashSet<TableInfo.Index>(2);
        // Must match index_ReadingAssignmentSummary_bookId exactly as created: non-unique, bookId
        // only, ascending.
        _indicesReadingAssignmentSummary.add(new TableInfo.Index("index_ReadingAssignmentSummary_bookId", false, Arrays.asList("bookId"), Arrays.asList("ASC")));
        // Same shape for the studentId index; dropping either index from the file would fail this
        // table.
        _indicesReadingAssignmentSummary.add(new TableInfo.Index("index_ReadingAssignmentSummary_studentId", false, Arrays.asList("studentId"), Arrays.asList("ASC")));
        final TableInfo _infoReadingAssignmentSummary = new TableInfo("ReadingAssignmentSummary", _columnsReadingAssignmentSummary, _foreignKeysReadingAssignmentSummary, _indicesReadingAssignmentSummary);
        final TableInfo _existingReadingAssignmentSummary = TableInfo.read(db, "ReadingAssignmentSummary");
        if (!_infoReadingAssignmentSummary.equals(_existingReadingAssignmentSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingAssignmentSummary(org.valnoria.sni.seminary.datasource.database.reading.ReadingAssignmentSummary).\n"
                  + " Expected:\n" + _infoReadingAssignmentSummary + "\n"
                  + " Found:\n" + _existingReadingAssignmentSummary);
        }
        // ReadingBook expects six columns keyed by id, with percent of REAL affinity.
        final HashMap<String, TableInfo.Column> _columnsReadingBook = new HashMap<String, TableInfo.Column>(6);
        _columnsReadingBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("readings", new TableInfo.Column("readings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingBook.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingBook = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, on studentId.
        final HashSet<TableInfo.Index> _indicesReadingBook = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on studentId, named as in createAllTables.
        _indicesReadingBook.add(new TableInfo.Index("index_ReadingBook_studentId", false, Arrays.asList("studentId"), Arrays.asList("ASC")));
        final TableInfo _infoReadingBook = new TableInfo("ReadingBook", _columnsReadingBook, _foreignKeysReadingBook, _indicesReadingBook);
        final TableInfo _existingReadingBook = TableInfo.read(db, "ReadingBook");
        if (!_infoReadingBook.equals(_existingReadingBook)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingBook(org.valnoria.sni.seminary.datasource.database.reading.ReadingBook).\n"
                  + " Expected:\n" + _infoReadingBook + "\n"
                  + " Found:\n" + _existingReadingBook);
        }
        // ReadingStatsSummary expects four columns keyed by studentId.
        final HashMap<String, TableInfo.Column> _columnsReadingStatsSummary = new HashMap<String, TableInfo.Column>(4);
        _columnsReadingStatsSummary.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingStatsSummary.put("totalReadings", new TableInfo.Column("totalReadings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingStatsSummary.put("totalCompleted", new TableInfo.Column("totalCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingStatsSummary.put("totalPercent", new TableInfo.Column("totalPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingStatsSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingStatsSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingStatsSummary = new TableInfo("ReadingStatsSummary", _columnsReadingStatsSummary, _foreignKeysReadingStatsSummary, _indicesReadingStatsSummary);
        final TableInfo _existingReadingStatsSummary = TableInfo.read(db, "ReadingStatsSummary");
        if (!_infoReadingStatsSummary.equals(_existingReadingStatsSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingStatsSummary(org.valnoria.sni.seminary.datasource.database.reading.ReadingStatsSummary).\n"
                  + " Expected:\n" + _infoReadingStatsSummary + "\n"
                  + " Found:\n" + _existingReadingStatsSummary);
        }
        // ReadingGoal expects five NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsReadingGoal = new HashMap<String, TableInfo.Column>(5);
        _columnsReadingGoal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingGoal.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingGoal.put("readingUnitId", new TableInfo.Column("readingUnitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingGoal.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingGoal.put("readingGoalText", new TableInfo.Column("readingGoalText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingGoal = new TableInfo("ReadingGoal", _columnsReadingGoal, _foreignKeysReadingGoal, _indicesReadingGoal);
        final TableInfo _existingReadingGoal = TableInfo.read(db, "ReadingGoal");
        if (!_infoReadingGoal.equals(_existingReadingGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingGoal(org.valnoria.sni.seminary.datasource.database.reading.ReadingGoal).\n"
                  + " Expected:\n" + _infoReadingGoal + "\n"
                  + " Found:\n" + _existingReadingGoal);
        }
        // ReadingGoalProgress expects four columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsReadingGoalProgress = new HashMap<String, TableInfo.Column>(4);
        _columnsReadingGoalProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingGoalProgress.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingGoalProgress.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingGoalProgress.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingGoalProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingGoalProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingGoalProgress = new TableInfo("ReadingGoalProgress", _columnsReadingGoalProgress, _foreignKeysReadingGoalProgress, _indicesReadingGoalProgress);
        final TableInfo _existingReadingGoalProgress = TableInfo.read(db, "ReadingGoalProgress");
        if (!_infoReadingGoalProgress.equals(_existingReadingGoalProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadingGoalProgress(org.valnoria.sni.seminary.datasource.database.reading.ReadingGoalProgress).\n"
                  + " Expected:\n" + _infoReadingGoalProgress + "\n"
                  + " Found:\n" + _existingReadingGoalProgress);
        }
        // EnrollmentReadingProgress expects 17 NOT NULL columns keyed by enrollmentId; the four
        // threshold columns and creditEarned must have REAL affinity.
        final HashMap<String, TableInfo.Column> _columnsEnrollmentReadingProgress = new HashMap<String, TableInfo.Column>(17);
        _columnsEnrollmentReadingProgress.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("termName", new TableInfo.Column("termName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("yearName", new TableInfo.Column("yearName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("courseNumber", new TableInfo.Column("courseNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("totalPercent", new TableInfo.Column("totalPercent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("percentToDate", new TableInfo.Column("percentToDate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("bronzeThreshold", new TableInfo.Column("bronzeThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("silverThreshold", new TableInfo.Column("silverThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("goldThreshold", new TableInfo.Column("goldThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("diamondThreshold", new TableInfo.Column("diamondThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("creditEarned", new TableInfo.Column("creditEarned", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentReadingProgress.put("termSupported", new TableInfo.Column("termSupported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnrollmentReadingProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnrollmentReadingProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnrollmentReadingProgress = new TableInfo("EnrollmentReadingProgress", _columnsEnrollmentReadingProgress, _foreignKeysEnrollmentReadingProgress, _indicesEnrollmentReadingProgress);
        final TableInfo _existingEnrollmentReadingProgress = TableInfo.read(db, "EnrollmentReadingProgress");
        if (!_infoEnrollmentReadingProgress.equals(_existingEnrollmentReadingProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "EnrollmentReadingProgress(org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingProgress).\n"
                  + " Expected:\n" + _infoEnrollmentReadingProgress + "\n"
                  + " Found:\n" + _existingEnrollmentReadingProgress);
        }
        // EnrollmentIdForStudentId expects two columns, with studentId alone as the key.
        final HashMap<String, TableInfo.Column> _columnsEnrollmentIdForStudentId = new HashMap<String, TableInfo.Column>(2);
        _columnsEnrollmentIdForStudentId.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnrollmentIdForStudentId.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnrollmentIdForStudentId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnrollmentIdForStudentId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnrollmentIdForStudentId = new TableInfo("EnrollmentIdForStudentId", _columnsEnrollmentIdForStudentId, _foreignKeysEnrollmentIdForStudentId, _indicesEnrollmentIdForStudentId);
        final TableInfo _existingEnrollmentIdForStudentId = TableInfo.read(db, "EnrollmentIdForStudentId");
        if (!_infoEnrollmentIdForStudentId.equals(_existingEnrollmentIdForStudentId)) {
          return new RoomOpenHelper.ValidationResult(false, "EnrollmentIdForStudentId(org.valnoria.sni.seminary.datasource.database.reading.EnrollmentIdForStudentId).\n"
                  + " Expected:\n" + _infoEnrollmentIdForStudentId + "\n"
                  + " Found:\n" + _existingEnrollmentIdForStudentId);
        }
        // HasSeenBadgeAdvancement expects enrollmentId and badgeName at key positions 1 and 2;
        // badgeName has TEXT affinity even though it is part of the key.
        final HashMap<String, TableInfo.Column> _columnsHasSeenBadgeAdvancement = new HashMap<String, TableInfo.Column>(2);
        _columnsHasSeenBadgeAdvancement.put("enrollmentId", new TableInfo.Column("enrollmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHasSeenBadgeAdvancement.put("badgeName", new TableInfo.Column("badgeName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHasSeenBadgeAdvancement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHasSeenBadgeAdvancement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHasSeenBadgeAdvancement = new TableInfo("HasSeenBadgeAdvancement", _columnsHasSeenBadgeAdvancement, _foreignKeysHasSeenBadgeAdvancement, _indicesHasSeenBadgeAdvancement);
        final TableInfo _existingHasSeenBadgeAdvancement = TableInfo.read(db, "HasSeenBadgeAdvancement");
        if (!_infoHasSeenBadgeAdvancement.equals(_existingHasSeenBadgeAdvancement)) {
          return new RoomOpenHelper.ValidationResult(false, "HasSeenBadgeAdvancement(org.valnoria.sni.seminary.datasource.database.reading.HasSeenBadgeAdvancement).\n"
                  + " Expected:\n" + _infoHasSeenBadgeAdvancement + "\n"
                  + " Found:\n" + _existingHasSeenBadgeAdvancement);
        }
        // StakeInfo expects the TEXT column stakeName as its only key column and integer
        // percentages.
        final HashMap<String, TableInfo.Column> _columnsStakeInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsStakeInfo.put("stakeName", new TableInfo.Column("stakeName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("notAttending", new TableInfo.Column("notAttending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("notRegistered", new TableInfo.Column("notRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("registered", new TableInfo.Column("registered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("notRegisteredPercent", new TableInfo.Column("notRegisteredPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("possibleRegisteredPercent", new TableInfo.Column("possibleRegisteredPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("totalYouth", new TableInfo.Column("totalYouth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("notAttendingPercent", new TableInfo.Column("notAttendingPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("graduating", new TableInfo.Column("graduating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("registeredPercent", new TableInfo.Column("registeredPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("possibleToRegister", new TableInfo.Column("possibleToRegister", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("termYear", new TableInfo.Column("termYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("graduatingPercent", new TableInfo.Column("graduatingPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("termName", new TableInfo.Column("termName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakeInfo.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStakeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStakeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStakeInfo = new TableInfo("StakeInfo", _columnsStakeInfo, _foreignKeysStakeInfo, _indicesStakeInfo);
        final TableInfo _existingStakeInfo = TableInfo.read(db, "StakeInfo");
        if (!_infoStakeInfo.equals(_existingStakeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "StakeInfo(org.valnoria.sni.seminary.datasource.database.leader.StakeInfo).\n"
                  + " Expected:\n" + _infoStakeInfo + "\n"
                  + " Found:\n" + _existingStakeInfo);
        }
        // WardInfo expects 18 NOT NULL columns keyed by wardId.
        final HashMap<String, TableInfo.Column> _columnsWardInfo = new HashMap<String, TableInfo.Column>(18);
        _columnsWardInfo.put("wardId", new TableInfo.Column("wardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("wardName", new TableInfo.Column("wardName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("notAttending", new TableInfo.Column("notAttending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("notRegistered", new TableInfo.Column("notRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("possibleRegistered", new TableInfo.Column("possibleRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("registered", new TableInfo.Column("registered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("notRegisteredPercent", new TableInfo.Column("notRegisteredPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("possibleRegisteredPercent", new TableInfo.Column("possibleRegisteredPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("notAttendingPercent", new TableInfo.Column("notAttendingPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("unitNumber", new TableInfo.Column("unitNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("totalYouth", new TableInfo.Column("totalYouth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("registeredPercent", new TableInfo.Column("registeredPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("graduating", new TableInfo.Column("graduating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("possibleToRegister", new TableInfo.Column("possibleToRegister", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("termYear", new TableInfo.Column("termYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("graduatingPercent", new TableInfo.Column("graduatingPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("termName", new TableInfo.Column("termName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardInfo.put("registrationYearId", new TableInfo.Column("registrationYearId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWardInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWardInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWardInfo = new TableInfo("WardInfo", _columnsWardInfo, _foreignKeysWardInfo, _indicesWardInfo);
        final TableInfo _existingWardInfo = TableInfo.read(db, "WardInfo");
        if (!_infoWardInfo.equals(_existingWardInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "WardInfo(org.valnoria.sni.seminary.datasource.database.leader.WardInfo).\n"
                  + " Expected:\n" + _infoWardInfo + "\n"
                  + " Found:\n" + _existingWardInfo);
        }
        // YouthInfo expects wardId and id at key positions 1 and 2, NOT NULL true only for those
        // two plus name and lastUpdate, and false for every other column.
        final HashMap<String, TableInfo.Column> _columnsYouthInfo = new HashMap<String, TableInfo.Column>(15);
        _columnsYouthInfo.put("wardId", new TableInfo.Column("wardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("studentId", new TableInfo.Column("studentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("registrationStatus", new TableInfo.Column("registrationStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("reasonNotAttending", new TableInfo.Column("reasonNotAttending", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("needsAlert", new TableInfo.Column("needsAlert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("missingGradCredit", new TableInfo.Column("missingGradCredit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("graduationYear", new TableInfo.Column("graduationYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("legalAgreementSigned", new TableInfo.Column("legalAgreementSigned", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("registrationNeeded", new TableInfo.Column("registrationNeeded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("lowAttendance", new TableInfo.Column("lowAttendance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("graduationYearId", new TableInfo.Column("graduationYearId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("isRegistrationReady", new TableInfo.Column("isRegistrationReady", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthInfo.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYouthInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYouthInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYouthInfo = new TableInfo("YouthInfo", _columnsYouthInfo, _foreignKeysYouthInfo, _indicesYouthInfo);
        final TableInfo _existingYouthInfo = TableInfo.read(db, "YouthInfo");
        if (!_infoYouthInfo.equals(_existingYouthInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "YouthInfo(org.valnoria.sni.seminary.datasource.database.leader.YouthInfo).\n"
                  + " Expected:\n" + _infoYouthInfo + "\n"
                  + " Found:\n" + _existingYouthInfo);
        }
        // YouthEnrollment expects cmisId and itemIndex as key positions 1 and 2, with id NOT NULL
        // but outside the key (position 0).
        final HashMap<String, TableInfo.Column> _columnsYouthEnrollment = new HashMap<String, TableInfo.Column>(12);
        _columnsYouthEnrollment.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("examPercent", new TableInfo.Column("examPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("readingsPercent", new TableInfo.Column("readingsPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("attendancePercent", new TableInfo.Column("attendancePercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("isLowAttendance", new TableInfo.Column("isLowAttendance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("isBehindOnReading", new TableInfo.Column("isBehindOnReading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("readingsPossible", new TableInfo.Column("readingsPossible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("readingsComplete", new TableInfo.Column("readingsComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("attendancePossible", new TableInfo.Column("attendancePossible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYouthEnrollment.put("attendanceComplete", new TableInfo.Column("attendanceComplete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYouthEnrollment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYouthEnrollment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYouthEnrollment = new TableInfo("YouthEnrollment", _columnsYouthEnrollment, _foreignKeysYouthEnrollment, _indicesYouthEnrollment);
        final TableInfo _existingYouthEnrollment = TableInfo.read(db, "YouthEnrollment");
        if (!_infoYouthEnrollment.equals(_existingYouthEnrollment)) {
          return new RoomOpenHelper.ValidationResult(false, "YouthEnrollment(org.valnoria.sni.seminary.datasource.database.leader.YouthEnrollment).\n"
                  + " Expected:\n" + _infoYouthEnrollment + "\n"
                  + " Found:\n" + _existingYouthEnrollment);
        }
        // GraduationYearItem expects three columns with wardId and id as a two-part key.
        final HashMap<String, TableInfo.Column> _columnsGraduationYearItem = new HashMap<String, TableInfo.Column>(3);
        _columnsGraduationYearItem.put("wardId", new TableInfo.Column("wardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationYearItem.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGraduationYearItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGraduationYearItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGraduationYearItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGraduationYearItem = new TableInfo("GraduationYearItem", _columnsGraduationYearItem, _foreignKeysGraduationYearItem, _indicesGraduationYearItem);
        final TableInfo _existingGraduationYearItem = TableInfo.read(db, "GraduationYearItem");
        if (!_infoGraduationYearItem.equals(_existingGraduationYearItem)) {
          return new RoomOpenHelper.ValidationResult(false, "GraduationYearItem(org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem).\n"
                  + " Expected:\n" + _infoGraduationYearItem + "\n"
                  + " Found:\n" + _existingGraduationYearItem);
        }
        // Reached only when every table matched; a passing result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing is restored after migrations, because this schema declares no full-text tables
      // whose triggers would need recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "2ef17f609d7211295329dd0b86b2b505", "ca09a979e7877f427ebac40a21a58c4a");
    // The context and file name come from the Room configuration, and the callback is the
    // RoomOpenHelper built above; a null name gives an in-memory database with the platform's
    // SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete helper; no file is opened here,
    // because opening waits for the first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every entity table so the tracker can record writes and notify observers; a table left
  // out here would never cause queries reading it to refresh.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because there are no full-text shadow tables to map.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no database views that would need mapping to their base
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the tables created in createAllTables; they are listed in the same
    // order, though order is not significant to the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Language","StudentEnrollment","StudentAlert","MissedRecord","SessionRecord","Lesson","GraduationTerm","GraduationProgress","TermSummary","ReadingPart","SemesterInfo","GraduationYear","SeminaryBuilding","Registration","GuardianContact","Country","ProgramContact","StudentContact","ReadingAssignmentSummary","ReadingBook","ReadingStatsSummary","ReadingGoal","ReadingGoalProgress","EnrollmentReadingProgress","EnrollmentIdForStudentId","HasSeenBadgeAdvancement","StakeInfo","WardInfo","YouthInfo","YouthEnrollment","GraduationYearItem");
  }

  // Empties every entity table in one transaction, then checkpoints and compacts the file. The
  // schema, the cached DAOs and the hash row stay as they are.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // since the deletes and VACUUM can take long.
    super.assertNotMainThread();
    // Opens or reuses the writable connection, which may run table creation or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through the superclass rather than the raw handle, so Room's
      // bookkeeping around transactions, such as syncing the invalidation tracker, applies to the
      // deletes.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the table and its indices;
      // room_master_table is not listed, so the stored hash survives.
      _db.execSQL("DELETE FROM `Language`");
      _db.execSQL("DELETE FROM `StudentEnrollment`");
      _db.execSQL("DELETE FROM `StudentAlert`");
      // Deleting rows does not reset the AUTOINCREMENT counters of MissedRecord and the other four
      // AUTOINCREMENT tables, so ids after a clear continue above the highest ever used.
      _db.execSQL("DELETE FROM `MissedRecord`");
      _db.execSQL("DELETE FROM `SessionRecord`");
      _db.execSQL("DELETE FROM `Lesson`");
      _db.execSQL("DELETE FROM `GraduationTerm`");
      _db.execSQL("DELETE FROM `GraduationProgress`");
      _db.execSQL("DELETE FROM `TermSummary`");
      _db.execSQL("DELETE FROM `ReadingPart`");
      _db.execSQL("DELETE FROM `SemesterInfo`");
      _db.execSQL("DELETE FROM `GraduationYear`");
      _db.execSQL("DELETE FROM `SeminaryBuilding`");
      _db.execSQL("DELETE FROM `Registration`");
      _db.execSQL("DELETE FROM `GuardianContact`");
      // No foreign keys link these tables, so Country can be emptied before or after the contact
      // tables without constraint errors.
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `ProgramContact`");
      _db.execSQL("DELETE FROM `StudentContact`");
      _db.execSQL("DELETE FROM `ReadingAssignmentSummary`");
      _db.execSQL("DELETE FROM `ReadingBook`");
      _db.execSQL("DELETE FROM `ReadingStatsSummary`");
      _db.execSQL("DELETE FROM `ReadingGoal`");
      _db.execSQL("DELETE FROM `ReadingGoalProgress`");
      _db.execSQL("DELETE FROM `EnrollmentReadingProgress`");
      _db.execSQL("DELETE FROM `EnrollmentIdForStudentId`");
      _db.execSQL("DELETE FROM `HasSeenBadgeAdvancement`");
      _db.execSQL("DELETE FROM `StakeInfo`");
      _db.execSQL("DELETE FROM `WardInfo`");
      _db.execSQL("DELETE FROM `YouthInfo`");
      _db.execSQL("DELETE FROM `YouthEnrollment`");
      _db.execSQL("DELETE FROM `GraduationYearItem`");
      // Marks success only after every delete has run; if any statement throws, endTransaction
      // below rolls back and no table is emptied.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when this call was nested in an outer
      // transaction that is still open after endTransaction; in that case the file is not
      // compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so pages freed by the mass delete are returned to the filesystem.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports; the superclass
  // reads this map to pair type converter instances from the configuration with the DAOs that need
  // them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs an interface with its own implementation's static list, so a DAO added
    // later needs both a getter below and an entry here.
    _typeConvertersMap.put(SeminaryLanguageDao.class, SeminaryLanguageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeminaryEnrollmentDao.class, SeminaryEnrollmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeminaryGraduationDao.class, SeminaryGraduationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeminaryReadingDao.class, SeminaryReadingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeminaryStudentDao.class, SeminaryStudentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeminaryRegistrationDao.class, SeminaryRegistrationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeminaryCountryDao.class, SeminaryCountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeminaryStudentRegistrationDao.class, SeminaryStudentRegistrationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingGoalDao.class, ReadingGoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StakeInfoDao.class, StakeInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WardInfoDao.class, WardInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YouthInfoDao.class, YouthInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YouthEnrollmentDao.class, YouthEnrollmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GraduationYearItemDao.class, GraduationYearItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration here needs a spec object.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so moving an older file to schema version 28 depends on the
  // migrations or fallback setting in the configuration.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns the one shared SeminaryLanguageDao, building it on the first call. An unlocked
  // volatile read serves the common case, and the lock serializes construction, so two threads
  // racing on the first call still receive the same object.
  @Override
  public SeminaryLanguageDao languageDao() {
    // Lock-free path, taken once the DAO exists.
    if (_seminaryLanguageDao != null) {
      return _seminaryLanguageDao;
    } else {
      // Locks on this database instance, the same monitor every DAO getter here uses, so
      // first-time construction of different DAOs is serialized as well.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO while this
        // one waited.
        if(_seminaryLanguageDao == null) {
          // Constructed with this database as its only argument.
          _seminaryLanguageDao = new SeminaryLanguageDao_Impl(this);
        }
        // Returned while still holding the lock, so the value is whichever instance this thread or
        // the earlier winner stored.
        return _seminaryLanguageDao;
      }
    }
  }

  // Lazily builds and caches SeminaryEnrollmentDao with the same double-checked locking as
  // languageDao(); repeated calls return the identical instance.
  @Override
  public SeminaryEnrollmentDao enrollmentDao() {
    if (_seminaryEnrollmentDao != null) {
      return _seminaryEnrollmentDao;
    } else {
      synchronized(this) {
        // Second null check under the lock prevents a duplicate DAO when two threads miss the fast
        // path together.
        if(_seminaryEnrollmentDao == null) {
          _seminaryEnrollmentDao = new SeminaryEnrollmentDao_Impl(this);
        }
        return _seminaryEnrollmentDao;
      }
    }
  }

  // Returns the cached SeminaryGraduationDao, constructing it under the shared lock only when the
  // field is still null.
  @Override
  public SeminaryGraduationDao graduationDao() {
    if (_seminaryGraduationDao != null) {
      return _seminaryGraduationDao;
    } else {
      synchronized(this) {
        if(_seminaryGraduationDao == null) {
          _seminaryGraduationDao = new SeminaryGraduationDao_Impl(this);
        }
        return _seminaryGraduationDao;
      }
    }
  }

  // Returns the shared SeminaryReadingDao, built once with this database on first use.
  @Override
  public SeminaryReadingDao readingDao() {
    if (_seminaryReadingDao != null) {
      return _seminaryReadingDao;
    } else {
      synchronized(this) {
        if(_seminaryReadingDao == null) {
          _seminaryReadingDao = new SeminaryReadingDao_Impl(this);
        }
        return _seminaryReadingDao;
      }
    }
  }

  // Returns the shared SeminaryStudentDao; the volatile field keeps later lock-free reads
  // consistent with the write made under the lock.
  @Override
  public SeminaryStudentDao studentDao() {
    if (_seminaryStudentDao != null) {
      return _seminaryStudentDao;
    } else {
      synchronized(this) {
        if(_seminaryStudentDao == null) {
          _seminaryStudentDao = new SeminaryStudentDao_Impl(this);
        }
        return _seminaryStudentDao;
      }
    }
  }

  // Returns the shared SeminaryRegistrationDao, built on first demand under the lock on this
  // instance.
  @Override
  public SeminaryRegistrationDao registrationDao() {
    if (_seminaryRegistrationDao != null) {
      return _seminaryRegistrationDao;
    } else {
      synchronized(this) {
        if(_seminaryRegistrationDao == null) {
          _seminaryRegistrationDao = new SeminaryRegistrationDao_Impl(this);
        }
        return _seminaryRegistrationDao;
      }
    }
  }

  // Returns the shared SeminaryCountryDao; until first called, no country DAO object exists.
  @Override
  public SeminaryCountryDao countryDao() {
    if (_seminaryCountryDao != null) {
      return _seminaryCountryDao;
    } else {
      synchronized(this) {
        if(_seminaryCountryDao == null) {
          _seminaryCountryDao = new SeminaryCountryDao_Impl(this);
        }
        return _seminaryCountryDao;
      }
    }
  }

  // Returns the shared SeminaryStudentRegistrationDao using the same check, lock, recheck and
  // construct sequence.
  @Override
  public SeminaryStudentRegistrationDao studentRegistrationDao() {
    if (_seminaryStudentRegistrationDao != null) {
      return _seminaryStudentRegistrationDao;
    } else {
      synchronized(this) {
        if(_seminaryStudentRegistrationDao == null) {
          _seminaryStudentRegistrationDao = new SeminaryStudentRegistrationDao_Impl(this);
        }
        return _seminaryStudentRegistrationDao;
      }
    }
  }

  // Returns the shared ReadingGoalDao, created once with this database.
  @Override
  public ReadingGoalDao readingGoalDao() {
    if (_readingGoalDao != null) {
      return _readingGoalDao;
    } else {
      synchronized(this) {
        if(_readingGoalDao == null) {
          _readingGoalDao = new ReadingGoalDao_Impl(this);
        }
        return _readingGoalDao;
      }
    }
  }

  // Returns the shared StakeInfoDao; construction happens at most once per database instance.
  @Override
  public StakeInfoDao stakeInfoDao() {
    if (_stakeInfoDao != null) {
      return _stakeInfoDao;
    } else {
      synchronized(this) {
        if(_stakeInfoDao == null) {
          _stakeInfoDao = new StakeInfoDao_Impl(this);
        }
        return _stakeInfoDao;
      }
    }
  }

  // Returns the shared WardInfoDao through the same double-checked lazy construction.
  @Override
  public WardInfoDao wardInfoDao() {
    if (_wardInfoDao != null) {
      return _wardInfoDao;
    } else {
      synchronized(this) {
        if(_wardInfoDao == null) {
          _wardInfoDao = new WardInfoDao_Impl(this);
        }
        return _wardInfoDao;
      }
    }
  }

  // Returns the shared YouthInfoDao, built under the lock when first requested.
  @Override
  public YouthInfoDao youthInfoDao() {
    if (_youthInfoDao != null) {
      return _youthInfoDao;
    } else {
      synchronized(this) {
        if(_youthInfoDao == null) {
          _youthInfoDao = new YouthInfoDao_Impl(this);
        }
        return _youthInfoDao;
      }
    }
  }

  // Returns the shared YouthEnrollmentDao, with the same lock-free fast path once it is set.
  @Override
  public YouthEnrollmentDao youthEnrollmentDao() {
    if (_youthEnrollmentDao != null) {
      return _youthEnrollmentDao;
    } else {
      synchronized(this) {
        if(_youthEnrollmentDao == null) {
          _youthEnrollmentDao = new YouthEnrollmentDao_Impl(this);
        }
        return _youthEnrollmentDao;
      }
    }
  }

  // Returns the shared GraduationYearItemDao; like every getter here, it locks on this instance
  // only when the cached field is still null.
  @Override
  public GraduationYearItemDao graduationYearItemDao() {
    if (_graduationYearItemDao != null) {
      return _graduationYearItemDao;
    } else {
      synchronized(this) {
        if(_graduationYearItemDao == null) {
          // Assigned inside the synchronized block, so at most one GraduationYearItemDao_Impl is
          // ever stored in this field.
          _graduationYearItemDao = new GraduationYearItemDao_Impl(this);
        }
        return _graduationYearItemDao;
      }
    }
  }
}
