/*
 * Sealed set of registration states for exhaustive when checks. Unknown carries null alert and
 * registration, while every other state requires both to be non-null, so null fields can only mean
 * Unknown. RegisteredNotAttending also carries an Int reason.
 */
package org.valnoria.sni.seminary.ux.registration

import org.valnoria.sni.seminary.datasource.database.registration.Registration
import org.valnoria.sni.seminary.datasource.database.student.StudentAlert

sealed class RegistrationState(val studentAlert: StudentAlert?, val registration: Registration?) {
    class Unknown : RegistrationState(null, null)
    class NoAction(studentAlert: StudentAlert, registration: Registration) : RegistrationState(studentAlert, registration)
    class NeedsRegistered(studentAlert: StudentAlert, registration: Registration) : RegistrationState(studentAlert, registration)
    class RegisteredAttending(studentAlert: StudentAlert, registration: Registration) : RegistrationState(studentAlert, registration)
    class RegisteredNotAttending(studentAlert: StudentAlert, registration: Registration, val reason: Int) : RegistrationState(studentAlert, registration)
}
