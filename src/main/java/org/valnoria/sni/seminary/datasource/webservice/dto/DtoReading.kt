/*
 * Links one student reading and its completion flag to an enrollment and an optional assignment.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoReading(
    val studentReadingId: Long,
    val complete: Boolean,
    val enrollmentId: Long,
    val readingAssignment: DtoReadingAssignment?
)
