/*
 * Holds a language record: a required numeric id and a nullable name.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoLanguage(
    val id: Long,
    val name: String?,
)
