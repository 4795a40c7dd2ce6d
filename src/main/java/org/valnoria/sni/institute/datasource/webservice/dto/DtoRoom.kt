/*
 * Holds a room's id, nullable room number and its building's id.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoRoom(val id: Long, val roomNumber: String?, val buildingId: Long)
