/*
 * Fetches the remote reading summary for a student only when a refresh is forced or the local
 * readings are stale. Each result is wrapped as fetcher data and emitted into the collector passed
 * at invocation.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import com.dropbox.android.external.store4.FetcherResult
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.institute.datasource.repository.profile.map
import org.valnoria.sni.seminary.datasource.webservice.dto.DtoReadingSummary

internal class FetchReadingStatsSummaryIfNeeded(
    private val force: Boolean,
    private val repository: ReadingRepository,
    private val studentId: Long,
) {
    suspend operator fun invoke(collector: FlowCollector<FetcherResult<DtoReadingSummary>>) {
        // Only hit the remote source when forced or when the local readings are stale
        if (force || repository.readingLocal.areReadingsStale(studentId)) {
            // The emit runs inside the lambda given to the imported map. When neither condition
            // holds, this invocation emits nothing.
            repository.readingRemote.getReadings(studentId).map { collector.emit(FetcherResult.Data(it)) }
        }
    }
}
