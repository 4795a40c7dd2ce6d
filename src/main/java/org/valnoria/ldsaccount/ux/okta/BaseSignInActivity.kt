/*
 * Runs a sign-in flow whose screens live in a navigation host and whose decisions come from a
 * shared view model. On creation it gives the subclass's authentication manager to the view model.
 * While the activity is started, it reads the model's event channel and turns each event into
 * navigation, a dialog, a browser launch or a finished result. Subclasses supply the manager and
 * may override the success and cancel hooks, which by default set a result code and close the
 * activity.
 */
package org.valnoria.ldsaccount.ux.okta

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.SignInNavigationDirections
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.ux.okta.SignInViewModel.Event

abstract class BaseSignInActivity : AppCompatActivity() {
    abstract val authenticationManager: AuthenticationManager

    private val viewModel: SignInViewModel by viewModels()
    /**
     * The factory is seeded with the launching intent's extras, so those values become the view
     * model's initial saved state; a null intent gives no defaults.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = SavedStateViewModelFactory(application, this, intent?.extras)

    /**
     * Lazy so the nav host fragment is looked up only after setContentView has inflated it; an
     * earlier lookup would return null and the cast would throw.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signin_activity)

        setupViewModel()

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Only on a fresh start: after recreation savedInstanceState is non-null, so the
        // existing-username sign-in is not started a second time.
        if (savedInstanceState == null && viewModel.shouldSkipUsername()) {
            viewModel.signInExistingUsername()
        }
    }

    private fun setupViewModel() {
        // Assigned before collection starts and before signInExistingUsername runs in onCreate.
        viewModel.authenticationManager = authenticationManager
        // launchWhenStarted suspends while the activity is below STARTED, so events wait in the
        // channel rather than navigating or showing dialogs when stopped; the for loop receives
        // each event once and ends only when the channel closes or the scope is cancelled.
        lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                handleViewModelEvents(event)
            }
        }
    }

    private fun handleViewModelEvents(event: Event) {
        when (event) {
            is Event.SignInSuccess -> {
                onAuthenticationSuccess()
            }
            is Event.ShowMessage -> showErrorDialog(event.messageResId)
            is Event.ShowForgotUsername -> showForgotSite()
            is Event.ShowForgotPassword -> showForgotSite()
            is Event.Cancel -> {
                // With backOnCancel one screen is popped; otherwise the activity finishes without
                // calling setResult or the cancel hook, unlike Close.
                if (event.backOnCancel) {
                    navController.popBackStack()
                } else {
                    finish()
                }
            }
            is Event.Close -> onAuthenticationCanceled()
            is Event.ShowPassword -> {
                val direction = SignInNavigationDirections.actionPassword()
                // Without back, the username screen and everything above it are popped (inclusive)
                // before the password screen is shown, so Back cannot return to username entry.
                if (!event.allowBack) {
                    navController.navigate(
                        direction,
                        NavOptions.Builder().setPopUpTo(
                            R.id.signInUsernameFragment,
                            true
                        ).build()
                    )
                } else {
                    navController.navigate(direction)
                }
            }
            is Event.ShowTwoFactor -> {
                // A null provider is passed as UNKNOWN, so the navigation argument is never null.
                val direction = SignInNavigationDirections.actionTwoStep(
                    event.factor.factorType,
                    event.factor.provider ?: OktaAuthNFactorProviderType.UNKNOWN
                )
                if (!event.allowBack) {
                    navController.navigate(
                        direction,
                        NavOptions.Builder().setPopUpTo(
                            R.id.signInUsernameFragment,
                            true
                        ).build()
                    )
                } else {
                    navController.navigate(direction)
                }
            }
            is Event.ShowTwoFactorPush -> {
                val direction = SignInNavigationDirections.actionTwoStepPush(event.type)
                if (!event.allowBack) {
                    navController.navigate(
                        direction,
                        NavOptions.Builder().setPopUpTo(
                            R.id.signInUsernameFragment,
                            true
                        ).build()
                    )
                } else {
                    navController.navigate(direction)
                }
            }
            is Event.ShowTwoFactorOptions -> {
                // Always pushed on top, so Back returns to the current screen.
                navController.navigate(SignInNavigationDirections.actionTwoStepOptions())
            }
            is Event.TwoFactorPushFailed -> {
                // Not cancelable, so only OK dismisses it, and OK always sends the flow to the
                // start-over destination.
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.signin_push_timeout)
                    .setCancelable(false)
                    .setPositiveButton(R.string.signin_ok) { _, _ ->
                        navController.navigate(SignInNavigationDirections.actionStartOver())
                    }
                    .show()
            }
        }
    }

    protected open fun onAuthenticationSuccess() {
        setResult(RESULT_OK)
        finish()
    }
    protected open fun onAuthenticationCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun showForgotSite() {
        try {
            // Forgot-username and forgot-password both open the same recovery page in an external
            // app; if no app handles ACTION_VIEW, the no-browser error dialog is shown instead.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://account.example/recovery"))
            )
        } catch (e: ActivityNotFoundException) {
            showErrorDialog(R.string.no_browser)
        }
    }

    private fun showErrorDialog(@StringRes messageResId: Int) {
        // The OK button has an empty handler and only dismisses the dialog.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.signin_error)
            .setMessage(messageResId)
            .setPositiveButton(R.string.signin_ok) { _, _ -> }
            .show()
    }

    companion object {
        const val EXTRA_USERNAME = "EXTRA_USERNAME"
    }
}
