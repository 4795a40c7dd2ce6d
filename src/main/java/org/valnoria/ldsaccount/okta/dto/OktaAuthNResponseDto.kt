/*
 * Holds a decoded authentication response whose embedded factors are searched to judge the
 * username.
 */
package org.valnoria.ldsaccount.okta.dto

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultTypeSerializer
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusTypeSerializer

/**
 * Optional fields default to null, so a body with only expiresAt and status still decodes.
 */
@Serializable
data class OktaAuthNResponseDto(
    @Serializable(OffsetDateTimeSerializer::class)
    val expiresAt: OffsetDateTime,
    @Serializable(OktaAuthNStatusTypeSerializer::class)
    val status: OktaAuthNStatusType,
    @Serializable(OktaAuthNFactorResultTypeSerializer::class)
    val factorResult: OktaAuthNFactorResultType? = null,
    val stateToken: String? = null,
    val sessionToken: String? = null,
    @SerialName("_embedded")
    val embedded: OktaAuthNEmbeddedDto? = null
) {
    /**
     * False when there is no PASSWORD factor or its profile is null.
     */
    val isValidUsername: Boolean
        get() = getFactor(OktaAuthNFactorType.PASSWORD)?.profile != null

    /**
     * First factor of the given type, or null if embedded, its factors or any match is absent.
     */
    fun getFactor(factorType: OktaAuthNFactorType) = embedded?.factors
        ?.firstOrNull { it.factorType == factorType }
}
