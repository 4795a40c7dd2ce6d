/*
 * Holds an error reply as two text fields, either of which may be null.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoError(
    val message: String?,
    val exceptionMessage: String?,
)
