/*
 * Turns a flow of row lists into a flow of progress info lists. On each collection it hands the
 * upstream a new history collector, which converts and filters every list.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingWithProgresses

class EnrollmentReadingProgressHistoryFlow(
    private val upstream: Flow<List<EnrollmentReadingWithProgresses>>,
    private val repository: ReadingRepository,
) : Flow<List<EnrollmentReadingProgressInfo>> {
    override suspend fun collect(collector: FlowCollector<List<EnrollmentReadingProgressInfo>>) {
        // Each incoming list produces exactly one outgoing list, which may be shorter than the
        // input.
        upstream.collect(EnrollmentReadingProgressHistoryFlowCollector(collector, repository))
    }
}
