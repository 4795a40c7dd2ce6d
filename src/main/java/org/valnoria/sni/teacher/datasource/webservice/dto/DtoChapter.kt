/*
 * Holds a chapter's id, number and title, with every field defaulted.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoChapter(
    val id: Int = 0,
    val number: Int = 0,
    val title: String? = ""
)
