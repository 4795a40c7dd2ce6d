/*
 * Holds the app-wide SeminaryDatabase through dbtools' CloseableDatabaseWrapper and hands out its
 * DAOs. createDatabase is the base class's hook for building the instance. It reads the
 * open-helper password from DatabasePreferenceDataSource each time it runs. Each DAO getter reads
 * database on every access and caches no DAO of its own. validateDatabase checks the file on the
 * IO dispatcher and, if the check fails, closes the database and deletes its files.
 */
package org.valnoria.sni.seminary.datasource.database

import android.app.Application
import androidx.room.Room
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.dbtools.android.room.CloseableDatabaseWrapper
import org.dbtools.android.room.ext.validateDatabaseFile
import org.dbtools.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory
import org.dbtools.android.room.util.DatabaseUtil
import org.valnoria.sni.core.model.datastore.DatabasePreferenceDataSource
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
import timber.log.Timber

@Singleton
class SeminaryDatabaseWrapper @Inject constructor(
    context: Application,
    private val databasePreferenceDataSource: DatabasePreferenceDataSource
) : CloseableDatabaseWrapper<SeminaryDatabase>(context) {

    val languageDao: SeminaryLanguageDao
        get() = database.languageDao()

    val enrollmentDao: SeminaryEnrollmentDao
        get() = database.enrollmentDao()

    /**
     * Same as the property getters but written as a function; it returns the graduation DAO of the
     * current database.
     */
    fun getGraduationDao(): SeminaryGraduationDao {
        return database.graduationDao()
    }

    val readingDao: SeminaryReadingDao
        get() = database.readingDao()

    val studentDao: SeminaryStudentDao
        get() = database.studentDao()

    val registrationDao: SeminaryRegistrationDao
        get() = database.registrationDao()

    val countryDao: SeminaryCountryDao
        get() = database.countryDao()

    val studentRegistrationDao: SeminaryStudentRegistrationDao
        get() = database.studentRegistrationDao()

    val readingGoalDao: ReadingGoalDao
        get() = database.readingGoalDao()

    val stakeInfoDao: StakeInfoDao
        get() = database.stakeInfoDao()

    val wardInfoDao: WardInfoDao
        get() = database.wardInfoDao()

    val youthInfoDao: YouthInfoDao
        get() = database.youthInfoDao()

    val youthEnrollmentDao: YouthEnrollmentDao
        get() = database.youthEnrollmentDao()

    val graduationYearItemDao: GraduationYearItemDao
        get() = database.graduationYearItemDao()

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate all tables when the stored
     * version differs and no migration exists, giving up the stored data so the open succeeds.
     * getPassword() is called here, so a password changed in preferences applies only to databases
     * built after the change.
     */
    override fun createDatabase(): SeminaryDatabase {
        return Room
            .databaseBuilder(context, SeminaryDatabase::class.java, SeminaryDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .openHelperFactory(SqliteOrgSQLiteOpenHelperFactory(password = databasePreferenceDataSource.getPassword()))
            .build()
    }

    /**
     * Absolute path that getDatabasePath derives from DATABASE_NAME in the app's database
     * directory. Only the cleanup in validateDatabase uses it.
     */
    private val databasePath: File
        get() = context.getDatabasePath(SeminaryDatabase.DATABASE_NAME)

    /**
     * Returns the validation result itself, so an invalid file still yields false even though its
     * files are already deleted. The check and the cleanup both run on Dispatchers.IO.
     */
    suspend fun validateDatabase(): Boolean = withContext(Dispatchers.IO) {
        val valid = database.validateDatabaseFile(SeminaryDatabase.DATABASE_NAME)

        if (!valid) {
            try {
                // The database is closed before the files are deleted so that no open handle still
                // refers to them. A failure to close is only logged, and the files are deleted
                // anyway.
                closeDatabase()
            } catch (e: Exception) {
                Timber.e(e, "Failed to close seminary database after detecting invalid database file")
            }
            // Delete database
            DatabaseUtil.deleteDatabaseFiles(databasePath)
        }

        valid
    }
}
