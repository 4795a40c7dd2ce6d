/*
 * Converts OktaAuthNErrorType values to and from their errorCode strings for
 * kotlinx.serialization, encoding each as a plain string primitive. Decoding matches on errorCode
 * rather than the enum name. Any unmatched code falls back to UNSUPPORTED with a Timber warning
 * instead of throwing.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

object OktaAuthNErrorTypeSerializer : KSerializer<OktaAuthNErrorType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNErrorTypeSerializer", PrimitiveKind.STRING)
    /**
     * Writes errorCode, the same field that deserialize compares against.
     */
    override fun serialize(encoder: Encoder, value: OktaAuthNErrorType) = encoder.encodeString(value.errorCode)
    override fun deserialize(decoder: Decoder): OktaAuthNErrorType {
        val errorCode = decoder.decodeString()

        // Scans constants in declaration order, so if two share an errorCode the first declared
        // one is returned.
        val errorType = OktaAuthNErrorType.values().firstOrNull { it.errorCode == errorCode }
            ?: OktaAuthNErrorType.UNSUPPORTED
        // This checks the result rather than whether the lookup failed, so it also logs when the
        // input equals UNSUPPORTED's own errorCode.
        if (errorType == OktaAuthNErrorType.UNSUPPORTED) {
            Timber.w("Unsupported Error Code [$errorCode]")
        }
        return errorType
    }
}
