/*
 * Describes one node of the navigation tree returned by findNavigation; children nests further
 * nodes of this same type.
 */
package org.valnoria.sni.teacher.datasource.webservice.dto

import com.google.gson.annotations.SerializedName

data class DtoNavigation(
    @SerializedName("id") val id: String?,
    val levelEnum: Int,
    val level: String?,
    val seminary : Boolean,
    val display: String?,
    val children: List<DtoNavigation>?
)
