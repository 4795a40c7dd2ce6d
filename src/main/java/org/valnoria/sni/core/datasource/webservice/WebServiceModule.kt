/*
 * Builds the Dagger object graph for networking: one shared OkHttpClient that stamps every request
 * with a User-Agent and a JSON Accept header, plus Retrofit services derived from it by appending
 * extra interceptors per app. Each Retrofit instance is created against a placeholder base url, so
 * the real host must be chosen per request by an interceptor in that service's chain. The
 * authentication service is decoded with kotlinx Json; the impersonation and app services are
 * decoded with an injected Gson factory. The three impersonation services are bound under @Named
 * qualifiers and fed into the matching Teacher, Seminary and Institute services.
 */
package org.valnoria.sni.core.datasource.webservice

import android.app.Application
import android.os.Build
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.mobile.json.asConverterFactory
import org.valnoria.sni.SIApp
import org.valnoria.sni.core.datasource.SIAppAuthenticator
import org.valnoria.sni.core.datasource.webservice.impersonate.ImpersonationService
import org.valnoria.sni.core.datasource.webservice.interceptor.SIAppOAuthInterceptor
import org.valnoria.sni.core.datasource.webservice.interceptor.SIBaseURlInterceptor
import org.valnoria.sni.core.datasource.webservice.interceptor.SIImpersonateInterceptor
import org.valnoria.sni.core.datasource.webservice.nativeapi.AuthService
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.institute.datasource.webservice.InstituteService
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService
import org.valnoria.sni.teacher.datasource.webservice.TeacherService
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides web service dependencies
 */
@Module
class WebServiceModule {

    @Provides
    @Singleton
    fun provideJson() = Json {
        // Response fields with no matching property are skipped instead of making decoding throw.
        ignoreUnknownKeys = true
    }

    /**
     * A single logger instance is shared by every derived client below.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor()
        // At level NONE the interceptor passes requests through without writing anything.
        logger.level = HttpLoggingInterceptor.Level.NONE
        return logger
    }

    @Provides
    @Singleton
    fun provideOauthConfiguration(): OauthConfiguration {
        // Starts from the prod configuration and overrides only the user agent, so OAuth calls
        // identify themselves with the same string as the HTTP clients.
        return OauthConfiguration.prod.copy(userAgent = USER_AGENT)
    }

    @Provides
    @Singleton
    fun provideAuthenticationManager(application: Application, oauthConfiguration: OauthConfiguration): AuthenticationManager {
        return AuthenticationManager(application, oauthConfiguration)
    }

    /**
     * Base client for every service in this module; each service calls newBuilder on it, which
     * keeps this header interceptor first and keeps both three-minute timeouts.
     */
    @Provides
    @Singleton
    fun provideStandardClient(): OkHttpClient {
        // Connect and read timeouts are both three minutes; no write timeout is set here.
        return OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT_MINUTES.toLong(), TimeUnit.MINUTES)
            .readTimeout(DEFAULT_TIMEOUT_MINUTES.toLong(), TimeUnit.MINUTES)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()

                    // Request customization: add request headers
                    val requestBuilder = originalRequest.newBuilder()
                    // addHeader appends rather than replaces, so a request that already carries
                    // either header ends up with two values.
                    requestBuilder.addHeader(USER_AGENT_HEADER, USER_AGENT)
                    requestBuilder.addHeader("Accept", "application/json")

                    return chain.proceed(requestBuilder.build())
                }
            })
            .build()
    }

    /**
     * The client's chain runs the header interceptor, then the url swap, then the logger.
     */
    @Provides
    @Singleton
    fun getAuthenticationService(
        client: OkHttpClient,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        json: Json
    ): AuthService {

        // Interceptors run in the order they are added, so the logger sees the URL after the
        // placeholder host has been swapped for the native API base url.
        val registeredClient = client.newBuilder()
            .addInterceptor(AuthUrlReplaceInterceptor(PLACE_HOLDER_URL, remoteConfig))
            .addInterceptor(httpLoggingInterceptor)
            .build()

        // Requests are built against the placeholder, so without AuthUrlReplaceInterceptor they
        // would target that placeholder host.
        return createRetrofitService<AuthService>(
            baseUrl = PLACE_HOLDER_URL,
            client = registeredClient,
            converterFactory = json.asConverterFactory(JSON_MEDIA_TYPE)
        )
    }

    @Provides
    @Singleton
    @Named(TEACHER_IMPERSONATE_SERVICE)
    fun getTeacherImpersonateService(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        siAppAuthenticator: SIAppAuthenticator,
        siAppTokenManager: SIAppTokenManager
    ): ImpersonationService {

        // For TEACHER, a request to the placeholder url is rewritten to
        // remoteConfig.myClassBaseUrl before the OAuth interceptor sees it.
        return createAuthenticatedRetrofitService<ImpersonationService>(
            siApp = SIApp.TEACHER,
            client = client,
            converterFactory = gsonConverterFactory,
            httpLoggingInterceptor,
            remoteConfig,
            siAppAuthenticator,
            siAppTokenManager
        )
    }

    @Provides
    @Singleton
    @Named(INSTITUTE_IMPERSONATE_SERVICE)
    fun getInstituteImpersonateService(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        siAppAuthenticator: SIAppAuthenticator,
        siAppTokenManager: SIAppTokenManager
    ): ImpersonationService {

        return createAuthenticatedRetrofitService<ImpersonationService>(
            siApp = SIApp.INSTITUTE,
            client = client,
            converterFactory = gsonConverterFactory,
            httpLoggingInterceptor,
            remoteConfig,
            siAppAuthenticator,
            siAppTokenManager
        )
    }

    @Provides
    @Singleton
    @Named(SEMINARY_IMPERSONATE_SERVICE)
    fun getSeminaryImpersonateService(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        siAppAuthenticator: SIAppAuthenticator,
        siAppTokenManager: SIAppTokenManager
    ): ImpersonationService {

        // For SEMINARY, the placeholder prefix is replaced by remoteConfig.seminaryBaseUrl.
        return createAuthenticatedRetrofitService<ImpersonationService>(
            siApp = SIApp.SEMINARY,
            client = client,
            converterFactory = gsonConverterFactory,
            httpLoggingInterceptor,
            remoteConfig,
            siAppAuthenticator,
            siAppTokenManager
        )
    }

    /**
     * Receives the TEACHER impersonation service, which its impersonate interceptor is given along
     * with the same authenticator and token manager.
     */
    @Provides
    @Singleton
    fun getTeacherService(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        siAppAuthenticator: SIAppAuthenticator,
        siAppTokenManager: SIAppTokenManager,
        @Named(TEACHER_IMPERSONATE_SERVICE)
        impersonationService: ImpersonationService
    ): TeacherService {

        return createImpersonateRetrofitService<TeacherService>(
            siApp = SIApp.TEACHER,
            client = client,
            converterFactory = gsonConverterFactory,
            httpLoggingInterceptor,
            remoteConfig,
            siAppAuthenticator,
            siAppTokenManager,
            impersonationService
        )
    }

    @Provides
    @Singleton
    fun getSeminaryService(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        siAppAuthenticator: SIAppAuthenticator,
        siAppTokenManager: SIAppTokenManager,
        @Named(SEMINARY_IMPERSONATE_SERVICE)
        impersonationService: ImpersonationService
    ): SeminaryService {

        return createImpersonateRetrofitService<SeminaryService>(
            siApp = SIApp.SEMINARY,
            client = client,
            converterFactory = gsonConverterFactory,
            httpLoggingInterceptor,
            remoteConfig,
            siAppAuthenticator,
            siAppTokenManager,
            impersonationService
        )
    }

    @Provides
    @Singleton
    fun getInstituteService(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        siAppAuthenticator: SIAppAuthenticator,
        siAppTokenManager: SIAppTokenManager,
        @Named(INSTITUTE_IMPERSONATE_SERVICE)
        impersonationService: ImpersonationService
    ): InstituteService {

        return createImpersonateRetrofitService<InstituteService>(
            siApp = SIApp.INSTITUTE,
            client = client,
            converterFactory = gsonConverterFactory,
            httpLoggingInterceptor,
            remoteConfig,
            siAppAuthenticator,
            siAppTokenManager,
            impersonationService
        )
    }

    /**
     * Interceptors run in the order added, after the base header interceptor: url replacement
     * first, so the OAuth interceptor and logger act on the real host, and SIAppEnableService
     * last.
     */
    private inline fun <reified T> createAuthenticatedRetrofitService(
        siApp: SIApp,
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        siAppAuthenticator: SIAppAuthenticator,
        siAppTokenManager: SIAppTokenManager,
    ): T {
        // newBuilder copies the base client's settings and interceptors; the base singleton itself
        // is not altered.
        val registeredClient = client.newBuilder()
            .addInterceptor(UrlReplaceInterceptor(PLACE_HOLDER_URL, siApp, remoteConfig))
            .addInterceptor(SIAppOAuthInterceptor(siApp, siAppAuthenticator, siAppTokenManager))
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(SIAppEnableService(siApp))
            .build()

        return createRetrofitService<T>(
            baseUrl = PLACE_HOLDER_URL,
            client = registeredClient,
            converterFactory = converterFactory
        )
    }

    /**
     * Unlike the authenticated variant, no UrlReplaceInterceptor is installed here; the
     * placeholder base url is passed to SIBaseURlInterceptor's chain unchanged, and
     * SIImpersonateInterceptor receives the matching ImpersonationService.
     */
    private inline fun <reified T> createImpersonateRetrofitService(
        siApp: SIApp,
        client: OkHttpClient,
        converterFactory: Converter.Factory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        remoteConfig: RemoteConfig,
        siAppAuthenticator: SIAppAuthenticator,
        siAppTokenManager: SIAppTokenManager,
        impersonationService: ImpersonationService
    ): T {
        val registeredClient = client.newBuilder()
            .addInterceptor(SIBaseURlInterceptor(remoteConfig, siApp))
            .addInterceptor(SIImpersonateInterceptor(siApp, siAppAuthenticator, siAppTokenManager, impersonationService))
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(SIAppEnableService(siApp))
            .build()


        // Retrofit is still given the placeholder, so the actual host for these services depends
        // on the interceptors above.
        return createRetrofitService<T>(
            baseUrl = PLACE_HOLDER_URL,
            client = registeredClient,
            converterFactory = converterFactory
        )
    }

    /**
     * Inline with a reified type so T::class.java can be read at each call site; every service in
     * this module is created through here.
     */
    private inline fun <reified T> createRetrofitService(
        baseUrl: String,
        client: OkHttpClient,
        converterFactory: Converter.Factory
    ): T {
        // Retrofit rejects a base url whose path does not end in a slash, which is why the
        // placeholder keeps its trailing one.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .build()

        return retrofit.create(T::class.java)
    }

    companion object {
        /**
         * Not const because it reads Build fields at runtime; it is computed once when the
         * companion is first used and reused for every request and for the OAuth configuration.
         */
        val USER_AGENT = "AndroidSNI 3.6.0 (40494.10) / Android ${Build.VERSION.RELEASE} ${Build.VERSION.INCREMENTAL} / ${Build.MANUFACTURER} ${Build.MODEL}"
        /**
         * Converted to Long at each use because the OkHttp timeout setters take a Long with a
         * TimeUnit.
         */
        const val DEFAULT_TIMEOUT_MINUTES = 3
        const val USER_AGENT_HEADER = "User-Agent"

        /**
         * Every service is built against this url, and UrlReplaceInterceptor matches it
         * case-sensitively and only at its first occurrence.
         */
        private const val PLACE_HOLDER_URL = "https://placeholder_base_url/"
        const val SEMINARY_IMPERSONATE_SERVICE = "SEMINARY_IMPERSONATE_SERVICE"
        const val INSTITUTE_IMPERSONATE_SERVICE = "INSTITUTE_IMPERSONATE_SERVICE"
        const val TEACHER_IMPERSONATE_SERVICE = "TEACHER_IMPERSONATE_SERVICE"

        /**
         * Used only for the authentication service's kotlinx converter.
         */
        private val JSON_MEDIA_TYPE = "application/json".toMediaType()
    }
}
