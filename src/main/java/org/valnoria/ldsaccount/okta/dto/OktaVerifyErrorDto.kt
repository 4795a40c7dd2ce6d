/*
 * Serializable error body that pairs an error code decoded by a custom serializer with an optional
 * summary, an optional id and cause entries.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNErrorType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNErrorTypeSerializer

@Serializable
data class OktaVerifyErrorDto(
    @Serializable(with = OktaAuthNErrorTypeSerializer::class)
    val errorCode: OktaAuthNErrorType? = null,
    val errorSummary: String? = null,
    val errorId: String? = null,
    val errorCauses: List<OktaVerifyErrorCauseDto> = emptyList(),
)
