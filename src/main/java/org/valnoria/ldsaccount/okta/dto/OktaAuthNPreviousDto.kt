/*
 * Serializable body holding only the state token of an authentication transaction.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class OktaAuthNPreviousDto(
    val stateToken: String,
)
