/*
 * Pairs a possibly missing building with its possibly missing search distance.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoBuildingSearchResponse(
    val building: DtoBuilding?,
    val distance: Double?,
)
