/*
 * Gson adapter that writes an Instant as an ISO-8601 instant string and parses it back, turning
 * JSON null into a Kotlin null both ways.
 */
package org.valnoria.sni.core.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.format.DateTimeFormatter

class InstantTypeAdapter : TypeAdapter<Instant>() {

    companion object {
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
    }

    override fun write(out: JsonWriter, instant: Instant?) {
        instant?.let { out.value(FORMATTER.format(it)) } ?: out.nullValue()
    }

    override fun read(reader: JsonReader): Instant? {
        // A NULL token must be consumed with nextNull, because nextString would throw on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val string = reader.nextString() ?: return null
        return Instant.parse(string)
    }

}
