/*
 * Describes a language by id, name, ISO code and native name.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoLanguage(
  val id: Long = 0L,
  val name: String?,
  val isoLanguageCode: String?,
  val nativeName: String?
)
