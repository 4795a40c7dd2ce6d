/*
 * Forwards each nullable goal to the downstream collector after the repository converts it. There
 * is one output for each input, and nothing is filtered.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.seminary.data.reading.ReadingGoalInfo
import org.valnoria.sni.seminary.datasource.database.reading.ReadingGoal

class ReadingGoalFlowCollector(
    private val downstream: FlowCollector<ReadingGoalInfo?>,
    private val repository: ReadingRepository,
) : FlowCollector<ReadingGoal?> {
    override suspend fun emit(value: ReadingGoal?) {
        downstream.emit(repository.readingGoalWithProgressesToReadingGoalInfo(value))
    }
}
