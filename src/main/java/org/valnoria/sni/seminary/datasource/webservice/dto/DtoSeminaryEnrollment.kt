/*
 * Wraps a single non-null student enrollment as one response object.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

data class DtoSeminaryEnrollment (
    val enrollment: DtoStudentEnrollment,
)
