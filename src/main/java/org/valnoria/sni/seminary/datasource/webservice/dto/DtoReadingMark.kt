/*
 * Marks one reading complete or not for an enrollment; omitted values default to 0 and false.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

class DtoReadingMark(
    val enrollmentId: Long = 0,
    val readingId: Long = 0,
    val complete: Boolean = false
)
