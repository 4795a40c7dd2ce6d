/*
 * Fetches one navigation node by area and parent id from TeacherService, running the call at once
 * through executeSafely with networkUtil to yield an ApiResponse.
 */
package org.valnoria.sni.teacher.datasource.repository.navigation

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.teacher.datasource.webservice.TeacherService
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoNavigation

@Singleton
class NavigationRemoteDataSource @Inject constructor(
    private val teacherService: TeacherService,
    private val networkUtil: NetworkUtil
) {
    fun findNavigationList(area: String, parentNavigationId: String): ApiResponse<DtoNavigation> =
        teacherService.findNavigation(area, parentNavigationId).executeSafely(networkUtil)
}
