/*
 * Supplies Dagger bindings built from the Application: system services, default shared
 * preferences, analytics, about and feedback helpers, and a Gson set up with custom adapters.
 * Providers marked @Singleton are created once per component, while unmarked ones run again for
 * each injection. The Gson binding feeds the Retrofit converter factory, so both use the same type
 * adapters.
 */
package org.valnoria.sni.core.inject

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.time.Instant
import java.time.LocalDateTime
import javax.inject.Singleton
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.remoteconfig.about.AboutRemoteConfig
import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.sni.core.analytics.Analytics
import org.valnoria.sni.core.analytics.DefaultAnalytics
import org.valnoria.sni.core.datasource.webservice.Term
import org.valnoria.sni.core.json.InstantTypeAdapter
import org.valnoria.sni.core.json.LocalDateTimeTypeAdapter
import org.valnoria.sni.core.json.TermTypeAdapter
import org.valnoria.sni.core.model.config.RemoteConfig
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {
    /**
     * Unscoped: each injection calls PreferenceManager again rather than caching the result here.
     */
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * getSystemService returns Object, so the result is cast to the manager type.
     */
    @Provides
    fun provideNotificationManager(application: Application): NotificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * One Analytics instance per component, combining device info and remote configuration.
     */
    @Provides
    @Singleton
    fun provideAnalytics(application: Application, ldsDeviceUtil: LdsDeviceUtil, remoteConfig: RemoteConfig): Analytics =
        DefaultAnalytics(application, ldsDeviceUtil, remoteConfig)

    @Provides
    @Singleton
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Registers adapters so LocalDateTime, Instant and Term use this app's converters rather than
     * Gson's default handling.
     */
    @Provides
    @Singleton
    @Deprecated("Use Kotlin Serialization")
    fun providerGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeTypeAdapter())
            .registerTypeAdapter(Instant::class.java, InstantTypeAdapter())
            .registerTypeAdapter(Term::class.java, TermTypeAdapter())
            .create()

    @Provides
    @Singleton
    fun provideAboutRemoteConfig(application: Application): AboutRemoteConfig {
        return AboutRemoteConfig(application)
    }

    /**
     * Unscoped: a new AboutPrefs is built on every injection.
     */
    @Provides
    fun provideAboutPreferences(application: Application): AboutPrefs {
        return AboutPrefs(application)
    }

    /**
     * Scoped like the about remote config, so one sync object is shared.
     */
    @Provides
    @Singleton
    fun provideFeedbackRemoteConfigSync(application: Application): FeedbackRemoteConfigSync {
        return FeedbackRemoteConfigSync(application)
    }

    /**
     * Takes the singleton Gson above, so Retrofit bodies use the same registered adapters.
     */
    @Provides
    @Singleton
    @Deprecated("Use Kotlin Serialization")
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Unscoped, so the service is looked up from the application again on each injection.
     */
    @Provides
    fun provideWindowManager(application: Application): WindowManager =
        application.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @Provides
    fun provideInputMethodManager(application: Application): InputMethodManager =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
