/*
 * Fetches the news list from the institute web service, passing the call and networkUtil to
 * executeSafely, which yields an ApiResponse.
 */
package org.valnoria.sni.institute.datasource.repository.news

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.core.util.executeSafely
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.institute.datasource.webservice.dto.DtoNews

@Singleton
class NewsRemoteSource @Inject constructor(private val instituteService: InstituteService, private val networkUtil: NetworkUtil) {
    /**
     * NewsRepository calls this from its fetchFromNetwork step.
     */
    fun findNews(): ApiResponse<List<DtoNews>> = instituteService.getNews()
        .executeSafely(networkUtil)
}
