/*
 * Converts OffsetDateTime values to and from JSON strings for kotlinx.serialization, declared as a
 * primitive string kind so they appear as plain text.
 */
package org.valnoria.ldsaccount.okta.dto

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OffsetDateTimeSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // ISO_INSTANT writes the value as its UTC instant ending in Z, so a time at +02:00 comes
        // back with offset Z after a round trip.
        encoder.encodeString(DateTimeFormatter.ISO_INSTANT.format(value))
    }

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        // The default ISO offset parse needs an explicit offset, so a string without one throws
        // DateTimeParseException.
        return OffsetDateTime.parse(decoder.decodeString())
    }
}
