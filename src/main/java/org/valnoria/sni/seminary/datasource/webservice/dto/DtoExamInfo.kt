/*
 * Reports whether an exam is required, scored and passed, with score and threshold.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoExamInfo(
  val examRequired: Boolean = false,
  val hasScore: Boolean = false,
  val passed: Boolean = false,
  val score: Int = 0,
  val threshold: Int = 0,
)
