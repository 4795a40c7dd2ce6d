/*
 * Splash screen that sends the user on after startup. onCreate registers the event observer, then
 * starts the view model (or waits for the debug dialog). A StartupFinished event picks the next
 * screen: sign-in when unauthorized, otherwise welcome or PIN after a leader-preference refresh.
 * The activity then finishes itself with a fade.
 */
package org.valnoria.sni.core.ux.startup

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.valnoria.mobile.ui.ext.toast
import org.valnoria.sni.R
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.analytics.Analytics
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource
import org.valnoria.sni.core.ui.menu.DrawerMenu
import org.valnoria.sni.seminary.datasource.repository.UserRepository

@AndroidEntryPoint
class StartupActivity : Hilt_StartupActivity() {

    private val viewModel: StartupViewModel by viewModels()

    @Inject
    lateinit var drawerMenu: DrawerMenu

    @Inject
    lateinit var prefs: UserPreferenceDataSource

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var coreIntents: CoreIntents

    /**
     * This is a constant false, so onCreate calls startUp directly. When true, startup waits until
     * the dialog's OK button is pressed.
     */
    private val debugStartup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        analytics.postScreen("Startup")

        setupViewModelObservers()

        if (debugStartup) {
            devPauseStartup()
        } else {
            viewModel.startUp()
        }
    }

    private fun setupViewModelObservers() {
        // The loop runs only while the activity is at least STARTED. Each channel event is
        // consumed once, and the loop suspends between events.
        lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                when (event) {
                    is StartupViewModel.Event.StartupFinished -> postStartup(event.isAuthorized)
                    is StartupViewModel.Event.ShowQANetworkLaneInfo -> showQANetworkLaneInfo(
                        event.oauthConfigName,
                        event.networkLaneName
                    )
                }
            }
        }
    }

    private fun showQANetworkLaneInfo(oauthConfigName: String, networkLaneName: String) {
        toast("OAuth ($oauthConfigName) - NetworkLane ($networkLaneName)", Toast.LENGTH_LONG)
    }

    private suspend fun postStartup(isAuthorized: Boolean) {
        // Unauthorized users go to sign-in, and the early return skips the repository refresh and
        // the preference read.
        if (!isAuthorized) {
            coreIntents.showSignInActivity(this)
            finish()
            overridePendingTransition(R.anim.fade_in, R.anim.nothing)
            return
        }

        // Refresh parent leader preferences
        userRepository.updateParentLeaderPreferences()

        // first() reads the current preference value once and then stops collecting.
        val showWelcomeScreen = prefs.showWelcomeScreenFlow.first()
        if (showWelcomeScreen) {
            coreIntents.showWelcomeActivity(this)
        } else {
            coreIntents.showPinIfNeeded(drawerMenu, this@StartupActivity)
        }

        // Both authorized branches finish the splash. The transition override after finish() sets
        // the fade used when leaving.
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.nothing)
    }

    private fun devPauseStartup() {
        baseContext?.let {
            MaterialAlertDialogBuilder(baseContext).setMessage(R.string.app_debugger_attachment)
                .setPositiveButton(R.string.ok) { _, _ ->
                    viewModel.startUp()
                }.show()
        }
    }
}
