/*
 * Holds a student's contact details as a data class, where every field is nullable but defaults to
 * zero, false, empty text or an empty address.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoStudentContact(
        val address:DtoStudentAddress? = DtoStudentAddress(),
        val prefContact: Int? = 0,
        val textCountryId: Long? = 0,
        val doNotContact: Boolean? = false,
        val prefContactString: String? = "",
        val cellPhone: String? = "",
        val textPhone: String? = "",
        val email: String? = ""
)
