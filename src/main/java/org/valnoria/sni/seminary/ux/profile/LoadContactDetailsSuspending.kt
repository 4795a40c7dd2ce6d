/*
 * Suspends until an existing contact has loaded; contact id 0 loads nothing and returns at once.
 */
package org.valnoria.sni.seminary.ux.profile

internal suspend fun EditContactViewModel.loadContactDetailsSuspending(contactId: Long, studentId: Long) {
    if (contactId == 0L) return
    loadExistingContactAsync(studentId, contactId).await()
}
