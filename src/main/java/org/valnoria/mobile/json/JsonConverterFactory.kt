/*
 * Adapts a kotlinx.serialization Json instance to Retrofit. For each body type, the factory looks
 * up a serializer in the Json's serializers module. It returns converters that decode response
 * text with that serializer and encode request values to text sent as the given media type.
 */
package org.valnoria.mobile.json

import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** A Retrofit converter that reads and writes bodies as [contentType] with this Json. */
fun Json.asConverterFactory(contentType: MediaType): Converter.Factory = JsonConverterFactory(this, contentType)

private class JsonConverterFactory(private val json: Json, private val contentType: MediaType) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        // The lookup runs once, when Retrofit asks for a converter, so a type with no serializer
        // fails here rather than on each call.
        val serializer = json.serializersModule.serializer(type)
        // use closes the response body after reading, even when decoding throws.
        return Converter<ResponseBody, Any?> { body -> body.use { json.decodeFromString(serializer, it.string()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        // The unchecked cast lets the converter pass any value to encodeToString, using the
        // serializer found for this type.
        @Suppress("UNCHECKED_CAST")
        val serializer = json.serializersModule.serializer(type) as KSerializer<Any?>
        return Converter<Any?, RequestBody> { value -> json.encodeToString(serializer, value).toRequestBody(contentType) }
    }
}
