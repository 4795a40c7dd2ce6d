/*
 * Reads and writes OktaAuthNStatusType as its enum constant name for kotlinx.serialization,
 * declared as a STRING primitive. Any status string without an exactly matching name decodes to
 * UNKNOWN with no logging, so an unlisted status does not make decoding throw.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OktaAuthNStatusTypeSerializer : KSerializer<OktaAuthNStatusType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNStatusTypeSerializer", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: OktaAuthNStatusType) = encoder.encodeString(value.name)
    override fun deserialize(decoder: Decoder): OktaAuthNStatusType {
        val status = decoder.decodeString()

        // Comparison is case-sensitive against name, so a status sent in different letter casing
        // becomes UNKNOWN.
        return OktaAuthNStatusType.values().firstOrNull { it.name == status }
            ?: OktaAuthNStatusType.UNKNOWN
    }
}
