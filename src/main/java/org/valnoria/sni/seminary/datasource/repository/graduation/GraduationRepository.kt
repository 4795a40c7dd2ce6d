/*
 * Serves a student's graduation progress from the local database, refreshing it from the remote
 * source when forced or when the local source reports it stale. Two parallel paths do this: a
 * NetworkBoundResource that yields LiveData and a Store that yields a Flow. Both read through
 * getGraduationProgressLive and write remote results through saveGraduation, so a fetch on either
 * path updates what the other observes. Graduation terms come only from the local source.
 */
package org.valnoria.sni.seminary.datasource.repository.graduation

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.valnoria.mobile.network.NetworkBoundResource
import org.valnoria.sni.core.model.ApiResponse
import org.valnoria.mobile.network.Resource
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationProgress
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationTerm
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoGraduationProgress

@Singleton
class GraduationRepository @Inject constructor(
    private val graduationLocalSource: GraduationLocalSource,
    private val graduationRemoteSource: GraduationRemoteSource
) {
    /**
     * Keyed by student id. The fetcher returns DTO lists, the writer persists them, and the reader
     * turns the local LiveData into a Flow, so emitted data comes from the database rather than
     * straight from the fetcher.
     */
    private val graduationProgressStore: Store<Long, List<GraduationProgress>> = StoreBuilder.from(
        fetcher = Fetcher.ofResult { studentId: Long ->
            graduationRemoteSource.getGraduationProgressForStore(studentId)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { studentId: Long ->
                graduationLocalSource.getGraduationProgressLive(studentId).asFlow()
            },
            writer = { studentId: Long, output: List<DtoGraduationProgress> ->
                graduationLocalSource.saveGraduation(studentId, output)
            }
        )
    ).build()

    fun getGraduationProgress(studentId: Long, force: Boolean): LiveData<Resource<List<GraduationProgress>>> = object : NetworkBoundResource<List<GraduationProgress>, List<DtoGraduationProgress>>() {
        override fun loadFromDb(): LiveData<List<GraduationProgress>> {
            return graduationLocalSource.getGraduationProgressLive(studentId)
        }

        override suspend fun shouldFetch(scope: CoroutineScope, data: List<GraduationProgress>?): Boolean {
            // Without force, the staleness check alone decides; the data already loaded is not
            // consulted.
            if (!force) return graduationLocalSource.isProgressDataStale(studentId)
            return true
        }

        override suspend fun fetchFromNetwork(scope: CoroutineScope): ApiResponse<List<DtoGraduationProgress>> {
            return graduationRemoteSource.getGraduationProgress(studentId)
        }

        override suspend fun saveNetworkData(scope: CoroutineScope, data: List<DtoGraduationProgress>) {
            graduationLocalSource.saveGraduation(studentId, data)
        }
    }.asLiveData()

    fun graduationProgressFlow(studentId: Long): Flow<StoreResponse<List<GraduationProgress>>> {
        // Blocks the calling thread until the staleness check ends, so the refresh decision is
        // fixed when the flow is built, not when it is collected.
        val isStale = runBlocking(Dispatchers.IO) {
            graduationLocalSource.isProgressDataStale(studentId)
        }
        // A cached request serves stored rows first; with refresh true the Store also runs the
        // fetcher and writes its result back through the source of truth.
        return graduationProgressStore.stream(
            StoreRequest.cached(
                key = studentId,
                refresh = isStale
            )
        )
    }

    fun getTermsForGraduation(graduationId: Long): LiveData<List<GraduationTerm>> {
        return graduationLocalSource.getTermsForGraduation(graduationId)
    }
}
