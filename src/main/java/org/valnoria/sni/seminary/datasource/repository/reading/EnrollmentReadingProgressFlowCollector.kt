/*
 * Forwards each nullable row from upstream to the downstream collector after the repository
 * converts it, with one output for each input.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.data.reading.EnrollmentReadingProgressInfo
import org.valnoria.sni.seminary.datasource.database.reading.EnrollmentReadingWithProgresses

class EnrollmentReadingProgressFlowCollector(
    private val downstream: FlowCollector<EnrollmentReadingProgressInfo?>,
    private val repository: ReadingRepository,
) : FlowCollector<EnrollmentReadingWithProgresses?> {
    override suspend fun emit(value: EnrollmentReadingWithProgresses?) {
        // The converter's result, null included, is passed on without filtering. This call
        // suspends until the downstream has handled the value.
        downstream.emit(repository.enrollmentReadingWithProgressesToEnrollmentReadingProgressInfo(value))
    }
}
