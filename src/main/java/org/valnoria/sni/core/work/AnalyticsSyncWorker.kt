/*
 * Runs one analytics upload on WorkManager's request by telling the analytics strategy object to
 * send its queued events at once. The companion holds the unique work names used when the worker
 * is enqueued.
 */
package org.valnoria.sni.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.mobile.analytics.adobe.AdobeStrategy

@HiltWorker
class AnalyticsSyncWorker @AssistedInject constructor(@Assisted appContext: Context, @Assisted workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val analyticsStrategy = AdobeStrategy
        analyticsStrategy.sendEventsNow()

        // Success is returned once sendEventsNow returns, so this run never asks WorkManager for a
        // retry.
        return Result.success()
    }

    companion object {
        /**
         * WorkScheduler enqueues this name with KEEP, so repeated scheduling still leaves a single
         * periodic analytics job.
         */
        const val UNIQUE_PERIODIC_WORK_NAME = "PeriodicAnalyticsSyncWorker"
        const val UNIQUE_ONE_TIME_WORK_NAME = "OneTimeAnalyticsSyncWorker"
    }
}
