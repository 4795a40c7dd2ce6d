/*
 * Holds a student's registration state. It can be read directly from JSON, or built from a
 * DtoStudentRegistrationPost together with the current agreement document id and the
 * previously-registered flag, which the post does not carry.
 */
package org.valnoria.sni.seminary.datasource.webservice.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DtoStudentRegistration(
    val studentId: Long = 0L,
    val buildingId: Long? = null,
    val parentalAgreementDocumentId: Long = 0L,
    var currentParentAgreementDocId: Long = 0L,
    val notAttendReason: String? = null,
    val previouslyRegistered: Boolean = false,
    val registrationYearId: Long = 0L,
    val gradYearId: Long = 0L,
    val parentalAgreementAccepted: Boolean = false,
    val planningToAttend: Boolean = false,
    val incomingFromLeader: Boolean = false,
    val isLocked: Boolean? = null
) {
    /**
     * Turns a post's nullable answers into plain values. A null document id becomes 0L, and null
     * acceptance or incoming flags become false. isLocked is always left null.
     */
    constructor(
        post: DtoStudentRegistrationPost,
        currentParentAgreementDocId: Long,
        previouslyRegistered: Boolean
    ) : this(
        post.studentId,
        post.buildingId,
        post.parentalAgreementDocumentId ?: 0L,
        currentParentAgreementDocId,
        post.notAttendReason,
        previouslyRegistered,
        post.registrationYearId,
        post.gradYearId,
        post.parentalAgreementAccepted ?: false,
        post.planningToAttend,
        post.incomingFromLeader ?: false,
        null
    )
}
