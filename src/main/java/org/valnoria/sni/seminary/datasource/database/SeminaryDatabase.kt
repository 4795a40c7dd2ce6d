package org.valnoria.sni.seminary.datasource.database

import androidx.room.RoomDatabase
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
 * Room generates the subclass and every DAO implementation. SeminaryDatabaseWrapper exposes each
 * accessor through its own getter.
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
         * This name both builds the database and locates its files for deletion in the wrapper.
         * Changing it leaves the old file on disk and opens a new, empty database.
         */
        const val DATABASE_NAME = "seminary"
    }
}
