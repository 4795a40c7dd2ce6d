/*
 * Groups three NativeAppAuthResultDto results into one serializable value.
 */
package org.valnoria.sni.core.datasource.webservice.nativeapi.dto

import kotlinx.serialization.Serializable

@Serializable
data class NativeAuthResultsDto(
    val mySeminary: NativeAppAuthResultDto,
    val myInstitute: NativeAppAuthResultDto,
    val myClass: NativeAppAuthResultDto
)
