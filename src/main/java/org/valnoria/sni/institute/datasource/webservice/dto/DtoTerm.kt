/*
 * Holds a term's id and its nullable name.
 */
package org.valnoria.sni.institute.datasource.webservice.dto

data class DtoTerm(val id: Long, val name: String?)
