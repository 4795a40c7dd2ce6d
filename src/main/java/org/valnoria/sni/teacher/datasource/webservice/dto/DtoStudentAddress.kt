/*
 * Student address with three lines, a country id and a quality code, all nullable.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoStudentAddress(
    val address1: String? = "",
    val address2: String? = "",
    val address3: String? = "",
    val countryId: String? = "",
    val qualityCode: Int? = 0
)
