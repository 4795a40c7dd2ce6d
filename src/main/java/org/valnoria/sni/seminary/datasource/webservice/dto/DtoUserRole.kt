/*
 * Pairs a user's role with a parent flag; either may be null.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoUserRole(
    val isParent: Boolean? = null,
    val role: UserRole? = null
)
