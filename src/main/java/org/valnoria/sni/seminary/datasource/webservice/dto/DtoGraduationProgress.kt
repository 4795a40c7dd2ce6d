/*
 * Summarizes graduation progress for one curriculum and year, with a status reason, a
 * year-complete flag and a list of per-term details.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import org.valnoria.sni.seminary.datasource.database.graduation.CourseStatusType
import org.valnoria.sni.seminary.datasource.database.graduation.CurriculumType

class DtoGraduationProgress(
  val curriculum: CurriculumType?,
  val yearName: String?,
  val statusReason: CourseStatusType?,
  val yearComplete: Boolean = false,
  val terms: List<DtoGraduationTerm> = emptyList(),
)
