/*
 * Country record pairing a required id with a nullable name.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoCountry(
    val id: Long,
    val name: String?
)
