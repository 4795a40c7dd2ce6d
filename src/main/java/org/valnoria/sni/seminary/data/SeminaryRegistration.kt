/*
 * Holds one student's seminary registration for a graduation year and a registration year; the
 * optional fields default to null, so a registration can leave out building and agreement details.
 */
package org.valnoria.sni.seminary.data

data class SeminaryRegistration(
    val studentId: Long,
    val gradYearId: Long,
    val registrationYearId: Long,
    val planningToAttend: Boolean,
    val buildingId: Long? = null,
    val buildingName: String? = null,
    val parentalAgreementDocumentId: Long? = null,
    val parentalAgreementAccepted: Boolean? = null,
    val incomingFromLeader: Boolean? = null,
    val notAttendReason: String? = null
) {
    companion object {
        /**
         * Builds a declined registration: planningToAttend is false, and every optional field is
         * null except notAttendReason, which is set to the given reason.
         */
        fun notAttending(studentId: Long, gradYearId: Long, registrationYearId: Long, reasonNotAttending: String): SeminaryRegistration {
            return SeminaryRegistration(studentId, gradYearId, registrationYearId, false, null, null, null, null, null, reasonNotAttending)
        }
    }
}
