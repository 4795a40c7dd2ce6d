/*
 * Serializable user record holding an id, last password-change time and nested profile.
 */
package org.valnoria.ldsaccount.okta.dto

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in OffsetDateTime support, so passwordChanged needs its own
 * serializer.
 */
@Serializable
data class OktaAuthNUserDto(
    val id: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val passwordChanged: OffsetDateTime,
    val profile: OktaAuthNUserProfileDto
)
