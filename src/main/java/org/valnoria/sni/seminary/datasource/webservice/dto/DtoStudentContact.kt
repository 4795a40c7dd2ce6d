package org.valnoria.sni.seminary.datasource.webservice.dto

import com.squareup.moshi.JsonClass
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType

@JsonClass(generateAdapter = true)
class DtoStudentContact(
    private val studentId: String?,
    val preferredContactMethod: PreferredContactType?,
    val email: String?,
    val textMessageNumber: String?,
    private val textCountryId: String?,
    var countryCode: String? = null
) {
    var countryName: String? = null

    // The id may arrive as a decimal string (e.g. "123.0"), so it is parsed as a double first
    fun getStudentId(): Long = if (studentId.isNullOrBlank()) 0L else studentId.toDoubleOrNull()?.toLong() ?: studentId.toLong()

    /**
     * Null or blank maps to 0. Any other value must be whole-number text, because it is parsed
     * straight to a Long with no decimal handling.
     */
    fun getTextCountryId(): Long = if (textCountryId.isNullOrBlank()) 0L else textCountryId.toLong()
}
