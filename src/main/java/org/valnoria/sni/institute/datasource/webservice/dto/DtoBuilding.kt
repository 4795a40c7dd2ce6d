/*
 * Building record whose coordinates default to 0.0, rooms to an empty list and address to
 * DtoAddress().
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoBuilding(
    val id: Long,
    val name: String?,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val rooms: List<DtoRoom>? = listOf(),
    val address: DtoAddress? = DtoAddress()
)
