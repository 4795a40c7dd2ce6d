/*
 * Gson adapter that stores a Term as its apiValue string and maps that string back through
 * Term.apiValueToTerm, turning JSON null into a Kotlin null both ways.
 */
package org.valnoria.sni.core.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.valnoria.sni.core.datasource.webservice.Term

class TermTypeAdapter : TypeAdapter<Term>() {

    override fun write(out: JsonWriter, value: Term?) {
        value?.let { out.value(it.apiValue) } ?: out.nullValue()
    }

    override fun read(reader: JsonReader): Term? {
        // Consuming the NULL token keeps the reader positioned for the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val string = reader.nextString()
        return Term.apiValueToTerm(string)
    }

}
