/*
 * Holds a student's names, birthday, age, gender, guardians, leader and contact data. Every field
 * is nullable. Some defaults are empty values, while others are null, such as the guardians,
 * schoolYear and seminaryCouncil.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

import java.time.LocalDateTime

data class DtoStudentBase(
    val birthday: LocalDateTime? = LocalDateTime.now(),
    val lastName: String? = "",
    val contactInfo: DtoStudentContact? = DtoStudentContact(),
    val leader: DtoChurchLeader? = DtoChurchLeader(),
    val nativeLangName: String? = "",
    val schoolYearKey: String? = "",
    val gender: Int? = 0,
    val genderString: String? = "",
    val secondaryGuardian: DtoStudentGuardian? = null,
    val hasDirectEmail: Boolean? = false,
    val displayFirst: String? = "",
    val firstName: String? = "",
    val isDeceased: Boolean? = false,
    val primaryGuardian: DtoStudentGuardian? = null,
    val schoolYear: Int? = null,
    val personId: Long? = 0L,
    val preferredName: String? = "",
    val seminaryCouncil: Boolean? = null,
    val age: Int? = 0,
    val hasDirectText: Boolean? = null,
    val preferredLanguageId: Long? = 0
)
