/*
 * Holds a chapter's id, number and title, defaulting to zero and empty.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoChapter (
    val id: Long = 0L,
    val number: Long = 0L,
    val title: String? = "",
)
