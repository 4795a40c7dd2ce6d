/*
 * Keeps auth tokens for each app in two stores, one for the user's own sign-in and one for
 * impersonation. The impersonation store is the one read whenever any of its three enabled flags
 * is set. Native sign-in results go to the own-token store through updateAppTokens, and
 * impersonation results go to the other store through updateImpersonationToken. Readers such as
 * getImpersonatableHeader, isAppEnabled and getDefaultApplication call isImpersonating first to
 * choose a store. SEMINARY and LEADER share one token slot in both stores.
 */
package org.valnoria.sni.core.impersonation

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.datasource.webservice.impersonate.dto.ImpersonateAuthResultDto
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.NativeAppAuthResultDto
import org.valnoria.sni.core.datasource.webservice.nativeapi.dto.NativeAuthResultsDto
import org.valnoria.sni.core.model.datastore.AuthTokenPreferenceDataSource
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource

@Singleton
class SIAppTokenManager @Inject constructor(
    private val authTokenPreferenceDataSource: AuthTokenPreferenceDataSource,
    private val impersonationPreferenceDataSource: ImpersonationPreferenceDataSource,
) {
    /**
     * Null is mapped to an empty string, so "no user" and a cleared user emit the same value.
     */
    val impersonatedUserFlow: Flow<String> = impersonationPreferenceDataSource.impersonateUserFlow.map { it.orEmpty() }

    /**
     * The checks short-circuit, so later flags are not read once one is true. Each first()
     * suspends until its flow emits.
     */
    suspend fun isImpersonating(): Boolean = with(impersonationPreferenceDataSource) {
        return isInstituteEnabledFlow().first()
        || isTeacherEnabledFlow().first()
        || isSeminaryEnabledFlow().first()
    }

    /**
     * This is the same three-flag check as isImpersonating, but against the own-token store.
     */
    suspend fun isAuthenticated(): Boolean = with(authTokenPreferenceDataSource) {
        return isInstituteEnabledFlow().first()
        || isTeacherEnabledFlow().first()
        || isSeminaryEnabledFlow().first()
    }

    suspend fun getImpersonatedUser(): String {
        return impersonationPreferenceDataSource.impersonateUserFlow.first().orEmpty()
    }

    /**
     * The work is launched on processScope and the Job is returned at once, so a caller that reads
     * state straight afterwards must join it first.
     */
    fun stopImpersonation() = processScope.launch {
        impersonationPreferenceDataSource.setImpersonateUser("")
        impersonationPreferenceDataSource.clearInstituteToken()
        impersonationPreferenceDataSource.clearSeminaryToken()
        impersonationPreferenceDataSource.clearTeacherToken()
    }

    /**
     * A missing token counts as invalid, and so does any SIApp outside the handled cases.
     */
    private suspend fun checkTokenValidity(app: SIApp, container: TokenPreferenceContainer): Boolean {
        val token = when (app) {
            SIApp.INSTITUTE -> container.getInstituteTokenFlow()
            // LEADER maps to the seminary slot, so a LEADER and a SEMINARY token overwrite each
            // other.
            SIApp.SEMINARY, SIApp.LEADER -> container.getSeminaryTokenFlow()
            SIApp.TEACHER -> container.getTeacherTokenFlow()
            else -> return false
        }.first()

        return token?.isValid ?: false
    }

    /**
     * The app-to-slot mapping must stay in step with checkTokenValidity, checkAppEnabled and
     * setAppToken.
     */
    private suspend fun fetchAppToken(app: SIApp, container: TokenPreferenceContainer): AuthToken? {
        return when (app) {
            SIApp.INSTITUTE -> container.getInstituteTokenFlow()
            SIApp.SEMINARY, SIApp.LEADER -> container.getSeminaryTokenFlow()
            SIApp.TEACHER -> container.getTeacherTokenFlow()
            else -> return null
        }.first()
    }

    private suspend fun checkAppEnabled(app: SIApp, container: TokenPreferenceContainer): Boolean {
        return when (app) {
            SIApp.INSTITUTE -> container.isInstituteEnabledFlow()
            SIApp.SEMINARY, SIApp.LEADER -> container.isSeminaryEnabledFlow()
            SIApp.TEACHER -> container.isTeacherEnabledFlow()
            else -> return false
        }.first()
    }

    /**
     * For an unhandled SIApp the token is dropped without any error.
     */
    private suspend fun setAppToken(app: SIApp, container: TokenPreferenceContainer, token: AuthToken) {
        when (app) {
            SIApp.INSTITUTE -> container.saveInstituteToken(token)
            SIApp.SEMINARY, SIApp.LEADER -> container.saveSeminaryToken(token)
            SIApp.TEACHER -> container.saveTeacherToken(token)
            else -> { }
        }
    }

    /**
     * A null result is ignored. A null header key or token is saved as an empty string rather than
     * skipped, which is unlike updateToken.
     */
    fun updateImpersonationToken(app: SIApp, impersonateAuthResultDto: ImpersonateAuthResultDto?) = processScope.launch {
        if (impersonateAuthResultDto != null) {
            setAppToken(
                app = app,
                container = impersonationPreferenceDataSource,
                token = AuthToken(
                    key = impersonateAuthResultDto.headerKey.orEmpty(),
                    value = impersonateAuthResultDto.token.orEmpty(),
                    expiration = AuthToken.tokenExpiration(impersonateAuthResultDto.minutes),
                    requestPreferredDefault = impersonateAuthResultDto.requestPreferredDefault
                )
            )
        }
    }

    /**
     * The three saves run one after another in this order, and the call returns only after all of
     * them finish.
     */
    suspend fun updateAppTokens(nativeAuthResultsDto: NativeAuthResultsDto) = coroutineScope {
        with(nativeAuthResultsDto) {
            updateToken(SIApp.TEACHER, myClass)
            updateToken(SIApp.INSTITUTE, myInstitute)
            updateToken(SIApp.SEMINARY, mySeminary)
        }
    }

    private suspend fun updateToken(siApp: SIApp, nativeAppAuthResultDto: NativeAppAuthResultDto) {
        with(nativeAppAuthResultDto) {
            // If either part is missing, only this app is skipped and its previous token stays
            // stored.
            if (headerKey.isNullOrBlank() || token.isNullOrBlank()) return

            setAppToken(
                siApp,
                authTokenPreferenceDataSource,
                AuthToken(
                    key = headerKey,
                    value = token,
                    expiration = AuthToken.tokenExpiration(minutes),
                    requestPreferredDefault = requestPreferredDefault
                )
            )
        }
    }

    /**
     * While impersonating, an app with no impersonation token returns null. It does not fall back
     * to the user's own token.
     */
    suspend fun getImpersonatableHeader(app: SIApp): Pair<String, String>? {
        val authToken =
            if (!isImpersonating())
                getAppToken(app)
            else
                getImpersonationAppToken(app)
        // The result is the pair (header key, token value), ready to be added as a request header.
        return authToken?.let { it.key to it.value }
    }

    suspend fun isAppEnabled(app: SIApp): Boolean {
        // The app's enabled flag is read from the impersonation store while impersonating and from
        // the own-token store otherwise.
        val container: TokenPreferenceContainer = if (isImpersonating()) impersonationPreferenceDataSource else authTokenPreferenceDataSource
        return checkAppEnabled(app, container)
    }

    suspend fun getAppToken(app: SIApp): AuthToken? {
        val container: TokenPreferenceContainer = authTokenPreferenceDataSource
        return fetchAppToken(app, container)
    }

    suspend fun getImpersonationAppToken(app: SIApp): AuthToken? {
        val container: TokenPreferenceContainer = impersonationPreferenceDataSource
        return fetchAppToken(app, container)
    }

    suspend fun isTokenValid(app: SIApp): Boolean {
        val container: TokenPreferenceContainer = authTokenPreferenceDataSource
        return checkTokenValidity(app, container)
    }

    suspend fun isImpersonationTokenValid(app: SIApp): Boolean {
        val container: TokenPreferenceContainer = impersonationPreferenceDataSource
        return checkTokenValidity(app, container)
    }

    suspend fun getDefaultApplication(): SIApp {
        val container: TokenPreferenceContainer = if (isImpersonating()) impersonationPreferenceDataSource else authTokenPreferenceDataSource
        // The !! throws NullPointerException when the chosen store has no preferred application
        // saved.
        return container.getPreferredApplicationFlow().first()!!
    }
}
