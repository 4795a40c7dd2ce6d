/*
 * Wraps a flow of nullable database rows so that each upstream value, null included, is converted
 * by the repository into progress info before it reaches the collector.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingWithProgresses

class EnrollmentReadingProgressFlow(
    private val upstream: Flow<EnrollmentReadingWithProgresses?>,
    private val repository: ReadingRepository,
) : Flow<EnrollmentReadingProgressInfo?> {
    override suspend fun collect(collector: FlowCollector<EnrollmentReadingProgressInfo?>) {
        // Each collect call builds a new adapter, and the upstream is only collected once a
        // collector arrives.
        upstream.collect(EnrollmentReadingProgressFlowCollector(collector, repository))
    }
}
