/*
 * Carries a document's nullable id and title as a plain value holder.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoDocument(
    val id: String?,
    val title: String?
)
