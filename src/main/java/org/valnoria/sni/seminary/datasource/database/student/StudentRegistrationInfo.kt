/*
 * Holds a student's registration summary and derives a display name and a profile image URL from
 * it.
 */
package org.valnoria.sni.seminary.datasource.database.student

import java.time.LocalDateTime

import org.valnoria.sni.core.model.config.RemoteConfig

data class StudentRegistrationInfo(
    val studentId: Long,
    val firstName: String,
    val lastName: String,
    val preferredName: String,
    val cachedTime: LocalDateTime,
    val registerNeedsAttention: Boolean,
    val planningToAttend: Boolean,
) {
    // Falls back to the first name when no preferred name is set
    private fun displayNameFirst(): String = preferredName.ifBlank { null } ?: firstName

    /**
     * Example: preferredName "Jo" and lastName "Smith" give "Jo Smith"; a blank or whitespace-only
     * preferredName uses firstName instead.
     */
    fun displayNameFull(): String = "${displayNameFirst()} $lastName"

    /**
     * No slash is inserted before "api", so seminaryBaseUrl has to end with one for the path to
     * join correctly.
     */
    fun getImageUrl(remoteConfig: RemoteConfig): String = "${remoteConfig.seminaryBaseUrl}api/v1/students/$studentId/image/"
}
