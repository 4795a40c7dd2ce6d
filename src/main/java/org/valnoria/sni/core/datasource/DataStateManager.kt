/*
 * Clears locally stored user state when a session ends or when impersonation starts or stops. Each
 * public method launches a coroutine on processScope and returns its Job, so callers can join it
 * when they need the work finished. logout runs the full wipe from clearUserData and only then
 * signs out. The two impersonation methods do a smaller reset: they delete the three databases,
 * the seminary preferences and the image cache and set the selected program id to 0, but leave
 * auth tokens, the PIN and other user preferences in place.
 */
package org.valnoria.sni.core.datasource

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.core.model.datastore.AuthTokenPreferenceDataSource
import org.valnoria.sni.core.model.datastore.DatabasePreferenceDataSource
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.image.CoilManager
import org.valnoria.sni.institute.datasource.database.InstituteDatabaseWrapper
import org.valnoria.sni.seminary.datasource.database.SeminaryDatabaseWrapper
import org.valnoria.sni.teacher.datasource.database.TeacherDatabaseWrapper

@Singleton
class DataStateManager @Inject constructor(
    private val userPreferenceDataSource: UserPreferenceDataSource,
    private val databasePreferenceDataSource: DatabasePreferenceDataSource,
    private val authManager: AuthenticationManager,
    private val authTokenPreferenceDataSource: AuthTokenPreferenceDataSource,
    private val pinUtil: PinUtil,
    private val instituteDatabaseWrapper: InstituteDatabaseWrapper,
    private val seminaryDatabaseWrapper: SeminaryDatabaseWrapper,
    private val teacherDatabaseWrapper: TeacherDatabaseWrapper,
    private val seminaryPrefs: SeminaryPreferencesDataSource,
    private val coilManager: CoilManager,
) {
    /**
     * Joining the clearUserData job makes sign-out wait until the databases, caches, preferences
     * and PIN have all been cleared.
     */
    fun logout() = processScope.launch(Dispatchers.IO) {
        clearUserData().join()
        authManager.signOut()
    }

    /**
     * Although marked suspend, this only launches the job and returns it without waiting; the
     * steps inside run one after another, databases first and the stored PIN last.
     */
    suspend fun clearUserData() = processScope.launch {
        instituteDatabaseWrapper.closeDatabase(deleteDatabase = true)
        seminaryDatabaseWrapper.closeDatabase(deleteDatabase = true)
        teacherDatabaseWrapper.closeDatabase(deleteDatabase = true)
        seminaryPrefs.clear()
        coilManager.clearCache(clearDisk = true)
        userPreferenceDataSource.clearUserData()
        databasePreferenceDataSource.reset()
        authTokenPreferenceDataSource.reset()
        pinUtil.clearPin()
    }

    /**
     * Runs the same steps as stopImpersonation in the same order; the returned Job is not awaited
     * here.
     */
    fun beginImpersonation() = processScope.launch(Dispatchers.IO) {
        userPreferenceDataSource.setSelectedProgramId(0L)
        seminaryPrefs.clear()
        coilManager.clearCache(clearDisk = true)
        instituteDatabaseWrapper.closeDatabase(deleteDatabase = true)
        seminaryDatabaseWrapper.closeDatabase(deleteDatabase = true)
        teacherDatabaseWrapper.closeDatabase(deleteDatabase = true)
    }

    fun stopImpersonation() = processScope.launch(Dispatchers.IO) {
        userPreferenceDataSource.setSelectedProgramId(0L)
        seminaryPrefs.clear()
        coilManager.clearCache(clearDisk = true)
        instituteDatabaseWrapper.closeDatabase(deleteDatabase = true)
        seminaryDatabaseWrapper.closeDatabase(deleteDatabase = true)
        teacherDatabaseWrapper.closeDatabase(deleteDatabase = true)
    }
}
