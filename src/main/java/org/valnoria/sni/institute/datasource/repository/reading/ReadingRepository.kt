/*
 * Serves an enrollment's readings through a Store that pairs a local source of truth with a remote
 * fetcher. Callers observe locally stored rows, and the network is called only when forced or when
 * local readings are stale. Fetched results go through the local writer and come back out through
 * the reader flow. Marking a reading complete calls the remote side directly and saves the
 * returned list; on a remote error it starts a background reload.
 */
package org.valnoria.sni.institute.datasource.repository.reading

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.refreshFlow
import org.valnoria.sni.institute.datasource.database.reading.EnrollmentReadingStats
import org.valnoria.sni.institute.datasource.database.reading.Reading
import org.valnoria.sni.institute.datasource.webservice.dto.DtoReadings
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReadingRepository @Inject constructor(
    private val readingLocal: ReadingLocalDataSource,
    private val readingRemote: ReadingRemoteDataSource
) {
    /**
     * Because this is a data class, equality covers both fields, so the same enrollment with force
     * true or false gives two distinct Store keys.
     */
    data class EnrollmentKey(
        val enrollmentId: Long,
        val force: Boolean
    )

    private val readingsListStore: Store<EnrollmentKey, List<Reading>> = StoreBuilder.from(
        fetcher = Fetcher.ofResultFlow { enrollmentKey: EnrollmentKey ->
            fetchReadingListIfNeeded(enrollmentKey.enrollmentId, enrollmentKey.force)
        },
        sourceOfTruth = SourceOfTruth.of(
            reader = { enrollmentKey: EnrollmentKey ->
                readingLocal.findReadingsByEnrollmentId(enrollmentKey.enrollmentId)
            },
            writer = { enrollmentKey: EnrollmentKey, response: DtoReadings ->
                readingLocal.saveReadings(response, enrollmentKey.enrollmentId)
            }
        )
    ).build()

    private fun fetchReadingListIfNeeded(enrollmentId: Long, force: Boolean): Flow<FetcherResult<DtoReadings>> = flow {
        // Only hit the network when forced or when the local readings are stale
        if (!force && !readingLocal.areReadingsStale(enrollmentId)) {
            // Returning without emitting leaves the fetcher flow empty, so nothing is written and
            // only the reader's rows reach collectors.
            return@flow
        }

        emit(readingRemote.findReadings(enrollmentId))
    }

    fun findReadingsList(enrollmentId: Long, force: Boolean): Flow<StoreResponse<List<Reading>>> {
        // The cached request with refresh true still runs the fetcher, and
        // fetchReadingListIfNeeded then decides whether the network is actually called.
        return readingsListStore.stream(StoreRequest.cached(EnrollmentKey(enrollmentId, force), true))
    }

    /**
     * Nulls are dropped, so collectors receive nothing until stats exist locally.
     */
    fun findReadingStats(enrollmentId: Long): Flow<EnrollmentReadingStats> =
        readingLocal.findReadingStats(enrollmentId).filterNotNull()

    fun refreshReadings(enrollmentId: Long): Flow<StoreResponse<List<Reading>>> {
        // Forcing the key skips the staleness check, so every refresh calls the remote source.
        return readingsListStore.refreshFlow(EnrollmentKey(enrollmentId, true))
    }

    suspend fun markComplete(assignmentId: Long, complete: Boolean): Boolean {
        return try {
            val enrollmentId = readingLocal.getEnrollmentIdForReadingAssignment(assignmentId)
            when (val result = readingRemote.markReadingComplete(enrollmentId, assignmentId, complete)) {
                is FetcherResult.Data -> {
                    readingLocal.saveReadings(result.value, enrollmentId)
                    true
                }
                is FetcherResult.Error.Exception -> {
                    Timber.e(result.error, "Failed to drop class: %s", enrollmentId)
                    // The reload is launched without waiting, so false returns at once while the
                    // local list is brought back from the server.
                    fetchReadings(enrollmentId)
                    false
                }
                is FetcherResult.Error.Message -> {
                    Timber.e("Failed to drop class: %s - %s", enrollmentId, result.message)
                    fetchReadings(enrollmentId)
                    false
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to mark reading $assignmentId complete: $complete")
            false
        }
    }

    private fun fetchReadings(enrollmentId: Long) {
        // This coroutine is not bound to the caller's scope and keeps running after markComplete
        // returns; non-Data results leave local rows untouched.
        GlobalScope.launch(Dispatchers.IO) {
            when (val result = readingRemote.getReadings(enrollmentId)) {
                is FetcherResult.Data -> readingLocal.saveReadings(result.value, enrollmentId)
                else -> Unit
            }
        }
    }
}
