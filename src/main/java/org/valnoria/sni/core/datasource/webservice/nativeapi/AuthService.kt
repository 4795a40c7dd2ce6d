/*
 * Declares Retrofit suspend endpoints that authorize a bearer token and load ward data. Each
 * returns the raw Response, so callers must check the status and body themselves.
 */
package org.valnoria.sni.core.datasource.webservice.nativeapi

import java.time.LocalDate

import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.NativeAuthResultsDto
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.StakeInfoDto
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.WardInfoDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {

    /**
     * Sends the token as the Authorization header value exactly as given, with no prefix added.
     */
    @GET("Authorization")
    suspend fun authenticate(@Header("Authorization") bearerToken: String): Response<NativeAuthResultsDto>

    /**
     * A null impersonatedUserName leaves that header off the request.
     */
    @GET("leader/wardList")
    suspend fun wardList(
        @Header("Authorization") bearerHeader: String,
        @Header("impersonatedUserName") impersonatedUserName: String?
    ): Response<StakeInfoDto>

    /**
     * When the caller omits today, the device's current date is taken anew at each call.
     */
    @GET("seminaryWard/{wardId}")
    suspend fun seminaryWard(
        @Header("Authorization") bearerToken: String,
        @Header("impersonatedUserName") impersonatedUserName: String?,
        @Path("wardId") wardId: Int,
        @Query("today") today: LocalDate = LocalDate.now(),
    ): Response<WardInfoDto>
}
