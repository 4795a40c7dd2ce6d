/*
 * Shows a sign-in screen that first toasts a failure from an earlier attempt when its launch
 * argument asks for it. It then forwards authentication success to the view model and opens the
 * redirect screen whenever the view model emits the matching event. Results flow back from the
 * view model only through its event channel.
 */
package org.valnoria.sni.core.ux.signin

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.mobile.ui.ext.toast
import org.valnoria.sni.R
import org.valnoria.sni.core.CoreIntents

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    @Inject
    lateinit var authManager: AuthenticationManager

    @Inject
    lateinit var coreIntents: CoreIntents

    private val viewModel: SignInViewModel by viewModels()
    private val safeArgs: SignInActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkShowPreviousSignInFailed()
        setupViewModelObservers()
    }

    private fun checkShowPreviousSignInFailed() {
        // The flag comes from the launch intent's extras and defaults to false when absent, so a
        // normal launch shows no toast.
        if (safeArgs.previousSignInFailed) {
            toast(R.string.authentication_failed, Toast.LENGTH_LONG)
        }
    }

    private fun setupViewModelObservers() {
        // launchWhenStarted pauses the loop while the activity is below STARTED. Iterating the
        // channel receives each event once and ends when the channel closes.
        lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                if (event == SignInViewModel.Event.ShowSignInRedirectActivity) {
                    coreIntents.showSignInRedirectActivity(this@SignInActivity)
                }
            }
        }
    }

    override fun onAuthenticationSuccess() {
        viewModel.onAuthenticationSuccess()
    }

    /**
     * Returns the injected instance each time the property is read.
     */
    override val authenticationManager get() = authManager

}
