package org.valnoria.sni.institute.datasource.webservice.dto

/**
 * An address.
 */
data class DtoAddress(
    val street1: String? = null,
    val street2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val postalCode: String? = null,
    val composedAddress: String? = null
)
