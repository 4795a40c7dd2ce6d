/*
 * Holds three required counts for a class: sessions, assignments and enrollments.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoClassCount(
    val sessionCount: Int,
    val assignmentCount: Int,
    val enrolledCount: Int
)
