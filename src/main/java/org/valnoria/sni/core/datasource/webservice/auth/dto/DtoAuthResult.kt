/*
 * Holds an auth response with nullable token and header key; minutes defaults to zero and the flag
 * to false.
 */
package org.valnoria.sni.core.datasource.webservice.auth.dto

data class DtoAuthResult(
    val token: String?,
    val headerKey: String?,
    val minutes: Long = 0,
    val requestPreferredDefault: Boolean = false,
)
