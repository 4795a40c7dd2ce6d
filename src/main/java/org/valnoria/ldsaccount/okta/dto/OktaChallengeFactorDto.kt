/*
 * Holds one required state token for kotlinx.serialization to encode or decode.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class OktaChallengeFactorDto(
    val stateToken: String,
)
