/*
 * A PIN prompt activity that decides where the user goes through overrides of its base class. A
 * correct PIN opens the drawer menu's chosen application and closes this screen. Removing the PIN
 * just closes it. Signing out asks PinViewModel to log out, and the ShowAppStartup event that
 * follows opens the startup activity.
 */
package org.valnoria.sni.core.ux.access

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.sni.R
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.ui.menu.DrawerMenu

@AndroidEntryPoint
class SIPinActivity : Hilt_SIPinActivity() {

    @Inject
    lateinit var coreIntents: CoreIntents

    @Inject
    lateinit var drawerMenu: DrawerMenu

    private val viewModel: PinViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        // launchWhenStarted suspends reading while the activity is below STARTED, so events are
        // handled only when it is visible.
        lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                when (event) {
                    is PinViewModel.Event.ShowAppStartup -> {
                        // finishAffinity clears this activity and those below it in the task
                        // first, so the startup screen opens with no signed-in screens behind it.
                        finishAffinity()
                        coreIntents.showStartupActivity(this@SIPinActivity)
                    }
                }
            }
        }
    }

    override fun getPromptTitle(): String = getString(R.string.app_name_short)

    override fun onSuccess() {
        drawerMenu.showCorrectApplication(this)
        finish()
    }

    override fun onPinRemoved() {
        finish()
    }

    override fun onSignOut() {
        viewModel.logout()
    }
}
