/*
 * Result of checking a guardian contact; only the missing-address case also carries the contact
 * id.
 */
package org.valnoria.sni.seminary.data

sealed class GuardianContactStatus {
    object VALID : GuardianContactStatus()
    data class MISSING_ADDRESS(val contactId: Long) : GuardianContactStatus()
    object MISSING_CONTACT : GuardianContactStatus()
}
