package org.valnoria.sni.seminary.datasource.repository.reading

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.sni.core.ui.adapter.TrailItem
import org.valnoria.sni.seminary.datasource.database.reading.ReadingBook

/**
 * Emits one trail list per upstream list. The current book is removed before the extra books are
 * appended, so an extra book with the current id stays.
 */
internal class BookTrailFlow(
    private val flow: Flow<List<ReadingBook>>,
    private val key: BookTrailKey
) : Flow<List<TrailItem>> {

    override suspend fun collect(collector: FlowCollector<List<TrailItem>>) {
        // Titles are overwritten on the upstream book objects themselves, so other holders of
        // these instances see the name as the title.
        flow.collect { books ->
            // Set each book's title to its name
            books.forEach { it.title = it.name }

            // Filter the current book out of the books, then append the extra books
            collector.emit(
                books
                    .filter { it.id != key.currentBook }
                    .plus(key.extraBooks)
            )
        }
    }
}
