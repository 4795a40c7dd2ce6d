/*
 * Turns a string error key into one of five singleton throwables, each tied to a
 * RegistrationStatus, so a failed enrollment can be thrown as an exception and then mapped to a
 * status by reading its status field.
 */
package org.valnoria.sni.institute.datasource.webservice

import org.valnoria.sni.institute.datasource.repository.enrollment.RegistrationStatus

sealed class EnrollmentError(
    message: String,
    val status: RegistrationStatus
) : Throwable(message) {
    companion object {
        /**
         * Matching is exact and case-sensitive, so null or any unrecognized key, for example
         * "full", yields Other.
         */
        fun parse(key: String?): EnrollmentError {
            return when (key) {
                "AlreadyEnrolled" -> AlreadyEnrolled
                "Conflict" -> Conflict
                "Old" -> Old
                "Full" -> Full
                else -> Other
            }
        }
    }

    object AlreadyEnrolled : EnrollmentError("Already Enrolled", RegistrationStatus.ALREADY_ENROLLED)
    object Old : EnrollmentError("Old", RegistrationStatus.OLD)
    object Full : EnrollmentError("Class Full", RegistrationStatus.FULL)
    object Conflict : EnrollmentError("Schedule Conflict", RegistrationStatus.CONFLICT)
    object Other : EnrollmentError("Other", RegistrationStatus.OTHER)
}
