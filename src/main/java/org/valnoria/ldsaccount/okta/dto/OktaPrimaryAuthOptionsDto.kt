/*
 * Two string-typed settings with no defaults, so decoding needs both keys present.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class OktaPrimaryAuthOptionsDto(
    val multiOptionalFactorEnroll: String,
    val warnBeforePasswordExpired: String
)
