/*
 * Maps OktaAuthNFactorProviderType to and from the constant's name string for
 * kotlinx.serialization. Unlike the error-type serializer, it matches on the enum name and falls
 * back to UNKNOWN without logging, so an unrecognised provider string never makes decoding throw.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OktaAuthNFactorProviderTypeSerializer : KSerializer<OktaAuthNFactorProviderType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNFactorProviderTypeSerializer", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: OktaAuthNFactorProviderType) = encoder.encodeString(value.name)
    override fun deserialize(decoder: Decoder): OktaAuthNFactorProviderType {
        val providerType = decoder.decodeString()

        // Matching is exact and case-sensitive, so a string differing from a constant's name only
        // in letter case decodes to UNKNOWN.
        return OktaAuthNFactorProviderType.values().firstOrNull { it.name == providerType }
            ?: OktaAuthNFactorProviderType.UNKNOWN
    }
}
