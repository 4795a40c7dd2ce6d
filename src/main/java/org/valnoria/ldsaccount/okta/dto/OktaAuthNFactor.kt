/*
 * Serializable factor record whose type and provider use custom serializers, with helpers that
 * read an optional profile.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderTypeSerializer
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorTypeSerializer

@Serializable
data class OktaAuthNFactor (
    val id: String,
    @Serializable(with = OktaAuthNFactorTypeSerializer::class)
    val factorType: OktaAuthNFactorType,
    @Serializable(with = OktaAuthNFactorProviderTypeSerializer::class)
    val provider: OktaAuthNFactorProviderType? = null,
    val profile: OktaAuthNFactorProfile? = null
) {
    /**
     * Both helpers return an empty string when the profile or its field is null, so callers never
     * see null.
     */
    val phoneNumber get() = profile?.phoneNumber ?: ""
    val deviceName get() = profile?.name ?: ""
}
