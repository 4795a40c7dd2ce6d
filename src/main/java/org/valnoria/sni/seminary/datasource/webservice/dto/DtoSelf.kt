package org.valnoria.sni.seminary.datasource.webservice.dto

/**
 * Domain class for self role.
 */
class DtoSelf (
    val role: String?,
    var students: List<DtoSelfStudent> = listOf(),
)
