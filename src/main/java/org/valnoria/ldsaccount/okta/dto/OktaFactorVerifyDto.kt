package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

/** Sends a factor's challenge (no passCode) or verifies the code the user entered. */
@Serializable
internal data class OktaFactorVerifyDto(
    val factorId: String,
    val stateToken: String,
    val passCode: String? = null,
)
