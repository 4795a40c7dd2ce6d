/*
 * Shared contract for cached contact rows, so student and guardian contact entities share one
 * type.
 */
package org.valnoria.sni.seminary.datasource.database.student

import java.time.LocalDateTime

interface BaseContact {
    var studentId: Long

    // Contact
    var textCountryId: Long
    var preferredContactMethod: PreferredContactType
    var email: String
    var textMessageNumber: String

    // Cache
    var cached: LocalDateTime
}
