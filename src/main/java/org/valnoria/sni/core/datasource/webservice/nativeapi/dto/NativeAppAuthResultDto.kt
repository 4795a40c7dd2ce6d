/*
 * Serializable token result in which missing minutes decode as 0 and missing
 * requestPreferredDefault as false.
 */
package org.valnoria.sni.core.datasource.webservice.nativeapi.dto

import kotlinx.serialization.Serializable

@Serializable
data class NativeAppAuthResultDto(
    val token: String?,
    val headerKey: String?,
    val minutes: Long = 0L,
    val requestPreferredDefault: Boolean = false,
)
