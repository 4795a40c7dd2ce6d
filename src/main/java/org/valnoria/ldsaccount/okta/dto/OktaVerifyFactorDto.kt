/*
 * Serializable body pairing a transaction's state token with an answer string.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class OktaVerifyFactorDto(
    val stateToken: String,
    val answer: String,
)
