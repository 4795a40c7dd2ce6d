/*
 * Holds one program's number, name, up to four street lines, city, postal code, state, country,
 * phone and directions as an immutable value.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

/**
 * Every parameter has a default, so it can be built with no arguments, and every text field also
 * accepts null.
 */
data class DtoProgramInfo(
    val id: Long = 0,
    val programNumber: String? = "",
    val name: String? = "",
    val street1: String? = "",
    val street2: String? = "",
    val street3: String? = "",
    val street4: String? = "",
    val city: String? = "",
    val postalCode: String? = "",
    val state: String? = "",
    val country: String? = "",
    val phone: String? = "",
    val directionsValue: String? = ""
)
