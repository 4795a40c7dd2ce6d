/*
 * Converts each upstream list of rows element by element through the repository and emits one list
 * for each incoming list, keeping only the non-null results.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingWithProgresses

class EnrollmentReadingProgressHistoryFlowCollector(
    private val downstream: FlowCollector<List<EnrollmentReadingProgressInfo>>,
    private val repository: ReadingRepository,
) : FlowCollector<List<EnrollmentReadingWithProgresses>> {
    override suspend fun emit(value: List<EnrollmentReadingWithProgresses>) {
        // Entries that cannot be converted are skipped
        val rtn = mutableListOf<EnrollmentReadingProgressInfo>()
        // Order is kept. For rows [a, b, c] where b converts to null, [info(a), info(c)] is
        // emitted. An empty input list still emits an empty list.
        value.forEach { v ->
            repository.enrollmentReadingWithProgressesToEnrollmentReadingProgressInfo(v)?.let { rtn.add(it) }
        }
        downstream.emit(rtn)
    }
}
