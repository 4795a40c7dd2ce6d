package org.valnoria.sni.institute.datasource.webservice.dto

import java.time.LocalDateTime
import org.valnoria.sni.institute.datasource.database.profile.GenderType

/**
 * Used for a profile representation
 */
data class DtoProfile(
    val id: Long,
    val birthday: LocalDateTime?,
    val age: Int,
    val firstName: String?,
    val lastName: String?,
    val preferredName: String?,
    val gender: GenderType?,
    val languageId: Long = 0L,
    val requiresVerification: Boolean,
    val displayFirstName: String?,
    val isCollegeStudent: Boolean?,
    val agreement: DtoAgreement?,
    val wardName: String?,
    val stakeName: String?,
    val doNotContact: Boolean,
    val address: DtoProfileAddress?,
    val contacts: List<DtoContact>?
)
