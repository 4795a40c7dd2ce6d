/*
 * A slim view of a reading assignment: its id, a completion flag defaulting to false, and its
 * parts.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoReadingAssignmentSummary(
    val id: Long,
    val complete: Boolean = false,
    val parts: List<DtoReadingPart>?
)
