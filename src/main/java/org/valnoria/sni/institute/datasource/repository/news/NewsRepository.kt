/*
 * Combines the local and remote news sources through NetworkBoundResource and exposes news grouped
 * by program as LiveData of Resource. Data is read from the database. A network fetch runs when
 * forced or when the cache is stale, and its result replaces the cached rows. Marking news read
 * and single-item lookups go straight to the local source.
 */
package org.valnoria.sni.institute.datasource.repository.news

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.sni.institute.datasource.database.news.InstituteNews
import org.valnoria.sni.institute.datasource.webservice.dto.DtoNews

@Singleton
class NewsRepository @Inject constructor(private val newsLocal: NewsLocalSource, private val newsRemoteSource: NewsRemoteSource) {

    fun findNews(
        programId: Long?,
        force: Boolean,
    ): LiveData<Resource<Map<Long, List<InstituteNews>>>> {
        return object : NetworkBoundResource<Map<Long, List<InstituteNews>>, List<DtoNews>>() {
            override fun loadFromDb() = newsLocal.getNews(programId = programId)

            /**
             * The loaded data is not consulted; only the force flag and cache staleness decide.
             */
            override suspend fun shouldFetch(scope: CoroutineScope, data: Map<Long, List<InstituteNews>>?) = force || newsLocal.isNewsStale()

            override suspend fun fetchFromNetwork(scope: CoroutineScope): ApiResponse<List<DtoNews>> = newsRemoteSource.findNews()

            override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoNews>) {
                // saveNews replaces every cached row, not only those for the requested programId.
                newsLocal.saveNews(data)
            }
        }.asLiveData()
    }

    fun markNewsRead(id: Long) {
        // The update is launched in GlobalScope on the IO dispatcher, so this returns at once and
        // the write is not bound to any caller's lifecycle or reported back.
        GlobalScope.launch(Dispatchers.IO) {
            newsLocal.markNewsRead(id)
        }
    }

    fun findNewsById(id: Long): LiveData<InstituteNews> = newsLocal.findNewsById(id)
}
