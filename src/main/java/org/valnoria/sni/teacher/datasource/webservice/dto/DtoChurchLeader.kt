/*
 * Holds a church leader's name, unit, bishop flag and phone and email contacts; every field is
 * nullable and defaulted.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoChurchLeader(
    val firstName: String? = "",
    val lastName: String? = "",
    val isBishop: Boolean? = false,
    val unitTypeCode: Long? = 0L,
    val homePhone: String? = "",
    val unitNumber: Long? = 0L,
    val cellPhone: String? = "",
    val workPhone: String? = "",
    val email: String? = ""
)
