package org.valnoria.sni.seminary.datasource.webservice.dto

import java.time.LocalDateTime
import org.valnoria.sni.institute.datasource.database.profile.GenderType

/**
 * Domain class for a student.
 */
open class DtoStudent (
    val firstName: String?,
    val lastName: String?,
    val gender: GenderType?,

    val individualId: Long = 0,
    val studentId: Long = 0,
    val hohUnitId: Long = 0,
    val imgUrl: String?,
    val preferredName: String?,
    val dateOfBirth: LocalDateTime?,
    val age: Int = 0,
    val registeredAlias: Long = 0,
)
