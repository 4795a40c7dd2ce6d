/*
 * Carries one student's profile fields plus a replaceable optional alert and seminary info that
 * defaults to an empty DtoStudentSemInfo. toStudent is the bridge to the plainer DtoStudent type.
 * It passes every profile field across and leaves out the alert and seminary info.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import java.time.LocalDateTime
import org.valnoria.sni.institute.datasource.database.profile.GenderType

/**
 * Domain class for self role.
 */
open class DtoSelfStudent (
    var alert: DtoAlert? = null,
    val seminaryInfo: DtoStudentSemInfo = DtoStudentSemInfo(),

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
{

    /**
     * Ids, age and registeredAlias default to 0 here. A DtoSelfStudent built without them yields a
     * DtoStudent holding 0, not null.
     */
    fun toStudent() = DtoStudent(
        firstName = firstName,
        lastName = lastName,
        gender = gender,

        individualId = individualId,
        studentId = studentId,
        hohUnitId = hohUnitId,
        imgUrl = imgUrl,
        preferredName = preferredName,
        dateOfBirth = dateOfBirth,
        age = age,
        registeredAlias = registeredAlias,
    )
}
