/*
 * Converts OktaAuthNFactorType to and from its serializedName string for kotlinx.serialization.
 * Decoding scans the constants for a matching serializedName. If none matches, it falls back to
 * UNKNOWN and logs a Timber warning, so an unsupported factor shows up in logs without throwing.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

object OktaAuthNFactorTypeSerializer : KSerializer<OktaAuthNFactorType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNFactorTypeSerializer", PrimitiveKind.STRING)
    /**
     * Uses serializedName rather than the enum name, matching the field that deserialize looks up.
     */
    override fun serialize(encoder: Encoder, value: OktaAuthNFactorType) = encoder.encodeString(value.serializedName)
    override fun deserialize(decoder: Decoder): OktaAuthNFactorType {
        return decoder.decodeString().let { factorType ->
            val type = OktaAuthNFactorType.values().firstOrNull { it.serializedName == factorType }
                ?: OktaAuthNFactorType.UNKNOWN
            // The warning depends on the result, so it also fires when the input equals UNKNOWN's
            // own serializedName.
            if (type == OktaAuthNFactorType.UNKNOWN) {
                Timber.w("Unknown FactorType [$factorType]")
            }
            type
        }
    }
}
