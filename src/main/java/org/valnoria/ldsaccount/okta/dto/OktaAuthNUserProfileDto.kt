/*
 * Serializable user profile nested in OktaAuthNUserDto, holding login, name, locale and time zone.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class OktaAuthNUserProfileDto(
    val login: String,
    val firstName: String,
    val lastName: String,
    val locale: String,
    val timeZone: String,
)
