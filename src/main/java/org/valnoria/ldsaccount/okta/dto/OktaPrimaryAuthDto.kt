/*
 * Pairs a required username and password with optional nested options, which default to null.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class OktaPrimaryAuthDto(
    val username: String,
    val password: String,
    val options: OktaPrimaryAuthOptionsDto? = null,
)
