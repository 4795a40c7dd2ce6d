package org.valnoria.sni.seminary.datasource.webservice.dto

/**
 * Wrapper for student alert data.
 */
data class DtoStudentAlertComposite (
    val student: DtoStudent,
    val alert: DtoAlert,
)
