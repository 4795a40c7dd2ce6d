package org.valnoria.sni.institute.datasource.database

import androidx.room.RoomDatabase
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
 * Each DAO accessor is implemented by Room for this database.
 */
abstract class InstituteDatabase : RoomDatabase() {
    abstract fun enrollmentDao(): EnrollmentDao
    abstract fun programDao(): ProgramDao
    abstract fun employeeDao(): EmployeeDao
    /**
     * Unlike the other DAOs this one is an abstract property, and InstituteDatabaseWrapper has no
     * getter for it.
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
         * Used as the database file name both when building and when validating or deleting files;
         * changing it leaves any existing file unused.
         */
        const val DATABASE_NAME = "institute"
    }
}
