/*
 * Pairs optional program details with an association id and a flag saying whether the program can
 * be removed.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoProgram(
    val programInfo: DtoProgramInfo?,
    val associationId: Long,
    val canRemove: Boolean
)
