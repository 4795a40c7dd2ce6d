/*
 * Serializable container for an optional user and a factor list that defaults to empty.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaAuthNEmbeddedDto (
    val user: OktaAuthNUserDto? = null,
    val factors: List<OktaAuthNFactor> = listOf()
)
