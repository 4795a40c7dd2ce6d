/*
 * Identifies a lesson by id and number, with an optional title.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoLesson(
  val lessonId: Long = 0L,
  val number: Int = 0,
  val title: String?
)
