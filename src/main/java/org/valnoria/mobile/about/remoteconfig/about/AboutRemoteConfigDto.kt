/*
 * Holds the about config's optional URLs; each absent JSON field parses as null.
 */
package org.valnoria.mobile.about.remoteconfig.about

import kotlinx.serialization.Serializable

@Serializable
data class AboutRemoteConfigDto(
    val legalRemoteConfigUrl: String? = null,
    val appListLanguagesUrl: String? = null,
    val appListBaseUrl: String? = null,
)
