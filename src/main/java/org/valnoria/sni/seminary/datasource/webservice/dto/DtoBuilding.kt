/*
 * Holds a building's id, name, program id, coordinates and private-home flag.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoBuilding(
    val id: Long?,
    val name: String?,
    val programId: Long?,
    val latitude: Double?,
    val longitude: Double?,
    val privateHome: Boolean,
)
