/*
 * Pairs a teacher class with its reading assignment marks in one holder, and either part may be
 * null.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto.composites

import org.valnoria.sni.teacher.datasource.webservice.dto.DtoReadingAssignmentMarks
import org.valnoria.sni.teacher.datasource.webservice.dto.DtoTeacherClass

data class DtoClassReadingsComposite (
    val teacherClass : DtoTeacherClass?,
    val readingAssignmentMarks : DtoReadingAssignmentMarks?
)
