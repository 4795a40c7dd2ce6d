/*
 * Gson adapter that writes a LocalDateTime as an ISO-8601 date-time string and parses it back with
 * the same formatter, turning JSON null into a Kotlin null both ways.
 */
package org.valnoria.sni.core.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeTypeAdapter : TypeAdapter<LocalDateTime>() {

    companion object {
        /**
         * On output this writes no offset for a LocalDateTime, but on input it also accepts an
         * offset or zone suffix, which the parse drops while keeping the local fields.
         */
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME
    }

    override fun write(out: JsonWriter, time: LocalDateTime?) {
        time?.let { out.value(FORMATTER.format(it)) } ?: out.nullValue()
    }

    override fun read(reader: JsonReader): LocalDateTime? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val string = reader.nextString() ?: return null
        return LocalDateTime.parse(string, FORMATTER)
    }

}
