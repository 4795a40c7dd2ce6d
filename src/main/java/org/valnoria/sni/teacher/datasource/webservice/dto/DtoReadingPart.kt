/*
 * Describes one reading section; its text fields are nullable but default to empty strings.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoReadingPart(
    val sortOrder: Int = 0,
    val description: String? = "",
    val title: String? = "",
    val url: String? = ""
)
