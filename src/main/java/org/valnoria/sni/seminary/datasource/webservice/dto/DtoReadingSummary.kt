/*
 * Reports reading totals, the completed count, a percentage and an optional list of books.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoReadingSummary(
    val totalReadings: Int,
    val totalCompleted: Int,
    val totalPercent: Double,
    val books: List<DtoBook>?,
)
