package org.valnoria.ldsaccount.util

import kotlinx.serialization.Serializable

/** When the terms of use and the privacy policy last changed, as shown on the sign-in screen; blank for unknown. */
@Serializable
data class LegalData(
    val terms: String = "",
    val privacy: String = "",
)
