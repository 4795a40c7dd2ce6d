/*
 * Declares the Room database for the institute data. The entity list fixes which tables exist. The
 * three listed converters let entities store the types those converters handle. Each abstract
 * accessor is one DAO whose implementation Room generates. The wrapper in the next file builds
 * this database under DATABASE_NAME and exposes its DAOs as properties.
 */
package org.valnoria.sni.institute.datasource.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import org.valnoria.sni.core.datasource.database.converter.ContactTypeConverter
import org.valnoria.sni.core.datasource.database.converter.DateTimeTextConverter
import org.valnoria.sni.core.datasource.database.converter.GenderTypeConverter
import org.valnoria.sni.institute.datasource.database.attendance.Attendance
import org.valnoria.sni.institute.datasource.database.country.Country
import org.valnoria.sni.institute.datasource.database.employee.Employee
import org.valnoria.sni.institute.datasource.database.employee.SecondaryEmployee
import org.valnoria.sni.institute.datasource.database.enrollment.Enrollment
import org.valnoria.sni.institute.datasource.database.event.Event
import org.valnoria.sni.institute.datasource.database.graduation.Graduation
import org.valnoria.sni.institute.datasource.database.graduation.Transcript
import org.valnoria.sni.institute.datasource.database.instituteclass.Building
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClass
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassCount
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteDocument
import org.valnoria.sni.institute.datasource.database.instituteclass.Room
import org.valnoria.sni.institute.datasource.database.language.Language
import org.valnoria.sni.institute.datasource.database.news.InstituteNews
import org.valnoria.sni.institute.datasource.database.profile.Contact
import org.valnoria.sni.institute.datasource.database.profile.Profile
import org.valnoria.sni.institute.datasource.database.program.Program
import org.valnoria.sni.institute.datasource.database.reading.EnrollmentReadingStats
import org.valnoria.sni.institute.datasource.database.reading.ReadingAssignment
import org.valnoria.sni.institute.datasource.database.reading.ReadingChapter
import org.valnoria.sni.institute.datasource.database.reading.ReadingPart
import org.valnoria.sni.institute.datasource.database.term.Term
import org.valnoria.sni.institute.datasource.database.attendance.AttendanceDao
import org.valnoria.sni.institute.datasource.database.country.CountryDao
import org.valnoria.sni.institute.datasource.database.employee.EmployeeDao
import org.valnoria.sni.institute.datasource.database.enrollment.EnrollmentDao
import org.valnoria.sni.institute.datasource.database.event.EventDao
import org.valnoria.sni.institute.datasource.database.graduation.GraduationDao
import org.valnoria.sni.institute.datasource.database.instituteclass.ClassFilterDao
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassDao
import org.valnoria.sni.institute.datasource.database.language.LanguageDao
import org.valnoria.sni.institute.datasource.database.news.NewsDao
import org.valnoria.sni.institute.datasource.database.profile.ProfileDao
import org.valnoria.sni.institute.datasource.database.program.ProgramDao
import org.valnoria.sni.institute.datasource.database.reading.ReadingDao
import org.valnoria.sni.institute.datasource.database.term.TermDao

/**
 * Each of the 23 entity classes listed becomes a table, and a DAO query that names a table not
 * backed by an entity here fails Room's compile-time check. version = 1 with exportSchema = false
 * means no schema JSON is written. If the version is raised without a Migration, the wrapper's
 * fallbackToDestructiveMigration drops and recreates every table, losing stored rows.
 */
@Database(
    entities = [
        Enrollment::class, Program::class, Employee::class, SecondaryEmployee::class, InstituteClass::class,
        Building::class, Room::class, InstituteClassCount::class, InstituteDocument::class, Term::class,
        Event::class, InstituteNews::class, ReadingAssignment::class, ReadingChapter::class, ReadingPart::class,
        EnrollmentReadingStats::class, Attendance::class, Profile::class, Contact::class, Language::class,
        Country::class, Graduation::class, Transcript::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Converters declared at database level apply to every entity and DAO in this database, so columns
 * of those types work in all tables without per-entity annotations.
 */
@TypeConverters(DateTimeTextConverter::class, ContactTypeConverter::class, GenderTypeConverter::class)
abstract class InstituteDatabase : RoomDatabase() {
    /**
     * Room generates the body of each abstract DAO accessor; there are 13 such functions plus the
     * classFilterDao property below.
     */
    abstract fun enrollmentDao(): EnrollmentDao
    abstract fun programDao(): ProgramDao
    abstract fun employeeDao(): EmployeeDao
    /**
     * Unlike the other DAOs this one is an abstract property, read through database.classFilterDao.
     */
    abstract val classFilterDao: ClassFilterDao
    abstract fun instituteClassDao(): InstituteClassDao
    abstract fun termDao(): TermDao
    abstract fun eventDao(): EventDao
    abstract fun newsDao(): NewsDao
    abstract fun readingDao(): ReadingDao
    abstract fun attendanceDao(): AttendanceDao
    abstract fun profileDao(): ProfileDao
    abstract fun languageDao(): LanguageDao
    abstract fun countryDao(): CountryDao
    abstract fun graduationDao(): GraduationDao

    companion object {
        /**
         * This is the file name Room opens. The wrapper also passes it to getDatabasePath and to
         * validateDatabaseFile, so all three refer to the same database file.
         */
        const val DATABASE_NAME = "institute"
    }
}
