/*
 * Routes the user to the next screen once the view model finishes its sign-in check. onCreate sets
 * the layout and then starts a lifecycle-bound loop that reads events from the view model's
 * channel. For each event, it opens the matching screen through coreIntents and then closes the
 * task with finishAffinity.
 */
package org.valnoria.sni.core.ux.signin

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.sni.R
import org.valnoria.sni.core.CoreIntents
import org.valnoria.sni.core.ui.menu.DrawerMenu

@AndroidEntryPoint
class SignInRedirectActivity : Hilt_SignInRedirectActivity() {

    @Inject lateinit var coreIntents: CoreIntents
    @Inject lateinit var drawerMenu: DrawerMenu

    private val viewModel: SignInRedirectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in_redirect)

        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        // The loop pauses while the activity is below STARTED, so navigation is only launched
        // while the activity is visible.
        lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                when (event) {
                    is SignInRedirectViewModel.Event.ShowWelcomeScreen -> {
                        coreIntents.showWelcomeActivity(this@SignInRedirectActivity)
                        // Finishing this activity and those below it in the task keeps Back from
                        // returning to this redirect screen.
                        finishAffinity()
                    }
                    is SignInRedirectViewModel.Event.ShowPin -> {
                        coreIntents.showPinIfNeeded(drawerMenu, this@SignInRedirectActivity)
                        finishAffinity()
                    }
                    is SignInRedirectViewModel.Event.ShowAppStartup -> {
                        // This branch is reached when the SI apps authentication fails, or after a
                        // logout when the token manager reports not authenticated.
                        coreIntents.showSignInActivity(this@SignInRedirectActivity, false, true)
                        finishAffinity()
                    }
                }
            }
        }
    }
}
