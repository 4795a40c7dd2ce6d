/*
 * Serializable single error cause, carrying one required summary string.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaVerifyErrorCauseDto(
    val errorSummary: String,
)
