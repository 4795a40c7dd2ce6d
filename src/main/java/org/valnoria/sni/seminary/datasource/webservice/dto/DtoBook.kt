/*
 * Holds one book's reading counts, percent complete and optional assignment summaries.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoBook(
    val id: Long,
    val name: String,
    val readings: Int,
    val completed: Int,
    val percent: Double,
    val assignments: List<DtoReadingAssignmentSummary>?
)
