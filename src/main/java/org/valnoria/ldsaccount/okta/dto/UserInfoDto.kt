/*
 * Holds user profile fields decoded with kotlinx.serialization, mapping JSON keys such as
 * churchAccountID and personalEmail onto Kotlin property names.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing a key still decodes; churchAccountId alone is
 * mutable.
 */
@Serializable
data class UserInfoDto(
    @SerialName("churchAccountID")
    var churchAccountId: String? = null,
    @SerialName("churchCMISID")
    val churchCmisId: String? = null,
    val displayName: String? = null,
    @SerialName("personalEmail")
    val email: String? = null
)
