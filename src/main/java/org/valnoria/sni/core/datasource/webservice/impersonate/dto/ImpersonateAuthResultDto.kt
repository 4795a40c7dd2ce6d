/*
 * Holds the impersonation endpoint's result, with the same fields and defaults as DtoAuthResult.
 */
package org.valnoria.sni.core.datasource.webservice.impersonate.dto

data class ImpersonateAuthResultDto(
    val token: String?,
    val headerKey: String?,
    val minutes: Long = 0,
    val requestPreferredDefault: Boolean = false
)
