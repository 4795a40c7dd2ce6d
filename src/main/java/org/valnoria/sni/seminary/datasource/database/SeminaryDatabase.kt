/*
 * Declares the Room schema for the seminary data. The @Database annotation lists every entity
 * class that gets a table and sets the schema version. The abstract class exposes one accessor per
 * DAO, and Room supplies the code behind each one. SeminaryDatabaseWrapper hands this class and
 * DATABASE_NAME to Room.databaseBuilder, so the entity list, the version and the file name must
 * stay in step with how the wrapper opens the file.
 */
package org.valnoria.sni.seminary.datasource.database

import androidx.room.Database
import androidx.room.RoomDatabase
import org.valnoria.sni.seminary.datasource.database.country.Country
import org.valnoria.sni.seminary.datasource.database.enrollment.Lesson
import org.valnoria.sni.seminary.datasource.database.enrollment.MissedRecord
import org.valnoria.sni.seminary.datasource.database.enrollment.SessionRecord
import org.valnoria.sni.seminary.datasource.database.enrollment.StudentEnrollment
import org.valnoria.sni.seminary.datasource.database.enrollment.TermSummary
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationProgress
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationTerm
import org.valnoria.sni.seminary.datasource.database.language.Language
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItem
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfo
import org.valnoria.sni.seminary.datasource.database.leader.WardInfo
import org.valnoria.sni.seminary.datasource.database.leader.YouthEnrollment
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfo
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentIdForStudentId
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingProgress
import org.valnoria.sni.seminary.datasource.database.reading.HasSeenBadgeAdvancement
import org.valnoria.sni.seminary.datasource.database.reading.ReadingAssignmentSummary
import org.valnoria.sni.seminary.datasource.database.reading.ReadingBook
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoal
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoalProgress
import org.valnoria.sni.seminary.datasource.database.reading.ReadingPart
import org.valnoria.sni.seminary.datasource.database.reading.ReadingStatsSummary
import org.valnoria.sni.seminary.datasource.database.registration.GraduationYear
import org.valnoria.sni.seminary.datasource.database.registration.ProgramContact
import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryBuilding
import org.valnoria.sni.seminary.datasource.database.student.GuardianContact
import org.valnoria.sni.seminary.datasource.database.student.SemesterInfo
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert
import org.valnoria.sni.seminary.datasource.database.student.StudentContact
import org.valnoria.sni.seminary.datasource.database.country.SeminaryCountryDao
import org.valnoria.sni.seminary.datasource.database.enrollment.SeminaryEnrollmentDao
import org.valnoria.sni.seminary.datasource.database.graduation.SeminaryGraduationDao
import org.valnoria.sni.seminary.datasource.database.language.SeminaryLanguageDao
import org.valnoria.sni.seminary.datasource.database.leader.GraduationYearItemDao
import org.valnoria.sni.seminary.datasource.database.leader.StakeInfoDao
import org.valnoria.sni.seminary.datasource.database.leader.WardInfoDao
import org.valnoria.sni.seminary.datasource.database.leader.YouthEnrollmentDao
import org.valnoria.sni.seminary.datasource.database.leader.YouthInfoDao
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoalDao
import org.valnoria.sni.seminary.datasource.database.reading.SeminaryReadingDao
import org.valnoria.sni.seminary.datasource.database.registration.SeminaryRegistrationDao
import org.valnoria.sni.seminary.datasource.database.student.SeminaryStudentDao
import org.valnoria.sni.seminary.datasource.database.student.SeminaryStudentRegistrationDao

/**
 * Thirty-one entity classes are listed here, and one left out gets no table. Any change to an
 * entity's columns needs version raised above 28, because Room compares a schema hash on open and
 * throws if the schema changed under the same version. The wrapper opens with
 * fallbackToDestructiveMigration and supplies no migrations. A raised version therefore drops and
 * recreates every table, and locally stored rows are lost. exportSchema = false stops Room from
 * writing schema JSON files during the build.
 */
@Database(
    entities = [
        Language::class, StudentEnrollment::class, StudentAlert::class, MissedRecord::class, SessionRecord::class,
        Lesson::class, GraduationTerm::class, GraduationProgress::class, TermSummary::class, ReadingPart::class,
        SemesterInfo::class, GraduationYear::class, SeminaryBuilding::class, Registration::class, GuardianContact::class,
        Country::class, ProgramContact::class, StudentContact::class, ReadingAssignmentSummary::class, ReadingBook::class,
        ReadingStatsSummary::class, ReadingGoal::class, ReadingGoalProgress::class, EnrollmentReadingProgress::class,
        EnrollmentIdForStudentId::class, HasSeenBadgeAdvancement::class, StakeInfo::class, WardInfo::class,
        YouthInfo::class, YouthEnrollment::class, GraduationYearItem::class,
    ],
    version = 28,
    exportSchema = false,
)
/**
 * Room generates the concrete subclass at build time. Each of the fourteen abstract accessors
 * below returns that subclass's implementation of the named DAO, and the wrapper's getters reach
 * the tables through them.
 */
abstract class SeminaryDatabase : RoomDatabase() {
    abstract fun languageDao(): SeminaryLanguageDao
    abstract fun enrollmentDao(): SeminaryEnrollmentDao
    abstract fun graduationDao(): SeminaryGraduationDao
    abstract fun readingDao(): SeminaryReadingDao
    abstract fun studentDao(): SeminaryStudentDao
    abstract fun registrationDao(): SeminaryRegistrationDao
    abstract fun countryDao(): SeminaryCountryDao
    abstract fun studentRegistrationDao(): SeminaryStudentRegistrationDao
    abstract fun readingGoalDao(): ReadingGoalDao
    abstract fun stakeInfoDao(): StakeInfoDao
    abstract fun wardInfoDao(): WardInfoDao
    abstract fun youthInfoDao(): YouthInfoDao
    abstract fun youthEnrollmentDao(): YouthEnrollmentDao
    abstract fun graduationYearItemDao(): GraduationYearItemDao

    companion object {
        /**
         * File name Room uses in the app's database directory. The wrapper also uses it to locate,
         * validate and delete the file. Renaming it would leave an existing file behind under the
         * old name.
         */
        const val DATABASE_NAME = "seminary"
    }
}
