/*
 * Runs as a WorkManager coroutine worker built through Hilt assisted injection. WorkManager
 * supplies the context and parameters, Hilt supplies the RemoteConfig, and each run asks
 * RemoteConfig to fetch.
 */
package org.valnoria.sni.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.sni.core.model.config.RemoteConfig

/**
 * Periodically fetches remote config; the fetched values are activated at the next start.
 */
@HiltWorker
class RemoteConfigSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val remoteConfig: RemoteConfig,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        remoteConfig.fetch()
        // Success is reported whenever fetch returns, whatever it fetched.
        return Result.success()
    }

    companion object {
        const val UNIQUE_PERIODIC_WORK_NAME = "PeriodicRemoteConfigSyncWorker"
    }
}
