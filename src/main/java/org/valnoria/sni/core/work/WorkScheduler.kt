/*
 * Sets up the app's recurring background jobs through WorkManager from the process-wide coroutine
 * scope. startPeriodicWorkSchedules first compares a stored scheduler version with
 * WORK_SCHEDULER_VERSION and cancels all work when they differ. It then enqueues a remote config
 * sync every 8 days and an analytics sync every day, each under a unique name. Both requests come
 * from createStandardPeriodicWorkRequest, which adds a network constraint, a 3-hour flex window
 * and the periodic-check flag in the input data.
 */
package org.valnoria.sni.core.work

import android.app.Application
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import timber.log.Timber

@Singleton
class WorkScheduler @Inject constructor(
    private val application: Application,
    private val prefs: UserPreferenceDataSource,
) {

    companion object {
        const val WORK_SCHEDULER_VERSION = 1
        const val KEY_PERIODIC_CHECK = "KEY_PERIODIC_CHECK"
    }

    /**
     * Lazy, so the WorkManager instance is first fetched inside the launched coroutine rather than
     * at injection time.
     */
    private val workManager by lazy { WorkManager.getInstance(application) }

    /**
     * The version check runs before enqueueing because cancelAllWork would also cancel the
     * schedules just added.
     */
    fun startPeriodicWorkSchedules(): Job = processScope.launch {
        // A changed scheduler version drops all previously scheduled work
        val version = prefs.workSchedulerVersionFlow.first()
        if (version != WORK_SCHEDULER_VERSION) {
            workManager.cancelAllWork()
            // Saving the version means later starts with the same constant skip the cancel.
            prefs.setWorkSchedulerVersion(WORK_SCHEDULER_VERSION)
        }

        schedulePeriodicRemoteConfigSync()
        schedulePeriodicAnalyticsSync()

        Timber.d("Periodic workers scheduled")
    }

    private inline fun <reified T : CoroutineWorker> createStandardPeriodicWorkRequest(
        repeatInterval: Long,
        timeUnit: TimeUnit,
        inputDataBuilder: Data.Builder = Data.Builder(),
    ): PeriodicWorkRequest {
        // The flag is written into the caller's builder, so a passed-in builder is modified as
        // well.
        inputDataBuilder.putBoolean(KEY_PERIODIC_CHECK, true)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The 3-hour flex lets WorkManager run each job in the last 3 hours of its interval, e.g.
        // between hour 21 and 24 of the daily analytics period.
        return PeriodicWorkRequestBuilder<T>(
            repeatInterval,
            timeUnit,
            3,
            TimeUnit.HOURS,
        )
            .setConstraints(constraints)
            .setInputData(inputDataBuilder.build())
            .build()
    }

    private fun schedulePeriodicRemoteConfigSync() {
        // With KEEP, an already enqueued job of this name keeps its old request, so a changed
        // interval only takes effect after a version bump cancels all work.
        workManager.enqueueUniquePeriodicWork(
            RemoteConfigSyncWorker.UNIQUE_PERIODIC_WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            createStandardPeriodicWorkRequest<RemoteConfigSyncWorker>(
                repeatInterval = 8,
                timeUnit = TimeUnit.DAYS,
            )
        )
    }

    private fun schedulePeriodicAnalyticsSync() {
        workManager.enqueueUniquePeriodicWork(
            AnalyticsSyncWorker.UNIQUE_PERIODIC_WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            createStandardPeriodicWorkRequest<AnalyticsSyncWorker>(
                repeatInterval = 1,
                timeUnit = TimeUnit.DAYS,
            )
        )
    }

}
