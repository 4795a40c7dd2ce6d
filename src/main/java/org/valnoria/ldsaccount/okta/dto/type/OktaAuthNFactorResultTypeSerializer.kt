/*
 * Encodes OktaAuthNFactorResultType as its constant name and decodes strings back by exact name
 * match for kotlinx.serialization. A string matching no constant becomes UNKNOWN without logging,
 * so an unlisted result value does not make decoding throw.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OktaAuthNFactorResultTypeSerializer : KSerializer<OktaAuthNFactorResultType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNFactorResultTypeSerializer", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: OktaAuthNFactorResultType) = encoder.encodeString(value.name)
    override fun deserialize(decoder: Decoder): OktaAuthNFactorResultType {
        val resultType = decoder.decodeString()

        // Compares case-sensitively against each constant's name in declaration order; for
        // example, a lower-cased constant name yields UNKNOWN.
        return OktaAuthNFactorResultType.values().firstOrNull { it.name == resultType }
            ?: OktaAuthNFactorResultType.UNKNOWN
    }
}
