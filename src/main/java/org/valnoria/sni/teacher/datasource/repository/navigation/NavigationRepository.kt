/*
 * Serves the teacher's navigation tree from the local cache, refreshing it from the server when
 * needed. findNavigationList builds a new NetworkBoundResource per call: the UI observes the
 * filtered local query, a network fetch happens only when the parent's cached rows are stale, and
 * the fetched node's children replace that parent's rows, which the live query then emits. The
 * other lookups read the local cache only.
 */
package org.valnoria.sni.teacher.datasource.repository.navigation

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoNavigation

@Singleton
class NavigationRepository @Inject constructor(
        private val navigationLocal: NavigationLocalDataSource,
        private val navigationRemote: NavigationRemoteDataSource
) {

    fun findNavigationList(
        parentNavigationId: String,
        parentArea: String,
        filterText: String? = null
    ): LiveData<Resource<List<Navigation>>> =
        object : NetworkBoundResource<List<Navigation>, DtoNavigation>() {
            // Example: a leaf node arriving with an empty children list is saved as a single row
            // under parentNavigationId, so the parent's list is not left empty.
            override suspend fun saveNetworkData(scope: CoroutineScope, data: DtoNavigation) {
                // Save the children, or the node itself when it has none
                navigationLocal.saveNavigationList(
                    data.children?.takeIf { it.isNotEmpty() } ?: mutableListOf(data),
                    parentNavigationId
                )
            }

            // Ignores the loaded data, so which rows match filterText has no effect on the
            // decision.
            override suspend fun shouldFetch(
                scope: CoroutineScope,
                data: List<Navigation>?
            ): Boolean =
                navigationLocal.isNavigationStale(parentNavigationId)

            override fun loadFromDb(): LiveData<List<Navigation>> =
                navigationLocal.findNavigationListLive(parentNavigationId, filterText)

            // The request is never filtered; filterText only narrows the local query.
            override suspend fun fetchFromNetwork(scope: CoroutineScope): ApiResponse<DtoNavigation> =
                navigationRemote.findNavigationList(parentArea, parentNavigationId)
        }.asLiveData()


    fun findNavigationTitle(navigationId: String) =
        navigationLocal.findNavigationTitle(navigationId)

    fun findNavigation(navigationId: Long) = navigationLocal.findNavigation(navigationId)

    fun findNavigationParentId(navigationId: String) =
        navigationLocal.findNavigationParentId(navigationId)

    fun findNavigationTrail(navigationId: String, navigationArea: String) =
        navigationLocal.findNavigationTrail(navigationId, navigationArea)
}
