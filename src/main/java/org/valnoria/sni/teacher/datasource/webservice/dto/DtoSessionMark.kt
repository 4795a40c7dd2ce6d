/*
 * Carries one class-session mark; all fields are nullable and have defaults, with mark starting as
 * SessionMarkType.UNMARKED.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

import org.valnoria.sni.teacher.datasource.database.classsession.SessionMarkType

/**
 * Only markId and mark are var, so just these two can be reassigned on an existing instance.
 */
data class DtoSessionMark(
    val isAssignment: Boolean? = false,
    val isTemp: Boolean? = false,
    var markId: Long? = 0L,
    val classSessionId: Long? = 0L,
    val classEnrollId: Long? = 0L,
    val classId: Long? = 0,
    var mark: SessionMarkType? = SessionMarkType.UNMARKED,
    val notes: String? = "",
    val viewedByParent: Boolean? = false
)
