/*
 * Application entry point that, once Hilt has injected its fields, sets up logging, runs the
 * upgrade step, then starts remote config, lifecycle tracking, screen-off listening, dev prefs and
 * periodic work, in that order. It also hands WorkManager the Hilt worker factory and Coil the
 * loader built by CoilManager. The screen-off receiver and onTrimMemory both mark the app as
 * backgrounded by setting the flag on the shared lifecycle callbacks and saving a timestamp.
 */
package org.valnoria.sni

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.ImageLoaderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.mobile.log.FirebaseCrashlyticsTree
import org.valnoria.mobile.log.ReleaseTree
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.image.CoilManager
import org.valnoria.sni.core.util.upgrade.AppUpgradeUtil
import org.valnoria.sni.core.work.WorkScheduler
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider, ImageLoaderFactory {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var siLifeCycleCallbacks: SILifeCycleCallbacks

    @Inject
    lateinit var appUpgradeUtil: AppUpgradeUtil

    @Inject
    lateinit var coilManager: CoilManager

    @Inject
    lateinit var prefs: UserPreferenceDataSource

    @Inject
    lateinit var aboutPrefs: AboutPrefs

    @Inject
    lateinit var workScheduler: WorkScheduler

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate() {
        // Hilt's generated base class injects the lateinit fields here, so every step below must
        // run after this call.
        super.onCreate()

        setupLogging()

        // Blocks the main thread until upgradeApp returns, so remote config, callbacks and work
        // scheduling start only after the upgrade step.
        runBlocking {
            appUpgradeUtil.upgradeApp()
        }

        initRemoteConfig()

        registerActivityLifecycleCallbacks(siLifeCycleCallbacks)

        listenForScreenTurningOff()

        initDevMode()

        workScheduler.startPeriodicWorkSchedules()
    }

    override fun newImageLoader() = coilManager.newImageLoader()

    private fun initRemoteConfig() = processScope.launch {
        // first() reads the stored flag once; later changes to it do not re-run this block.
        val initialFetchComplete = prefs.initialRemoteConfigCompleteFlow.first()
        // If the initial fetch has not completed, nothing is activated or fetched here.
        if (initialFetchComplete) {
            Timber.d("Initial remote config already completed. Activating and fetching remote config normally")

            remoteConfig.activate()
            remoteConfig.fetch()
        }
    }

    private fun setupLogging() {
        FirebaseCrashlytics.getInstance().setUserId(aboutPrefs.appInstanceId)

        Timber.plant(ReleaseTree())

        // ReleaseTree is planted in every build, while the Crashlytics tree is added for every
        // build type except "debug".
        if (BuildConfig.BUILD_TYPE != "debug") Timber.plant(FirebaseCrashlyticsTree())
    }

    private fun initDevMode() = processScope.launch {
        prefs.setMobileDevPrefs()
    }

    private fun listenForScreenTurningOff() {
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Marks the app as backgrounded on screen off, even if an activity is still in the
                // foreground.
                siLifeCycleCallbacks.isBackground = true
                processScope.launch {
                    prefs.setBackgroundTimestamp(System.currentTimeMillis())
                }
            }
        }, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the UI-hidden level counts as going to the background; other trim levels go to
        // super only.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            siLifeCycleCallbacks.isBackground = true
            processScope.launch {
                prefs.setBackgroundTimestamp(System.currentTimeMillis())
            }
        }
    }

    /**
     * WorkManager builds workers through the Hilt factory, so they can receive injected
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

}
