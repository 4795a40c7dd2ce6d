package org.valnoria.sni.seminary.datasource.repository.reading

import com.dropbox.android.external.store4.FetcherResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.sni.institute.datasource.repository.profile.map
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingSummary

/**
 * Checks staleness before any webservice call. Setting force skips that check, so the remote
 * request happens even when local readings are fresh.
 */
internal fun ReadingRepository.fetchReadingAssignmentsFlow(
    force: Boolean,
    studentId: Long
): Flow<FetcherResult<DtoReadingSummary>> =
    flow {

        // Only fetch the readings if they are stale or a refresh is forced
        if (!force && !readingLocal.areReadingsStale(studentId)) {
            // Neither stale nor forced: the flow completes without emitting any result, so callers
            // get no fetched data on this path.
            return@flow
        }

        // Retrieve the student's readings from the webservice
        readingRemote.getReadings(studentId)
            .map {
                // Emit the data downstream
                emit(FetcherResult.Data(it))
            }
    }
