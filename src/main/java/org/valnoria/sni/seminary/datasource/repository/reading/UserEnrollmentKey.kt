/*
 * Bundles a student id, an enrollment id and two flags into one value-compared data class key.
 */
package org.valnoria.sni.seminary.datasource.repository.reading

data class UserEnrollmentKey(
    val studentId: Long,
    val enrollmentId: Long,
    val isCurrent: Boolean,
    val force: Boolean
)
