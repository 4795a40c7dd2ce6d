/*
 * Fetches the user's role from the seminary service and caches the parent flag and role in user
 * preferences. The read methods return the current first value of those preference flows, so they
 * reflect whatever the last successful update stored.
 */
package org.valnoria.sni.seminary.datasource.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.seminary.datasource.webservice.dto.UserRole

@Singleton
class UserRepository @Inject constructor(
    private val userPreferenceDataSource: UserPreferenceDataSource,
    private val seminaryService: SeminaryService
) {
    /**
     * The Retrofit call uses blocking execute(), so it runs on Dispatchers.IO; callers can join
     * the returned Job to wait until the preferences are written.
     */
    fun updateParentLeaderPreferences(): Job = processScope.launch(Dispatchers.IO) {
        val response = seminaryService.getUserRole().execute()
        if (response.isSuccessful) {
            // An unsuccessful response, or a successful one with no body, leaves the stored
            // preferences unchanged.
            val role = response.body() ?: return@launch
            userPreferenceDataSource.setIsParent(role.isParent ?: false)
            // Missing fields fall back to not-a-parent and STUDENT.
            userPreferenceDataSource.setUserRole(role.role ?: UserRole.STUDENT)
        }
    }

    suspend fun isParent() = userPreferenceDataSource.isParentFlow.first()

    suspend fun userRole() = userPreferenceDataSource.userRoleFlow.first()

    suspend fun isLeader(): Boolean {
        return userPreferenceDataSource.userRoleFlow.first() in listOf(
            UserRole.STAKE_LEADER,
            UserRole.WARD_LEADER
        )
    }
}
