/*
 * Builds the teacher Room database for CloseableDatabaseWrapper and exposes its DAOs. Each DAO
 * property calls database on every read instead of caching a DAO, so each read goes through the
 * wrapper's current database. createDatabase opens the file through a helper factory keyed with
 * the password from DatabasePreferenceDataSource. validateDatabase checks the file on the IO
 * dispatcher, and when the check fails it closes the database and deletes its files.
 */
package org.valnoria.sni.teacher.datasource.database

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
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkDao
import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkOptionDao
import org.valnoria.sni.teacher.datasource.database.classsession.StudentGuardianDao
import org.valnoria.sni.teacher.datasource.database.classsession.StudentProfileDao
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassDao
import org.valnoria.sni.teacher.datasource.database.classsession.TeacherClassSessionDao
import org.valnoria.sni.teacher.datasource.database.navigation.NavigationDao
import org.valnoria.sni.teacher.datasource.database.readings.ReadingsDao
import timber.log.Timber

@Singleton
class TeacherDatabaseWrapper @Inject constructor(
    context: Application,
    private val databasePreferenceDataSource: DatabasePreferenceDataSource,
) : CloseableDatabaseWrapper<TeacherDatabase>(context) {

    val navigationDao: NavigationDao get() = database.navigationDao()
    val sessionMarkDao: SessionMarkDao get() = database.sessionMarkDao()
    val studentProfileDao: StudentProfileDao get() = database.studentProfileDao()
    val teacherClassDao: TeacherClassDao get() = database.teacherClassDao()
    val teacherClassSessionDao: TeacherClassSessionDao get() = database.teacherClassSessionDao()
    val readingsDao: ReadingsDao get() = database.readingsDao()
    val sessionMarkOptionDao: SessionMarkOptionDao get() = database.sessionMarkOptionDao()
    val studentGuardianDao: StudentGuardianDao get() = database.studentGuardianDao()

    override fun createDatabase(): TeacherDatabase {
        // A schema version change with no migration drops and recreates the tables, so stored rows
        // are lost instead of the open failing.
        val builder = Room.databaseBuilder(context, TeacherDatabase::class.java, TeacherDatabase.DATABASE_NAME)
            .fallbackToDestructiveMigration()

        // Room opens the file through this factory, and the key is read from the preference source
        // each time a database is built.
        builder.openHelperFactory(
            SqliteOrgSQLiteOpenHelperFactory(
                key = databasePreferenceDataSource.getPassword()
            )
        )

        return builder.build()
    }

    private fun getDatabasePath(): File {
        return context.getDatabasePath(TeacherDatabase.DATABASE_NAME)
    }

    /**
     * Returns false only after the database files have been removed, which tells the caller the
     * stored data is gone. Returns true when the file passes the check.
     */
    suspend fun validateDatabase(): Boolean = withContext(Dispatchers.IO) {
        if (!database.validateDatabaseFile(TeacherDatabase.DATABASE_NAME)) {
            // The close is tried before the delete. A failure to close is only logged, so the
            // files are still deleted.
            try {
                closeDatabase()
            } catch (e: Exception) {
                Timber.e(e, "Failed to close teacher database after detecting invalid database file")
            }
            DatabaseUtil.deleteDatabaseFiles(getDatabasePath())
            false
        } else {
            true
        }
    }
}
