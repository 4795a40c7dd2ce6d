/*
 * Pairs a nullable reading stats summary with a nullable book list, so either can be absent on its
 * own.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

import org.valnoria.sni.seminary.datasource.database.reading.ReadingBook
import org.valnoria.sni.seminary.datasource.database.reading.ReadingStatsSummary

data class ReadingComposite(
    val readingStatsSummary: ReadingStatsSummary?,
    val books: List<ReadingBook>?,
)
