/*
 * Exchanges the signed-in user's identity-provider token for app tokens and fetches stake and ward
 * data from the native auth service. Each public call switches to the IO dispatcher and reads the
 * token fresh, adding a "Bearer " prefix. A token exchange stores its results through
 * SIAppTokenManager. Data calls also send an optional impersonation id from preferences. Caught
 * failures come back as false or as a synthetic error response.
 */
package org.valnoria.sni.core.datasource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody.Companion.toResponseBody

import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.sni.core.datasource.webservice.nativeapi.AuthService
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.NativeAuthResultsDto
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.StakeInfoDto
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.WardInfoDto
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource

import retrofit2.Response

import timber.log.Timber

@Singleton
class SIAppAuthenticator @Inject constructor(
    private val authManager: AuthenticationManager,
    private val authService: AuthService,
    private val impersonationPrefs: ImpersonationPreferenceDataSource,
    private val siAppTokenManager: SIAppTokenManager
) {

    /**
     * Refreshing is not a separate path: it repeats the full exchange with the current
     * identity-provider token.
     */
    suspend fun refreshSIAppTokens() = authenticateSIApps()

    suspend fun authenticateSIApps(): Boolean = withContext(Dispatchers.IO) {
        // With no usable token this logs and returns false; otherwise it returns the exchange's
        // result.
        return@withContext getOAuthBearerHeader()
            ?.let { setOrUpdateSIAppTokens(it) }
            ?: run {
                Timber.e("Failed to authenticate SI Apps. IDP Token was blank or null...")
                return@withContext false
            }
    }

    suspend fun getStakeInfo(): Response<StakeInfoDto> = withContext(Dispatchers.IO) {
        val bearerHeader = getOAuthBearerHeader() ?: return@withContext errorResponse(NO_BEARER_TOKEN)
        try {
            // Only the flow's first emitted value is used; a null id is passed to the service
            // unchanged.
            val impersonationId: String? = impersonationPrefs.impersonateUserFlow.first()
            authService.wardList(bearerHeader, impersonationId)
        } catch (e: Exception) {
            Timber.e(e, "Failed to get stake info")
            // Failures to read the preference or to make the call both become a 481 response, so
            // callers check the response code instead of catching.
            errorResponse(EXCEPTION_OCCURRED)
        }
    }

    suspend fun getWardInfo(wardId: Int): Response<WardInfoDto> = withContext(Dispatchers.IO) {
        val bearerHeader = getOAuthBearerHeader() ?: return@withContext errorResponse(NO_BEARER_TOKEN)
        try {
            val impersonationId: String? = impersonationPrefs.impersonateUserFlow.first()
            authService.seminaryWard(bearerHeader, impersonationId, wardId)
        } catch (e: Exception) {
            Timber.e(e, "Failed to get ward info")
            errorResponse(EXCEPTION_OCCURRED)
        }
    }

    /**
     * Retrofit's Response.error rejects codes below 400, which 480 and 481 satisfy; the body is
     * empty.
     */
    private fun <T> errorResponse(code: Int): Response<T> = Response.error(code, "".toResponseBody())

    private suspend fun setOrUpdateSIAppTokens(bearerHeader: String): Boolean {
        // This check sits outside the try, so a malformed header would throw to the caller.
        if (!bearerHeader.startsWith("Bearer ")) throw IllegalArgumentException("Improperly formatted bearer header")
        try {
            val response = authService.authenticate(bearerHeader)
            val results: NativeAuthResultsDto? = response.body()
            // Tokens are stored only when both hold: a 200 with a null body logs and returns
            // false.
            if (response.isSuccessful && results != null) {
                siAppTokenManager.updateAppTokens(results)
                return true
            } else {
                Timber.e("Failed to authenticate user during sign in (%s), %s", response.code(), response.message())
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to force refresh tokens")
        }
        return false
    }

    private suspend fun getOAuthBearerHeader(): String? {
        val idpToken = authManager.getUserToken()
        // A blank token such as "  " gives null, the same as a missing one.
        return if (!idpToken.isNullOrBlank()) "Bearer $idpToken" else null
    }

    companion object {
        const val EXCEPTION_OCCURRED = 481
        const val NO_BEARER_TOKEN = 480
    }

}
