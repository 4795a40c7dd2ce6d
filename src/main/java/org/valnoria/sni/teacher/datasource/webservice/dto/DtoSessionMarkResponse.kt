/*
 * Holds a mark response with attendance figures; every field is nullable and defaults to zero or
 * false.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

data class DtoSessionMarkResponse(
    val completed: Boolean? = false,
    val id: Long? = 0L,
    val attPercent: Float? = 0F,
    val totalDays: Int? = 0,
    val presentDays: Int? = 0,
    val unexcusedDays: Int? = 0
)
