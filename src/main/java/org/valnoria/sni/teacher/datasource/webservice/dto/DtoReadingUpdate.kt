/*
 * Sets one reading's completion state; unlike the other DTOs here, every field is required.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoReadingUpdate(
    val enrollmentId: Long,
    val readingId: Long,
    val complete: Boolean
)
