/*
 * Pairs an enrollment and a reading with a single completion flag.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoReadingMark(
    val enrollmentId: Long,
    val readingId: Long,
    val complete: Boolean
)
