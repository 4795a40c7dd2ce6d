/*
 * Holds optional factor details that kotlinx.serialization can encode and decode, each defaulting
 * to null, and reports whether every field is unset.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaAuthNFactorProfile(
    val credentialId: String? = null,
    val phoneNumber: String? = null,
    val name: String? = null,
    val platform: String? = null,
    val version: String? = null,
) {
    /**
     * True only when all five fields are null; a field holding an empty string counts as set.
     */
    fun isEmpty(): Boolean =
        credentialId == null && phoneNumber == null && name == null && platform == null && version == null
}
