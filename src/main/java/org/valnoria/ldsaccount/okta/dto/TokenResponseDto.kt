package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The OAuth token endpoint's answer; on failure only error and errorDescription are set. */
@Serializable
data class TokenResponseDto(
    @SerialName("access_token")
    val accessToken: String? = null,
    @SerialName("id_token")
    val idToken: String? = null,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
    @SerialName("expires_in")
    val expiresIn: Int? = null,
    val error: String? = null,
    @SerialName("error_description")
    val errorDescription: String? = null,
)
