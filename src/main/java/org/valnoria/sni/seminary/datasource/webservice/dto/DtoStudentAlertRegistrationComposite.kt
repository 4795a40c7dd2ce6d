package org.valnoria.sni.seminary.datasource.webservice.dto

/**
 * Wrapper for student alert and registration data.
 */
data class DtoStudentAlertRegistrationComposite (
    val student: DtoStudent,
    val alert: DtoAlert,

    val registration: DtoStudentRegistration?,
)
