/*
 * Wraps InstituteDatabase on top of the dbtools CloseableDatabaseWrapper. createDatabase tells the
 * base how to build the database, and the DAO getters read through the base's database property.
 * validateDatabase checks the file on the IO dispatcher; when the file is invalid, it closes the
 * database, deletes the files and returns false. The open helper's password is read from
 * DatabasePreferenceDataSource on every call to createDatabase.
 */
package org.valnoria.sni.institute.datasource.database

import android.app.Application
import androidx.room.Room
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.dbtools.android.room.CloseableDatabaseWrapper
import org.dbtools.android.room.android.AndroidSQLiteOpenHelperFactory
import org.dbtools.android.room.ext.validateDatabaseFile
import org.dbtools.android.room.sqliteorg.SqliteOrgSQLiteOpenHelperFactory
import org.dbtools.android.room.util.DatabaseUtil
import org.valnoria.sni.core.model.datastore.DatabasePreferenceDataSource
import org.valnoria.sni.institute.datasource.database.attendance.AttendanceDao
import org.valnoria.sni.institute.datasource.database.country.CountryDao
import org.valnoria.sni.institute.datasource.database.employee.EmployeeDao
import org.valnoria.sni.institute.datasource.database.enrollment.EnrollmentDao
import org.valnoria.sni.institute.datasource.database.event.EventDao
import org.valnoria.sni.institute.datasource.database.graduation.GraduationDao
import org.valnoria.sni.institute.datasource.database.instituteclass.InstituteClassDao
import org.valnoria.sni.institute.datasource.database.language.LanguageDao
import org.valnoria.sni.institute.datasource.database.news.NewsDao
import org.valnoria.sni.institute.datasource.database.profile.ProfileDao
import org.valnoria.sni.institute.datasource.database.program.ProgramDao
import org.valnoria.sni.institute.datasource.database.reading.ReadingDao
import org.valnoria.sni.institute.datasource.database.term.TermDao
import timber.log.Timber

@Singleton
class InstituteDatabaseWrapper @Inject constructor(
    context: Application,
    private val dbPrefs: DatabasePreferenceDataSource,
) : CloseableDatabaseWrapper<InstituteDatabase>(context) {

    /**
     * The openHelperFactory call inside apply replaces the Android factory set just above, because
     * the builder keeps only the last factory given. The database is therefore opened through the
     * SqliteOrg helper, using the password from dbPrefs.
     */
    override fun createDatabase(): InstituteDatabase =
        Room
            .databaseBuilder(
                context,
                InstituteDatabase::class.java,
                InstituteDatabase.DATABASE_NAME,
            ).openHelperFactory(
                AndroidSQLiteOpenHelperFactory(),
            ).fallbackToDestructiveMigration()
            .apply {
                openHelperFactory(SqliteOrgSQLiteOpenHelperFactory(password = dbPrefs.getPassword()))
            }.build()

    /**
     * Computed on each read from the same DATABASE_NAME given to the builder, so it names the file
     * Room opens.
     */
    private val databasePath: File
        get() = context.getDatabasePath(InstituteDatabase.DATABASE_NAME)

    suspend fun validateDatabase(): Boolean =
        withContext(Dispatchers.IO) {
            if (!database.validateDatabaseFile(InstituteDatabase.DATABASE_NAME)) {
                // delete the old database files
                try {
                    // Closing first means no open connection is still using the files deleted
                    // below. A failure to close is only logged, so the deletion still runs.
                    closeDatabase() // try to close database before deleting
                } catch (e: Exception) {
                    Timber.e(e, "Failed to close ${InstituteDatabase.DATABASE_NAME} database after detecting invalid database file")
                }
                // Returning false after the delete tells the caller that the stored data was
                // removed rather than kept.
                DatabaseUtil.deleteDatabaseFiles(databasePath)
                return@withContext false
            }
            return@withContext true
        }

    /**
     * Each DAO is a getter, not a stored value, so every read asks the database instance the base
     * holds at that moment instead of reusing a DAO from an earlier one.
     */
    val enrollmentDao: EnrollmentDao get() = database.enrollmentDao()
    val programDao: ProgramDao get() = database.programDao()
    val employeeDao: EmployeeDao get() = database.employeeDao()
    val instituteClassDao: InstituteClassDao get() = database.instituteClassDao()
    val termDao: TermDao get() = database.termDao()
    val eventDao: EventDao get() = database.eventDao()
    val readingDao: ReadingDao get() = database.readingDao()
    val attendanceDao: AttendanceDao get() = database.attendanceDao()
    val profileDao: ProfileDao get() = database.profileDao()
    val languageDao: LanguageDao get() = database.languageDao()
    val countryDao: CountryDao get() = database.countryDao()
    val graduationDao: GraduationDao get() = database.graduationDao()
    val newsDao: NewsDao get() = database.newsDao()
}
