/*
 * Chapter record in which id and number default to 0 and title to null.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoChapter(
    val id: Long = 0,
    val number: Long = 0,
    val title: String? = null
)
