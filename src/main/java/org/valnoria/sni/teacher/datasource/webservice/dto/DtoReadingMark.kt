/*
 * Holds a reading-completion record for one enrollment; every field has a default, so it can be
 * built with no arguments.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoReadingMark(
    val studentReadingId: Long = 0L,
    val complete: Boolean = false,
    val readingAssignment: DtoReadingAssignment? = null,
    val enrollmentId: Long = 0L,
    val number: Int = 0
)
