/*
 * Names a graduation year and ties it to a school-year id.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoGradYear(
  val schoolYearId: Long = 0L,
  val gradYearName: String?,
)
