/*
 * Groups the identifiers and the assignment flag that the view model's repository queries need.
 */
package org.valnoria.sni.teacher.ux.attendancenote

data class SessionArgs(
    val sessionId: Long,
    val classId: Long,
    val classEnrollmentId: Long,
    val assignment: Boolean
)
