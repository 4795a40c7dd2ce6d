/*
 * Carries one student's seminary contacts for a term (principal, seminary and teacher, each with
 * phone and email) plus the term and school year; every string may be null despite its empty
 * default.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoStudentSemInfo(
    val studentId: Long = 0,
    val programNumber: String? = "",
    val principal: String? = "",
    val principalPhone: String? = "",
    val principalEmail: String? = "",
    val seminaryName: String? = "",
    val seminaryPhone: String? = "",
    val seminaryEmail: String? = "",
    val teacher: String? = "",
    val teacherPhone: String? = "",
    val teacherEmail: String? = "",
    val termName: String? = "",
    val schoolYear: String? = ""
)
