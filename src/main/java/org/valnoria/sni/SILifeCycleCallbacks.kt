/*
 * Gates resumed activities behind maintenance mode and PIN entry. Each resume launches a coroutine
 * on the IO dispatcher. It first redirects to the maintenance screen when remote config reports
 * maintenance and the stored preference does not override it. Otherwise the PIN prompt is
 * considered only when isBackground was true; the flag is consumed under a lock so that only one
 * resume claims it. The startup screen and a stored bypass flag both skip the prompt, and the
 * other lifecycle hooks do nothing.
 */
package org.valnoria.sni

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.ldsaccount.prefs.PinUtil
import org.valnoria.mobile.coroutine.processScope
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.model.config.RemoteConfig
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ux.access.MaintenanceModeActivity
import org.valnoria.sni.core.ux.startup.StartupActivity
import timber.log.Timber

class SILifeCycleCallbacks @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val appPrefs: UserPreferenceDataSource,
    private val pinUtil: PinUtil,
    private val coreIntents: CoreIntents,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Starts true so the first resume can run the PIN check; this class only ever clears it.
     */
    var isBackground = true

    @Suppress("TooGenericExceptionCaught")
    override fun onActivityResumed(activity: Activity) {
        processScope.launch(Dispatchers.IO) {
            try {
                // When maintenance mode is off, the preference is not read and the value is true;
                // with maintenance on and the preference false, the redirect below runs.
                val ignoreMaintenanceMode = if (remoteConfig.isMaintenanceMode)
                    appPrefs.ignoreMaintenanceModeFlow.first() else true

                if (!ignoreMaintenanceMode) {
                    // This skip avoids relaunching the maintenance screen from its own resume.
                    if (activity !is MaintenanceModeActivity) {
                        // NEW_TASK with CLEAR_TASK drops the existing back stack, and NO_HISTORY
                        // keeps the maintenance screen out of the stack once the user leaves it.
                        activity.startActivity(
                            MaintenanceModeActivity.intent(activity)
                                .addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                            Intent.FLAG_ACTIVITY_NO_HISTORY
                                )
                        )
                        activity.finish()
                    }
                    return@launch
                } else if (!synchronized(this@SILifeCycleCallbacks) { isBackground.also { isBackground = false } }) {
                    // The check above reads and clears the flag in one locked step, so a true flag
                    // lets this resume proceed and the next resume sees false and returns here.
                    return@launch
                }

                isBackground = false

                // This runs after the flag is cleared, so a resumed StartupActivity uses up the
                // check without a prompt.
                if (activity is StartupActivity) return@launch

                if (appPrefs.showPin() && pinUtil.hasPinSet()) {
                    if (appPrefs.bypassPinFlow.first()) {
                        return@launch
                    }

                    // The current activity is finished after launching the PIN screen, removing it
                    // from the stack behind the prompt.
                    coreIntents.showEnterPinActivity(activity)
                    activity.finish()
                }
            } catch (e: Exception) {
                // A failure from config, preferences or starting an activity is logged and
                // swallowed, leaving the resumed activity in place.
                Timber.e(e)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
