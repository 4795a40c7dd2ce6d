/*
 * Holds a profile's postal address; every field has a default, so an instance can be built with no
 * arguments, and text fields start as empty strings.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoProfileAddress(
    val id: Long? = null,
    val address1: String? = "",
    val address2: String? = "",
    val address3: String? = "",
    val address4: String? = "",
    val address5: String? = "",
    val countryId: Long = 0L,
    val postalCode: String? = ""
)
