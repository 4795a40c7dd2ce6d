/*
 * Checks that App's two periodic workers are registered, that one-off runs of both workers succeed
 * through WorkManager, and that the background time is stored. The background time is stored on a
 * UI-hidden trim and on screen off. It is observed through prefs.showPin(), which is true before
 * either hook and turns false once either hook has run.
 */
package org.valnoria.sni.core.ux.settings

import android.content.ComponentCallbacks2
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.valnoria.sni.App
import org.valnoria.sni.AppDriver
import org.valnoria.sni.core.work.AnalyticsSyncWorker
import org.valnoria.sni.core.work.RemoteConfigSyncWorker

/** The work App schedules, run by WorkManager with App's HiltWorkerFactory, and the hooks that store the background time. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val driver = AppDriver()

    @Test
    fun workersRunThroughTheHiltWorkerFactory() {
        val workManager = WorkManager.getInstance(app)
        // Together, the two unique periodic work names must hold 2 entries.
        assertEquals(2, workManager.getWorkInfosForUniqueWork(RemoteConfigSyncWorker.UNIQUE_PERIODIC_WORK_NAME).get().size +
            workManager.getWorkInfosForUniqueWork(AnalyticsSyncWorker.UNIQUE_PERIODIC_WORK_NAME).get().size)

        // Activating first uses up anything already fetched, so the later activate() returns true
        // only for a fetch made by the worker run.
        runBlocking { app.remoteConfig.activate() } // nothing fetched is left waiting
        val requests = listOf(OneTimeWorkRequest.from(RemoteConfigSyncWorker::class.java), OneTimeWorkRequest.from(AnalyticsSyncWorker::class.java))
        workManager.enqueue(requests)
        assertTrue(driver.waitFor { requests.all { workManager.getWorkInfoById(it.id).get()?.state == WorkInfo.State.SUCCEEDED } })
        // RemoteConfigSyncWorker fetched the backend's config: there is something new to activate.
        assertTrue(runBlocking { app.remoteConfig.activate() })
    }

    @Test
    fun hiddenUiStoresTheBackgroundTime() {
        fun pinDue() = runBlocking { app.prefs.showPin() }
        assertTrue(pinDue())
        // A low-memory trim level other than UI_HIDDEN must not store the time; the idle gives any
        // hook time to run before the check.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        driver.idle(300)
        assertTrue(pinDue())
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertTrue(driver.waitFor { !pinDue() })
    }

    @Test
    fun screenOffStoresTheBackgroundTime() {
        // The screen-off broadcast alone is enough to change showPin's answer.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        assertTrue(driver.waitFor { !runBlocking { app.prefs.showPin() } })
    }
}
