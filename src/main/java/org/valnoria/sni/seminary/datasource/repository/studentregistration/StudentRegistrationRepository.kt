/*
 * Exposes the student registration list through a Store whose source of truth is the local table
 * and whose fetcher is the remote data source. Fetched composites are written back through the
 * local data source. The fetcher calls the network only when forced, when the cache is empty or
 * when any row is stale.
 */
package org.valnoria.sni.seminary.datasource.repository.studentregistration

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.sni.core.datasource.ForceKey
import org.valnoria.sni.core.datasource.database.utils.isCacheStale
import org.valnoria.sni.seminary.datasource.database.student.StudentRegistrationInfo
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoStudentAlertRegistrationComposite

@Singleton
class StudentRegistrationRepository @Inject constructor(
    private val localDataSource: StudentRegistrationLocalDataSource,
    private val remoteDataSource: StudentRegistrationRemoteDataSource,
) {

    /**
     * Only the fetcher uses the ForceKey; the reader and writer ignore it, so forced and unforced
     * requests share one cached table.
     */
    private val studentRegistrationStore = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { (forceKey): ForceKey ->
            fetchStudentRegisrationInfoIfNeeded(forceKey)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { _: ForceKey ->
                localDataSource.getStudentRegistrationInfoFlow()
            },
            writer = { _, data ->
                localDataSource.saveStudentRegistrationInfo(data)
            },
        ),
    ).build()

    fun getStudentsRegistration(force: Boolean): Flow<StoreResponse<List<StudentRegistrationInfo>>> {
        // With refresh set to true, the Store runs the fetcher on every stream, and
        // fetchStudentRegisrationInfoIfNeeded decides whether the network is hit.
        return studentRegistrationStore.stream(StoreRequest.cached(ForceKey(force), true))
    }

    private fun fetchStudentRegisrationInfoIfNeeded(force: Boolean): Flow<FetcherResult<List<DtoStudentAlertRegistrationComposite>>> {
        return flow {
            val localStudentRegistrationInfo = localDataSource.getStudentRegistrationInfo()

            // One stale row is enough to refetch, since the write replaces the whole student list.
            val isStale = localStudentRegistrationInfo.any { isCacheStale(it.cachedTime) }
            // When none of these holds, the flow completes without emitting, and the Store keeps
            // serving the cached rows.
            if (force || localStudentRegistrationInfo.isEmpty() || isStale) {
                val remoteStudentRegistrationInfo = remoteDataSource.getStudentRegistrationInfo()
                emit(remoteStudentRegistrationInfo)
            }
        }
    }
}
