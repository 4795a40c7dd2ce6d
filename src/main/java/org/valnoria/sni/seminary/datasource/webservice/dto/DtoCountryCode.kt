/*
 * Maps a country id to its name and three-letter ISO code.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoCountryCode(
    val countryId: Long = 0L,
    val name: String?,
    val isoCountryCdAlpha3: String?
)
