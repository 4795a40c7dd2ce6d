/*
 * Pairs a stats summary with its list of reading books into one composite, passing both through
 * unchanged without sorting or filtering.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import org.valnoria.sni.seminary.datasource.database.reading.ReadingBook
import org.valnoria.sni.seminary.datasource.database.reading.ReadingStatsSummary

internal class ReadingCompositeCombiner {
    suspend operator fun invoke(
        summary: ReadingStatsSummary,
        progress: List<ReadingBook>,
    ): ReadingComposite =
        ReadingComposite(summary, progress)
}
