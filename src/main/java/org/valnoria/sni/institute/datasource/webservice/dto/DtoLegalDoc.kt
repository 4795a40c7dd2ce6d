/*
 * Web service data holder with an id and a title; either one may be null.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoLegalDoc(
    val id: String?,
    val title: String?
)
