/*
 * Signs users and the app in against an authentication server and stores the resulting tokens and
 * user details in oauthPrefs. A user sign-in starts with signIn, which posts credentials to the
 * authn endpoint. sendFactorChallenge, verifyFactor or previous can then continue the transaction
 * with its state token. The session token from a finished transaction goes to signInSessionToken,
 * which calls requestAuthorization and then requestToken and passes the tokens to
 * validateAndStoreUserToken. refresh and getUserToken reuse the stored refresh token,
 * signInApplication runs a client-credentials grant for a separate client token, and each method
 * that makes an HTTP call switches to Dispatchers.IO itself and builds a new client from
 * createHttpClientBuilder.
 */
package org.valnoria.ldsaccount.okta

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import java.io.IOException
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.ldsaccount.okta.config.OauthWellKnowns
import org.valnoria.ldsaccount.okta.config.OauthWellKnowns.ConfigUpdateStatus.UP_TO_DATE
import org.valnoria.ldsaccount.okta.dto.OktaAuthNPreviousDto
import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto
import org.valnoria.ldsaccount.okta.dto.OktaFactorVerifyDto
import org.valnoria.ldsaccount.okta.dto.OktaPrimaryAuthDto
import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.ldsaccount.okta.dto.UserInfoDto
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.ldsaccount.okta.prefs.AbstractOauthPrefs
import org.valnoria.ldsaccount.okta.prefs.OauthPrefs
import org.valnoria.ldsaccount.okta.prefs.WamPrefs
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.io.LdsStandardCharset
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.util.EncryptUtil
import timber.log.Timber

/**
 * Default arguments refer to earlier parameters, so their order matters: wellKnowns is built from
 * networkUtil, and both prefs objects are built from encryptUtil. The constructor is internal,
 * which lets code in the same module pass in its own collaborators.
 */
class AuthenticationManager internal constructor(
    val context: Context,
    val oauthConfiguration: OauthConfiguration,
    private val networkUtil: NetworkUtil = NetworkUtil(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
    private val encryptUtil: EncryptUtil = EncryptUtil(),
    private val wellKnowns: OauthWellKnowns = OauthWellKnowns(context, networkUtil),
    private val oauthPrefs: AbstractOauthPrefs = OauthPrefs(context, encryptUtil),
    @Suppress("DEPRECATION") private val wamPrefs: WamPrefs = WamPrefs(context, encryptUtil),
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
) {

    /**
     * Held in memory only. It is cleared at the start of every signIn and set only when signIn
     * accepts the username. updateUserInfo reads it, so a new instance or a failed attempt leaves
     * the stored username unchanged when tokens are later saved.
     */
    private var lastSigninUsername = ""

    /**
     * A SIGNED_IN state in prefs is enough on its own. Otherwise WAM credentials are consulted
     * only when the caller asks. For example, an EXPIRED state with checkWamCredentials = true
     * returns whether WAM credentials are stored.
     */
    fun isSignedIn(checkWamCredentials: Boolean = false): Boolean =
        (oauthPrefs.checkSignInState() == SignInState.SIGNED_IN).let {
            when {
                it -> true
                checkWamCredentials -> isSignedInWithWam()

                else -> false
            }
        }

    /**
     * Both conditions must hold: a blank client token is false whatever its expiration, and a
     * non-blank token past its expiration is also false.
     */
    fun isAppSignedIn() =
        oauthPrefs.clientToken.isNotBlank() && oauthPrefs.isClientTokenValid()

    /**
     * Needs a stored refresh token, so a user who never signed in (blank token) gets false. This
     * separates an expired session from no session at all.
     */
    val isSignInSessionExpired: Boolean
        get() = oauthPrefs.refreshToken.isNotBlank() && !oauthPrefs.isRefreshTokenValid()

    @Deprecated("Remove when no longer supporting WAM -> Okta migrations")
    fun isSignedInWithWam() =
        wamPrefs.hasCredentials()

    @Deprecated("Remove when no longer supporting WAM -> Okta migrations")
    fun getWamUsername() =
        wamPrefs.username

    @Deprecated("Remove when no longer supporting WAM -> Okta migrations")
    fun clearWamCredentials() {
        wamPrefs.reset()
    }

    /**
     * With the limit of 5, this becomes true once five failures have been recorded and stays true
     * until the stored count is changed elsewhere.
     */
    @Deprecated("Remove when no longer supporting WAM -> Okta migrations")
    fun wamToOktaMigrationAuthFailureCountExceeded() =
        oauthPrefs.wamOktaAuthFailureCount >= MAX_WAM_TO_OKTA_MIGRATION_COUNT

    @Deprecated("Remove when no longer supporting WAM -> Okta migrations")
    fun incrementWamToOktaMigrationAuthFailureCount() {
        // Reads the stored count, adds one and writes it back. For example, a stored 4 becomes 5,
        // which reaches the limit and logs the error below.
        val migrationTryCount = oauthPrefs.wamOktaAuthFailureCount + 1
        Timber.w("Migration from WAM to Okta try count: [$migrationTryCount]")
        oauthPrefs.wamOktaAuthFailureCount = migrationTryCount
        if (migrationTryCount >= MAX_WAM_TO_OKTA_MIGRATION_COUNT) {
            Timber.e("Migration from WAM to Okta try count exceeded")
        }
    }

    /**
     * An empty password makes this a username-only check: the result is OK only when the server
     * reports the username as valid. Every outcome is returned as an OktaSignInResult, and
     * failures never throw to the caller.
     */
    suspend fun signIn(username: String, password: String = ""): OktaSignInResult = withContext(Dispatchers.IO) {
        // Cleared first so that an attempt which fails or returns early cannot leave a previous
        // username for updateUserInfo to save.
        lastSigninUsername = ""
        // Checked before the connectivity test, so blank input gives NO_CREDENTIALS even when
        // offline.
        if (username.isBlank()) {
            return@withContext OktaSignInResult(OktaRequestResult.NO_CREDENTIALS)
        }

        if (!networkUtil.isConnected()) {
            return@withContext OktaSignInResult(OktaRequestResult.NO_INTERNET)
        }

        val requestBodyContent = AccountJson.json.encodeToString(OktaPrimaryAuthDto(username, password))

        // FORCE_NETWORK keeps OkHttp from answering from its cache, so each attempt reaches the
        // server.
        val requestBuilder = Request.Builder().cacheControl(CacheControl.FORCE_NETWORK)
            .url("${oauthConfiguration.baseUri}$AUTHN_ENDPOINT")
            .addHeader(ACCEPT_CHARSET, CHARSET)
            .addHeader(USER_AGENT_HEADER, oauthConfiguration.userAgent)
            .post(requestBodyContent.toRequestBody(MEDIA_TYPE_JSON))

        val request = requestBuilder.build()

        val httpClient = createHttpClientBuilder().build()

        return@withContext try {
            httpClient.newCall(request).execute().use { response ->
                when {
                    response.isSuccessful -> {
                        // Returning from withContext here still leaves the inline use block, so
                        // the response is closed.
                        val responseBody = response.body?.string() ?: return@withContext OktaSignInResult(OktaRequestResult.UNKNOWN_FAILURE)
                        val authNResult = AccountJson.json.decodeFromString<OktaAuthNResponseDto>(responseBody)

                        // With a password, any successful response is accepted. Without one, the
                        // server's isValidUsername decides. For example, signIn with a username
                        // only and a response whose isValidUsername is false gives
                        // INVALID_CREDENTIALS, with the response body attached.
                        if (password.isNotBlank() || authNResult.isValidUsername) {
                            // Username accepted
                            lastSigninUsername = username
                            OktaSignInResult(OktaRequestResult.OK, authNResult)
                        } else {
                            // Invalid credentials: Username does not match response
                            OktaSignInResult(OktaRequestResult.INVALID_CREDENTIALS, authNResult)
                        }
                    }

                    // A 401 carries no parsed body, so callers get no transaction details for
                    // rejected credentials.
                    response.code == 401 -> {
                        OktaSignInResult(OktaRequestResult.INVALID_CREDENTIALS)
                    }

                    // 429 is mapped to its own result so callers can tell rate limiting apart from
                    // an outage.
                    response.code == 429 -> {
                        OktaSignInResult(OktaRequestResult.AUTH_SERVICE_RETRY)
                    }

                    else -> {
                        Timber.e("Failed to OKTA AuthN signIn. Code ${response.code}: ${response.message}")
                        OktaSignInResult(OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is caught here, including network errors and JSON decoding failures,
            // and reported as the service being unavailable.
            Timber.e(e, "Failed to OKTA AuthN signIn")
            OktaSignInResult(OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST)
        }
    }

    /**
     * Send a Factor Challenge [Send Code]
     *
     * @param factorId factor ID from result of request to authn step
     * @param stateToken state token from result of request to authn step
     */
    suspend fun sendFactorChallenge(factorId: String, stateToken: String): OktaSignInResult {
        // No passCode is passed, so the body's passCode is null. That null is what makes the
        // request a send-code rather than a verify.
        return sendOrVerifyFactor(factorId, stateToken)
    }

    suspend fun verifyFactor(factorId: String, stateToken: String, passCode: String): OktaSignInResult {
        // A blank passCode becomes null in sendOrVerifyFactor, so verifyFactor with an empty code
        // sends the same body as sendFactorChallenge. The log label will still read VerifyCode.
        return sendOrVerifyFactor(factorId, stateToken, passCode)
    }

    /**
     * Send a Factor Challenge [Send Code]
     * Verify a Factor Challenge [Verify Code]
     *
     * @param factorId factor ID from result of request to authn step
     * @param stateToken state token from result of request to authn step
     * @param passCode one-time code for mfa, or null for sending factor challenge
     */
    private suspend fun sendOrVerifyFactor(factorId: String, stateToken: String, passCode: String? = null): OktaSignInResult = withContext(Dispatchers.IO) {

        // takeIf turns an empty or whitespace passCode into null, so the body never carries a
        // blank code.
        val model = OktaFactorVerifyDto(
            factorId = factorId,
            stateToken = stateToken,
            passCode = passCode?.takeIf { it.isNotBlank() }
        )
        val requestBodyContent = AccountJson.json.encodeToString(model)

        val requestBuilder = Request.Builder().cacheControl(CacheControl.FORCE_NETWORK)
            .url("${oauthConfiguration.baseUri}$AUTHN_VERIFY_FACTOR_ENDPOINT")
            .addHeader(ACCEPT_CHARSET, CHARSET)
            .addHeader(USER_AGENT_HEADER, oauthConfiguration.userAgent)
            .post(requestBodyContent.toRequestBody(MEDIA_TYPE_JSON))

        val request = requestBuilder.build()

        val httpClient = createHttpClientBuilder().build()

        return@withContext try {
            httpClient.newCall(request).execute().use { response ->
                when {
                    response.isSuccessful -> {
                        val responseBody = response.body?.string() ?: return@withContext OktaSignInResult(OktaRequestResult.UNKNOWN_FAILURE)
                        val authNResult = AccountJson.json.decodeFromString<OktaAuthNResponseDto>(responseBody)
                        OktaSignInResult(OktaRequestResult.OK, authNResult)
                    }

                    response.code == 401 -> {
                        OktaSignInResult(OktaRequestResult.INVALID_CREDENTIALS)
                    }

                    response.code == 429 -> {
                        OktaSignInResult(OktaRequestResult.AUTH_SERVICE_RETRY)
                    }

                    else -> {
                        // The label uses the raw parameter, not the filtered model value, so a
                        // blank passCode is logged as VerifyCode.
                        Timber.e("Failed to OKTA AuthN ${if (passCode == null) "SendCode" else "VerifyCode"}. Code ${response.code}: ${response.message}")
                        OktaSignInResult(OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to OKTA AuthN ${if (passCode == null) "SendCode" else "VerifyCode"}")
            OktaSignInResult(OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST)
        }
    }

    /**
     * Request the previous state of the authn transaction
     * @param stateToken state token from result of request to authn step
     * @return true if the request succeeded
     */
    suspend fun previous(stateToken: String): Boolean = withContext(Dispatchers.IO) {

        val model = OktaAuthNPreviousDto(
            stateToken = stateToken
        )
        val requestBodyContent = AccountJson.json.encodeToString(model)

        val requestBuilder = Request.Builder().cacheControl(CacheControl.FORCE_NETWORK)
            .url("${oauthConfiguration.baseUri}$AUTHN_ENDPOINT/previous")
            .addHeader(ACCEPT_CHARSET, CHARSET)
            .addHeader(USER_AGENT_HEADER, oauthConfiguration.userAgent)
            .post(requestBodyContent.toRequestBody(MEDIA_TYPE_JSON))

        val request = requestBuilder.build()

        val httpClient = createHttpClientBuilder().build()

        return@withContext try {
            httpClient.newCall(request).execute().use { response ->
                when {
                    !response.isSuccessful -> {
                        Timber.e("Failed to get response with previous request. Code ${response.code}: ${response.message}")
                        false
                    }

                    else -> true
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get response with previous request")
            false
        }
    }

    //region OAuth Access Methods

    suspend fun signInSessionToken(sessionToken: String): Boolean {
        // The authorization and token URLs come from the well-knowns, so both later requests
        // depend on them being current.
        val configUpdated = wellKnowns.updateIfNeeded(oauthConfiguration)
        if (configUpdated != UP_TO_DATE) {
            Timber.e("Cannot signInSessionToken because wellKnows is not up-to-date")
            return false
        }

        // A random state is sent with the authorize request and must come back unchanged. This
        // ties the redirect to this particular request.
        val state = UUID.randomUUID().toString()
        val authorizeResponseData = requestAuthorization(sessionToken, state)
        if (authorizeResponseData == null) {
            Timber.e("Failed to requestAuthorization... authorizeResponseData == null")
            return false
        }

        val authorizationCode = authorizeResponseData.code
        val responseState = authorizeResponseData.state
        // checkNotNull and the mismatch below throw IllegalStateException, which is not caught
        // here. The caller gets an exception rather than false.
        checkNotNull(authorizationCode) { "auth response code cannot be null" }

        if (state != responseState) {
            throw IllegalStateException("auth response state does not match")
        }

        val tokenResponseDto = requestToken(authorizationCode)
        if (tokenResponseDto == null) {
            Timber.e("Failed to requestToken... tokenResponseDto == null")
            return false
        }

        // The boolean returned here is ignored. Success is re-read from prefs instead. newSignIn
        // is true, so the refresh token's full lifetime is set.
        validateAndStoreUserToken(tokenResponseDto, true)
        return oauthPrefs.refreshToken.isNotBlank()
    }

    suspend fun refresh(): Boolean {
        // Only SIGNED_IN continues. SIGNED_OUT and EXPIRED both return false and differ only in
        // the log line.
        when (oauthPrefs.checkSignInState()) {
            SignInState.SIGNED_OUT -> {
                Timber.e("Cannot refresh... signed out")
                return false
            }
            SignInState.EXPIRED -> {
                Timber.e("Cannot refresh... refresh token expired")
                return false
            }
            SignInState.SIGNED_IN -> {}
        }

        val tokenResponseDto = refreshToken() ?: return false

        // newSignIn is false, so only the refresh token's inactivity window is renewed. Its
        // overall lifetime keeps the value set at sign-in. Errors thrown by validation are not
        // caught and reach the caller.
        return validateAndStoreUserToken(tokenResponseDto, false)
    }

    fun expireAccessToken() {
        // Passes zero to the same setter that validateAndStoreUserToken feeds with the server's
        // expires-in value. The two methods below do the same for the refresh token's inactivity
        // window and lifetime.
        oauthPrefs.setAccessTokenExpiration(0)
    }

    fun expireRefreshActiveToken() {
        oauthPrefs.setRefreshTokenInactiveLifespanSeconds(0)
    }

    fun expireRefreshLifetimeToken() {
        oauthPrefs.setRefreshTokenLifespanSeconds(0)
    }

    fun expireWellKnowns() {
        wellKnowns.forceExpire()
    }

    suspend fun signInApplication(): Boolean = withContext(Dispatchers.IO) {
        val configUpdated = wellKnowns.updateIfNeeded(oauthConfiguration)
        if (configUpdated != UP_TO_DATE) {
            Timber.e("Cannot signInApplication because wellKnows is not up-to-date")
            return@withContext false
        }

        // error() here throws before the try block, so an unparsable token URL reaches the caller
        // instead of becoming false.
        val url = wellKnowns.tokenUrl.toHttpUrlOrNull()
            ?: error("tokenUrl from oauthConfiguration cannot be null")

        val charset = LdsStandardCharset.UTF_8.name()
        // Client-credentials grant with the "client_token" scope. No user is involved; the
        // configured client id and secret are the credentials.
        val requestBody = FormBody.Builder()
            .add("client_id", oauthConfiguration.clientId)
            .add("client_secret", oauthConfiguration.clientSecret)
            .add("grant_type", "client_credentials")
            .add("scope", "client_token")
            .build()

        val request = Request.Builder().url(url)
            .addHeader(ACCEPT_CHARSET, charset).addHeader(
                "Content-Type",
                "application/x-www-form-urlencoded;charset=$charset"
            ).post(requestBody).build()

        val okHttpClient = createHttpClientBuilder().build()

        return@withContext try {
            okHttpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // A null body fails checkNotNull inside the try, so it becomes false through
                    // the catch below. Exceptions thrown by validateAndStoreAppToken are caught
                    // the same way.
                    val tokenResponseDto = checkNotNull(
                        response.body?.let { AccountJson.json.decodeFromString<TokenResponseDto>(it.string()) }
                    )
                    validateAndStoreAppToken(tokenResponseDto)
                } else {
                    Timber.e("Failed to refresh tokens. Code ${response.code}: ${response.message}")
                    false
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to refresh access code")
            false
        }
    }

    fun getClientToken() =
        oauthPrefs.clientToken

    suspend fun getUserToken(): String? {
        // The stored token is returned if it is non-blank. Otherwise one refresh is tried and the
        // token is read again. Null means the refresh failed.
        val userToken = getUserTokenAccessOrIdToken()

        if (userToken.isNotBlank()) {
            return userToken
        } else if (refresh()) {
            return getUserTokenAccessOrIdToken()
        }
        return null
    }

    private fun getUserTokenAccessOrIdToken(): String {
        // Must match the branch in validateAndStoreUserToken, which stores either the ID token or
        // the access token depending on the same flag.
        return when {
            oauthConfiguration.requireIdToken -> oauthPrefs.idToken
            else -> oauthPrefs.accessToken
        }
    }

    val username: String
        get() = oauthPrefs.username

    fun getUserDisplayName() =
        oauthPrefs.displayName

    val churchAccountId: String
        get() = oauthPrefs.churchAccountId

    fun getUserEmail() =
        oauthPrefs.userEmail

    fun getChurchCmisId() =
        oauthPrefs.churchCmisId

    private suspend fun requestAuthorization(sessionToken: String, state: String): AuthorizeResponseData? = withContext(Dispatchers.IO) {

        val authorizationUrl = wellKnowns.authorizationUrl

        // A blank URL or one that cannot be parsed throws outside the try. This reaches
        // signInSessionToken and its caller as an exception.
        if (authorizationUrl.isBlank()) {
            error("authorizationUrl cannot be blank")
        }

        // The values are added with the encoded variant, so OkHttp takes them as already encoded
        // and leaves existing percent-escapes as they are.
        val urlCompletedQuery = authorizationUrl.toHttpUrlOrNull()?.newBuilder()?.run {
            addEncodedQueryParameter("client_id", oauthConfiguration.clientId)
            addEncodedQueryParameter("response_type", oauthConfiguration.responseType)
            addEncodedQueryParameter("scope", oauthConfiguration.scope)
            addEncodedQueryParameter("redirect_uri", oauthConfiguration.redirectUri)
            addEncodedQueryParameter("state", state)
            addEncodedQueryParameter("sessionToken", sessionToken)
            build()
        } ?: error("Could not parse authorization url $authorizationUrl")

        val request = Request.Builder().cacheControl(CacheControl.FORCE_NETWORK)
            .url(urlCompletedQuery.toString()).addHeader(ACCEPT_CHARSET, CHARSET)
            .addHeader(USER_AGENT_HEADER, oauthConfiguration.userAgent)
            .build()

        // Redirects are turned off so the 302 itself is returned and its Location header can be
        // read, instead of being followed to redirect_uri.
        val httpClient = createHttpClientBuilder().followRedirects(false).build()

        return@withContext try {
            httpClient.newCall(request).execute().use { response ->

                return@use if (response.isSuccessful || response.code == 302) {
                    // Get authorize Response data from Location header
                    val responseAuthorizationUrl = response.header("Location")
                    val url = responseAuthorizationUrl?.toHttpUrlOrNull()
                        ?: error("invalid responseAuthorizationUrl value [$responseAuthorizationUrl]")
                    AuthorizeResponseData(
                        url.queryParameter("code"),
                        url.queryParameter("state")
                    )
                } else {
                    Timber.e("Failed OKTA authorization request. Code ${response.code}: ${response.message}")
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed OKTA authorization request")
            null
        }
    }

    private suspend fun requestToken(authorizationCode: String): TokenResponseDto? = withContext(Dispatchers.IO) {

        // An unparsable token URL throws outside the try and reaches the caller.
        val url = wellKnowns.tokenUrl.toHttpUrlOrNull()
            ?: error("tokenUrl from oauthConfiguration cannot be null")

        val charset = LdsStandardCharset.UTF_8.name()
        // Authorization-code grant. redirect_uri must repeat the value sent with the authorize
        // request.
        val requestBody = FormBody.Builder()
            .add("code", authorizationCode)
            .add("client_id", oauthConfiguration.clientId)
            .add("client_secret", oauthConfiguration.clientSecret)
            .add("grant_type", "authorization_code")
            .add("redirect_uri", oauthConfiguration.redirectUri)
            .build()

        val request = Request.Builder().url(url)
            .addHeader(ACCEPT_CHARSET, charset).addHeader(
                "Content-Type",
                "application/x-www-form-urlencoded;charset=$charset"
            ).post(requestBody).build()

        val okHttpClient = createHttpClientBuilder().build()

        return@withContext try {
            okHttpClient.newCall(request).execute().use { response ->
                return@withContext if (response.isSuccessful) {
                    val responseBody =
                        response.body?.string() ?: error("token response body cannot be null ")
                    AccountJson.json.decodeFromString<TokenResponseDto>(responseBody)
                } else {
                    Timber.e("Failed to request token code ${response.code}: ${response.message}")
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to request token")
            null
        }
    }

    private suspend fun refreshToken(): TokenResponseDto? = withContext(Dispatchers.IO) {
        // Checks the well-knowns itself because refresh calls this directly, without going through
        // signInSessionToken.
        val configUpdated = wellKnowns.updateIfNeeded(oauthConfiguration)
        if (configUpdated != UP_TO_DATE) {
            Timber.e("Cannot refreshToken because wellKnows is not up-to-date")
            return@withContext null
        }

        val url = wellKnowns.tokenUrl.toHttpUrlOrNull()
            ?: error("tokenUrl from oauthConfiguration cannot be null")

        val charset = LdsStandardCharset.UTF_8.name()
        // Sends the refresh token currently in prefs, along with the configured scope.
        val requestBody = FormBody.Builder()
            .add("client_id", oauthConfiguration.clientId)
            .add("client_secret", oauthConfiguration.clientSecret)
            .add("grant_type", "refresh_token")
            .add("refresh_token", oauthPrefs.refreshToken)
            .add("scope", oauthConfiguration.scope)
            .build()

        val request = Request.Builder().url(url).addHeader("Accept", "application/json;charset=$charset")
            .addHeader(ACCEPT_CHARSET, charset).addHeader(
                "Content-Type",
                "application/x-www-form-urlencoded;charset=$charset"
            ).post(requestBody).build()

        // Failures never throw from this method: a non-2xx status, a missing body or a decoding
        // error all return null after logging.
        val okHttpClient = createHttpClientBuilder().build()
        return@withContext try {
            okHttpClient.newCall(request).execute().use { response ->
                return@withContext if (response.isSuccessful) {
                    val responseBody =
                        response.body?.string() ?: error("token response body cannot be null ")
                    AccountJson.json.decodeFromString<TokenResponseDto>(responseBody)
                } else {
                    Timber.e("Failed to request token code ${response.code}: ${response.message}")
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to request token")
            null
        }
    }

    private fun validateAndStoreUserToken(
        tokenResponseDto: TokenResponseDto,
        newSignIn: Boolean
    ): Boolean {
        val error = tokenResponseDto.error
        // A missing expiresIn or refresh token throws IllegalStateException, and a non-blank error
        // throws IllegalArgumentException. Neither is caught here, nor by signInSessionToken or
        // refresh.
        val expiresIn = tokenResponseDto.expiresIn?.toLong() ?: error("ERROR: Missing Expires In token")
        val refreshToken = tokenResponseDto.refreshToken ?: error("ERROR: Missing Refresh token")

        if (!error.isNullOrBlank()) {
            throw IllegalArgumentException("Error: " + tokenResponseDto.error + ": " + tokenResponseDto.errorDescription)
        }

        // Only one token is stored per response. User info is parsed from whichever token is kept,
        // and the same expiresIn sets its expiration.
        if (oauthConfiguration.requireIdToken) {
            val idToken = tokenResponseDto.idToken ?: error("ERROR: Missing ID token")

            saveUserInfoFromToken(idToken)
            oauthPrefs.idToken = idToken
            oauthPrefs.setIdTokenExpiration(expiresIn)
        } else {
            val accessToken = tokenResponseDto.accessToken ?: error("ERROR: Missing Access token")

            oauthPrefs.accessToken = accessToken
            saveUserInfoFromToken(accessToken)
            oauthPrefs.setAccessTokenExpiration(expiresIn)
        }
        oauthPrefs.refreshToken = refreshToken

        // The inactivity window is renewed on every call, so each successful refresh pushes it
        // forward. The lifetime is set only when newSignIn is true.
        oauthPrefs.setRefreshTokenInactiveLifespanSeconds(oauthConfiguration.refreshTokenInactiveExpirationSeconds)
        if (newSignIn) { // only set the refresh lifespan on a new sign in.
            oauthPrefs.setRefreshTokenLifespanSeconds(oauthConfiguration.refreshTokenExpirationSeconds)
        }

        // A blank refresh token passes the null check above but gives false here.
        return refreshToken.isNotBlank()
    }

    /**
     * Returns true or throws and never returns false. signInApplication turns the exceptions into
     * false.
     */
    private fun validateAndStoreAppToken(tokenResponseDto: TokenResponseDto): Boolean {
        val error = tokenResponseDto.error
        if (!error.isNullOrBlank()) {
            throw IllegalArgumentException("Error: " + tokenResponseDto.error + ": " + tokenResponseDto.errorDescription)
        }

        val accessToken = tokenResponseDto.accessToken
        if (accessToken.isNullOrBlank()) {
            throw IllegalArgumentException("ERROR: Missing Access token")
        }

        val clientToken = tokenResponseDto.accessToken
        val clientTokenExpiration = tokenResponseDto.expiresIn
        if (clientToken.isNullOrBlank()) {
            error("Error: Client token cannot be null")
        }

        // The lifespan must be positive. For example, an expiresIn of 0 throws
        // IllegalStateException, which signInApplication catches and reports as false.
        if (clientTokenExpiration == null || clientTokenExpiration <= 0) {
            error("Error: Client token Expires In cannot be null or 0")
        }

        oauthPrefs.clientToken = clientToken
        oauthPrefs.setClientTokenExpiration(clientTokenExpiration.toLong())
        return true
    }

    /**
     * Fetches user info with a bearer token. An unparsable userInfoUrl or a blank token returns
     * false before any request. Only IOException is caught, so decoding errors reach the caller.
     */
    private suspend fun getUserInfoFromAccessToken(accessToken: String): Boolean = withContext(Dispatchers.IO) {
        val url = wellKnowns.userInfoUrl.toHttpUrlOrNull() ?: return@withContext false

        if (accessToken.isBlank()) {
            Timber.e("Access token is missing or expired")
            return@withContext false
        }

        val charset = LdsStandardCharset.UTF_8.name()
        val request = Request.Builder().url(url).addHeader(ACCEPT_CHARSET, charset).addHeader(
            "Content-Type",
            "application/x-www-form-urlencoded;charset=$charset"
        ).addHeader("Authorization", "Bearer $accessToken").build()
        val okHttpClient = createHttpClientBuilder().build()

        return@withContext try {
            okHttpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    return@use false
                }

                val userInfoDto =
                    response.body?.let { AccountJson.json.decodeFromString<UserInfoDto>(it.string()) }
                        ?: return@use false
                updateUserInfo(userInfoDto)
                true
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to get userInfo")
            false
        }
    }

    private fun saveUserInfoFromToken(accessToken: String) {
        // For a token "h.c.s" the second segment "c" is base64url-decoded and parsed as
        // UserInfoDto. A value without a dot logs a warning and returns, leaving prefs unchanged.
        val jwt = accessToken.split(".") // JWT = [headers].[claims].[signature]
        val claimsJson = if (jwt.size > 1) decodeJson(jwt[1]) else null

        if (claimsJson.isNullOrBlank()) {
            Timber.w("Failed to get user info from token")
            return
        }

        // Invalid base64 or JSON throws from here. The exception passes through
        // validateAndStoreUserToken uncaught.
        val userInfoDto =
            AccountJson.json.decodeFromString<UserInfoDto>(claimsJson)
        updateUserInfo(userInfoDto)
    }

    fun signOut() {
        Timber.d("oauth Sign out requested")
        // Clearing is delegated to oauthPrefs. WAM credentials and the in-memory
        // lastSigninUsername are left as they are.
        oauthPrefs.signOut()
    }

    //endregion

    //region WAM to Okta Migration Methods

    @Deprecated("Only used for testing migrateWamToOauth")
    fun setupWamMigrationTest(username: String, password: String) {
        // Stores WAM credentials so the parameterless migrateWamToOauth below has something to
        // migrate.
        wamPrefs.saveCredentials(username, password)
    }

    suspend fun migrateWamToOauth(resetWamCredentialsOnSuccess: Boolean = true): Boolean {
        Timber.i("Migrating from Wam to Okta Oauth...")

        val username = wamPrefs.username
        val password = wamPrefs.password
        // Incomplete credentials are cleared so later calls stop attempting migration.
        if (username.isBlank() || password.isBlank()) {
            Timber.e("Could not migrate from WAM to Okta Oauth: Either WAM username or WAM password was blank...")
            wamPrefs.reset() // reset Wam credentials so no more migration attempts occur.
            return false
        }

        val ok = migrateWamToOauth(username, password)
        // With resetWamCredentialsOnSuccess false, the WAM credentials remain after a successful
        // migration.
        if (ok && resetWamCredentialsOnSuccess) {
            wamPrefs.reset() // reset Wam credentials after successful migration
        }
        return ok
    }

    suspend fun migrateWamToOauth(username: String, password: String): Boolean {
        val result = signIn(username, password)
        // Only a SUCCESS status carries a session token to exchange. Exceptions from
        // signInSessionToken, such as a state mismatch, are not caught here.
        when (result.status) {
            OktaAuthNStatusType.SUCCESS -> {
                val sessionToken = checkNotNull(result.sessionToken)
                return signInSessionToken(sessionToken)
            }

            else -> {
                Timber.e("Failed to Migrate from Wam to Oauth... (requestResult: ${result.requestResult}  status: [${result.status}])")
                // Only rejected credentials count toward the failure limit. Network or service
                // failures leave the counter unchanged.
                if (result.requestResult == OktaRequestResult.INVALID_CREDENTIALS) {
                    incrementWamToOktaMigrationAuthFailureCount()
                }
                // A user who needs MFA can never be migrated with a stored password, so the WAM
                // credentials are cleared to stop further attempts.
                if(result.status == OktaAuthNStatusType.MFA_REQUIRED) {
                    Timber.e("Removing Wam credentials:  Wam to Okta migration cannot happen because this user requires MFA")
                    wamPrefs.reset()
                }
                return false
            }
        }
    }

    //endregion

    private fun decodeJson(encodedJson: String): String {
        // API 26 and above use java.util.Base64. Older versions use android.util.Base64 with
        // URL_SAFE, because JWT segments are base64url-encoded.
        val decodedJson = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getUrlDecoder().decode(encodedJson)
        } else {
            android.util.Base64.decode(encodedJson, android.util.Base64.URL_SAFE)
        }
        // Converts the bytes with the platform default charset, which is UTF-8 on Android.
        return String(decodedJson)
    }

    private fun updateUserInfo(userInfoDto: UserInfoDto) {
        // A missing field is stored as an empty string, so any earlier value is overwritten rather
        // than kept.
        oauthPrefs.displayName = userInfoDto.displayName ?: ""
        oauthPrefs.churchAccountId = userInfoDto.churchAccountId ?: ""
        oauthPrefs.userEmail = userInfoDto.email ?: ""
        oauthPrefs.churchCmisId = userInfoDto.churchCmisId ?: ""
        // The username is written only after a successful signIn in this instance. Token storage
        // on its own never changes it.
        if (lastSigninUsername.isNotBlank()) {
            oauthPrefs.username = lastSigninUsername
        }
    }

    /**
     * trimIndent removes the shared indentation, giving five lines. Each line is a validity flag
     * from oauthPrefs.
     */
    fun getTokenExpireInfo(): String = """
            Access Token: ${oauthPrefs.isAccessTokenValid()}
            Id Token: ${oauthPrefs.isIdTokenValid()}
            Client Token: ${oauthPrefs.isClientTokenValid()}
            Refresh Token Active: ${oauthPrefs.isRefreshTokenActive()}
            Refresh Lifetime: ${oauthPrefs.isRefreshTokenValid()}
        """.trimIndent()

    /**
     * Both fields are nullable because the redirect may omit either parameter. signInSessionToken
     * requires code and compares state.
     */
    data class AuthorizeResponseData(val code: String? = null, val state: String? = null)

    /**
     * Returns a builder rather than a client so requestAuthorization can turn off redirects. Every
     * client shares the same loggingInterceptor and has three-minute connect, read and write
     * timeouts.
     */
    internal fun createHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .apply {
                addInterceptor(loggingInterceptor)
            }
    }

    companion object {
        /**
         * Used both as the Accept-Charset value and in the JSON media type for authn request
         * bodies.
         */
        val CHARSET: String = LdsStandardCharset.UTF_8.name()
        val MEDIA_TYPE_JSON = "application/json;charset=$CHARSET".toMediaType()

        private const val MAX_WAM_TO_OKTA_MIGRATION_COUNT = 5

        const val ACCEPT_CHARSET = "Accept-Charset"
        const val USER_AGENT_HEADER = "User-Agent"
        /**
         * Both paths are appended to oauthConfiguration.baseUri. previous adds "/previous" to
         * AUTHN_ENDPOINT.
         */
        const val AUTHN_ENDPOINT = "/api/v1/authn"
        const val AUTHN_VERIFY_FACTOR_ENDPOINT = "/api/v1/authn/factors"

        const val HTTP_NOT_AUTHENTICATED = 480
        const val HTTP_CLIENT_NOT_AUTHENTICATED = 481
    }
}
