/*
 * Exposes a flow of reading goals as goal info. It wraps each collector so that every nullable
 * goal from upstream goes through the repository's converter first.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.data.reading.ReadingGoalInfo
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoal

class ReadingGoalFlow(
    private val upstream: Flow<ReadingGoal?>,
    private val repository: ReadingRepository,
) : Flow<ReadingGoalInfo?> {
    override suspend fun collect(collector: FlowCollector<ReadingGoalInfo?>) {
        upstream.collect(ReadingGoalFlowCollector(collector, repository))
    }
}
