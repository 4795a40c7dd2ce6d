/*
 * Pairs a reading assignment with its marks, as findMarksForReading returns.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoReadingAssignmentMarks(
    val readingAssignment: DtoReadingAssignment? = null,
    val marks: List<DtoReadingMark>? = null
)
