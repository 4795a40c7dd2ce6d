/*
 * Declares a Retrofit GET call that fetches an impersonation token result for a user chosen by
 * username or employee id.
 */
package org.valnoria.sni.core.datasource.webservice.impersonate

import org.valnoria.sni.core.datasource.webservice.impersonate.dto.ImpersonateAuthResultDto

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ImpersonationService {
    @GET("auth/impersonatetoken")
    fun impersonate(@Query("username") username: String? = null, @Query("employeeid") employeeid: String? = null): Call<ImpersonateAuthResultDto>
}
