/*
 * Describes one part of a reading, with a title, url, description and order, all nullable.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoReadingPart(
    val id: Long?,
    val title: String?,
    val url: String?,
    val description: String?,
    val order: Long?,
)
