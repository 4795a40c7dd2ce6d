/*
 * Ties one student reading's completion flag and enrollment to an assignment that may be absent.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoReading(
    val studentReadingId: Long,
    val complete: Boolean,
    val enrollmentId: Long,
    val readingAssignment: DtoReadingAssignment?
)
