/*
 * Holds one building's id, optional name, coordinates, optional room and an address that defaults
 * to a new DtoAddress when omitted.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoEnrollmentBuilding(
    val id: Long,
    val name: String?,
    val latitude: Double,
    val longitude: Double,
    val room: DtoRoom?,
    val address: DtoAddress? = DtoAddress()
)
