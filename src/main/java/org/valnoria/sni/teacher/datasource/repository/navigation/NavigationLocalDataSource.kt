/*
 * Reads and writes cached navigation rows in the teacher database through navigationDao. Lists
 * come straight from the DAO as live queries, while title, node and parent id lookups are wrapped
 * by liveDataUtil.createLiveData, and the trail is a direct query. saveNavigationList replaces a
 * parent's children and stamps them all with one time, which isNavigationStale later reads back as
 * the oldest cache date for that parent.
 */
package org.valnoria.sni.teacher.datasource.repository.navigation

import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.core.util.LiveDataUtil
import org.valnoria.sni.core.util.runInTransaction
import org.valnoria.sni.teacher.datasource.database.TeacherDatabaseWrapper
import org.valnoria.sni.teacher.datasource.database.navigation.Navigation
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoNavigation

@Singleton
class NavigationLocalDataSource @Inject constructor(
    private val databaseWrapper: TeacherDatabaseWrapper,
    private val liveDataUtil: LiveDataUtil
) {
    /**
     * The parent id "0" marks the top level; filterText is passed through for the DAO to apply.
     */
    fun findNavigationListLive(
        parentNavigationId: String = "0",
        filterText: String? = null
    ) = databaseWrapper
        .navigationDao
        .findAllByParentNavigationIdLive(parentNavigationId, filterText)

    fun findNavigationTitle(navigationId: String) =
        liveDataUtil.createLiveData(
            databaseWrapper.navigationDao::findNavigationTitle,
            navigationId
        )

    fun findNavigation(navigationId: Long) =
        liveDataUtil.createLiveData(databaseWrapper.navigationDao::findNavigation, navigationId)

    fun findNavigationParentId(navigationId: String) =
        liveDataUtil.createLiveData(
            databaseWrapper.navigationDao::findNavigationParentId,
            navigationId
        )

    /**
     * A blank id or "0" is the top level, which has no ancestors, so the DAO is not queried and an
     * empty list is returned.
     */
    fun findNavigationTrail(navigationId: String, navigationArea: String) =
        if (navigationId.isBlank() || navigationId == "0")
            emptyList()
        else
            databaseWrapper.navigationDao.findNavigationTrail(navigationId, navigationArea)

    /**
     * Passes only the oldest cached date under the parent to isCacheStale, so the earliest-saved
     * row decides for the whole list.
     */
    fun isNavigationStale(parentNavigationId: String = "0") =
        isCacheStale(databaseWrapper.navigationDao.findOldestCacheDate(parentNavigationId))

    fun saveNavigationList(
        navigationDtoList: List<DtoNavigation>,
        parentNavId: String
    ) {
        // Taken once, before the loop, so every row of this save shares the same cached time.
        val cacheTime = LocalDateTime.now()
        // The delete and all inserts commit together, so live queries never see a half-saved list.
        databaseWrapper.runInTransaction {
            with(databaseWrapper.navigationDao) {
                // The list replaces what the parent held, so a child the server no longer sends goes.
                deleteByParentNavigationId(parentNavId)
                navigationDtoList.forEach { dtoNav ->
                    Navigation().apply {
                        navigationId = dtoNav.id ?: "0"
                        display = dtoNav.display ?: ""
                        level = dtoNav.level ?: ""
                        levelEnum = dtoNav.levelEnum
                        seminary = dtoNav.seminary
                        parentNavigationId = parentNavId
                        cached = cacheTime
                    }.also { insert(it) }
                }
            }
        }
    }
}
