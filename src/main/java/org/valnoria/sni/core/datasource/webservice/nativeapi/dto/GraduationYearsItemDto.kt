/*
 * Serializable item that pairs an id with an optional name.
 */
package org.valnoria.sni.core.datasource.webservice.nativeapi.dto

import kotlinx.serialization.Serializable

@Serializable
data class GraduationYearsItemDto(
    val id: Int,
    val name: String? = null,
)
