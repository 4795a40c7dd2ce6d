/*
 * Describes one titled, linked piece of a reading, ordered by sortOrder, which defaults to 0.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoReadingPart(
    val title: String?,
    val url: String?,
    val description: String?,
    val sortOrder: Long = 0
)
